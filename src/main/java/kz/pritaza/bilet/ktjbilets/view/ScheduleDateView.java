/*
 * Renders one date chip from a ScheduleDateModel. init inflates schedule_date_view into the view
 * and binds its date and price labels; setValue fills the labels and keeps the model so
 * RouteDirectionView can read its raw date back on click.
 */
package kz.pritaza.bilet.ktjbilets.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.models.ScheduleDateModel;

public class ScheduleDateView extends LinearLayout {
    private TextView labelDate;
    private TextView labelPrice;
    private ScheduleDateModel value;
    private Context context;

    public ScheduleDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    public ScheduleDateView(Context context) {
        super(context, null);
        this.context = context;
        init(context);
    }

    public ScheduleDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context);
    }

    /**
     * Walks down the ContextWrapper chain to the first Activity, or returns null when the chain
     * ends without one.
     */
    private Activity getActivity() {
        Context context = this.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return null;
    }

    private void init(Context context){
        LinearLayout rootView = (LinearLayout) View.inflate(context, R.layout.schedule_date_view, this);
        labelDate = rootView.findViewById(R.id.dateLabel);
        labelPrice = rootView.findViewById(R.id.priceLabel);
    }

    /**
     * Returns the model last passed to setValue, or null before the first call.
     */
    public ScheduleDateModel getValue() {
        return value;
    }

    public void initValue(){
        init(context);
    }

    /**
     * The price_from string carries a {0} placeholder that is replaced with the model's price
     * string. value and its price must be non-null, because String.replace throws on a null
     * replacement.
     */
    public void setValue(ScheduleDateModel value) {
        this.value = value;
        labelDate.setText(value.getDate());
        String price = getResources().getString(R.string.price_from).replace("{0}", value.getPrice());
        labelPrice.setText(price);
    }
}
