// Ad SDK stand-in.
package com.zh.pocket.ads.nativ;

import android.app.Activity;
import android.view.ViewGroup;

import com.zh.pocket.ads.AdPlaceholder;

public class NativeAD extends AdPlaceholder<NativeADListener> {

    private final ViewGroup container;

    public NativeAD(Activity activity, ViewGroup container, String id) {
        super(activity, id);
        this.container = container;
    }

    public void setNativeADListener(NativeADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        load(listener::onFailed, listener::onAdLoader);
    }

    public void show() {
        place(container, 0xFF2E7D32, listener::onADClosed);
    }
}
