/*
 * Home screen that fills its banner and native slots and may show an interstitial, each only when
 * AdHelper's matching switch is on.
 */
package cc.pelvevia.novel.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import cc.pelvevia.novel.utils.AdHelper;

import com.dalbenix.xiaosuojia.R;

public class HomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Each ad is checked on its own, so turning one switch off skips only that ad.
        if (AdHelper.isShowBannerAd()) {
            AdHelper.initBannerAd(this, findViewById(R.id.ll_banner));
        }
        if (AdHelper.isShowNativAd()) {
            AdHelper.getAdNativ(this, findViewById(R.id.ll_native));
        }
        if (AdHelper.isShowinterstitialAD()) {
            AdHelper.interstitialAD(this);
        }
    }
}
