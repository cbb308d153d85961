/*
 * Splash screen that sets its layout and gives the fl_splash frame to AdHelper.loadSplashAD;
 * everything after that is left to AdHelper.
 */
package cc.pelvevia.novel.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import cc.pelvevia.novel.utils.AdHelper;

import com.dalbenix.xiaosuojia.R;

public class NewSplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AdHelper.loadSplashAD(this, findViewById(R.id.fl_splash));
    }
}
