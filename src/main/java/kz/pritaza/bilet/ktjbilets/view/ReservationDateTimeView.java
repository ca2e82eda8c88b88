/*
 * A DateTimeView variant that only swaps the layout: its constructors pass straight to the parent,
 * and getLayoutId returns the reservation landscape layout.
 */
package kz.pritaza.bilet.ktjbilets.view;

import android.content.Context;
import android.util.AttributeSet;

import kz.pritaza.bilet.ktjbilets.R;

public class ReservationDateTimeView extends DateTimeView {
    public ReservationDateTimeView(Context context) {
        super(context);
    }

    public ReservationDateTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReservationDateTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.date_time_view_reservation_landscape;
    }
}
