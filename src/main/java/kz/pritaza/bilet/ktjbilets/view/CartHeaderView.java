/*
 * Header for an order cart that shows the order number, the cost and a live countdown to an expiry
 * time. initValue starts a CountDownTimer that updates both this header's remaining-time text and
 * a pay-button timer view passed in by the caller. isTimeOver reports expiry by comparing the
 * shown text with the time-over string set when the timer finishes.
 */
package kz.pritaza.bilet.ktjbilets.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Date;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.helpers.StringHelpers;

public class CartHeaderView extends ConstraintLayout {
    private TextView leftTimeView;
    private TextView orderNumberView;
    private TextView costView;
    private ImageView expandArrow;

    public CartHeaderView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        View view = View.inflate(context, R.layout.cart_order_header, this);

        orderNumberView = view.findViewById(R.id.order_number);
        leftTimeView = view.findViewById(R.id.left_time);
        costView = view.findViewById(R.id.cost);
        expandArrow = findViewById(R.id.header_toggle);
    }

    public ImageView getExpandHeaderView(){
        return expandArrow;
    }

    /**
     * The timer length is the expiry minus the current time in milliseconds, ticking every 1000
     * ms; an expiry 90 s ahead starts it at 90000 ms.
     */
    public void initValue(Date expireDateTime, String number, Integer cost, TextView payButtonTimerText) {
        Date currentDateTime = new Date();
        long timeMillis = expireDateTime.getTime() - currentDateTime.getTime();

        new CountDownTimer(timeMillis, 1000) {
            public void onTick(long millisUntilFinished) {
                String formattedTime = StringHelpers.getStyledLeftTime(getContext(), millisUntilFinished);
                leftTimeView.setText(formattedTime);
                // Both the header and the passed view are updated on every tick, so the pay
                // button's timer text matches the header's remaining time.
                payButtonTimerText.setText(getContext().getString(R.string.cart_order_pay_button_timer_format,
                        StringHelpers.getLeftMinites(millisUntilFinished)));
            }

            // Only the header text is replaced on finish, and isTimeOver depends on this exact
            // resource string.
            public void onFinish() {
                leftTimeView.setText(R.string.time_is_over);
            }
        }.start();

        String orderNumber = getResources().getString(R.string.cart_order_number_title);
        // The {0} placeholder in each resource string is replaced with the order number and,
        // below, with the cost.
        orderNumberView.setText(orderNumber.replace("{0}", number));

        String costText = getResources().getString(R.string.ticket_price_currency_with_variable_c);
        costView.setText(costText.replace("{0}", String.valueOf(cost)));

    }

    /**
     * True only once onFinish has set the time-over text, since it checks the displayed text
     * rather than the clock.
     */
    public boolean isTimeOver() {
        return getResources().getString(R.string.time_is_over).equals(leftTimeView.getText().toString());
    }

    public CartHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CartHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
