// Ad SDK stand-in.
package com.zh.pocket.ads.nativ;

import com.zh.pocket.http.bean.ADError;

public interface NativeADListener {
    void onFailed(ADError adError);
    void onAdLoader();
    void onADClicked();
    void onADExposure();
    void onADClosed();
}
