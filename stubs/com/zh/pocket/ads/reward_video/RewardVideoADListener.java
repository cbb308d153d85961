// Ad SDK stand-in.
package com.zh.pocket.ads.reward_video;

import com.zh.pocket.http.bean.ADError;

public interface RewardVideoADListener {
    void onPreload();
    void onSuccess();
    void onFailed(ADError adError);
    void onADClicked();
    void onADExpose();
    void onADShow();
    void onReward();
    void onADClosed();
    void onVideoCached();
    void onVideoComplete();
    void onADLoaded();
    void onSkippedVideo();
}
