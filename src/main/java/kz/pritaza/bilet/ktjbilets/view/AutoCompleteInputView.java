/*
 * Builds a labelled form field around an AutoCompleteTextView. The two-argument constructor copies
 * XML attributes into fields, and init inflates the layout and applies those fields to the label,
 * icon, text, hint and input type. In proxy mode the text box is locked and an arrow is added,
 * making the field a clickable selector. Setters only store fields, and initValue rebuilds the
 * views so they take effect.
 */
package kz.pritaza.bilet.ktjbilets.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.adapters.CitizenshipAdapter;
import kz.pritaza.bilet.ktjbilets.helpers.SizeHelper;

public class AutoCompleteInputView extends RelativeLayout {


    private Drawable icon;
    private ImageView iconIV;
    private String label_text;
    private String hint_text;
    private String value_text;
    private String template_value;
    private boolean require_value;
    private String type_value;
    private boolean auto_width;
    private boolean isProxy;
    public AutoCompleteTextView editText;
    private TextView label;
    private ImageView arrowView;
    private Context context;
    private SizeHelper sizeHelper;

    /**
     * Walks down ContextWrapper base contexts until it finds an Activity, and returns null if the
     * chain ends without one.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Does not call init, so nothing is inflated and editText stays null until initValue runs.
     */
    public AutoCompleteInputView(Context context) {
        super(context, null);
        this.context = context;
    }

    /**
     * Copies FormInputView attributes into the fields init reads, so all reading finishes before
     * init is called.
     */
    public AutoCompleteInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FormInputView);
        int itemsCount = a.getIndexCount();
        for (int i = 0; i < itemsCount; i++) {
            int attr = a.getIndex(i);
            switch (attr) {
                case R.styleable.FormInputView_snup_input_auto_width:
                    auto_width = a.getBoolean(attr, false);
                    break;
                case R.styleable.FormInputView_icon_input:
                    // A null drawable leaves any earlier icon in place.
                    Drawable tempIcon = a.getDrawable(attr);
                    if(tempIcon!=null){
                        icon = tempIcon;
                    }
                    break;
                case R.styleable.FormInputView_snup_input_is_proxy:
                    isProxy = a.getBoolean(attr, false);
                    break;
                case R.styleable.FormInputView_label_input:
                    label_text = a.getString(attr);
                    break;
                case R.styleable.FormInputView_template_input:
                    template_value = a.getString(attr);
                    break;
                case R.styleable.FormInputView_snup_input_require:
                    require_value = a.getBoolean(attr, false);
                    break;
                case R.styleable.FormInputView_type_value_input:
                    type_value = a.getString(attr);
                    break;
                case R.styleable.FormInputView_hint_input:
                    hint_text = a.getString(attr);
                    break;
                case R.styleable.FormInputView_value_input:
                    value_text = a.getString(attr);
                    break;
            }
        }
        // Recycling before init is possible because init reads only the copied fields.
        a.recycle();
        init(context);
    }

    /**
     * Reads no attributes.
     */
    public AutoCompleteInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Maps the XML type string to an InputType, so "phone" gives TYPE_CLASS_PHONE. Null or any
     * other string gives plain text.
     */
    private int getInputType(String type_value) {
        if(type_value!=null){
            switch (type_value){
                case "number":
                    return InputType.TYPE_CLASS_NUMBER;
                case "phone":
                    return InputType.TYPE_CLASS_PHONE;
                case "textEmailAddress":
                    return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                case "textPassword":
                    return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            }
        }
        return InputType.TYPE_CLASS_TEXT;
    }

    /**
     * Inflates the layout into this view and applies the fields as they are at call time.
     */
    private void init(Context context){
        sizeHelper = new SizeHelper(context);
        View view = View.inflate(context, R.layout.view_form_autocomplete, this);

        this.iconIV = view.findViewById(R.id.iconIV);
        // Without an icon, the image view is shrunk to zero width with no margins so it takes no
        // space.
        if (icon != null){
            this.iconIV.setImageDrawable(icon);
        }else{
            this.iconIV.setMaxWidth(0);
            iconIV.getLayoutParams().width = 0;
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(this.iconIV.getLayoutParams());
            lp.setMargins(0,0,0,0);
            ViewGroup.MarginLayoutParams iconlp = new LayoutParams(lp);
            iconIV.setLayoutParams(iconlp);
        }


        label = (TextView) view.findViewById(R.id.label_textview);
        // A required field gets an asterisk after its label; with no label, the label is sized to
        // its content.
        if(label_text!=null){
            label.setText(label_text + (require_value ? "*" : ""));
        }else{
            auto_width = true;
        }

        if (auto_width){
            label.getLayoutParams().width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        }

        // Finds the text box by position: child 1 of this view's first child. This depends on the
        // order of views in view_form_autocomplete.
        this.editText = (AutoCompleteTextView) ((RelativeLayout)((AutoCompleteInputView)view).getChildAt(0)).getChildAt(1);

        // Each inflation gets a newly generated id instead of the one from the layout file.
        editText.setId(View.generateViewId());

        editText.setText(value_text);
        editText.setHint(hint_text);

        // In editable mode without an icon, the text box gets a 30 dp top and 8 px bottom margin,
        // then the input type from type_value.
        if(!isProxy){
            if (icon == null) {
                ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(this.editText.getLayoutParams());
                lp.setMargins(0, sizeHelper.GetPixelFromDp(30), 0, 8);
                LayoutParams editLp = new LayoutParams(lp);
                editText.setLayoutParams(editLp);
            }
            editText.setInputType(getInputType(type_value));
        }else{
            // Proxy mode locks editing and focus but keeps clicks, and the 75 px right padding
            // leaves room for the 50 px arrow aligned right and centred vertically.
            editText.setEnabled(false);
            editText.setFocusable(false);
            editText.setClickable(true);
            editText.setPaddingRelative(10,0,75,0);

            arrowView = new ImageView(context);
            LayoutParams lp = new LayoutParams(50, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            lp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            arrowView.setImageDrawable(getResources().getDrawable(R.drawable.ic_chevron_right));
            ((AutoCompleteInputView)view).addView(arrowView, lp);
        }
    }

    public String getEditText(){
        return editText.getText().toString();
    }

    /**
     * Clears any error from setError before replacing the text.
     */
    public void setEditText(String editText) {
        this.editText.setError(null);
        this.editText.setText(editText);
    }

    public <T extends ListAdapter & Filterable>void setAdapter(T adapter) {
        editText.setAdapter(adapter);
    }

    public Drawable getIcon() {
        return icon;
    }

    /**
     * This and the other setters below only store values; the views change after initValue.
     */
    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getTemplate_value() {
        return template_value;
    }

    public void setTemplate_value(String template_value) {
        this.template_value = template_value;
    }

    public boolean isRequire() {
        return require_value;
    }

    public void setRequire(boolean require) {
        this.require_value = require;
    }

    public String getType_value() {
        return type_value;
    }

    public void setType_value(String type_value) {
        this.type_value = type_value;
    }

    public void setLabel_text(String label_text) {
        this.label_text = label_text;
    }

    public void setHint_text(String hint_text) {
        this.hint_text = hint_text;
    }

    public void setValue_text(String value_text) {
        this.value_text = value_text;
    }

    public String getTemplate() {
        return template_value;
    }

    public void setTemplate(String template) {
        this.template_value = template;
    }

    public boolean isAuto_width() {
        return auto_width;
    }

    public void setAuto_width(boolean auto_width) {
        this.auto_width = auto_width;
    }
    /**
     * Calls init again on a fresh copy of the layout.
     */
    public void initValue(){
        // The old views are removed first so the new inflate does not sit beside them.
        removeAllViews();
        init(getContext());
    }
    public void setImeOptions(int imeOptions) {
        editText.setImeOptions(imeOptions);
    }
    /**
     * Null unless init ran in proxy mode or setIv was called.
     */
    public ImageView getIv() {
        return arrowView;
    }
    public void setIv(ImageView iv) {
        this.arrowView = iv;
    }

    public void setEditAdapter(ArrayAdapter<String> adapter) {
        editText.setAdapter(adapter);
    }

    public void setEditAdapter(CitizenshipAdapter adapter) {
        editText.setAdapter(adapter);
    }

    public String getValue_text() {
        return value_text;
    }

    public void clear() {
        editText.setText("");
    }

    /**
     * Focuses the text box first, then shows the message with the error icon.
     */
    public void setError(String error) {
        editText.requestFocus();
        editText.setError(error, getResources().getDrawable(R.drawable.ic_information_error_sign));
    }
}
