/*
 * Shows each chapter string in a plain text row. The row at the chosen position is red and every
 * other row is black, and setChapter moves that mark and redraws the list.
 */
package cc.pelvevia.novel.jsReader.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class CategoryAdapter extends ArrayAdapter<String> {

    /**
     * Zero-based index of the red row; it starts at 0, so the first row is red until setChapter is
     * called.
     */
    private int mChapter;

    public CategoryAdapter(Context context, List<String> chapters) {
        super(context, android.R.layout.simple_list_item_1, chapters);
    }

    public void setChapter(int chapter) {
        mChapter = chapter;
        // Without this redraw the old row stays red until the list rebinds on its own.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        // The color is set on every bind because rows are recycled, so a reused red view must be
        // turned back to black.
        view.setTextColor(position == mChapter ? Color.RED : Color.BLACK);
        return view;
    }
}
