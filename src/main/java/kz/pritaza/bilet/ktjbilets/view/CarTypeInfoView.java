/*
 * Inflates a small layout into this LinearLayout to show a car type name next to a count. Each
 * constructor runs init, which creates a SizeHelper and looks up the two text views, after which
 * setValue can fill them.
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
import kz.pritaza.bilet.ktjbilets.enums.CarTypeEnum;
import kz.pritaza.bilet.ktjbilets.helpers.SizeHelper;

public class CarTypeInfoView extends LinearLayout {
    private TextView carTypeInfo;
    private TextView carTypeCount;
    private SizeHelper sizeHelper;
    private Context context;

    public CarTypeInfoView(Context context) {
        super(context, null);
        this.context = context;
        init(context);
    }

    /**
     * Walks down the chain of wrapped contexts from getContext() until it meets an Activity,
     * returning null when the chain ends at a non-wrapper context without finding one.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return null;
    }

    private void init(Context context) {
        sizeHelper = new SizeHelper(context);

        // Passing this as the root attaches the inflated children directly to this layout, so
        // findViewById on the result finds them.
        View view = View.inflate(context, R.layout.car_type_info_layout, this);

        carTypeInfo = view.findViewById(R.id.car_type_info);
        carTypeCount = view.findViewById(R.id.car_type_count);
    }

    /**
     * The name shown comes from CarTypeEnum.getCarType for the given type string; a null count
     * throws when it is converted to text.
     */
    public void setValue(final String TypeName, final Integer count) {
        carTypeInfo.setText(CarTypeEnum.getCarType(TypeName));
        carTypeCount.setText(count.toString());
    }

    public CarTypeInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    public CarTypeInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
