// Ad SDK stand-in.
package com.zh.pocket.ads.interstitial;

import android.app.Activity;

import com.zh.pocket.ads.AdPlaceholder;

public class InterstitialAD extends AdPlaceholder<InterstitialADListener> {

    public InterstitialAD(Activity activity, String id) {
        super(activity, id);
    }

    public void setInterstitialADListener(InterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        load(listener::onFailed, listener::onAdLoader);
    }

    public void show() {
        place(null, 0xFF6A1B9A, listener::onADClosed);
    }
}
