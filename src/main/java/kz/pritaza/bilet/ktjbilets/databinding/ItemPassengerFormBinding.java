/*
 * Gives typed access to the views of a passenger form layout through the data binding library and
 * holds the PassengerForm model shown in them. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource, so each
 * path yields a binding whose views were found by the library. The model goes in through
 * setPassengerForm and is read back from mPassengerForm by getPassengerForm. The view fields never
 * change after construction, while the model can be replaced at any time.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kz.pritaza.bilet.ktjbilets.models.PassengerForm;

/**
 * Unlike the view-binding classes, this one is abstract and extends ViewDataBinding; a concrete subclass
 * provides setPassengerForm, and instances come only from the static inflate and bind methods.
 */
public abstract class ItemPassengerFormBinding extends ViewDataBinding {
  /**
   * Holds the bound model and is null by field default until something assigns it.
   * getPassengerForm hands back whatever is stored here.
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
   * Typed as AutoCompleteTextView here, while ItemPassengerFormBinding1 declares the same field as
   * AppCompatAutoCompleteTextView.
   */
  @NonNull
  public final AutoCompleteTextView docTypeSelector;

  @NonNull
  public final TextInputEditText etBirthDate;

  @NonNull
  public final TextInputLayout genderInputLayout;

  /**
   * ivAdd, ivArrow, ivDelete and tvPassenger appear only in this binding;
   * ItemPassengerFormBinding1 has none of them.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDelete;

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

  @NonNull
  public final TextView tvPassenger;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and must match what the concrete subclass expects;
   * the view arguments follow the field order.
   */
  protected ItemPassengerFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout birthDateInput, TextInputLayout cardNumberInput,
      CheckBox checkboxRememberPassenger, CheckBox checkboxWithoutPlace,
      TextInputLayout docNumberInput, AutoCompleteTextView docTypeSelector,
      TextInputEditText etBirthDate, TextInputLayout genderInputLayout, ImageView ivAdd,
      ImageView ivArrow, ImageView ivDelete, LinearLayout llPassengerContent,
      TextInputEditText phoneEditText, TextInputLayout phoneInputLayout,
      RelativeLayout rvUseDiscount, SwitchCompat switchDiscount, SwitchCompat switchIin,
      TextInputLayout textInputLayoutLastName, TextView tvPassenger) {
    // super must run first, as Java requires. The nineteen view fields are then assigned once from
    // the arguments and stay fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.birthDateInput = birthDateInput;
    this.cardNumberInput = cardNumberInput;
    this.checkboxRememberPassenger = checkboxRememberPassenger;
    this.checkboxWithoutPlace = checkboxWithoutPlace;
    this.docNumberInput = docNumberInput;
    this.docTypeSelector = docTypeSelector;
    this.etBirthDate = etBirthDate;
    this.genderInputLayout = genderInputLayout;
    this.ivAdd = ivAdd;
    this.ivArrow = ivArrow;
    this.ivDelete = ivDelete;
    this.llPassengerContent = llPassengerContent;
    this.phoneEditText = phoneEditText;
    this.phoneInputLayout = phoneInputLayout;
    this.rvUseDiscount = rvUseDiscount;
    this.switchDiscount = switchDiscount;
    this.switchIin = switchIin;
    this.textInputLayoutLastName = textInputLayoutLastName;
    this.tvPassenger = tvPassenger;
  }

  /**
   * A null model is permitted by the annotation. How the value is stored and pushed to the views
   * depends entirely on the implementing subclass.
   */
  public abstract void setPassengerForm(@Nullable PassengerForm passengerForm);

  /**
   * Reads the field directly, so it reflects the last value the subclass stored, or null if none
   * was.
   */
  @Nullable
  public PassengerForm getPassengerForm() {
    return mPassengerForm;
  }

  @NonNull
  public static ItemPassengerFormBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent() is called before delegating; the non-deprecated overloads all call it and then pass
    // a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * The layout resource, a null parent and no attachment are fixed here. The library's
   * inflateInternal builds the tree, creates the binding and uses the given component.
   */
  @NonNull
  @Deprecated
  public static ItemPassengerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPassengerFormBinding>inflateInternal(inflater, 2131558542, null, false, component);
  }

  /**
   * Same contract as the view-binding classes' inflate, but the work is done by the library rather
   * than by a manual inflate and bind.
   */
  @NonNull
  public static ItemPassengerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // A null component is passed, so this overload and the deprecated four-argument one differ
    // only in which component reaches inflateInternal.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static ItemPassengerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Attaching to the parent is left to inflateInternal. The view-binding classes instead inflate
    // detached and call addView themselves.
    return ViewDataBinding.<ItemPassengerFormBinding>inflateInternal(inflater, 2131558542, parent, attachToParent, component);
  }

  @NonNull
  public static ItemPassengerFormBinding bind(@NonNull View view) {
    // DataBindingUtil.getDefaultComponent() is called first, as in inflate(), and a null component is passed on.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Takes an explicit component and the fixed layout resource. The view must already be the root
   * of a tree inflated from that layout.
   */
  @NonNull
  @Deprecated
  public static ItemPassengerFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast without a check, so a view from another layout would throw
    // ClassCastException here.
    return (ItemPassengerFormBinding)ViewDataBinding.bind(component, view, 2131558542);
  }
}
