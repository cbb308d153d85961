/*
 * Reading screen that takes the chapters from the intent, shows the first one in a PageView and
 * lists all of them in a ListView. A tap on the page either starts AdHelper's reward-video flow
 * or, when that switch is off, moves to the next chapter and moves the red mark to match. As the
 * AdHelperViewCallback, it shows any view it is given in the fl_ad area.
 */
package cc.pelvevia.novel.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import cc.pelvevia.novel.interfaces.AdHelperViewCallback;
import cc.pelvevia.novel.jsReader.adapter.CategoryAdapter;
import cc.pelvevia.novel.jsReader.page.PageLoader;
import cc.pelvevia.novel.jsReader.page.PageView;
import cc.pelvevia.novel.utils.AdHelper;

import com.dalbenix.xiaosuojia.R;

import java.util.Arrays;
import java.util.List;

public class ReadActivity extends Activity implements AdHelperViewCallback {

    // The book's chapters (String[]); the book source is outside this code.
    public static final String EXTRA_CHAPTERS = "chapters";

    /**
     * Kept as a field because showView, which runs later, fills it.
     */
    private LinearLayout mFlAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read);
        // The loader and the adapter share this one list. A missing extra yields null, and
        // Arrays.asList then throws a NullPointerException.
        List<String> chapters = Arrays.asList(getIntent().getStringArrayExtra(EXTRA_CHAPTERS));
        PageView pvPage = findViewById(R.id.pv_page);
        PageLoader pageLoader = new PageLoader(pvPage, chapters);
        CategoryAdapter categoryAdapter = new CategoryAdapter(this, chapters);
        LinearLayout flContainer = findViewById(R.id.fl_container);
        mFlAd = findViewById(R.id.fl_ad);
        ((ListView) findViewById(R.id.lv_category)).setAdapter(categoryAdapter);
        if (AdHelper.isShowBannerAd()) {
            AdHelper.initBannerAd(this, flContainer);
        }
        pvPage.setOnClickListener(v -> {
            if (AdHelper.isShowRewardAd()) {
                // The loader, adapter and both layouts are handed to AdHelper; the activity goes
                // in twice, as the context and as the callback.
                AdHelper.initRewardVideoAd(this, pvPage, pageLoader, categoryAdapter, mFlAd, flContainer, this);
            } else if (pageLoader.skipNextChapter()) {
                categoryAdapter.setChapter(pageLoader.getChapterPos());
            }
        });
    }

    @Override
    public void showView(View view) {
        // Old views are cleared first, so repeated calls leave only the newest view in the area.
        mFlAd.removeAllViews();
        mFlAd.addView(view);
        mFlAd.setVisibility(View.VISIBLE);
    }
}
