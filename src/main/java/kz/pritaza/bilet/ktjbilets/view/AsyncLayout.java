/*
 * A FrameLayout that inflates its content with AsyncLayoutInflater and holds binding work until
 * that content exists. The inflater callback sets the inflated flag, adds the view, then runs and
 * clears queued callbacks in the order they were added.
 */
package kz.pritaza.bilet.ktjbilets.view;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import java.util.ArrayList;
import java.util.List;

public class AsyncLayout extends FrameLayout {
    private boolean inflated = false;
    private List<Runnable> bindList = new ArrayList<>();


    public AsyncLayout(Context context) {
        super(context);
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                                     FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    public void inflate(int resId) {
        new AsyncLayoutInflater(getContext()).inflate(resId, this, (view, resid, parent) -> {
            inflated = true;
            addView(view);
            bindView();
        });
    }

    private void bindView() {
        for (Runnable aBindList : this.bindList) {
            aBindList.run();
        }

        bindList.clear();
    }

    /**
     * Runs the callback at once after inflation; before that it queues it for the inflate
     * callback.
     */
    public void bindWhenInflated(Runnable runnable) {
        if (inflated) {
            runnable.run();
        } else {
            bindList.add(runnable);
        }
    }
}
