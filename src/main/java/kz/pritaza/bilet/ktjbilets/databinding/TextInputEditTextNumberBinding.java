/*
 * Abstract data-binding type for the text_input_edit_text_number layout. It exposes the
 * document-number TextInputLayout and its TextInputEditText, plus two bound variables: a
 * PassengerForm and a TextInputLayout. Instances come from ViewDataBinding.bind or
 * inflateInternal, which return the concrete subclass for this layout. The setters are abstract,
 * so that subclass records each new value and schedules a rebind.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.models.PassengerForm;

public abstract class TextInputEditTextNumberBinding extends ViewDataBinding {
    public final TextInputLayout docNumberInput;
    public final TextInputEditText editTextDoc;
    protected TextInputLayout mDocNumberInp;
    protected PassengerForm mPassengerForm;

    /**
     * i is passed to ViewDataBinding as the number of observed local fields; docNumberInput and
     * editTextDoc are the views found in the layout.
     */
    protected TextInputEditTextNumberBinding(Object obj, View view, int i, TextInputLayout textInputLayout, TextInputEditText textInputEditText) {
        super(obj, view, i);
        this.docNumberInput = textInputLayout;
        this.editTextDoc = textInputEditText;
    }

    /**
     * This delegates with a null component; the deprecated overload passes the layout id so
     * ViewDataBinding binds the view as this layout's binding, and its result is cast to this
     * type.
     */
    public static TextInputEditTextNumberBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static TextInputEditTextNumberBinding bind(View view, Object obj) {
        return (TextInputEditTextNumberBinding) ViewDataBinding.bind(obj, view, R.layout.text_input_edit_text_number);
    }

    /**
     * attachToParent is handed to inflateInternal unchanged, unlike the view-binding classes,
     * which inflate detached and add the view themselves.
     */
    public static TextInputEditTextNumberBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static TextInputEditTextNumberBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (TextInputEditTextNumberBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.text_input_edit_text_number, viewGroup, attachToParent, obj);
    }

    /**
     * The getters return the values last passed to the setters, and both are null until set.
     */
    public TextInputLayout getDocNumberInp() {
        return this.mDocNumberInp;
    }

    public PassengerForm getPassengerForm() {
        return this.mPassengerForm;
    }

    public static TextInputEditTextNumberBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    /**
     * This overload and the single-argument inflate use no parent and never attach.
     */
    @Deprecated
    public static TextInputEditTextNumberBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (TextInputEditTextNumberBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.text_input_edit_text_number, null, false, obj);
    }

    public abstract void setDocNumberInp(TextInputLayout textInputLayout);

    public abstract void setPassengerForm(PassengerForm passengerForm);
}
