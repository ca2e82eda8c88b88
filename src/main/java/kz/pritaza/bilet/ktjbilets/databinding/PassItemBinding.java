/*
 * Declares the data-binding holder for the pass_item layout: eleven view fields, mostly Material
 * text inputs, plus a bindable PassengerForm variable. Unlike the plain view bindings, it is
 * abstract and built through ViewDataBinding, so inflateInternal and the superclass's static bind
 * pick and construct the concrete instance for R.layout.pass_item. The non-deprecated inflate and
 * bind overloads pass DataBindingUtil's default component to the deprecated ones that take an
 * explicit component. setPassengerForm is abstract, and getPassengerForm reads back
 * mPassengerForm.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.models.PassengerForm;

public abstract class PassItemBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout birthDateInput;

  @NonNull
  public final ScrollView containerView;

  @NonNull
  public final TextInputLayout docNumberInput;

  @NonNull
  public final AppCompatAutoCompleteTextView docTypeSelector;

  @NonNull
  public final TextInputEditText etBirthDate;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout textInputLayoutLastName;

  /**
   * Starts as null, and getPassengerForm returns it as is, so callers must handle null.
   */
  @Bindable
  protected PassengerForm mPassengerForm;

  protected PassItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout birthDateInput, ScrollView containerView, TextInputLayout docNumberInput,
      AppCompatAutoCompleteTextView docTypeSelector, TextInputEditText etBirthDate,
      TextInputEditText etLastName, TextInputEditText etName, TextInputEditText phoneEditText,
      TextInputLayout phoneInputLayout, ProgressBar progressBar,
      TextInputLayout textInputLayoutLastName) {
    // _localFieldCount tells ViewDataBinding how many observable local fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.birthDateInput = birthDateInput;
    this.containerView = containerView;
    this.docNumberInput = docNumberInput;
    this.docTypeSelector = docTypeSelector;
    this.etBirthDate = etBirthDate;
    this.etLastName = etLastName;
    this.etName = etName;
    this.phoneEditText = phoneEditText;
    this.phoneInputLayout = phoneInputLayout;
    this.progressBar = progressBar;
    this.textInputLayoutLastName = textInputLayoutLastName;
  }

  /**
   * Abstract: the subclass chosen by inflateInternal or bind supplies the body.
   */
  public abstract void setPassengerForm(@Nullable PassengerForm passengerForm);

  @Nullable
  public PassengerForm getPassengerForm() {
    return mPassengerForm;
  }

  @NonNull
  public static PassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast relies on pass_item being a data-binding layout whose generated binding extends
    // this class; otherwise ClassCastException is thrown.
    return (PassItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pass_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static PassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, with no parent and no attaching.
    return (PassItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pass_item, null, false, component);
  }

  @NonNull
  public static PassItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PassItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's protected static bind with the layout id; it picks the binding for
    // pass_item, which is then cast here.
    return (PassItemBinding)bind(component, view, R.layout.pass_item);
  }
}
