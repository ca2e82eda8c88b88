/*
 * Binds one passenger's form model to the views of a passenger-entry layout in both directions,
 * using the androidx data binding library. Change notices from the form, its UI-settings object
 * and its discount ObservableBoolean set bits in a shared dirty mask. executeBindings takes a
 * snapshot of that mask, clears it, reads only the properties whose bits are set, and pushes the
 * results into text, hints, errors, visibility and checked states. View edits flow back through
 * inverse-binding listeners, which write converted values into the current form. Focus, click and
 * checked callbacks are routed by numeric source id to validity resets, keyboard hiding and
 * toggles. Adapters, hints and listeners are installed once, on a full invalidation, which the
 * constructor requests.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.text.InputType;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.pritaza.bilet.ktjbilets.BR;
import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.binding.BindingAdapters;
import kz.pritaza.bilet.ktjbilets.binding.Converters;
import kz.pritaza.bilet.ktjbilets.enums.DocumentTypeEnum;
import kz.pritaza.bilet.ktjbilets.enums.Gender;
import kz.pritaza.bilet.ktjbilets.enums.TicketTariff;
import kz.pritaza.bilet.ktjbilets.models.PassengerForm;
import kz.pritaza.bilet.ktjbilets.models.forms.FormValidator;
import kz.pritaza.bilet.ktjbilets.models.forms.PassengerFormUi;
import kz.pritaza.bilet.ktjbilets.utils.DateMask;
import kz.pritaza.bilet.ktjbilets.utils.Provider;
import kz.pritaza.bilet.ktjbilets.utils.UIUtil;

/**
 * Implements three callback Listener interfaces so that every Runnable, OnClickListener and
 * OnCheckedChangeListener built in the constructor calls back into this one object, tagged with
 * its own source id. The _internalCallback methods below switch on that id.
 */
public class ItemPassengerFormBindingImpl extends ItemPassengerFormBinding implements kz.pritaza.bilet.ktjbilets.generated.callback.Runnable.Listener, kz.pritaza.bilet.ktjbilets.generated.callback.OnClickListener.Listener, kz.pritaza.bilet.ktjbilets.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Stays null because the layout includes no nested binding layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids that have no binding expressions of their own to slots 30 to 35 of the
        // bindings array, so mapBindings can still find those views and hand them to the
        // superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ib_arrow, 30);
        sViewsWithIds.put(R.id.ib_error, 31);
        sViewsWithIds.put(R.id.ib_close, 32);
        sViewsWithIds.put(R.id.passengerHeader, 33);
        sViewsWithIds.put(R.id.scrollView, 34);
        sViewsWithIds.put(2131364277, 35);
    }

    /**
     * Created lazily on the first bind that has a non-null form, then reused. Each later bind only
     * repoints it at the current form through setValue.
     */
    private AfterTextChangedImpl mPassengerFormOnIINChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * Pending-change bits: bits 0 to 27 are the properties listed in the trailing flag mapping,
     * and bit 28 means a full rebind. Every read and write is done under synchronized(this).
     * Starting at all ones (-1) makes the object report pending bindings even before the
     * constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;
    /**
     * The mboundViewN fields hold the views at binding slot N that the superclass exposes under no
     * public name. The number matches the index into the bindings array.
     */
    private final android.widget.LinearLayout mboundView0;
    private final com.google.android.material.textfield.TextInputLayout mboundView10;
    private final com.google.android.material.textfield.TextInputEditText mboundView11;
    private final com.google.android.material.textfield.TextInputEditText mboundView12;
    private final com.google.android.material.textfield.TextInputLayout mboundView13;
    private final com.google.android.material.textfield.TextInputEditText mboundView16;
    private final com.google.android.material.textfield.TextInputLayout mboundView17;
    private final com.google.android.material.textfield.TextInputEditText mboundView18;
    private final com.google.android.material.textfield.TextInputLayout mboundView21;
    private final android.widget.AutoCompleteTextView mboundView22;
    private final android.widget.AutoCompleteTextView mboundView24;
    private final android.widget.LinearLayout mboundView27;
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    private final android.widget.AutoCompleteTextView mboundView4;
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    private final android.widget.LinearLayout mboundView7;
    private final com.google.android.material.textfield.TextInputEditText mboundView9;
    /**
     * Each callback is constructed with its source id, which the _internalCallback switches use to
     * pick an action. For example, mCallback27 carries id 2, and case 2 of _internalCallbackRun
     * marks the discount number valid.
     */
    private final java.lang.Runnable mCallback27;
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback30;
    private final java.lang.Runnable mCallback28;
    private final java.lang.Runnable mCallback32;
    private final java.lang.Runnable mCallback31;
    private final java.lang.Runnable mCallback37;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback36;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback33;
    private final java.lang.Runnable mCallback29;
    private final java.lang.Runnable mCallback34;

    /**
     * Asks mapBindings to collect 36 views (slots 0 to 35) from the inflated root, using the id
     * map above for slots 30 to 35. The resulting array is then passed to the private constructor.
     */
    public ItemPassengerFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private ItemPassengerFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the number of observable local fields: 0 for useDiscount, 1 for
        // passengerFormUi and 2 for the form itself. These match the updateRegistration ids and
        // the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (com.google.android.material.textfield.TextInputLayout) bindings[25]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (android.widget.CheckBox) bindings[28]
                , (android.widget.CheckBox) bindings[29]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (android.widget.AutoCompleteTextView) bindings[14]
                , (com.google.android.material.textfield.TextInputEditText) bindings[26]
                , (com.google.android.material.textfield.TextInputLayout) bindings[23]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.LinearLayout) bindings[33]
                , (com.google.android.material.textfield.TextInputEditText) bindings[20]
                , (com.google.android.material.textfield.TextInputLayout) bindings[35]
                , (android.widget.RelativeLayout) bindings[34]
                , (androidx.appcompat.widget.SwitchCompat) bindings[2]
                , (androidx.appcompat.widget.SwitchCompat) bindings[19]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (android.widget.TextView) bindings[1]
        );
        // Each bound view's layout tag is cleared once the view has been taken from the bindings
        // array. The slot-mapping tags have no further use after mapping.
        this.birthDateInput.setTag(null);
        this.cardNumberInput.setTag(null);
        this.checkboxRememberPassenger.setTag(null);
        this.checkboxWithoutPlace.setTag(null);
        this.docNumberInput.setTag(null);
        this.docTypeSelector.setTag(null);
        this.etBirthDate.setTag(null);
        this.genderInputLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.textfield.TextInputEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.textfield.TextInputEditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.textfield.TextInputLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (com.google.android.material.textfield.TextInputEditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.google.android.material.textfield.TextInputLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.google.android.material.textfield.TextInputEditText) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (com.google.android.material.textfield.TextInputLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.AutoCompleteTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.AutoCompleteTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.AutoCompleteTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        this.mboundView9.setTag(null);
        this.phoneEditText.setTag(null);
        this.switchDiscount.setTag(null);
        this.switchIin.setTag(null);
        this.textInputLayoutLastName.setTag(null);
        this.tvPassenger.setTag(null);
        // Tags the root with this binding so the library can look up the binding object from the
        // view later.
        setRootTag(root);
        // listeners
        this.mCallback27 = new kz.pritaza.bilet.ktjbilets.generated.callback.Runnable(this, 2);
        this.mCallback39 = new kz.pritaza.bilet.ktjbilets.generated.callback.OnClickListener(this, 14);
        this.mCallback30 = new kz.pritaza.bilet.ktjbilets.generated.callback.OnClickListener(this, 5);
        this.mCallback28 = new kz.pritaza.bilet.ktjbilets.generated.callback.Runnable(this, 3);
        this.mCallback32 = new kz.pritaza.bilet.ktjbilets.generated.callback.Runnable(this, 7);
        this.mCallback31 = new kz.pritaza.bilet.ktjbilets.generated.callback.Runnable(this, 6);
        this.mCallback37 = new kz.pritaza.bilet.ktjbilets.generated.callback.Runnable(this, 12);
        this.mCallback38 = new kz.pritaza.bilet.ktjbilets.generated.callback.OnClickListener(this, 13);
        this.mCallback26 = new kz.pritaza.bilet.ktjbilets.generated.callback.OnClickListener(this, 1);
        this.mCallback35 = new kz.pritaza.bilet.ktjbilets.generated.callback.OnClickListener(this, 10);
        this.mCallback36 = new kz.pritaza.bilet.ktjbilets.generated.callback.OnClickListener(this, 11);
        this.mCallback33 = new kz.pritaza.bilet.ktjbilets.generated.callback.OnCheckedChangeListener(this, 8);
        this.mCallback29 = new kz.pritaza.bilet.ktjbilets.generated.callback.Runnable(this, 4);
        this.mCallback34 = new kz.pritaza.bilet.ktjbilets.generated.callback.Runnable(this, 9);
        // Schedules the first full bind. This is what triggers the one-time setup block in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the value rather than ORing it in, so only bit 28 is left set. This still
            // rebinds everything, because every mask tested in executeBindings includes
            // 0x10000000.
            mDirtyFlags = 0x10000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a property change or a full invalidation, counts as a pending
            // rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 22 is the only variable this layout accepts. Any other id is rejected by
        // returning false, so the caller can tell the variable was not consumed.
        if (22 == variableId) {
            setPassengerForm((kz.pritaza.bilet.ktjbilets.models.PassengerForm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPassengerForm(@Nullable kz.pritaza.bilet.ktjbilets.models.PassengerForm PassengerForm) {
        // Registers the new form as observable local field 2 before it is stored, so that the
        // form's property notices arrive through onFieldChange case 2. Passing null drops the
        // observer from the previous form.
        updateRegistration(2, PassengerForm);
        this.mPassengerForm = PassengerForm;
        synchronized(this) {
            // Bit 0x4 is part of almost every mask in executeBindings, so replacing the form
            // refreshes every form-derived value. The only exception is the one-time setup block,
            // which tests only bit 28.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding using the same id 22 that setVariable accepts.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the useDiscount
        // ObservableBoolean, 1 for the PassengerFormUi and 2 for the PassengerForm. Returning true
        // tells the library the change matters and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePassengerFormUseDiscount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePassengerFormPassengerFormUi((kz.pritaza.bilet.ktjbilets.models.forms.PassengerFormUi) object, fieldId);
            case 2 :
                return onChangePassengerForm((kz.pritaza.bilet.ktjbilets.models.PassengerForm) object, fieldId);
        }
        return false;
    }
    private boolean onChangePassengerFormUseDiscount(androidx.databinding.ObservableBoolean PassengerFormUseDiscount, int fieldId) {
        // Only whole-object notices are mapped. ObservableBoolean reports a change of its value as
        // a BR._all change, which sets bit 0x1 and refreshes the discount-dependent visibilities
        // and switch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassengerFormPassengerFormUi(kz.pritaza.bilet.ktjbilets.models.forms.PassengerFormUi PassengerFormPassengerFormUi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassengerForm(kz.pritaza.bilet.ktjbilets.models.PassengerForm PassengerForm, int fieldId) {
        // A whole-object notice sets 0x4, the same bit as replacing the form, so every
        // form-derived value is read again on the next bind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the mask and clears it under the lock. A change that arrives while binding is
        // running sets bits in the fresh mask, which schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PassengerForm passengerForm = mPassengerForm;
        // The date mask is fetched only on a full invalidation, because it is used only by the
        // one-time setup block below.
        DateMask dateMask = (dirtyFlags & 0x10000000L) != 0 ? FormValidator.getDateMask() : null;
        boolean iinValid = false;
        java.lang.String iin = null;
        androidx.databinding.ObservableBoolean useDiscount = null;
        boolean isInternationalTrip = false;
        java.lang.Integer tariffId = null;
        boolean useDiscountChecked = false;
        int discountHiddenVisibility = 0;
        int cardNumberVisibility = 0;
        boolean birthdayRequired = false;
        int birthDateVisibility = 0;
        java.lang.String tariffTitle = null;
        boolean tariffIsKid = false;
        java.lang.String patronymic = null;
        java.lang.String docNumber = null;
        PassengerFormUi passengerFormUi = null;
        float letterSpacing = 0;
        int docNumberLength = 0;
        boolean isNumber = false;
        int docNumberInputType = 0;
        java.lang.String citizenship = null;
        java.lang.String citizenshipName = null;
        java.lang.String phoneNumber = null;
        java.lang.String discountNumber = null;
        java.lang.Integer genderId = null;
        java.lang.String genderTitle = null;
        boolean iinRequired = false;
        java.lang.String iinHint = null;
        AfterTextChangedImpl iinAfterTextChanged = null;
        java.lang.String order = null;
        java.lang.String passengerTitle = null;
        boolean lastNameValid = false;
        java.lang.String lastName = null;
        boolean withoutPlace = false;
        boolean docNumberValid = false;
        boolean checked = false;
        boolean firstNameValid = false;
        java.lang.String firstName = null;
        boolean phoneNumValid = false;
        java.lang.String birthDate = null;
        boolean birthDateValid = false;
        boolean discountNumValid = false;
        int docTypeId = 0;
        DocumentTypeEnum docType = null;
        java.lang.String docTypeTitle = null;
        boolean docTypeIinRequired = false;
        java.lang.String docInfo = null;
        boolean iinSwitchEnabled = false;

        // 0x1fffffff covers bits 0 to 28. When none of these is set, no model values are read and
        // only the view updates guarded by the same masks could run, and they would all be skipped
        // too.
        if ((dirtyFlags & 0x1fffffffL) != 0) {

            // Each mask combines bit 28, bit 0x4 (form replaced) and the bits of the properties it
            // reads. For example, 0x10080004 = full rebind | isIinValid (0x80000) | form, so the
            // IIN validity is read again only when one of those three changed. When the form is
            // null, the defaults declared above stay in place.
            if ((dirtyFlags & 0x10080004L) != 0) {
                        if (passengerForm != null) {
                            // read passengerForm.isIinValid
                            iinValid = passengerForm.isIinValid();
                        }
            }
            if ((dirtyFlags & 0x10040004L) != 0) {
                        if (passengerForm != null) {
                            // read passengerForm.iin
                            iin = passengerForm.getIin();
                        }
            }
            if ((dirtyFlags & 0x10000045L) != 0) {
                        if (passengerForm != null) {
                            // read passengerForm.useDiscount
                            useDiscount = passengerForm.useDiscount;
                            // read passengerForm.isInternationalTrip
                            isInternationalTrip = passengerForm.isInternationalTrip;
                            // read passengerForm.tariffId
                            tariffId = passengerForm.getTariffId();
                        }
                        // Re-registers the discount ObservableBoolean on every pass, so a form
                        // that swaps in a new instance is observed. When the form or its
                        // useDiscount is null this clears the registration.
                        updateRegistration(0, useDiscount);

                        if ((dirtyFlags & 0x80000000000L) != 0) {
                            if(isInternationalTrip) {
                                    dirtyFlags |= 0x400000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000000000L;
                            }
                        }

                        if (useDiscount != null) {
                            // read passengerForm.useDiscount.get()
                            useDiscountChecked = useDiscount.get();
                        }
                // Bits above 28 exist only in this local snapshot and are never written back to
                // mDirtyFlags. They record which branch was taken so later code can check it. For
                // example, 0x80000000000 is set when the discount is off and is read again when
                // the gender and citizenship visibility is chosen.
                if((dirtyFlags & 0x10000005L) != 0) {
                    if(useDiscountChecked) {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                if((dirtyFlags & 0x10000005L) != 0) {
                        // The discount switch swaps the two groups: when it is checked, the
                        // card-number layout is shown and the groups bound to
                        // discountHiddenVisibility are hidden, and when it is unchecked the
                        // reverse happens.
                        discountHiddenVisibility = ((useDiscountChecked) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        cardNumberVisibility = ((useDiscountChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                        // Computed whenever this block runs. With a null form the inputs stay at
                        // their defaults (false, null, false), and UIUtil decides the result from
                        // those values.
                        birthdayRequired = UIUtil.isBirthdayRequired(
                            useDiscountChecked
                            , tariffId
                            , isInternationalTrip
                        );
            if((dirtyFlags & 0x10000045L) != 0) {
                if(birthdayRequired) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
                        // The birth-date layout is shown only when UIUtil reports the birthday as
                        // required. Otherwise it is removed from layout with GONE.
                        birthDateVisibility = ((birthdayRequired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if ((dirtyFlags & 0x10000044L) != 0) {

                        // Turns the numeric tariff id into its display title using the root view's
                        // Context, so the selector shows text rather than an id.
                        tariffTitle = Converters.tariffIdToString(getRoot().getContext(),
                                tariffId);

                        // This compares an Integer with an int, so tariffId is unboxed. A null
                        // tariffId counts as not a kid tariff.
                        tariffIsKid = tariffId != null && tariffId == TicketTariff.KID.getCode();
                    if(tariffIsKid) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x10002004L) != 0) {
                        if (passengerForm != null) {
                            // read passengerForm.patronymic
                            patronymic = passengerForm.getPatronymic();
                        }
            }
            if ((dirtyFlags & 0x10008004L) != 0) {
                        if (passengerForm != null) {
                            // read passengerForm.docNumber
                            docNumber = passengerForm.getDocNumber();
                        }
            }
            // The PassengerFormUi object is read and registered as local field 1 whenever the
            // form, the object itself or any of its three tracked properties changed. A form that
            // replaces its UI object is therefore observed again.
            if ((dirtyFlags & 0x1000003eL) != 0) {
                        if (passengerForm != null) {
                            // read passengerForm.passengerFormUi
                            passengerFormUi = passengerForm.getPassengerFormUi();
                        }
                        updateRegistration(1, passengerFormUi);
                if ((dirtyFlags & 0x10000016L) != 0) {
                            if (passengerFormUi != null) {
                                // read passengerForm.passengerFormUi.letterSpacing
                                letterSpacing = passengerFormUi.getLetterSpacing();
                            }
                }
                if ((dirtyFlags & 0x10000026L) != 0) {
                            if (passengerFormUi != null) {
                                // read passengerForm.passengerFormUi.docNumberLength
                                docNumberLength = passengerFormUi.getDocNumberLength();
                            }
                }
                if ((dirtyFlags & 0x1000000eL) != 0) {

                        if (passengerFormUi != null) {
                            // read passengerForm.passengerFormUi.isNumber
                            isNumber = passengerFormUi.getIsNumber();
                        }
                    if(isNumber) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                        // Chooses between a numeric keyboard and a text keyboard for the
                        // document-number field. For example, isNumber true gives
                        // TYPE_CLASS_NUMBER, and false or a null UI object gives TYPE_CLASS_TEXT.
                        docNumberInputType = ((isNumber) ? (InputType.TYPE_CLASS_NUMBER) : (InputType.TYPE_CLASS_TEXT));
                }
            }
            if ((dirtyFlags & 0x10400004L) != 0) {

                        if (passengerForm != null) {
                            // read passengerForm.citizenship
                            citizenship = passengerForm.getCitizenship();
                        }

                        // The form stores a country code, and the view shows the name that
                        // Converters maps it to. The inverse listener for mboundView22 converts
                        // the name back to a code.
                        citizenshipName = Converters.countryCodeToName(getRoot().getContext(),
                                citizenship);
            }
            if ((dirtyFlags & 0x10100004L) != 0) {
                        if (passengerForm != null) {
                            // read passengerForm.phoneNumber
                            phoneNumber = passengerForm.getPhoneNumber();
                        }
            }
            if ((dirtyFlags & 0x10000084L) != 0) {
                        if (passengerForm != null) {
                            // read passengerForm.discountNumber
                            discountNumber = passengerForm.getDiscountNumber();
                        }
            }
            if ((dirtyFlags & 0x10800004L) != 0) {

                        if (passengerForm != null) {
                            // read passengerForm.genderId
                            genderId = passengerForm.getGenderId();
                        }

                        // The form stores a numeric gender id, while the selector shows its title.
                        // The mboundView24 inverse listener maps the title back to an id.
                        genderTitle = Converters.genderIdToString(getRoot().getContext(),
                                genderId);
            }
            // The mask includes docTypeId (0x4000) as well as iinRequired (0x20000), because the
            // IIN switch's checked state depends on both.
            if ((dirtyFlags & 0x10024004L) != 0) {
                        if (passengerForm != null) {
                            // read passengerForm.iinRequired
                            iinRequired = passengerForm.getIinRequired();
                        }
                    // A false result sets marker 0x80000000, which makes the IIN-switch code below
                    // consult the document type instead.
                    if(iinRequired) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                if((dirtyFlags & 0x10020004L) != 0) {
                    if(iinRequired) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                // Appends an asterisk to the IIN hint when the IIN is required, matching the
                // starred hints set up for the other mandatory fields.
                if((dirtyFlags & 0x10020004L) != 0) {
                    if (iinRequired) {
                        iinHint = mboundView17.getResources().getString(2132017597) + "*";
                    } else {
                        iinHint = mboundView17.getResources().getString(2132017597);
                    }
                }
            }
            // Runs only when the form object was replaced or everything was invalidated, because
            // the watcher target and the order number belong to the form instance itself.
            if ((dirtyFlags & 0x10000004L) != 0) {

                        if (passengerForm != null) {
                            if (mPassengerFormOnIINChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                                mPassengerFormOnIINChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                            }
                            // setValue returns null for a null form, so the watcher passed to the
                            // IIN field is null rather than one pointing at no form.
                            iinAfterTextChanged = mPassengerFormOnIINChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(passengerForm);
                            // read passengerForm.order
                            order = passengerForm.order;
                        }

                        // When the form is null, order stays null and Java string concatenation
                        // appends the text null to the resource string.
                        passengerTitle = tvPassenger.getResources().getString(2132017845) + order;
            }
            if ((dirtyFlags & 0x10000404L) != 0) {
                        if (passengerForm != null) {
                            // read passengerForm.isLastNameValid
                            lastNameValid = passengerForm.isLastNameValid();
                        }
            }
            if ((dirtyFlags & 0x10000204L) != 0) {
                        if (passengerForm != null) {
                            // read passengerForm.lastName
                            lastName = passengerForm.getLastName();
                        }
            }
            if ((dirtyFlags & 0x18000004L) != 0) {
                        if (passengerForm != null) {
                            // read passengerForm.withoutPlace
                            withoutPlace = passengerForm.isWithoutPlace();
                        }
            }
            if ((dirtyFlags & 0x10010004L) != 0) {
                        if (passengerForm != null) {
                            // read passengerForm.isDocNumberValid
                            docNumberValid = passengerForm.isDocNumberValid();
                        }
            }
            if ((dirtyFlags & 0x14000004L) != 0) {
                        if (passengerForm != null) {
                            // read passengerForm.isChecked
                            checked = passengerForm.isChecked();
                        }
            }
            if ((dirtyFlags & 0x10001004L) != 0) {
                        if (passengerForm != null) {
                            // read passengerForm.isFirstNameValid
                            firstNameValid = passengerForm.isFirstNameValid();
                        }
            }
            if ((dirtyFlags & 0x10000804L) != 0) {
                        if (passengerForm != null) {
                            // read passengerForm.firstName
                            firstName = passengerForm.getFirstName();
                        }
            }
            if ((dirtyFlags & 0x10200004L) != 0) {
                        if (passengerForm != null) {
                            // read passengerForm.isPhoneNumValid
                            phoneNumValid = passengerForm.isPhoneNumValid();
                        }
            }
            if ((dirtyFlags & 0x11000004L) != 0) {
                        if (passengerForm != null) {
                            // read passengerForm.birthDate
                            birthDate = passengerForm.getBirthDate();
                        }
            }
            if ((dirtyFlags & 0x12000004L) != 0) {
                        if (passengerForm != null) {
                            // read passengerForm.isBirthDateValid
                            birthDateValid = passengerForm.isBirthDateValid();
                        }
            }
            if ((dirtyFlags & 0x10000104L) != 0) {
                        if (passengerForm != null) {
                            // read passengerForm.isDiscountNumValid
                            discountNumValid = passengerForm.isDiscountNumValid();
                        }
            }
            if ((dirtyFlags & 0x10004004L) != 0) {
                        if (passengerForm != null) {
                            // read passengerForm.docTypeId
                            docTypeId = passengerForm.getDocTypeId();
                        }

                        // The document type enum is looked up from the numeric id. The helper text
                        // stays null when byId finds no match, so docInfo is never read from a
                        // null enum.
                        docType = DocumentTypeEnum.byId(docTypeId);
                        docTypeTitle = Converters.docIdToString(getRoot().getContext(), docTypeId);
                        docTypeIinRequired = UIUtil.isIINRequired(docTypeId);
                        if (docType != null) {
                            docInfo = docType.getDocInfo(getRoot().getContext());
                        }
                        // When the document type itself requires the IIN, the IIN switch is
                        // disabled, so the user cannot turn the requirement off.
                        iinSwitchEnabled = !docTypeIinRequired;
            }
        }

        // the "without place" checkbox is shown only for a kid tariff with a non-zero position
        boolean hasPosition = false;
        if ((dirtyFlags & 0x400000000L) != 0) {
            // A null form counts as position 0, so the without-place checkbox stays hidden.
            hasPosition = (passengerForm != null ? passengerForm.getPosition() : 0) != 0;
        }
        // GONE only when the discount is off (marker set) and the trip is domestic. For example:
        // discount off and international gives VISIBLE, discount off and domestic gives GONE. When
        // the discount is on, the marker is absent, but the value is then overridden to GONE
        // below.
        int internationalTripVisibility = ((dirtyFlags & 0x80000000000L) != 0 && !isInternationalTrip) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        // When the form's own iinRequired is false, the requirement is taken from the document
        // type instead, read from the form's docTypeId, or from the local value when the form is
        // null. Otherwise the value computed in the document-type block is used.
        boolean docIinRequired = (dirtyFlags & 0x80000000L) != 0
                ? UIUtil.isIINRequired(passengerForm != null ? passengerForm.getDocTypeId() : docTypeId) : docTypeIinRequired;
        // The switch is checked if either the form requires the IIN or its document type does.
        // Example: iinRequired false and a document type for which isIINRequired is true leaves
        // the switch checked and, per iinSwitchEnabled, disabled.
        boolean iinSwitchChecked = (dirtyFlags & 0x10024004L) != 0 ? (iinRequired ? true : docIinRequired) : false;
        int withoutPlaceVisibility = 0;
        if ((dirtyFlags & 0x10000044L) != 0) {
            // A non-kid tariff overrides any position, so the without-place checkbox appears only
            // for a kid tariff.
            if (!tariffIsKid) {
                hasPosition = false;
            }
            if(hasPosition) {
                    dirtyFlags |= 0x40000000000L;
            }
            else {
                    dirtyFlags |= 0x20000000000L;
            }
            withoutPlaceVisibility = ((hasPosition) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        int genderCitizenshipVisibility = 0;
        if ((dirtyFlags & 0x10000005L) != 0) {
            // While the discount is used, the gender and citizenship layouts are hidden.
            // Otherwise, the international-trip rule above decides.
            genderCitizenshipVisibility = ((useDiscountChecked) ? (android.view.View.GONE) : (internationalTripVisibility));
        }

        // Runs only on a full invalidation. It installs list adapters, click and focus callbacks,
        // and text watchers, and appends an asterisk to the hints of mandatory fields. Since these
        // never depend on form values, they are not repeated on ordinary property changes.
        if ((dirtyFlags & 0x10000000L) != 0) {
            this.birthDateInput.setHint(birthDateInput.getResources().getString(2132017217)+"*");
            this.cardNumberInput.setHelperText("13 "+cardNumberInput.getResources().getString(2132017307));
            this.checkboxRememberPassenger.setOnClickListener(mCallback38);
            this.checkboxWithoutPlace.setOnClickListener(mCallback39);
            this.docNumberInput.setHint(docNumberInput.getResources().getString(2132017990)+"*");
            BindingAdapters.setAdapter(this.docTypeSelector, DocumentTypeEnum.titleList(getRoot().getContext()));
            this.docTypeSelector.setOnClickListener(mCallback30);
            // Attaching an InverseBindingListener as the after-text watcher is what makes the
            // field two-way: each edit runs the matching listener below, which writes the
            // converted value into the form.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.docTypeSelector, null, null, null, docTypeSelectorandroidTextAttrChanged);
            BindingAdapters.setDateValidator(this.etBirthDate, dateMask);
            // Hands the focus Runnable and the related layout to BindingAdapters. When the
            // Runnable runs, it reaches case 12 of _internalCallbackRun, which marks the birth
            // date valid on the current form.
            BindingAdapters.onFocusChange(this.etBirthDate, mCallback37, birthDateInput);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBirthDate, null, null, null, etBirthDateandroidTextAttrChanged);
            this.genderInputLayout.setHint(genderInputLayout.getResources().getString(2132017574)+"*");
            this.mboundView10.setHint(mboundView10.getResources().getString(2132017557)+"*");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, null, null, null, mboundView11androidTextAttrChanged);
            // Where null is passed as the layout, only the Runnable is supplied. Its source id
            // still selects which validity flag _internalCallbackRun resets.
            BindingAdapters.onFocusChange(this.mboundView11, mCallback29, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, null, null, null, mboundView12androidTextAttrChanged);
            this.mboundView13.setHint(mboundView13.getResources().getString(2132017429)+"*");
            BindingAdapters.onFocusChange(this.mboundView16, mCallback31, docNumberInput);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView16, null, null, null, mboundView16androidTextAttrChanged);
            BindingAdapters.onFocusChange(this.mboundView18, mCallback32, null);
            this.mboundView21.setHint(mboundView21.getResources().getString(2132017320)+"*");
            BindingAdapters.setAdapter(this.mboundView22, Provider.getCountryList(getRoot().getContext()));
            this.mboundView22.setOnClickListener(mCallback35);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView22, null, null, null, mboundView22androidTextAttrChanged);
            BindingAdapters.setAdapter(this.mboundView24, Gender.getTitleList(getRoot().getContext()));
            this.mboundView24.setOnClickListener(mCallback36);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView24, null, null, null, mboundView24androidTextAttrChanged);
            this.mboundView3.setHint(mboundView3.getResources().getString(2132018023)+"*");
            BindingAdapters.setAdapter(this.mboundView4, TicketTariff.getTitleList(getRoot().getContext()));
            this.mboundView4.setOnClickListener(mCallback26);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            BindingAdapters.onFocusChange(this.mboundView6, mCallback27, cardNumberInput);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, null, null, null, mboundView9androidTextAttrChanged);
            BindingAdapters.onFocusChange(this.mboundView9, mCallback28, null);
            BindingAdapters.onFocusChange(this.phoneEditText, mCallback34, phoneInputLayout);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEditText, null, null, null, phoneEditTextandroidTextAttrChanged);
            // The discount switch is two-way through an inverse listener that writes into the
            // form's ObservableBoolean. The resulting notice then re-runs the visibility logic
            // through local field 0.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDiscount, null, switchDiscountandroidCheckedAttrChanged);
            // The IIN switch uses a checked-change callback (source id 8) rather than an inverse
            // listener. The callback sets the form's iinRequired from the new checked state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchIin, mCallback33, null);
            this.textInputLayoutLastName.setHint(textInputLayoutLastName.getResources().getString(2132017624)+"*");
        }
        if ((dirtyFlags & 0x10000045L) != 0) {
            this.birthDateInput.setVisibility(birthDateVisibility);
        }
        if ((dirtyFlags & 0x10000005L) != 0) {
            this.cardNumberInput.setVisibility(cardNumberVisibility);
            this.genderInputLayout.setVisibility(genderCitizenshipVisibility);
            this.mboundView21.setVisibility(genderCitizenshipVisibility);
            this.mboundView27.setVisibility(discountHiddenVisibility);
            this.mboundView7.setVisibility(discountHiddenVisibility);
            // Sets the switch from the form's value. With a null form or a null useDiscount, the
            // switch is set unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDiscount, useDiscountChecked);
        }
        if ((dirtyFlags & 0x14000004L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxRememberPassenger, checked);
        }
        if ((dirtyFlags & 0x18000004L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxWithoutPlace, withoutPlace);
        }
        if ((dirtyFlags & 0x10000044L) != 0) {
            this.checkboxWithoutPlace.setVisibility(withoutPlaceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, tariffTitle);
        }
        if ((dirtyFlags & 0x10004004L) != 0) {
            this.docNumberInput.setHelperText(docInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.docTypeSelector, docTypeTitle);
            this.switchIin.setEnabled(iinSwitchEnabled);
        }
        if ((dirtyFlags & 0x11000004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBirthDate, birthDate);
        }
        if ((dirtyFlags & 0x12000004L) != 0) {
            BindingAdapters.setError(this.etBirthDate, etBirthDate.getResources().getString(2132017612), birthDateValid);
        }
        if ((dirtyFlags & 0x10000804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, firstName);
        }
        if ((dirtyFlags & 0x10001004L) != 0) {
            BindingAdapters.setError(this.mboundView11, mboundView11.getResources().getString(2132017473), firstNameValid);
        }
        if ((dirtyFlags & 0x10002004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, patronymic);
        }
        if ((dirtyFlags & 0x1000000eL) != 0) {
            // setInputType exists from API 3 and setLetterSpacing from API 21. These checks skip
            // the calls on older platforms.
            if (getBuildSdkInt() >= 3) {
                this.mboundView16.setInputType(docNumberInputType);
            }
        }
        if ((dirtyFlags & 0x10000016L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.mboundView16.setLetterSpacing(letterSpacing);
            }
        }
        if ((dirtyFlags & 0x10000026L) != 0) {
            // Caps the document-number length at the value supplied by the UI object, which is 0
            // when that object is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.mboundView16, docNumberLength);
        }
        if ((dirtyFlags & 0x10008004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, docNumber);
        }
        if ((dirtyFlags & 0x10010004L) != 0) {
            BindingAdapters.setError(this.mboundView16, mboundView16.getResources().getString(2132017613), docNumberValid);
        }
        if ((dirtyFlags & 0x10020004L) != 0) {
            this.mboundView17.setHint(iinHint);
            // The IIN text field is editable only while the form marks the IIN as required.
            this.mboundView18.setEnabled(iinRequired);
        }
        if ((dirtyFlags & 0x10040004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, iin);
        }
        if ((dirtyFlags & 0x10000004L) != 0) {
            // Re-installed on each form change, because the after-text-changed target is the form
            // instance. The same watcher also carries the inverse listener that copies the IIN
            // text into the form.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView18, null, null, iinAfterTextChanged, mboundView18androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassenger, passengerTitle);
        }
        if ((dirtyFlags & 0x10080004L) != 0) {
            BindingAdapters.setError(this.mboundView18, mboundView18.getResources().getString(2132017473), iinValid);
        }
        if ((dirtyFlags & 0x10400004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, citizenshipName);
        }
        if ((dirtyFlags & 0x10800004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, genderTitle);
        }
        if ((dirtyFlags & 0x10000084L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, discountNumber);
        }
        if ((dirtyFlags & 0x10000104L) != 0) {
            BindingAdapters.setError(this.mboundView6, mboundView6.getResources().getString(2132017473), discountNumValid);
        }
        if ((dirtyFlags & 0x10000204L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, lastName);
        }
        if ((dirtyFlags & 0x10000404L) != 0) {
            BindingAdapters.setError(this.mboundView9, mboundView9.getResources().getString(2132017473), lastNameValid);
        }
        if ((dirtyFlags & 0x10100004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, phoneNumber);
        }
        if ((dirtyFlags & 0x10200004L) != 0) {
            BindingAdapters.setError(this.phoneEditText, phoneEditText.getResources().getString(2132017531), phoneNumValid);
        }
        if ((dirtyFlags & 0x10024004L) != 0) {
            // Applies the combined result of the form flag and the document-type rule computed
            // above.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchIin, iinSwitchChecked);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * The form that receives IIN edits. It is replaced each time the form object changes.
         */
        private kz.pritaza.bilet.ktjbilets.models.PassengerForm value;
        /**
         * Returns this only when a form was given. Callers install the returned value as the
         * watcher, so a null form means no forwarding watcher is installed.
         */
        public AfterTextChangedImpl setValue(kz.pritaza.bilet.ktjbilets.models.PassengerForm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards the raw Editable to the form's own IIN change handling. This relies on
            // setValue having stored a non-null form before the watcher was installed.
            this.value.onIINChange(arg0);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener docTypeSelectorandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of passengerForm.docTypeId
            java.lang.String docTypeTitle = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(docTypeSelector);
            PassengerForm passengerForm = mPassengerForm;
            if (passengerForm != null) {
                Converters.docTitleToId(getRoot().getContext(), docTypeTitle);
                passengerForm.setDocTypeId(Converters.docTitleToId(getRoot().getContext(), docTypeTitle));
            }
        }
    };
    /**
     * Copies the birth-date text into the form exactly as typed. The date mask set up earlier is
     * applied by BindingAdapters, not here.
     */
    private androidx.databinding.InverseBindingListener etBirthDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of passengerForm.birthDate
            java.lang.String birthDate = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBirthDate);
            PassengerForm passengerForm = mPassengerForm;
            if (passengerForm != null) {
                passengerForm.setBirthDate(birthDate);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of passengerForm.firstName
            java.lang.String firstName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            PassengerForm passengerForm = mPassengerForm;
            if (passengerForm != null) {
                passengerForm.setFirstName(firstName);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView12androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of passengerForm.patronymic
            java.lang.String patronymic = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            PassengerForm passengerForm = mPassengerForm;
            if (passengerForm != null) {
                passengerForm.setPatronymic(patronymic);
            }
        }
    };
    /**
     * Stores the document-number text unchanged. Length and keyboard limits are imposed on the
     * view by the UI-settings bindings above.
     */
    private androidx.databinding.InverseBindingListener mboundView16androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of passengerForm.docNumber
            java.lang.String docNumber = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView16);
            PassengerForm passengerForm = mPassengerForm;
            if (passengerForm != null) {
                passengerForm.setDocNumber(docNumber);
            }
        }
    };
    /**
     * Works alongside the IIN AfterTextChangedImpl: this listener stores the text, while the
     * form's onIINChange receives the same Editable.
     */
    private androidx.databinding.InverseBindingListener mboundView18androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of passengerForm.iin
            java.lang.String iin = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView18);
            PassengerForm passengerForm = mPassengerForm;
            if (passengerForm != null) {
                passengerForm.setIin(iin);
            }
        }
    };
    /**
     * The field displays a country name, but the form stores a code. Converters maps the typed or
     * chosen name back to a code before it is saved.
     */
    private androidx.databinding.InverseBindingListener mboundView22androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of passengerForm.citizenship
            java.lang.String countryName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView22);
            PassengerForm passengerForm = mPassengerForm;
            if (passengerForm != null) {
                Converters.countryNameToCode(getRoot().getContext(), countryName);
                passengerForm.setCitizenship(Converters.countryNameToCode(getRoot().getContext(), countryName));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView24androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of passengerForm.genderId
            java.lang.String genderTitle = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView24);
            PassengerForm passengerForm = mPassengerForm;
            if (passengerForm != null) {
                Converters.genderTitleToId(getRoot().getContext(), genderTitle);
                passengerForm.setGenderId(Converters.genderTitleToId(getRoot().getContext(), genderTitle));
            }
        }
    };
    /**
     * Converts the chosen tariff title back to an id. The form's tariff change notice (id 28) then
     * refreshes the birthday and without-place visibility.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of passengerForm.tariffId
            java.lang.String tariffTitle = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            PassengerForm passengerForm = mPassengerForm;
            if (passengerForm != null) {
                Converters.tariffTitleToId(getRoot().getContext(), tariffTitle);
                passengerForm.setTariffId(Converters.tariffTitleToId(getRoot().getContext(), tariffTitle));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of passengerForm.discountNumber
            java.lang.String discountNumber = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            PassengerForm passengerForm = mPassengerForm;
            if (passengerForm != null) {
                passengerForm.setDiscountNumber(discountNumber);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of passengerForm.lastName
            java.lang.String lastName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            PassengerForm passengerForm = mPassengerForm;
            if (passengerForm != null) {
                passengerForm.setLastName(lastName);
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of passengerForm.phoneNumber
            java.lang.String phoneNumber = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEditText);
            PassengerForm passengerForm = mPassengerForm;
            if (passengerForm != null) {
                passengerForm.setPhoneNumber(phoneNumber);
            }
        }
    };
    /**
     * Pushes the switch state into the form's ObservableBoolean. Its change notice re-enters
     * onFieldChange as local field 0 and reruns the discount visibility rules. A form without that
     * ObservableBoolean ignores the toggle.
     */
    private androidx.databinding.InverseBindingListener switchDiscountandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of passengerForm.useDiscount.get()
            boolean isChecked = switchDiscount.isChecked();
            PassengerForm passengerForm = mPassengerForm;

            if(passengerForm != null) {
                androidx.databinding.ObservableBoolean useDiscount = passengerForm.useDiscount;
                if (useDiscount != null) {
                    useDiscount.set(isChecked);
                }
            }
        }
    };

    // Listeners
    @Override
    public final void _internalCallbackRun(int sourceId) {
        // Source ids match the Runnables from the constructor and their fields in the setup block:
        // 2 for the discount number, 3 for the last name, 4 for the first name, 6 for the document
        // number, 7 for the IIN, 9 for the phone and 12 for the birth date. Each case marks that
        // one field valid on the current form. Unknown ids do nothing.
        switch(sourceId) {
            case 2: {
                // BindingAdapters.onFocusChange(mboundView6, cardNumberInput)
                kz.pritaza.bilet.ktjbilets.models.PassengerForm passengerForm = mPassengerForm;
                if (passengerForm != null) {
                    passengerForm.setDiscountNumValid(true);
                }
                break;
            }
            case 3: {
                // BindingAdapters.onFocusChange(mboundView9, null)
                kz.pritaza.bilet.ktjbilets.models.PassengerForm passengerForm = mPassengerForm;
                if (passengerForm != null) {
                    passengerForm.setLastNameValid(true);
                }
                break;
            }
            case 4: {
                // BindingAdapters.onFocusChange(mboundView11, null)
                kz.pritaza.bilet.ktjbilets.models.PassengerForm passengerForm = mPassengerForm;
                if (passengerForm != null) {
                    passengerForm.setFirstNameValid(true);
                }
                break;
            }
            case 6: {
                // BindingAdapters.onFocusChange(mboundView16, docNumberInput)
                kz.pritaza.bilet.ktjbilets.models.PassengerForm passengerForm = mPassengerForm;
                if (passengerForm != null) {
                    passengerForm.setDocNumberValid(true);
                }
                break;
            }
            case 7: {
                // BindingAdapters.onFocusChange(mboundView18, null)
                kz.pritaza.bilet.ktjbilets.models.PassengerForm passengerForm = mPassengerForm;
                if (passengerForm != null) {
                    passengerForm.setIinValid(true);
                }
                break;
            }
            case 9: {
                // BindingAdapters.onFocusChange(phoneEditText, phoneInputLayout)
                kz.pritaza.bilet.ktjbilets.models.PassengerForm passengerForm = mPassengerForm;
                if (passengerForm != null) {
                    passengerForm.setPhoneNumValid(true);
                }
                break;
            }
            case 12: {
                // BindingAdapters.onFocusChange(etBirthDate, birthDateInput)
                kz.pritaza.bilet.ktjbilets.models.PassengerForm passengerForm = mPassengerForm;
                if (passengerForm != null) {
                    passengerForm.setBirthDateValid(true);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Ids 1, 5, 10 and 11 are the tariff, document-type, country and gender selectors, and
        // only hide the soft keyboard. Ids 13 and 14 are the remember and without-place
        // checkboxes, and call the form's toggle methods. The boxes are checked again on rebind
        // from the form's isChecked and withoutPlace values.
        switch(sourceId) {
            case 1: {
                UIUtil.hideKeyboard(getRoot().getContext());
                break;
            }
            case 13: {
                kz.pritaza.bilet.ktjbilets.models.PassengerForm passengerForm = mPassengerForm;
                if (passengerForm != null) {
                    passengerForm.setChecked();
                }
                break;
            }
            case 5: {
                UIUtil.hideKeyboard(getRoot().getContext());
                break;
            }
            case 10: {
                UIUtil.hideKeyboard(getRoot().getContext());
                break;
            }
            case 11: {
                UIUtil.hideKeyboard(getRoot().getContext());
                break;
            }
            case 14: {
                kz.pritaza.bilet.ktjbilets.models.PassengerForm passengerForm = mPassengerForm;
                if (passengerForm != null) {
                    passengerForm.setWithoutPlace();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // sourceId is not checked because only one checked-change callback (id 8, the IIN switch)
        // exists. The new checked state becomes the form's iinRequired, which then drives the IIN
        // hint, its enabled state and the switch through bit 0x20000.
        kz.pritaza.bilet.ktjbilets.models.PassengerForm passengerForm = mPassengerForm;
        if (passengerForm != null) {
            passengerForm.setIinRequired(callbackArg_1);
        }
    }
}
// flag mapping
//flag 0 (0x1L): passengerForm.useDiscount
//flag 1 (0x2L): passengerForm.passengerFormUi
//flag 2 (0x4L): passengerForm
//flag 3 (0x8L): passengerForm.passengerFormUi.isNumber
//flag 4 (0x10L): passengerForm.passengerFormUi.letterSpacing
//flag 5 (0x20L): passengerForm.passengerFormUi.docNumberLength
//flag 6 (0x40L): passengerForm.tariffId
//flag 7 (0x80L): passengerForm.discountNumber
//flag 8 (0x100L): passengerForm.isDiscountNumValid
//flag 9 (0x200L): passengerForm.lastName
//flag 10 (0x400L): passengerForm.isLastNameValid
//flag 11 (0x800L): passengerForm.firstName
//flag 12 (0x1000L): passengerForm.isFirstNameValid
//flag 13 (0x2000L): passengerForm.patronymic
//flag 14 (0x4000L): passengerForm.docTypeId
//flag 15 (0x8000L): passengerForm.docNumber
//flag 16 (0x10000L): passengerForm.isDocNumberValid
//flag 17 (0x20000L): passengerForm.iinRequired
//flag 18 (0x40000L): passengerForm.iin
//flag 19 (0x80000L): passengerForm.isIinValid
//flag 20 (0x100000L): passengerForm.phoneNumber
//flag 21 (0x200000L): passengerForm.isPhoneNumValid
//flag 22 (0x400000L): passengerForm.citizenship
//flag 23 (0x800000L): passengerForm.genderId
//flag 24 (0x1000000L): passengerForm.birthDate
//flag 25 (0x2000000L): passengerForm.isBirthDateValid
//flag 26 (0x4000000L): passengerForm.isChecked
//flag 27 (0x8000000L): passengerForm.isWithoutPlace
//flag 28 (0x10000000L): invalidateAll
//flag mapping end
