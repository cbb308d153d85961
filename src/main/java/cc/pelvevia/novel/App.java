/*
 * Starts MMKV key-value storage when the application process is created.
 */
package cc.pelvevia.novel;

import android.app.Application;

import com.tencent.mmkv.MMKV;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
    }
}
