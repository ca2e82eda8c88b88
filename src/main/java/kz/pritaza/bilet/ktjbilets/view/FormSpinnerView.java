/*
 * Builds a labelled spinner from a fixed layout, with an optional leading icon, set up from XML
 * attributes. The constructors store attribute values. Then init inflates the layout, shows the
 * label with an asterisk for required fields and a trailing colon, and sets the spinner prompt
 * from the hint. Setters only store values; initValue throws away the views and runs init again so
 * the stored values take effect. Errors show both on the spinner's selected item view and on a
 * helper text view.
 */
package kz.pritaza.bilet.ktjbilets.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.ResourceIds;

public class FormSpinnerView extends RelativeLayout {
    private ImageView iconIV;
    private TextView label;
    public Spinner editSpinner;
    private Drawable icon;
    private String hint_text;
    private String template_value;
    private boolean require_value;
    private String label_text;
    private boolean auto_width;
    private String value_text;
    private Context context;

    /**
     * Inflates nothing, so editSpinner and label stay null until initValue runs init.
     */
    public FormSpinnerView(Context context) {
        super(context, null);
        this.context = context;
    }

    public FormSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Indices come from the FormSpinnerView styleable. Attributes absent from attrs leave
        // their fields at null or false.
        TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.styleable.FormSpinnerView);
        final int N = a.getIndexCount();
        for (int i = 0; i < N; ++i) {
            int attr = a.getIndex(i);
            Drawable iconTmp;
            switch (attr)
            {
                case 2:
                    iconTmp = a.getDrawable(attr);
                    if(iconTmp != null)
                    {
                        this.icon = iconTmp;
                    }
                    break;
                case 3:
                    this.label_text = a.getString(attr);
                    break;
                case 0:
                    this.auto_width = a.getBoolean(attr, false);
                    break;
                case 1:
                    this.hint_text = a.getString(attr);
                    break;
                case 5:
                    this.require_value = a.getBoolean(attr, false);
                    break;
                case 4:
                    this.template_value = a.getString(attr);
                    break;
                case 6:
                    this.value_text = a.getString(attr);
                    break;
                default:
                    break;
            }
        }
        a.recycle();
        init(context);
    }

    /**
     * Reads no attributes, so init runs with no icon, no label text and the default flags.
     */
    public FormSpinnerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View view = inflate(context, R.layout.form_spinner_landscape, this);
        iconIV  = (ImageView)view.findViewById(R.id.icon);
        if(icon != null)
            iconIV.setImageDrawable(icon);
        else
        {
            // With no icon the slot collapses to zero width and zero margins. The new params carry
            // over width, height and margins only.
            iconIV.setMaxWidth(0);
            iconIV.getLayoutParams().width = 0;

            ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(iconIV.getLayoutParams());
            marginParams.setMargins(0, 0, 0, 0);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(marginParams);
            iconIV.setLayoutParams(layoutParams);
        }

        label = view.findViewById(R.id.label);
        // For example, label "Station" with require_value true gives "Station*:".
        label.setText(label_text + (require_value ? "*" : "") + ":");

        if(auto_width)
            label.getLayoutParams().width = LayoutParams.WRAP_CONTENT;

        // the spinner is the second child of the inflated root container
        RelativeLayout mainRelativeLayout = (FormSpinnerView)view;
        RelativeLayout editTextLL = (RelativeLayout)mainRelativeLayout.getChildAt(0);
        // Relies on the layout's order: the root's first child holds the Spinner at index 1.
        editSpinner = (Spinner) editTextLL.getChildAt(1);
        // The prompt is the title a spinner shows in its dialog mode.
        editSpinner.setPrompt(hint_text);
    }

    public Object getSelectedItemValue()
    {
        return editSpinner.getSelectedItem();
    }

    /**
     * AdapterView returns INVALID_ROW_ID when nothing is selected; the long is boxed into a Long.
     */
    public Long getSpinnerSelectedId()
    {
        return editSpinner.getSelectedItemId();
    }

    /**
     * Needs a selected item; the text is whatever that item's toString returns.
     */
    public String getSpinnerText() {
        return editSpinner.getSelectedItem().toString();
    }

    public String getTemplate() {
        return template_value;
    }

    public String getValue_text() {
        return value_text;
    }

    /**
     * Re-runs init on a fresh copy of the layout, so values given through the setters show.
     */
    public void initValue()
    {
        // New views replace the old ones. References to the former editSpinner go stale, and an
        // adapter must be set again on the new spinner.
        removeAllViews();
        init(getContext());
    }

    public boolean isAuto_width() {
        return auto_width;
    }

    public boolean isRequire() {
        return require_value;
    }

    /**
     * Only stores the flag; it applies the next time initValue runs.
     */
    public void setAuto_width(boolean auto_width) {
        this.auto_width = auto_width;
    }

    public void setError(String error)
    {
        // Casts the selected row's view, so the adapter's item layout must be a TextView and an
        // item must be selected. The helper view comes from the spinner layout.
        TextView errorView = (TextView)editSpinner.getSelectedView();
        TextView hintTextTV = (TextView) this.findViewById(R.id.spinner_helper);
        if(error != null) {
            errorView.setError(error, getResources().getDrawable(R.drawable.ic_error_icon));
            errorView.requestFocus();

            // The focus requests run in order, so focus ends on the helper text.
            hintTextTV.requestFocus();
            hintTextTV.setError(error);
        }else
        {
            errorView.setError(null);
            hintTextTV.setError(null);
        }

    }

    /**
     * Stored only; the prompt changes after initValue re-runs init.
     */
    public void setHint_text(String hint_text) {
        this.hint_text = hint_text;
    }

    public void setLabel_text(String label_text) {
        this.label_text = label_text;
    }

    public void setRequire(boolean require) {
        this.require_value = require;
    }

    public void setTemplate(String template) {
        this.template_value = template;
    }

    /**
     * init never reads value_text, so this changes nothing on screen; getValue_text returns it.
     */
    public void setValue_text(String value_text) {
        this.value_text = value_text;
    }
}
