/*
 * Implements a four-digit PIN pad with ten digit buttons, a clear button, a confirm button and a
 * row of dots that shows how many digits are in. Each digit tap appends the button's text to a
 * buffer and selects the next dot. After the fourth digit the digits lock and confirm unlocks.
 * Confirm hands the PIN to the registered listener and then resets everything through clear. The
 * dots container must have at least four children.
 */
package kz.pritaza.bilet.ktjbilets.view;

import android.content.Context;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kz.pritaza.bilet.ktjbilets.R;

public class PinLockView extends LinearLayout {

    private TextView tv0;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private TextView tv5;
    private TextView tv6;
    private TextView tv7;
    private TextView tv8;
    private TextView tv9;

    private LinearLayout dotsView;

    /**
     * Index of the last entered digit: -1 when empty and 3 when all four are in. It also indexes
     * the matching dot.
     */
    private int currentPos = -1;
    private StringBuilder passwordBuilder = new StringBuilder();

    private OnPinConfirmListener pinConfirmListener;
    private ImageView btnCheck;
    private ImageView btnClear;

    public interface OnPinConfirmListener {
        void onConfirm(String pin);
    }

    public PinLockView(Context context) {
        super(context);
        init();
    }

    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PinLockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public PinLockView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Removes the last digit: with "1234" and currentPos 3 it leaves "123" and currentPos 2. The
     * digits reopen and confirm locks again because fewer than four remain.
     */
    private void handleClear() {
        if (currentPos >= 0) {
            passwordBuilder.deleteCharAt(currentPos);
            dotsView.getChildAt(currentPos).setSelected(false);
            currentPos--;
            btnCheck.setEnabled(false);
            setEnabledButtons(true);
            if (currentPos == -1) {
                btnClear.setEnabled(false);
            }
        }
    }

    private void handleClick(String data) {
        // Ignores taps once four digits are in, so the buffer never holds more than four
        // characters.
        if (currentPos < 3) {
            currentPos++;
            passwordBuilder.append(data);
            dotsView.getChildAt(currentPos).setSelected(true);
            btnClear.setEnabled(true);
            if (currentPos == 3) {
                setEnabledButtons(false);
                btnCheck.setEnabled(true);
            }
        }
    }

    /**
     * Confirm and clear start disabled because the buffer is empty. handleClick, handleClear and
     * clear keep passwordBuilder, currentPos, the dots and the button states in step.
     */
    private void init() {
        inflate(getContext(), R.layout.pin_lock_view, this);
        dotsView = findViewById(R.id.dots);
        btnCheck = findViewById(R.id.ok);
        btnClear = findViewById(R.id.clear);
        tv0 = findViewById(R.id.tv0);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tv4 = findViewById(R.id.tv4);
        tv5 = findViewById(R.id.tv5);
        tv6 = findViewById(R.id.tv6);
        tv7 = findViewById(R.id.tv7);
        tv8 = findViewById(R.id.tv8);
        tv9 = findViewById(R.id.tv9);
        setClickListeners();
        btnCheck.setEnabled(false);
        btnClear.setEnabled(false);

        btnCheck.setOnClickListener(v -> {
            if (pinConfirmListener != null) {
                // The listener gets the buffer as typed, which holds four digits because confirm
                // is enabled only at currentPos 3.
                pinConfirmListener.onConfirm(passwordBuilder.toString());
            }
            clear();
        });

        btnClear.setOnClickListener(v -> handleClear());
    }

    /**
     * The digit comes from the tapped button's text, so the layout's labels decide the PIN
     * characters.
     */
    private void numClick(View view) {
        if (view instanceof TextView) {
            handleClick(((TextView) view).getText().toString());
        }
    }

    /**
     * Resets the buffer and position to empty, disables confirm and clear, reopens the digits and
     * deselects every dot, not just the first four.
     */
    public void clear() {
        int childCount = dotsView.getChildCount();
        passwordBuilder = new StringBuilder();
        currentPos = -1;
        btnCheck.setEnabled(false);
        btnClear.setEnabled(false);
        setEnabledButtons(true);
        for (int i = 0; i < childCount; i++) {
            dotsView.getChildAt(i).setSelected(false);
        }
    }

    private void setClickListeners() {
        tv0.setOnClickListener(v -> numClick(v));
        tv1.setOnClickListener(v -> numClick(v));
        tv2.setOnClickListener(v -> numClick(v));
        tv3.setOnClickListener(v -> numClick(v));
        tv4.setOnClickListener(v -> numClick(v));
        tv5.setOnClickListener(v -> numClick(v));
        tv6.setOnClickListener(v -> numClick(v));
        tv7.setOnClickListener(v -> numClick(v));
        tv8.setOnClickListener(v -> numClick(v));
        tv9.setOnClickListener(v -> numClick(v));
    }

    private void setEnabledButtons(boolean isEnabled) {
        tv0.setEnabled(isEnabled);
        tv1.setEnabled(isEnabled);
        tv2.setEnabled(isEnabled);
        tv3.setEnabled(isEnabled);
        tv4.setEnabled(isEnabled);
        tv5.setEnabled(isEnabled);
        tv6.setEnabled(isEnabled);
        tv7.setEnabled(isEnabled);
        tv8.setEnabled(isEnabled);
        tv9.setEnabled(isEnabled);
    }

    /**
     * Only one listener is kept. A later call replaces it, and null stops delivery.
     */
    public void setOnPinConfirmListener(OnPinConfirmListener pinConfirmListener) {
        this.pinConfirmListener = pinConfirmListener;
    }

    public void vibrate() {
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            // The pattern is wait 0 ms, vibrate 200 ms, pause 100 ms, vibrate 200 ms; -1 plays it
            // once without repeating. Nothing happens when no vibrator service is returned.
            vibrator.vibrate(new long[]{0, 200, 100, 200}, -1);
        }
    }
}
