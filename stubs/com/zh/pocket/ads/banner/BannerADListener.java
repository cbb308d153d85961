// Ad SDK stand-in.
package com.zh.pocket.ads.banner;

import com.zh.pocket.http.bean.ADError;

public interface BannerADListener {
    void onSuccess();
    void onFailed(ADError adError);
    void onADClicked();
    void onADExposure();
    void onADClosed();
}
