/*
 * Footer for an order cart. init inflates the layout and caches its children. initValue then fills
 * the order number, total and pay-button text, sets the rules text with a link, and wires the
 * rules checkbox so the pay button is enabled only while it is checked. The pay button and its
 * timer text view are exposed through getters.
 */
package kz.pritaza.bilet.ktjbilets.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;
import java.util.Map;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.utils.LocaleManager;

public class CartFooterView extends ConstraintLayout {
    private View payButtonView;
    private CheckBox rulesCheckBoxView;
    private TextView numberView;
    private ViewGroup sumLayoutView;
    private TextView sumTitleView;
    private TextView sumValueView;
    private TextView ruleTextView;
    private TextView payButtonTextView;
    private TextView payButtonTimerView;
    private Button retryBtnView;


    public CartFooterView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        View view = View.inflate(context, R.layout.cart_footer_layout, this);

        numberView = view.findViewById(R.id.number);
        sumLayoutView = view.findViewById(R.id.sum_layout);
        sumTitleView = view.findViewById(R.id.sum_title);
        sumValueView = view.findViewById(R.id.sum_value);

        rulesCheckBoxView = view.findViewById(R.id.rules_check_box);
        ruleTextView = view.findViewById(R.id.rule_text);

        payButtonView = view.findViewById(R.id.pay_button);
        payButtonTextView = view.findViewById(R.id.pay_button_text);
        payButtonTimerView = view.findViewById(R.id.pay_button_timer_text);

        retryBtnView = view.findViewById(R.id.btn_retry);
    }


    /**
     * Builds the rules line from two string resources and links only the terms-of-use part with a
     * URLSpan. For "kk" the terms come first with no space between; otherwise the offer comes
     * first, followed by a space. With offer "AB" and terms "CD" the text is "AB CD" and the span
     * covers 3 to 5.
     */
    private void setSpannableText() {
        String lang = LocaleManager.getLanguage(getContext());

        String termsOfUse = getResources().getString(R.string.terms_of_use);
        String public_offer = getResources().getString(R.string.public_offer_short);
        String allText = public_offer + " " + termsOfUse;
        if("kk".equals(lang)){
            allText = termsOfUse + public_offer;
        }

        SpannableString termsOfUseSpans = new SpannableString(allText);
        // indexOf finds the first occurrence, so the span starts wherever the terms text first
        // appears in the combined string.
        int termsOfUseStartSpan = allText.indexOf(termsOfUse);
        int termsOfUseEndSpan = termsOfUseStartSpan + termsOfUse.length();
        termsOfUseSpans.setSpan(new URLSpan("https://portal.example/post/site-rules"), termsOfUseStartSpan, termsOfUseEndSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ruleTextView.setText(termsOfUseSpans);
    }

    public View getPayButton() {
        return payButtonView;
    }

    public TextView getPayButtonTimerView() {
        return payButtonTimerView;
    }

    /**
     * Starts with the pay button disabled; only the checkbox listener set below turns it back on.
     */
    public void initValue(String number, Integer sum) {

        payButtonView.setEnabled(false);

        retryBtnView.setOnClickListener(v -> {
        });

        Map<String, Object> payment = new HashMap<>();
        setSpannableText();
        // LinkMovementMethod makes taps on the URLSpan in the rules text act as link clicks.
        ruleTextView.setMovementMethod(LinkMovementMethod.getInstance());

        String orderNumberFormatString = getContext().getString(R.string.cart_order_number_format);
        String orderNumberText = String.format(orderNumberFormatString, number);
        numberView.setText(orderNumberText);

        sumTitleView.setText(R.string.cart_order_sum_title);

        // The Integer sum is unboxed for the comparison, so a null sum throws; zero or a negative
        // sum hides the total and uses the free-order pay text.
        if(sum > 0.0) {

            sumLayoutView.setVisibility(VISIBLE);
            // "%.0f" prints the value with no decimals, so a sum of 4500 becomes "4500" followed
            // by a space and the currency symbol.
            String valueFormat = "%.0f %s";

            String currencySymbol = getContext().getString(R.string.cart_order_sum_currency_symbol);
            String formattedValue = String.format(valueFormat, sum.doubleValue(), currencySymbol);
            sumValueView.setText(formattedValue);
            payButtonTextView.setText(getContext().getString(R.string.cart_order_pay_button_text_format,String.valueOf(number)));
        } else {
            sumLayoutView.setVisibility(GONE);
            payButtonTextView.setText(getContext().getString(R.string.cart_order_pay_button_text_format_pay_free,String.valueOf(number)));
        }

        // The listener fires only on later changes, so a checkbox that was already checked does
        // not re-enable the button until it is toggled.
        rulesCheckBoxView.setOnCheckedChangeListener((buttonView, isChecked) -> {
            payButtonView.setEnabled(isChecked);
        });
        // Each call hides the retry button and shows the payment controls and rules text.
        retryBtnView.setVisibility(View.GONE);
        payButtonView.setVisibility(View.VISIBLE);
        rulesCheckBoxView.setVisibility(View.VISIBLE);
        ruleTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the timer text from a format resource with the given minutes string.
     */
    public void initpayButtonTimer(String lastMinites){
        payButtonTimerView.setText(getContext().getString(R.string.cart_order_pay_button_timer_format, lastMinites));
    }

    public CartFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CartFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
