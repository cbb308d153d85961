/*
 * A plain TextView subclass used as the reading page, with only the two-argument constructor that
 * layout inflation calls.
 */
package cc.pelvevia.novel.jsReader.page;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class PageView extends TextView {

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
