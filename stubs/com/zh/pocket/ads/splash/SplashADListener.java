// Ad SDK stand-in.
package com.zh.pocket.ads.splash;

import com.zh.pocket.http.bean.ADError;

public interface SplashADListener {
    void onFailed(ADError adError);
    void onADTick(long l);
    void onADExposure();
    void onADDismissed();
    void onADClicked();
}
