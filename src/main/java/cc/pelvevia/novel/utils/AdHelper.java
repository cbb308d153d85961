/*
 * Shows ads from a third-party ad library and stores on/off switches for each ad type with MMKV.
 * The banner, native, splash, interstitial and reward-video loaders each create an ad object,
 * attach a listener and start the load, and the listener shows the ad or changes the host views
 * when results arrive. Closing a reward video turns every ad switch off through setAdState(false)
 * and restarts a shared static timer, which turns all the switches back on after 30 minutes. The
 * same MMKV store also keeps two chapter positions used by reading code.
 */
package cc.pelvevia.novel.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cc.pelvevia.novel.interfaces.AdHelperViewCallback;
import cc.pelvevia.novel.jsReader.adapter.CategoryAdapter;
import cc.pelvevia.novel.jsReader.page.PageLoader;
import cc.pelvevia.novel.jsReader.page.PageView;
import cc.pelvevia.novel.ui.activity.HomeActivity;
import cc.pelvevia.novel.view.AdTimerView;

import com.tencent.mmkv.MMKV;
import com.zh.pocket.ads.banner.BannerAD;
import com.zh.pocket.ads.banner.BannerADListener;
import com.zh.pocket.ads.interstitial.InterstitialAD;
import com.zh.pocket.ads.interstitial.InterstitialADListener;
import com.zh.pocket.ads.nativ.NativeAD;
import com.zh.pocket.ads.nativ.NativeADListener;
import com.zh.pocket.ads.reward_video.RewardVideoAD;
import com.zh.pocket.ads.reward_video.RewardVideoADListener;
import com.zh.pocket.ads.splash.SplashAD;
import com.zh.pocket.ads.splash.SplashADListener;
import com.zh.pocket.http.bean.ADError;

import java.util.Timer;
import java.util.TimerTask;

public class AdHelper {

    /**
     * Shared by get30MinTimer and the reward-video close handler, which passes both fields to
     * onStopTimer before starting a new timer, so only the latest 30-minute countdown stays
     * scheduled.
     */
    private static Timer timer;
    private static TimerTask timerTask;

    /**
     * 初始化轮播图广告
     *
     * @param activity
     * @param mFlContainer
     */
    public static void initBannerAd(Activity activity, LinearLayout mFlContainer) {
        // Loads only while the container is GONE, so a call made while a banner is on screen does
        // nothing; closing the banner sets GONE again, and the next call loads a new one.
        if (mFlContainer.getVisibility() == View.GONE){
            BannerAD bannerAD = new BannerAD(activity, Globe.bannerAdID);
            bannerAD.setBannerADListener(new BannerADListener() {
                @Override
                public void onSuccess() {
                    // The container stays hidden until the ad loads, so a failed load leaves no
                    // empty gap in the layout.
                    mFlContainer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailed(ADError adError) {

                }

                @Override
                public void onADClicked() {

                }

                @Override
                public void onADExposure() {

                }

                @Override
                public void onADClosed() {
                    mFlContainer.setVisibility(View.GONE);
                    // The banner is destroyed on close, and each initBannerAd call makes a new
                    // BannerAD.
                    bannerAD.destroy();
                }
            });
            bannerAD.loadAD(mFlContainer);
        }

    }


    public static void getAdNativ(Activity activity, LinearLayout linearLayout) {
        // Centers the native ad inside the given layout before the ad is added to it.
        linearLayout.setGravity(Gravity.CENTER);
        NativeAD nativeAD = new NativeAD(activity, linearLayout, Globe.nativeAdID);
        nativeAD.setNativeADListener(new NativeADListener() {
            @Override
            public void onFailed(ADError adError) {
            }

            @Override
            public void onAdLoader() {
                // The ad is shown only once the load callback fires, not when loadAD returns.
                nativeAD.show();
            }

            @Override
            public void onADClicked() {

            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADClosed() {
                nativeAD.destroy();
            }
        });
        nativeAD.loadAD();
    }

    /**
     * 初始化激励视频广告
     *
     * @param activity
     * @param mPvPage
     * @param mPageLoader
     * @param mCategoryAdapter
     * @param mFlAd
     * @param mFlContainer
     */
    public static void initRewardVideoAd(Activity activity, PageView mPvPage, PageLoader mPageLoader, CategoryAdapter mCategoryAdapter, LinearLayout mFlAd, LinearLayout mFlContainer, AdHelperViewCallback callback) {
        // Acts only while the page view is visible, so repeated calls during an ad do not stack
        // more timer views.
        if (mPvPage.getVisibility() == View.VISIBLE) {
            mPvPage.setVisibility(View.GONE);
           // The AdTimerView gets the page, loader, adapter and both ad containers, so it can
           // restore the reading view and move chapters later.
           AdTimerView  adTimerView = new AdTimerView(activity);
           adTimerView.setParams(activity, mPvPage, mPageLoader, mFlAd, mCategoryAdapter, mFlContainer);
            // Only the callback places the timer view on screen; without one the view is built but
            // not shown.
            if (callback != null)
                callback.showView(adTimerView);
        }
    }



    /**
     * 创建 30分钟计时器对象
     */
    public static void get30MinTimer() {
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own background thread and turns all four ad switches back on
                // at once.
                setAdState(true);
            }
        };
        // 30 * 60 * 1000 = 1,800,000 ms, so the task runs once, 30 minutes after scheduling, and
        // does not repeat.
        timer.schedule(timerTask, 30 * 60 * 1000);
    }

    /**
     * 重置 30分钟计时器
     *
     * @param timer
     * @param timerTask
     */
    public static void onStopTimer(Timer timer, TimerTask timerTask) {
        // Does nothing if either argument is null. Cancelling the timer also ends its thread.
        if (timer != null && timerTask != null) {
            // The task is cancelled before its timer, so a pending 30-minute reset never fires
            // after this call.
            timerTask.cancel();
            timer.cancel();
        }
    }

    /**
     * 加载广告
     *
     * @param mActivity
     * @param mPageLoader
     * @param mCategoryAdapter
     * @param mFlAd
     * @param mPvPage
     * @param mFlContainer
     */
    public static void loadRewardVideoAd(Activity mActivity, PageLoader mPageLoader, CategoryAdapter mCategoryAdapter, LinearLayout mFlAd, PageView mPvPage, LinearLayout mFlContainer) {
        RewardVideoAD rewardVideoAD = new RewardVideoAD(mActivity, Globe.rewardVideoAdID);
        rewardVideoAD.setRewardVideoADListener(new RewardVideoADListener() {
            @Override
            public void onPreload() {

            }

            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(ADError adError) {
                // On a failed load the ad is released and the reader still moves on, so a failed
                // ad does not block the next chapter.
                rewardVideoAD.destroy();
                // 加载下一章节
                if (mPageLoader.skipNextChapter()) {
                    mCategoryAdapter.setChapter(mPageLoader.getChapterPos());
                }
            }

            @Override
            public void onADClicked() {

            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onADShow() {

            }

            @Override
            public void onReward() {

            }

            @Override
            public void onADClosed() {
                // Order matters here: the switches go off first, then the old countdown is
                // cancelled and a new one starts, so ads stay off for a full 30 minutes from this
                // close.
                setAdState(false);
                onStopTimer(timer, timerTask);
                get30MinTimer();
                // The ad containers are hidden before the page view is shown again, which reverses
                // what initRewardVideoAd did to the page.
                mFlAd.setVisibility(View.GONE);
                mFlContainer.setVisibility(View.GONE);
                rewardVideoAD.destroy();
                mPvPage.setVisibility(View.VISIBLE);
                if (mPageLoader.skipNextChapter()) {
                    mCategoryAdapter.setChapter(mPageLoader.getChapterPos());
                }
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onADLoaded() {

                // The video plays as soon as it loads, with no further user action.
                rewardVideoAD.showAD();
            }

            @Override
            public void onSkippedVideo() {

            }
        });
        rewardVideoAD.loadAD();
    }

    /**
     * 启动页
     *
     * @param activity
     * @param viewGroup
     */
    public static void loadSplashAD(Activity activity, FrameLayout viewGroup) {
        // The splash listener is passed in the constructor, and a failure and a normal dismissal
        // both open HomeActivity and finish the current activity.
        SplashAD splashAD = new SplashAD(activity, Globe.splashID, new SplashADListener() {
            @Override
            public void onFailed(ADError adError) {
                activity.startActivity(new Intent(activity, HomeActivity.class));
                activity.finish();
            }

            @Override
            public void onADTick(long l) {

            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADDismissed() {
                activity.startActivity(new Intent(activity, HomeActivity.class));
                activity.finish();
            }

            @Override
            public void onADClicked() {

            }
        });
        splashAD.show(viewGroup);
    }


    public static InterstitialAD interstitialAD(Activity activity) {
        // Returns the ad right after requesting the load; the ad is shown later in onAdLoader, so
        // the caller gets the object before it is on screen.
        InterstitialAD interstitialAD = new InterstitialAD(activity, Globe.interstitialID);
        interstitialAD.setInterstitialADListener(new InterstitialADListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(ADError adError) {
                // Globe.interstitialADClose is false only while an interstitial is on screen; a
                // failed load or a close sets it back to true.
                Globe.interstitialADClose = true;
            }

            @Override
            public void onAdLoader() {
                interstitialAD.show();
                Globe.interstitialADClose = false;
            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADClicked() {

            }

            @Override
            public void onADClosed() {
                Globe.interstitialADClose = true;
            }
        });
        interstitialAD.loadAD();
        return interstitialAD;
    }

    public static boolean isShowinterstitialAD() {
        // MMKV returns the default when the key has never been written, so every ad type starts
        // enabled on a fresh install.
        return MMKV.defaultMMKV().decodeBool("showinterstitialAD", true);
    }

    public static void setShowinterstitialAD(boolean state) {
        MMKV.defaultMMKV().encode("showinterstitialAD", state);
    }

    public static boolean isShowBannerAd() {
        return MMKV.defaultMMKV().decodeBool("BannerAd", true);
    }

    public static void setBannerAdState(boolean state) {
        MMKV.defaultMMKV().encode("BannerAd", state);
    }

    public static boolean isShowNativAd() {
        return MMKV.defaultMMKV().decodeBool("NativAd", true);
    }

    public static void setNativAdState(boolean state) {
        MMKV.defaultMMKV().encode("NativAd", state);
    }

    public static boolean isShowRewardAd() {
        return MMKV.defaultMMKV().decodeBool("RewardAd", true);
    }

    public static void setRewardAdState(boolean state) {
        MMKV.defaultMMKV().encode("RewardAd", state);
    }

    public static int getCurChapterPos() {
        // Both chapter positions read as 0 until a setter has stored a value.
        return MMKV.defaultMMKV().decodeInt("curChapterPos", 0);
    }

    public static int getStartChapterPos() {
        return MMKV.defaultMMKV().decodeInt("startChapterPos", 0);
    }

    public static void setCurChapterPos(int mCurChapterPos) {
        MMKV.defaultMMKV().encode("curChapterPos", mCurChapterPos);

    }

    public static void setStartChapterPos(int mStartChapterPos) {
        MMKV.defaultMMKV().encode("startChapterPos", mStartChapterPos);
    }

    /**
     * The single place that turns all four ad switches on or off together; callers are the
     * 30-minute timer (true) and the reward-video close handler (false).
     */
    public static void setAdState(boolean state){
        setBannerAdState(state);
        setShowinterstitialAD(state);
        setNativAdState(state);
        setRewardAdState(state);
    }
}
