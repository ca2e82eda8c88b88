/*
 * Binds a passenger form layout through the data binding library, exposing fifteen typed view
 * fields and the PassengerForm model shown in them. All inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with one layout resource, and because
 * this class is abstract, the object returned is always a subclass instance. The model is set
 * through the abstract setPassengerForm and read back from mPassengerForm. Compared with
 * ItemPassengerFormBinding, it lacks ivAdd, ivArrow, ivDelete and tvPassenger, and its
 * docTypeSelector is an AppCompatAutoCompleteTextView.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kz.pritaza.bilet.ktjbilets.models.PassengerForm;

/**
 * Being abstract, it has no public way to be constructed. Callers get instances from the static
 * factories, which let the library build the implementing subclass.
 */
public abstract class ItemPassengerFormBinding1 extends ViewDataBinding {
  /**
   * Null by field default until assigned. The subclass's setter and getPassengerForm below share
   * this single field.
   */
  protected PassengerForm mPassengerForm;

  @NonNull
  public final TextInputLayout birthDateInput;

  @NonNull
  public final TextInputLayout cardNumberInput;

  @NonNull
  public final CheckBox checkboxRememberPassenger;

  @NonNull
  public final CheckBox checkboxWithoutPlace;

  @NonNull
  public final TextInputLayout docNumberInput;

  /**
   * Declared as AppCompatAutoCompleteTextView, so callers can use AppCompat-specific methods on it
   * without a cast.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView docTypeSelector;

  @NonNull
  public final TextInputEditText etBirthDate;

  @NonNull
  public final TextInputLayout genderInputLayout;

  @NonNull
  public final LinearLayout llPassengerContent;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final RelativeLayout rvUseDiscount;

  @NonNull
  public final SwitchCompat switchDiscount;

  @NonNull
  public final SwitchCompat switchIin;

  @NonNull
  public final TextInputLayout textInputLayoutLastName;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the view arguments must match the field order.
   */
  protected ItemPassengerFormBinding1(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout birthDateInput, TextInputLayout cardNumberInput,
      CheckBox checkboxRememberPassenger, CheckBox checkboxWithoutPlace,
      TextInputLayout docNumberInput, AppCompatAutoCompleteTextView docTypeSelector,
      TextInputEditText etBirthDate, TextInputLayout genderInputLayout,
      LinearLayout llPassengerContent, TextInputEditText phoneEditText,
      TextInputLayout phoneInputLayout, RelativeLayout rvUseDiscount,
      SwitchCompat switchDiscount, SwitchCompat switchIin,
      TextInputLayout textInputLayoutLastName) {
    // The superclass is set up before any field assignment. The fifteen view fields are then
    // filled once, in declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.birthDateInput = birthDateInput;
    this.cardNumberInput = cardNumberInput;
    this.checkboxRememberPassenger = checkboxRememberPassenger;
    this.checkboxWithoutPlace = checkboxWithoutPlace;
    this.docNumberInput = docNumberInput;
    this.docTypeSelector = docTypeSelector;
    this.etBirthDate = etBirthDate;
    this.genderInputLayout = genderInputLayout;
    this.llPassengerContent = llPassengerContent;
    this.phoneEditText = phoneEditText;
    this.phoneInputLayout = phoneInputLayout;
    this.rvUseDiscount = rvUseDiscount;
    this.switchDiscount = switchDiscount;
    this.switchIin = switchIin;
    this.textInputLayoutLastName = textInputLayoutLastName;
  }

  /**
   * Dispatches to the subclass; the annotation allows null, so implementations must accept it.
   */
  public abstract void setPassengerForm(@Nullable PassengerForm passengerForm);

  /**
   * Returns the stored reference directly, reflecting the last value written to mPassengerForm.
   */
  @Nullable
  public PassengerForm getPassengerForm() {
    return mPassengerForm;
  }

  @NonNull
  public static ItemPassengerFormBinding1 inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent() is called before delegating with a null component, as in every non-deprecated
    // overload.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemPassengerFormBinding1 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes a null parent and no attachment. The library inflates the tree from the layout
    // resource and creates the binding with the given component.
    return ViewDataBinding.<ItemPassengerFormBinding1>inflateInternal(inflater, 2131558543, null, false, component);
  }

  @NonNull
  public static ItemPassengerFormBinding1 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // A null component is forwarded, so this overload behaves as the deprecated four-argument form
    // with no component.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static ItemPassengerFormBinding1 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view-binding classes, attaching to the parent is handled inside inflateInternal
    // rather than by an explicit addView.
    return ViewDataBinding.<ItemPassengerFormBinding1>inflateInternal(inflater, 2131558543, parent, attachToParent, component);
  }

  @NonNull
  public static ItemPassengerFormBinding1 bind(@NonNull View view) {
    // DataBindingUtil.getDefaultComponent() is called first, then a null component is passed on.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ItemPassengerFormBinding1 bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast without a check, so passing a view from a different layout ends
    // in ClassCastException.
    return (ItemPassengerFormBinding1)ViewDataBinding.bind(component, view, 2131558543);
  }
}
