/*
 * Extends RecyclerView with a helper that reports the first visible adapter position from its
 * linear layout manager.
 */
package kz.pritaza.bilet.ktjbilets.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SnappyRecyclerView extends RecyclerView {

    public SnappyRecyclerView(Context context) {
        super(context);
    }

    public int getFirstVisibleItemPosition() {
        // Throws ClassCastException if another layout manager type is set, and
        // NullPointerException if none is set. With no visible items the result is
        // RecyclerView.NO_POSITION.
        LinearLayoutManager layoutManager = ((LinearLayoutManager)getLayoutManager());
        return layoutManager.findFirstVisibleItemPosition();
    }

    public SnappyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SnappyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
