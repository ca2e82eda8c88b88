/*
 * Inflates a price widget layout into this LinearLayout and keeps a list of price values beside
 * it. Callers either append a min and max pair, or replace the list with a single scaled price.
 * The scaled path also rewrites the label looked up as full_price_text_view with a seat range
 * ending at the given maximum.
 */
package kz.pritaza.bilet.ktjbilets.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kz.pritaza.bilet.ktjbilets.R;

public class SeatsPriceView extends LinearLayout {

    public List<Double> priceRange;
    /**
     * Divisor used by the three-argument setPrice; for example a price of 334.0 is stored as
     * 100.0.
     */
    private final double priceFactor = 3.34;
    private View inflatedView;

    protected TextView mFullPriceTextView;

    public SeatsPriceView(Context context) {
        super(context);
        initViews();
    }

    public SeatsPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SeatsPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SeatsPriceView(Context context, AttributeSet attrs, int defStyleAttr,
                          int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        // Attaching the layout to this view lets the label lookup below search the inflated
        // children.
        inflatedView = LayoutInflater.from(getContext()).inflate(R.layout.widget_train_selected_cartype, this, true);
        mFullPriceTextView = inflatedView.findViewById(R.id.full_price_text_view);
        priceRange = new ArrayList<>();
    }

    public List<Double> getPriceRange() {
        return priceRange;
    }

    public final boolean setSeatRangeText(int max, boolean isUniformPrice) {
        // Formats with the default locale and always starts the range at 2, so with max 6 the
        // label reads 2 - 6.
        mFullPriceTextView.setText(String.format(Locale.getDefault(), "%d - %d", 2, max));
        return true;
    }

    public void setPrice(double min, double max) {
        // Appends rather than replaces, so each call grows the list by two; only the
        // three-argument setPrice clears it.
        priceRange.add(min);
        priceRange.add(max);
    }

    public void setPrice(int max, double price, boolean isUniformPrice) {
        // Clearing first leaves exactly the one scaled price in the list after this call.
        priceRange.clear();
        double val = price / priceFactor;
        priceRange.add(val);
        setSeatRangeText(max, isUniformPrice);
    }
}
