package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stands in for com.smarteist:autoimageslider's SliderView (not served by Maven Central): only the
 * members the app calls. It shows one page of its adapter and, while auto cycling, moves to the
 * next page every few seconds, wrapping round after the last.
 */
public class SliderView extends FrameLayout {
    private static final long CYCLE_MILLIS = 2000;

    private SliderViewAdapter<SliderViewAdapter.ViewHolder> adapter;
    private int position;
    private boolean cycling;
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getCount() > 0) {
                showPage((position + 1) % adapter.getCount());
            }
            postDelayed(this, CYCLE_MILLIS);
        }
    };

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressWarnings("unchecked")
    public void setSliderAdapter(SliderViewAdapter<?> sliderAdapter) {
        adapter = (SliderViewAdapter<SliderViewAdapter.ViewHolder>) sliderAdapter;
        showPage(0);
    }

    private void showPage(int page) {
        removeAllViews();
        position = page;
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(this);
        adapter.onBindViewHolder(holder, page);
        addView(holder.itemView);
    }

    public void startAutoCycle() {
        if (!cycling) {
            cycling = true;
            postDelayed(nextPage, CYCLE_MILLIS);
        }
    }

    public void stopAutoCycle() {
        cycling = false;
        removeCallbacks(nextPage);
    }
}
