/*
 * Data-binding adapters that wire layout attributes to views: focus handling that toggles a
 * TextInputLayout's helper text and runs an action, a string list turned into a dropdown adapter,
 * a DateMask attached as a text watcher, and an error message shown or cleared by a flag. Each
 * adapter runs when its bound values change, and the adapters share no state.
 */
package kz.pritaza.bilet.ktjbilets.binding;

import android.util.Log;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.adapters.MaterialSpinnerAdapter;
import kz.pritaza.bilet.ktjbilets.utils.DateMask;

public class BindingAdapters {

    /**
     * The click listener it installs only writes a log entry.
     */
    public static void bindImageClick(ImageView imageView, String it) {
        Log.w("debug", "onImageClick bind");
        imageView.setOnClickListener(v -> {
            Log.w("debug", "onImageClick onclick");

        });
    }

    @BindingAdapter(value = {"onFocus", "textInputLayout"}, requireAll = false)
    public static void onFocusChange(EditText editText, Runnable action, TextInputLayout textInputLayout) {
        // Helper text starts hidden and is shown only while the field has focus; because
        // requireAll is false, either attribute may be unbound and then arrives as null.
        if (textInputLayout != null) textInputLayout.setHelperTextEnabled(false);
        editText.setOnFocusChangeListener((v, b) -> {
            if (b) {
                if (textInputLayout != null) {
                    textInputLayout.setHelperTextEnabled(true);
                    textInputLayout.setHelperText(textInputLayout.getHelperText());
                }
                if (action != null) action.run();
            } else {
                if (textInputLayout != null) textInputLayout.setHelperTextEnabled(false);
            }
        });
    }

    @BindingAdapter("android:adapter")
    public static void setAdapter(AutoCompleteTextView autoCompleteTextView, List<String> values) {
        autoCompleteTextView.setAdapter(new MaterialSpinnerAdapter(autoCompleteTextView.getContext(), R.layout.list_item, values));
    }

    @BindingAdapter("format")
    public static void setDateValidator(TextInputEditText textInputEditText, DateMask validator) {
        // addTextChangedListener adds to the field's watchers rather than replacing them, so the
        // DateMask runs alongside any watchers already attached.
        textInputEditText.addTextChangedListener(validator);
    }

    @BindingAdapter(value = {"errorText", "acceptable"}, requireAll = false)
    public static void setError(EditText editText, @Nullable String text, boolean acceptable) {
        // An unbound acceptable arrives as false, so binding only errorText always shows the
        // error; a null text clears the error on either branch.
        if (!acceptable) {
            editText.setError(text);
        } else {
            editText.setError(null);
        }
    }

}
