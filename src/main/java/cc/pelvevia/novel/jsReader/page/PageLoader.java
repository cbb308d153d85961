/*
 * Shows one chapter at a time in a PageView and steps forward through the list, never past its
 * end, starting at position 0.
 */
package cc.pelvevia.novel.jsReader.page;

import java.util.List;

public class PageLoader {

    private final PageView mPageView;
    private final List<String> mChapters;
    private int mChapterPos;

    public PageLoader(PageView pageView, List<String> chapters) {
        mPageView = pageView;
        mChapters = chapters;
        // An empty list throws here, since chapter 0 is shown at once.
        mPageView.setText(mChapters.get(0));
    }

    /** Moves to the next chapter; false on the last one. */
    public boolean skipNextChapter() {
        // With 3 chapters at position 2, 2 + 1 >= 3, so nothing changes.
        if (mChapterPos + 1 >= mChapters.size()) {
            return false;
        }
        mPageView.setText(mChapters.get(++mChapterPos));
        return true;
    }

    public int getChapterPos() {
        return mChapterPos;
    }
}
