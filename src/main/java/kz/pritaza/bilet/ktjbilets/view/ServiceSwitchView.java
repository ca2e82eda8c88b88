/*
 * Wraps an inflated checkbox layout in a RelativeLayout, forwards the enabled state to the
 * checkbox, and lets callers set its checked state without firing a change callback. The one- and
 * two-argument constructors delegate to the three-argument one, which does the inflation.
 */
package kz.pritaza.bilet.ktjbilets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import kz.pritaza.bilet.ktjbilets.R;

public class ServiceSwitchView extends RelativeLayout implements CompoundButton.OnCheckedChangeListener {

    protected CheckBox checkBox;

    protected ImageView iconView;

    public ServiceSwitchView(
            final Context context
           ) {
       
        this(context, null);

    }

    public ServiceSwitchView(
            final Context context,

            final AttributeSet attrs) {

        this(context, attrs, 0);

    }

    public ServiceSwitchView(final Context context,

                             final AttributeSet attrs,

                             final int defStyleAttr) {


        super(context, attrs, defStyleAttr);

        // Attaching to this view makes the checkbox findable by id on the next line.
        LayoutInflater.from(context)
                .inflate(R.layout.widget_servise_switch, this, true);

        checkBox = findViewById(R.id.checkBox);

    }

    
    @Override

    public void setEnabled(

            final boolean enabled) {

        super.setEnabled(enabled);

        // Disabling a parent view does not disable its children, so the checkbox is disabled
        // directly.
        checkBox.setEnabled(enabled);

    }

    @Override

    public void onCheckedChanged(

            final CompoundButton buttonView,

            final boolean isChecked) {

    }

    
    // Changes the state without notifying the listener
    public void setChecked(

            final boolean enabled) {

        // After this method returns, this view is the checkbox listener, even if no listener was
        // set before the first call.
        checkBox.setOnCheckedChangeListener(null);

        checkBox.setChecked(enabled);

        checkBox.setOnCheckedChangeListener(this);

    }
}
