// Ad SDK stand-in. It ends by itself 3 seconds after it shows.
package com.zh.pocket.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.zh.pocket.ads.AdPlaceholder;

public class SplashAD extends AdPlaceholder<SplashADListener> {

    public SplashAD(Activity activity, String id, SplashADListener listener) {
        super(activity, id);
        this.listener = listener;
    }

    public void show(ViewGroup container) {
        load(listener::onFailed, () -> {
            place(container, 0xFFE65100, null);
            new Handler(Looper.getMainLooper()).postDelayed(listener::onADDismissed, 3000);
        });
    }
}
