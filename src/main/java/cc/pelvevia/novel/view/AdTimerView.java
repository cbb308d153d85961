/*
 * A button that asks the reader to watch a video to keep reading. Once setParams has run, a click
 * passes the reading screen's parts to AdHelper.loadRewardVideoAd.
 */
package cc.pelvevia.novel.view;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import cc.pelvevia.novel.jsReader.adapter.CategoryAdapter;
import cc.pelvevia.novel.jsReader.page.PageLoader;
import cc.pelvevia.novel.jsReader.page.PageView;
import cc.pelvevia.novel.utils.AdHelper;

public class AdTimerView extends Button {

    public AdTimerView(Context context) {
        super(context);
        setText("看视频，继续阅读");
    }

    public void setParams(Activity activity, PageView mPvPage, PageLoader mPageLoader, LinearLayout mFlAd, CategoryAdapter mCategoryAdapter, LinearLayout mFlContainer) {
        // Clicks do nothing until this runs, and each call replaces the listener. The argument
        // order differs from loadRewardVideoAd's: there the adapter comes before the ad layout and
        // the page comes after it.
        setOnClickListener(v -> AdHelper.loadRewardVideoAd(activity, mPageLoader, mCategoryAdapter, mFlAd, mPvPage, mFlContainer));
    }
}
