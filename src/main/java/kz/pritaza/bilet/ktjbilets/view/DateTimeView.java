package kz.pritaza.bilet.ktjbilets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import kz.pritaza.bilet.ktjbilets.R;

/**
 * Departure and arrival date/time block; subclasses pick their own layout through getLayoutId().
 */
public class DateTimeView extends LinearLayout {
    public DateTimeView(Context context) {
        super(context);
        init();
    }

    public DateTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DateTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), getLayoutId(), this);
    }

    public int getLayoutId() {
        return R.layout.view_date_time;
    }
}
