/*
 * A LinearLayout that is also an AdapterView item-selection listener, holding protected references
 * for carriage number, type, class, price range, no-free-places text and a seat-type spinner.
 */
package kz.pritaza.bilet.ktjbilets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

public class CarriageInfoView extends LinearLayout implements AdapterView.OnItemSelectedListener {
    protected TextView mCarriageNumberTextView;
    protected TextView mCarriageTypeTextView;
    protected TextView mCarriageClassTextView;
    protected TextView mNoFreePlacesTextView;
    protected TextView mPriceFromTextView;
    protected TextView mPriceToTextView;
    protected Spinner mSeatsTypeSpinner;

    private boolean isSeatSelectable;
    private boolean isPriceVisible;

    private String carriageClassName;

    /**
     * None of the constructors inflates a layout or looks up views, so the protected view fields
     * and private flags keep their default null and false values until something assigns them.
     */
    public CarriageInfoView(Context context) {
        super(context);
    }

    public CarriageInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CarriageInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
