package kz.pritaza.bilet.ktjbilets.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Date/time block of a route in the cart confirmation; it shows the DateTimeView layout.
 */
public class ConfirmationDateTimeView extends DateTimeView {
    public ConfirmationDateTimeView(Context context) {
        super(context);
    }

    public ConfirmationDateTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConfirmationDateTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
