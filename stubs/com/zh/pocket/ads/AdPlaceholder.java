// Ad SDK stand-in: the base of every ad, shown as one solid box with the word 广告.
package com.zh.pocket.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zh.pocket.http.bean.ADError;

import java.util.function.Consumer;

public class AdPlaceholder<L> {

    protected final Activity activity;
    protected final String id;
    protected L listener;
    private View view;

    protected AdPlaceholder(Activity activity, String id) {
        this.activity = activity;
        this.id = id;
    }

    protected void load(Consumer<ADError> onFailed, Runnable onLoaded) {
        if (id.isEmpty()) {
            onFailed.accept(new ADError());
        } else {
            onLoaded.run();
        }
    }

    /** With no container, over the whole activity. */
    protected void place(ViewGroup container, int color, Runnable onTap) {
        TextView box = new TextView(activity);
        box.setText("广告");
        box.setTextColor(Color.WHITE);
        box.setBackgroundColor(color);
        box.setGravity(Gravity.CENTER);
        box.setMinHeight(150);
        if (onTap != null) {
            box.setOnClickListener(v -> {
                destroy();
                onTap.run();
            });
        }
        ViewGroup parent = container != null ? container : activity.findViewById(android.R.id.content);
        parent.addView(box, -1, container != null ? -2 : -1);
        view = box;
    }

    public void destroy() {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
