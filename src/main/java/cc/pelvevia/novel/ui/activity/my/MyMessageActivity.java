/*
 * An empty Activity with no layout or behavior beyond the platform defaults.
 */
package cc.pelvevia.novel.ui.activity.my;

import android.app.Activity;

public class MyMessageActivity extends Activity {
}
