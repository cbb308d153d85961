// Ad SDK stand-in.
package com.zh.pocket.ads.reward_video;

import android.app.Activity;

import com.zh.pocket.ads.AdPlaceholder;

public class RewardVideoAD extends AdPlaceholder<RewardVideoADListener> {

    public RewardVideoAD(Activity activity, String id) {
        super(activity, id);
    }

    public void setRewardVideoADListener(RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        load(listener::onFailed, listener::onADLoaded);
    }

    public void showAD() {
        place(null, 0xFFC62828, () -> {
            listener.onReward();
            listener.onADClosed();
        });
    }
}
