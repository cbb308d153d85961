/*
 * Callback that hands its implementer a view to show; ReadActivity puts it in its fl_ad area.
 */
package cc.pelvevia.novel.interfaces;

import android.view.View;

public interface AdHelperViewCallback {
    void showView(View view);
}
