/*
 * Builds a labelled text field from a fixed layout, with an optional leading icon, and sets it up
 * once from XML attributes or defaults. The constructors fill the fields first. Then init inflates
 * the layout, reads those fields and wires the inner EditText. Setters called later change the
 * stored values but not the views already on screen; setValue_text is the exception and rewrites
 * the text at once. In normal mode a text watcher clears any error on each edit, and the input
 * type follows type_value. In proxy mode the field cannot be typed into and gets a calendar icon
 * on its right.
 */
package kz.pritaza.bilet.ktjbilets.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.ResourceIds;
import kz.pritaza.bilet.ktjbilets.helpers.SizeHelper;

public class FormInputView extends RelativeLayout {
    private ImageView iconIV;
    private TextView label;
    public EditText editText;
    private Drawable icon;
    private ImageView trailingIcon;
    private String hint_text;
    private String template_value;
    private boolean require_value;
    private String label_text;
    private boolean auto_width;
    private String type_value;
    private String value_text;
    private SizeHelper sizeHelper;
    private Context context;
    /**
     * When true, init builds the read-only variant with a trailing icon instead of a typable
     * field.
     */
    private boolean isProxy;

    public FormInputView(Context context) {
        super(context, null);
        this.context = context;
        init(context);
    }

    public FormInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Indices come from the FormInputView styleable. Only indices present in attrs are
        // visited, so fields for absent attributes keep their defaults of null or false.
        TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.styleable.FormInputView);
        final int N = a.getIndexCount();
        for (int i = 0; i < N; ++i) {
            int attr = a.getIndex(i);
            Drawable iconTmp;
            switch (attr)
            {
                // A drawable that does not resolve leaves icon null, so init collapses the icon
                // slot.
                case 4:
                    iconTmp = a.getDrawable(attr);
                    if(iconTmp != null)
                    {
                        this.icon = iconTmp;
                    }
                    break;
                case 6:
                    this.label_text = a.getString(attr);
                    break;
                case 0:
                    this.auto_width = a.getBoolean(attr, false);
                    break;
                case 1:
                    this.hint_text = a.getString(attr);
                    break;
                case 8:
                    this.require_value = a.getBoolean(attr, false);
                    break;
                case 7:
                    this.template_value = a.getString(attr);
                    break;
                case 10:
                    this.type_value = a.getString(attr);
                    break;
                case 11:
                    this.value_text = a.getString(attr);
                    break;
                case 5:
                    this.isProxy = a.getBoolean(attr, false);
                    break;
                default:
                    break;
            }
        }
        // The TypedArray is recycled before init and must not be read after this point.
        a.recycle();
        init(context);

    }

    /**
     * This constructor reads no attributes, so init sees only default values: no icon, no label
     * text, and therefore auto width.
     */
    public FormInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Walks the chain of wrapped contexts until it meets an Activity. It returns null when the
     * chain reaches a context that is not a ContextWrapper first.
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

    /**
     * Maps type_value to InputType flags. Null or an unknown value gives only the
     * sentence-capitalisation flag, with no input class. For example "textPassword" gives
     * TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD. "login" gives plain TYPE_CLASS_TEXT, without
     * the no-suggestions flag that "text" adds.
     */
    private int getInputTpe(String type)
    {
        int typeInput = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
        if(type != null) {
            switch (type) {
                case "text":
                    typeInput = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
                    break;
                case "number":
                    typeInput = InputType.TYPE_CLASS_NUMBER;
                    break;
                case "date":
                    typeInput = InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE;
                    break;
                case "phone":
                    typeInput = InputType.TYPE_CLASS_PHONE;
                    break;
                case "login":
                    typeInput = InputType.TYPE_CLASS_TEXT;
                    break;
                case "textPassword":
                    typeInput = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                    break;
                case "textEmailAddress":
                    typeInput = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                    break;
            }
        }
        return typeInput;
    }

    private void init(Context context) {
        sizeHelper = new SizeHelper(context);
        // Inflating with this as root attaches the layout's views to this view and returns this,
        // which is why the later cast to FormInputView holds.
        View view = inflate(context, R.layout.form_input_landscape, this);
        iconIV  = (ImageView)view.findViewById(R.id.icon);
        if(icon != null)
            iconIV.setImageDrawable(icon);
        else
        {
            // With no icon, the icon's width and margins go to zero so the label and field take
            // its space.
            iconIV.setMaxWidth(0);
            iconIV.getLayoutParams().width = 0;

            // The new params keep only width, height and margins from the old ones; RelativeLayout
            // rules from the layout are not carried over.
            ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(iconIV.getLayoutParams());
            marginParams.setMargins(0, 0, 0, 0);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(marginParams);
            iconIV.setLayoutParams(layoutParams);
        }

        label = view.findViewById(R.id.label);
        // A required field gets an asterisk: label "Surname" with require_value true shows
        // "Surname*". With no label text, the label is forced to wrap its content instead.
        if(label_text != null)
            label.setText(label_text + (require_value ? "*" : ""));
        else
            auto_width = true;

        if(auto_width)
            label.getLayoutParams().width = LayoutParams.WRAP_CONTENT;

        // the edit field is the second child of the inflated root container
        RelativeLayout mainRelativeLayout = (FormInputView)view;
        // The casts rely on the layout's order: the root's first child is a RelativeLayout, and
        // that layout's child at index 1 is the EditText.
        RelativeLayout editTextLL = (RelativeLayout)mainRelativeLayout.getChildAt(0);
        editText = (EditText)editTextLL.getChildAt(1);
        // A generated id stops several instances on one screen from sharing the id the layout
        // gives the field.
        editText.setId(View.generateViewId());
        // value_text and hint_text may both be null, which leaves the field empty and without a
        // hint.
        editText.setText(value_text);
        editText.setHint(hint_text);


        if(!isProxy) {
            // Any edit, including setText from initValue or clear, runs afterTextChanged and so
            // setError(null), which also moves focus to this field.
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    setError(null);
                }

            });

            // Without an icon, the field gets a top margin of 30 dp converted to pixels and a
            // bottom margin of 8 raw pixels.
            if (icon == null) {
                ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(editText.getLayoutParams());
                marginParams.setMargins(0, sizeHelper.GetPixelFromDp(30f), 0, 8);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(marginParams);
                editText.setLayoutParams(layoutParams);
            }

            // The input type is set only in this branch; proxy fields keep whatever type the
            // layout gives them.
            editText.setInputType(getInputTpe(type_value));
        }else{
            // Disabled and not focusable, so it can't be typed into or bring up the keyboard.
            this.editText.setEnabled(false);
            this.editText.setFocusable(false);
            this.editText.setClickable(true);

            // Padding is in raw pixels. The end padding of 75 keeps text clear of the
            // 50-pixel-wide trailing icon.
            editText.setPaddingRelative(10, 0, 75, 0);


            this.trailingIcon = new ImageView(context);
            RelativeLayout.LayoutParams trailIconParams = new RelativeLayout.LayoutParams(50, ViewGroup.LayoutParams.WRAP_CONTENT);
            // -1 is RelativeLayout.TRUE. The icon sits at the right edge, vertically centred, and
            // is added to this view rather than to the inner layout.
            trailIconParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
            trailIconParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);

            trailingIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_calendar_today_pressed));

            mainRelativeLayout.addView(trailingIcon, trailIconParams);
        }

    }

    /**
     * Empties the text first, which in normal mode also fires the watcher, and then clears any
     * error.
     */
    public void clear()
    {
        editText.setText("");
        setError(null);
    }

    /**
     * Returns the live text, not value_text, so it reflects the user's edits.
     */
    public String getEditText() {
        return editText.getText().toString();
    }

    public Drawable getIcon() {
        return icon;
    }

    /**
     * Null unless the view was built in proxy mode or setIv was called.
     */
    public ImageView getIv() {
        return trailingIcon;
    }

    /**
     * Reads the same field as getTemplate_value, so the two getters return the same value.
     */
    public String getTemplate() {
        return template_value;
    }

    public String getTemplate_value() {
        return template_value;
    }

    public String getType_value() {
        return type_value;
    }

    /**
     * Returns the value last stored from XML or setValue_text. After the user edits, this can
     * differ from what is on screen.
     */
    public String getValue_text() {
        return value_text;
    }

    /**
     * Writes value_text back into the field and discards any user edits.
     */
    public void initValue()
    {
        editText.setText(this.value_text);
    }

    public boolean isAuto_width() {
        return auto_width;
    }

    public boolean isRequire() {
        return require_value;
    }

    /**
     * Only stores the flag; the label width was already set in init and does not change.
     */
    public void setAuto_width(boolean auto_width) {
        this.auto_width = auto_width;
    }

    /**
     * A non-null error shows with the error icon and null removes it. Either way the field
     * requests focus first.
     */
    public void setError(String error)
    {
        if(editText != null) {
            editText.requestFocus();
            editText.setError(error, getResources().getDrawable(R.drawable.ic_error_icon));
        }else
            editText.setError(null);
    }


    /**
     * Like the other setters except setValue_text, this only stores the value; init has already
     * used it, so the shown hint stays the same.
     */
    public void setHint_text(String hint_text) {
        this.hint_text = hint_text;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setIv(ImageView trailingIcon){this.trailingIcon = trailingIcon;}

    public void setLabel_text(String label_text) {
        this.label_text = label_text;
    }

    public void setRequire(boolean require) {
        this.require_value = require;
    }

    public void setTemplate(String template) {
        this.template_value = template;
    }

    public void setTemplate_value(String template) {
        this.template_value = template;
    }

    public void setType_value(String type_value) {
        this.type_value = type_value;
    }

    /**
     * Unlike the other setters, this updates the screen at once through initValue.
     */
    public void setValue_text(String value_text) {
        this.value_text = value_text;
        initValue();
    }
}
