// Ad SDK stand-in.
package com.zh.pocket.ads.banner;

import android.app.Activity;
import android.view.ViewGroup;

import com.zh.pocket.ads.AdPlaceholder;

public class BannerAD extends AdPlaceholder<BannerADListener> {

    public BannerAD(Activity activity, String id) {
        super(activity, id);
    }

    public void setBannerADListener(BannerADListener listener) {
        this.listener = listener;
    }

    public void loadAD(ViewGroup container) {
        load(listener::onFailed, () -> {
            place(container, 0xFF1565C0, listener::onADClosed);
            listener.onSuccess();
        });
    }
}
