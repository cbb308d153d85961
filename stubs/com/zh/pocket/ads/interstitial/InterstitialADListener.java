// Ad SDK stand-in.
package com.zh.pocket.ads.interstitial;

import com.zh.pocket.http.bean.ADError;

public interface InterstitialADListener {
    void onSuccess();
    void onFailed(ADError adError);
    void onAdLoader();
    void onADExposure();
    void onADClicked();
    void onADClosed();
}
