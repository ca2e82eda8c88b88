// Stand-in for Google Pay's com.google.android.gms.wallet.button.PayButton (play-services-wallet, not
// served here): a plain clickable view that shows "Google Pay" once initialized.
package com.google.android.gms.wallet.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PayButton extends FrameLayout {
    public PayButton(Context context) {
        super(context);
    }

    public PayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PayButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Ignores the options and shows a plain text label, where Google Pay renders its branded
     * button.
     */
    public void initialize(ButtonOptions buttonOptions) {
        removeAllViews();
        TextView label = new TextView(getContext());
        label.setText("Google Pay");
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
