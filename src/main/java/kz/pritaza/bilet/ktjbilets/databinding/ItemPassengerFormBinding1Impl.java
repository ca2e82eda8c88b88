/*
 * Keeps a PassengerForm model and one passenger entry layout in step in both directions.
 * Model-to-view work is queued as bits in mDirtyFlags by setPassengerForm, invalidateAll and the
 * onChange* handlers. executeBindings then takes those bits and re-reads and re-applies only the
 * model values whose bits are set. View-to-model work goes through the InverseBindingListener
 * fields, which copy view text or checked state back into the form, and through numbered callback
 * objects that route focus, click and checked events into the three _internalCallback*
 * dispatchers. Three observer slots are used: 0 for useDiscount, 1 for PassengerFormUi and 2 for
 * the form itself.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.InputType;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;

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
 * Implements the three callback Listener interfaces so that each callback object built in the
 * constructor can hold this binding plus a fixed source id. When its event fires, it calls back
 * into _internalCallbackRun, _internalCallbackOnClick or _internalCallbackOnCheckedChanged with
 * that id.
 */
public class ItemPassengerFormBinding1Impl extends ItemPassengerFormBinding1 implements kz.pritaza.bilet.ktjbilets.generated.callback.Runnable.Listener, kz.pritaza.bilet.ktjbilets.generated.callback.OnClickListener.Listener, kz.pritaza.bilet.ktjbilets.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * No included layouts exist, so mapBindings gets null here and only fills slots from tags and
     * from sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that mapBindings finds by view id rather than by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to a slot in the bindings array. Slots 29 and 30 are the last
        // two of the 31 slots and are cast to RelativeLayout and TextInputLayout in the super
        // call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364566, 29);
        sViewsWithIds.put(2131364276, 30);
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView10;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView11;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView12;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView15;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView16;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView17;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView20;
    /**
     * Citizenship dropdown. Its adapter comes from Provider.getCountryList, it shows a country
     * name, and its inverse listener stores the code returned by Converters.countryNameToCode.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatAutoCompleteTextView mboundView21;
    @NonNull
    private final androidx.appcompat.widget.AppCompatAutoCompleteTextView mboundView23;
    /**
     * Its visibility is tied to mboundView6: both are GONE while the discount switch is on and
     * VISIBLE while it is off.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final androidx.appcompat.widget.AppCompatAutoCompleteTextView mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Last-name text field. Its text, error state and focus Runnable (id 3) are bound further
     * down.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView9;
    // callbacks
    private final Runnable mCallback15;
    /**
     * The number in each callback field name differs from the source id it carries, which is the
     * second constructor argument. For example, mCallback16 carries id 5 and mCallback25 carries
     * id 14, and the dispatchers switch on that id.
     */
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback25;
    private final Runnable mCallback13;
    private final Runnable mCallback14;
    private final Runnable mCallback23;
    /**
     * The only checked-change callback, with id 8 and attached to switchIin, which is why
     * _internalCallbackOnCheckedChanged does not read its sourceId.
     */
    private final CompoundButton.OnCheckedChangeListener mCallback19;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback24;
    private final Runnable mCallback17;
    private final View.OnClickListener mCallback21;
    private final Runnable mCallback20;
    private final View.OnClickListener mCallback22;
    private final Runnable mCallback18;
    // listeners
    private ItemPassengerFormBinding1Impl.AfterTextChangedImpl mPassengerFormOnIINChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // Inverse Binding Event Handlers
    private InverseBindingListener docTypeSelectorandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of PassengerForm.docTypeId
            String docTypeSelectorAndroidTextkzRailwaysBiletKtjbiletsBindingConvertersDocTitleToIdComToString = TextViewBindingAdapter.getTextString(docTypeSelector);
            // localize variables for thread safety
            PassengerForm passengerForm = mPassengerForm;
            // The form is read once into a local so a concurrent setPassengerForm cannot swap it
            // between the null check and the setter. With no form, the edit is dropped.
            if (passengerForm != null) {
                Converters.docTitleToId(getRoot().getContext(), docTypeSelectorAndroidTextkzRailwaysBiletKtjbiletsBindingConvertersDocTitleToIdComToString);
                // The dropdown shows a document title, so the text is turned back into an id with
                // the root Context before it is stored in docTypeId.
                passengerForm.setDocTypeId(Converters.docTitleToId(getRoot().getContext(), docTypeSelectorAndroidTextkzRailwaysBiletKtjbiletsBindingConvertersDocTitleToIdComToString));
            }
        }
    };
    /**
     * Copies the birth date text into the form as-is. Input formatting is handled separately by
     * BindingAdapters.setDateValidator during the full bind.
     */
    private InverseBindingListener etBirthDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of PassengerForm.birthDate
            String etBirthDateAndroidTextString = TextViewBindingAdapter.getTextString(etBirthDate);
            // localize variables for thread safety
            PassengerForm passengerForm = mPassengerForm;
            // A null form means the typed date is not stored anywhere; the view keeps the text
            // until the next bind overwrites it.
            if (passengerForm != null) {
                passengerForm.setBirthDate(etBirthDateAndroidTextString);
            }
        }
    };
    /**
     * Writes first-name text from mboundView10 into the form on each text change.
     */
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of PassengerForm.firstName
            String mboundView10AndroidTextString = TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            PassengerForm passengerForm = mPassengerForm;
            if (passengerForm != null) {
                passengerForm.setFirstName(mboundView10AndroidTextString);
            }
        }
    };
    /**
     * Writes patronymic text from mboundView11 into the form. Unlike most text fields here, it has
     * no validity error or focus callback.
     */
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of PassengerForm.patronymic
            String mboundView11AndroidTextString = TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            PassengerForm passengerForm = mPassengerForm;
            if (passengerForm != null) {
                passengerForm.setPatronymic(mboundView11AndroidTextString);
            }
        }
    };
    /**
     * Writes document-number text from mboundView15 into the form. The field's input type, letter
     * spacing and max length come from PassengerFormUi.
     */
    private InverseBindingListener mboundView15androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of PassengerForm.docNumber
            String mboundView15AndroidTextString = TextViewBindingAdapter.getTextString(mboundView15);
            // localize variables for thread safety
            PassengerForm passengerForm = mPassengerForm;
            if (passengerForm != null) {
                passengerForm.setDocNumber(mboundView15AndroidTextString);
            }
        }
    };
    /**
     * Writes IIN text from mboundView17 into the form. The same text watcher also carries the
     * afterTextChanged wrapper that forwards to PassengerForm.onIINChange, installed at the
     * watcher call near the end of executeBindings.
     */
    private InverseBindingListener mboundView17androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of PassengerForm.iin
            String mboundView17AndroidTextString = TextViewBindingAdapter.getTextString(mboundView17);
            // localize variables for thread safety
            PassengerForm passengerForm = mPassengerForm;
            if (passengerForm != null) {
                passengerForm.setIin(mboundView17AndroidTextString);
            }
        }
    };
    /**
     * Maps the shown country name back to a code with Converters.countryNameToCode before storing
     * it as citizenship.
     */
    private InverseBindingListener mboundView21androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of PassengerForm.citizenship
            String mboundView21AndroidTextkzRailwaysBiletKtjbiletsBindingConvertersCountryNameToCodeComToString = TextViewBindingAdapter.getTextString(mboundView21);
            // localize variables for thread safety
            PassengerForm passengerForm = mPassengerForm;
            if (passengerForm != null) {
                Converters.countryNameToCode(getRoot().getContext(), mboundView21AndroidTextkzRailwaysBiletKtjbiletsBindingConvertersCountryNameToCodeComToString);
                passengerForm.setCitizenship(Converters.countryNameToCode(getRoot().getContext(), mboundView21AndroidTextkzRailwaysBiletKtjbiletsBindingConvertersCountryNameToCodeComToString));
            }
        }
    };
    /**
     * Maps the shown gender title back to an id with Converters.genderTitleToId before storing it
     * in genderId.
     */
    private InverseBindingListener mboundView23androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of PassengerForm.genderId
            String mboundView23AndroidTextkzRailwaysBiletKtjbiletsBindingConvertersGenderTitleToIdComToString = TextViewBindingAdapter.getTextString(mboundView23);
            // localize variables for thread safety
            PassengerForm passengerForm = mPassengerForm;
            if (passengerForm != null) {
                Converters.genderTitleToId(getRoot().getContext(), mboundView23AndroidTextkzRailwaysBiletKtjbiletsBindingConvertersGenderTitleToIdComToString);
                passengerForm.setGenderId(Converters.genderTitleToId(getRoot().getContext(), mboundView23AndroidTextkzRailwaysBiletKtjbiletsBindingConvertersGenderTitleToIdComToString));
            }
        }
    };
    /**
     * Maps the shown tariff title back to an id with Converters.tariffTitleToId before storing it
     * in tariffId.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of PassengerForm.tariffId
            String mboundView3AndroidTextkzRailwaysBiletKtjbiletsBindingConvertersTariffTitleToIdComToString = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            PassengerForm passengerForm = mPassengerForm;
            if (passengerForm != null) {
                Converters.tariffTitleToId(getRoot().getContext(), mboundView3AndroidTextkzRailwaysBiletKtjbiletsBindingConvertersTariffTitleToIdComToString);
                passengerForm.setTariffId(Converters.tariffTitleToId(getRoot().getContext(), mboundView3AndroidTextkzRailwaysBiletKtjbiletsBindingConvertersTariffTitleToIdComToString));
            }
        }
    };
    /**
     * Writes the discount number text from mboundView5 into the form.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of PassengerForm.discountNumber
            String mboundView5AndroidTextString = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            PassengerForm passengerForm = mPassengerForm;
            if (passengerForm != null) {
                passengerForm.setDiscountNumber(mboundView5AndroidTextString);
            }
        }
    };
    /**
     * Writes last-name text from mboundView8 into the form.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of PassengerForm.lastName
            String mboundView8AndroidTextString = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            PassengerForm passengerForm = mPassengerForm;
            if (passengerForm != null) {
                passengerForm.setLastName(mboundView8AndroidTextString);
            }
        }
    };
    /**
     * Writes phone text from phoneEditText into the form.
     */
    private InverseBindingListener phoneEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of PassengerForm.phoneNumber
            String phoneEditTextAndroidTextString = TextViewBindingAdapter.getTextString(phoneEditText);
            // localize variables for thread safety
            PassengerForm passengerForm = mPassengerForm;
            if (passengerForm != null) {
                passengerForm.setPhoneNumber(phoneEditTextAndroidTextString);
            }
        }
    };
    /**
     * Writes the discount switch state into the form's ObservableBoolean. executeBindings
     * registered that same object in slot 0, so a changed value comes back through
     * onChangePassengerFormUseDiscount as bit 0x1 and re-runs the discount-dependent visibilities.
     */
    private InverseBindingListener switchDiscountandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean switchDiscountJavaLangObjectNull= switchDiscount.isChecked();
            // localize variables for thread safety
            androidx.databinding.ObservableBoolean passengerFormUseDiscount = null;
            boolean passengerFormUseDiscountJavaLangObjectNull = false;
            PassengerForm passengerForm = mPassengerForm;
            if (passengerForm != null) {
                passengerFormUseDiscount = passengerForm.useDiscount;

                // Both the form and its useDiscount field may be null. In either case the switch
                // change is not stored.
                passengerFormUseDiscountJavaLangObjectNull = (passengerFormUseDiscount) != (null);
                if (passengerFormUseDiscountJavaLangObjectNull) {
                    passengerFormUseDiscount.set(switchDiscountJavaLangObjectNull);
                }
            }
        }
    };
    /**
     * One bit per tracked input. Bits up to 0x10000000 come from outside, and higher bits are set
     * inside executeBindings to record which branch a conditional took. Starting at -1 marks
     * everything pending until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree from root and fills a 31-entry array, indices 0 to 30, from
     * tags and from sViewsWithIds.
     */
    public ItemPassengerFormBinding1Impl(@NonNull DataBindingComponent container, @NonNull View root) {
        this(container, root, ViewDataBinding.mapBindings(container, root, 31, sIncludes, sViewsWithIds));
    }
    private ItemPassengerFormBinding1Impl(DataBindingComponent container, View root, Object[] bindings) {
        // The 3 is the number of observer slots; it matches slots 0 to 2 used with
        // updateRegistration. The remaining arguments hand the named views in the listed slots to
        // the base class fields.
        super(container, root, 3
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.CheckBox) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        // mapBindings located these views by their tags. Each tag is reset to null once the view
        // reference is stored.
        this.birthDateInput.setTag(null);
        this.cardNumberInput.setTag(null);
        this.checkboxRememberPassenger.setTag(null);
        this.checkboxWithoutPlace.setTag(null);
        this.docNumberInput.setTag(null);
        this.docTypeSelector.setTag(null);
        this.etBirthDate.setTag(null);
        this.genderInputLayout.setTag(null);
        this.llPassengerContent.setTag(null);
        // Views with no name in the base class are kept in mboundView fields. The number in each
        // name matches the bindings array index it is read from.
        this.mboundView10 = (com.google.android.material.textfield.TextInputEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.textfield.TextInputEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.textfield.TextInputLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (com.google.android.material.textfield.TextInputEditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.google.android.material.textfield.TextInputLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.google.android.material.textfield.TextInputEditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.google.android.material.textfield.TextInputLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.phoneEditText.setTag(null);
        this.switchDiscount.setTag(null);
        this.switchIin.setTag(null);
        this.textInputLayoutLastName.setTag(null);
        // Associates this binding with its root view, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback15 = new kz.pritaza.bilet.ktjbilets.generated.callback.Runnable(this, 4);
        mCallback16 = new kz.pritaza.bilet.ktjbilets.generated.callback.OnClickListener(this, 5);
        mCallback25 = new kz.pritaza.bilet.ktjbilets.generated.callback.OnClickListener(this, 14);
        mCallback13 = new kz.pritaza.bilet.ktjbilets.generated.callback.Runnable(this, 2);
        mCallback14 = new kz.pritaza.bilet.ktjbilets.generated.callback.Runnable(this, 3);
        mCallback23 = new kz.pritaza.bilet.ktjbilets.generated.callback.Runnable(this, 12);
        mCallback19 = new kz.pritaza.bilet.ktjbilets.generated.callback.OnCheckedChangeListener(this, 8);
        mCallback12 = new kz.pritaza.bilet.ktjbilets.generated.callback.OnClickListener(this, 1);
        mCallback24 = new kz.pritaza.bilet.ktjbilets.generated.callback.OnClickListener(this, 13);
        mCallback17 = new kz.pritaza.bilet.ktjbilets.generated.callback.Runnable(this, 6);
        mCallback21 = new kz.pritaza.bilet.ktjbilets.generated.callback.OnClickListener(this, 10);
        mCallback20 = new kz.pritaza.bilet.ktjbilets.generated.callback.Runnable(this, 9);
        mCallback22 = new kz.pritaza.bilet.ktjbilets.generated.callback.OnClickListener(this, 11);
        mCallback18 = new kz.pritaza.bilet.ktjbilets.generated.callback.Runnable(this, 7);

        // Done last so that the first executeBindings sees the full-bind bit and installs every
        // listener, adapter and hint in the one-time block.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing into them. The single bit 0x10000000 is enough because
     * every field test in the first part of executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including a leftover branch bit, counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 22 belongs to this layout and is routed to setPassengerForm. Any other id
     * returns false so the caller knows the variable was not accepted here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setPassengerForm((PassengerForm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters. updateRegistration first moves slot 2 off the old form and onto the new one;
     * passing null just clears the slot. Bit 0x4 then forces every form-based value to be re-read,
     * and property 22 is announced before the rebind is queued.
     */
    @Override
    public void setPassengerForm(@Nullable PassengerForm PassengerForm) {
        updateRegistration(2, PassengerForm);
        this.mPassengerForm = PassengerForm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration. A true result tells the base class a
     * bit was set and a rebind is needed; unknown slots or fields return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePassengerFormUseDiscount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePassengerFormPassengerFormUi((PassengerFormUi) object, fieldId);
            case 2 :
                return onChangePassengerForm((PassengerForm) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a form property id into one dirty bit. Field 0 stands for the whole object and sets
     * 0x4. For example, field 19 sets 0x200, which makes executeBindings re-read getLastName and
     * put it into mboundView8 while leaving every other view untouched.
     */
    private boolean onChangePassengerForm(PassengerForm object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Field 28 sets 0x40, which drives the tariff title, the kid-tariff check, birth-date
        // visibility and the without-place checkbox visibility.
        if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Field 6 sets 0x80, which re-reads the discount number text; field 5 below sets 0x100 for
        // its validity error.
        if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Field 19 sets 0x200 for last-name text; field 20 below sets 0x400 for the last-name
        // validity error.
        if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Field 12 sets 0x800 for first-name text; field 13 below sets 0x1000 for the first-name
        // validity error.
        if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // Field 11 sets 0x4000. It re-reads docTypeId and updates the doc type title, the helper
        // text, whether switchIin is enabled and, through mask 0x10024004, whether switchIin is
        // checked.
        if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // Field 16 sets 0x20000. It re-reads getIinRequired and updates the IIN hint, whether
        // mboundView17 is enabled and the checked state of switchIin.
        if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // Field 26 sets 0x100000 for phone text; field 25 below sets 0x200000 for the phone
        // validity error.
        if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        // Field 4 sets 0x400000 so the stored citizenship code is converted back to a shown
        // country name.
        if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        // Field 1 sets 0x1000000 for birth date text; field 2 below sets 0x2000000 for its
        // validity error.
        if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        // Fields 3 and 29 set 0x4000000 and 0x8000000, which re-read isChecked and isWithoutPlace
        // for the two checkboxes.
        if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 of PassengerFormUi sets 0x2, which refreshes all three document-number settings.
     * Fields 18, 21 and 9 set 0x8 for the input type, 0x10 for letter spacing and 0x20 for max
     * length.
     */
    private boolean onChangePassengerFormPassengerFormUi(PassengerFormUi object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only field id 0 of the ObservableBoolean is acted on; it sets 0x1 to re-run the
     * discount-dependent visibilities and the switch state.
     */
    private boolean onChangePassengerFormUseDiscount(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the bits and clears them under the lock. Changes that arrive while this method runs
     * set new bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PassengerForm passengerForm = mPassengerForm;
        // The date mask is fetched only on a full bind. The only place it is used,
        // setDateValidator, sits in the block that also needs 0x10000000, so the null in other
        // passes is never applied.
        DateMask formValidatorDateMask = ((dirtyFlags & 0x10000000L) != 0) ? FormValidator.getDateMask() : null;
        float passengerFormUiLetterSpacing = 0f;
        int passengerFormUiDocNumberLength = 0;
        String passengerFormPhoneNumber = null;
        int mboundView6Visibility = 0;
        String passengerFormDiscountNumber = null;
        boolean passengerFormLastNameValid = false;
        String passengerFormLastName = null;
        boolean passengerFormDocNumberValid = false;
        boolean passengerFormFirstNameValid = false;
        String passengerFormFirstName = null;
        boolean passengerFormPhoneNumValid = false;
        String passengerFormBirthDate = null;
        boolean passengerFormBirthDateValid = false;
        boolean passengerFormDiscountNumValid = false;
        boolean docTypeIinRequired = false;
        int passengerFormDocTypeId = 0;
        boolean passengerFormUseDiscountValue = false;
        String passengerFormPatronymic = null;
        int mboundView15InputType = 0;
        boolean passengerFormChecked = false;
        boolean passengerFormIsInternationalTrip = false;
        String passengerFormIin = null;
        int cardNumberInputVisibility = 0;
        boolean passengerFormIinValid = false;
        String passengerFormDocNumber = null;
        String genderTitle = null;
        String citizenshipName = null;
        boolean passengerFormWithoutPlace = false;
        boolean switchIinEnabled = false;
        String mboundView16Hint = null;
        boolean tariffIsKid = false;
        int birthDateInputVisibility = 0;
        ItemPassengerFormBinding1Impl.AfterTextChangedImpl passengerFormOnIINChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        boolean passengerFormIinRequired = false;
        String docTypeTitle = null;
        String docInfo = null;
        String tariffTitle = null;

        // bits above 0x10000000 record which branch of a conditional expression was taken
        if ((dirtyFlags & 0x1fffffffL) != 0) {

            // Each mask here is the full-bind bit, plus the form bit 0x4, plus the bit for one
            // property. For example, 0x10080004 re-reads isIinValid on a full bind, a form swap or
            // field 17.
            if ((dirtyFlags & 0x10080004L) != 0 && passengerForm != null) {
                // read passengerForm.isIinValid()
                passengerFormIinValid = passengerForm.isIinValid();
            }
            if ((dirtyFlags & 0x10040004L) != 0 && passengerForm != null) {
                // read passengerForm.getIin()
                passengerFormIin = passengerForm.getIin();
            }
            // Runs for a discount change (0x1), a form swap (0x4), a tariff change (0x40) or a
            // full bind. It re-registers slot 0 on the current form's useDiscount, so replacing
            // the form also moves that observer; a null form clears the slot.
            if ((dirtyFlags & 0x10000045L) != 0) {
                androidx.databinding.ObservableBoolean passengerFormUseDiscount = null;
                Integer passengerFormTariffId = null;
                if (passengerForm != null) {
                    passengerFormUseDiscount = passengerForm.useDiscount;
                    passengerFormIsInternationalTrip = passengerForm.isInternationalTrip;
                    passengerFormTariffId = passengerForm.getTariffId();
                }
                updateRegistration(0, passengerFormUseDiscount);

                if ((dirtyFlags & 0x80000000000L) != 0) {
                    dirtyFlags |= passengerFormIsInternationalTrip ? 0x400000000000L : 0x200000000000L;
                }
                if (passengerFormUseDiscount != null) {
                    // read passengerForm.useDiscount.get()
                    passengerFormUseDiscountValue = passengerFormUseDiscount.get();
                }
                // The high bits recorded here mark which branch useDiscount chose. The
                // non-discount bit 0x80000000000 later gates the computation of
                // internationalVisibility.
                if ((dirtyFlags & 0x10000005L) != 0) {
                    dirtyFlags |= passengerFormUseDiscountValue ? 0x104040000000L : 0x82020000000L;
                }
                if ((dirtyFlags & 0x10000005L) != 0) {
                    // With the discount on, cardNumberInput becomes VISIBLE and mboundView6 GONE;
                    // with it off, the reverse. Example: useDiscount true gives card VISIBLE and
                    // the mboundView6 group GONE.
                    mboundView6Visibility = passengerFormUseDiscountValue ? View.GONE : View.VISIBLE;
                    cardNumberInputVisibility = passengerFormUseDiscountValue ? View.VISIBLE : View.GONE;
                }
                // UIUtil.isBirthdayRequired combines the discount flag, tariff id and
                // international flag; its result picks VISIBLE or GONE for birthDateInput.
                boolean birthdayRequired = UIUtil.isBirthdayRequired(passengerFormUseDiscountValue, passengerFormTariffId, passengerFormIsInternationalTrip);
                if ((dirtyFlags & 0x10000045L) != 0) {
                    dirtyFlags |= birthdayRequired ? 0x1000000000000L : 0x800000000000L;
                }
                birthDateInputVisibility = birthdayRequired ? View.VISIBLE : View.GONE;
                // The tariff title and kid check are excluded from a discount-only change (0x1 is
                // not in 0x10000044), so they refresh only on a tariff change, a form swap or a
                // full bind.
                if ((dirtyFlags & 0x10000044L) != 0) {
                    // read Converters.tariffIdToString(getRoot().getContext(), passengerForm.getTariffId())
                    tariffTitle = Converters.tariffIdToString(getRoot().getContext(), passengerFormTariffId);
                    // The boxed tariff id is unboxed to compare against the KID code. A match sets
                    // branch bit 0x400000000, which is what lets the passenger position be read
                    // afterwards.
                    tariffIsKid = passengerFormTariffId == TicketTariff.KID.getCode();
                    dirtyFlags |= tariffIsKid ? 0x400000000L : 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x10002004L) != 0 && passengerForm != null) {
                // read passengerForm.getPatronymic()
                passengerFormPatronymic = passengerForm.getPatronymic();
            }
            if ((dirtyFlags & 0x10008004L) != 0 && passengerForm != null) {
                // read passengerForm.getDocNumber()
                passengerFormDocNumber = passengerForm.getDocNumber();
            }
            // Re-registers slot 1 on the current form's PassengerFormUi, so changes to it flow in
            // as bits 0x2 to 0x20. With no form, the slot is cleared and the three settings keep
            // their defaults of 0.
            if ((dirtyFlags & 0x1000003eL) != 0) {
                PassengerFormUi passengerFormPassengerFormUi = null;
                if (passengerForm != null) {
                    // read passengerForm.getPassengerFormUi()
                    passengerFormPassengerFormUi = passengerForm.getPassengerFormUi();
                }
                updateRegistration(1, passengerFormPassengerFormUi);

                if ((dirtyFlags & 0x10000016L) != 0 && passengerFormPassengerFormUi != null) {
                    passengerFormUiLetterSpacing = passengerFormPassengerFormUi.getLetterSpacing();
                }
                if ((dirtyFlags & 0x10000026L) != 0 && passengerFormPassengerFormUi != null) {
                    passengerFormUiDocNumberLength = passengerFormPassengerFormUi.getDocNumberLength();
                }
                if ((dirtyFlags & 0x1000000eL) != 0) {
                    boolean passengerFormUiIsNumber = false;
                    if (passengerFormPassengerFormUi != null) {
                        passengerFormUiIsNumber = passengerFormPassengerFormUi.getIsNumber();
                    }
                    // Example: getIsNumber true gives TYPE_CLASS_NUMBER for the document-number
                    // field; false or no Ui object gives TYPE_CLASS_TEXT.
                    dirtyFlags |= passengerFormUiIsNumber ? 0x10000000000L : 0x8000000000L;
                    // read passengerFormUi.getIsNumber() ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT
                    mboundView15InputType = passengerFormUiIsNumber ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT;
                }
            }
            if ((dirtyFlags & 0x10400004L) != 0) {
                // With no form, null is passed to countryCodeToName, and whatever it returns is
                // shown in mboundView21.
                String passengerFormCitizenship = passengerForm != null ? passengerForm.getCitizenship() : null;
                citizenshipName = Converters.countryCodeToName(getRoot().getContext(), passengerFormCitizenship);
            }
            if ((dirtyFlags & 0x10100004L) != 0 && passengerForm != null) {
                // read passengerForm.getPhoneNumber()
                passengerFormPhoneNumber = passengerForm.getPhoneNumber();
            }
            if ((dirtyFlags & 0x10000084L) != 0 && passengerForm != null) {
                // read passengerForm.getDiscountNumber()
                passengerFormDiscountNumber = passengerForm.getDiscountNumber();
            }
            if ((dirtyFlags & 0x10800004L) != 0) {
                Integer passengerFormGenderId = null;
                if (passengerForm != null) {
                    passengerFormGenderId = passengerForm.getGenderId();
                }
                // The gender id, which may be null when there is no form, is turned into a display
                // title for mboundView23.
                genderTitle = Converters.genderIdToString(getRoot().getContext(), passengerFormGenderId);
            }
            // Read for an iinRequired change (0x20000) or a docTypeId change (0x4000), because the
            // switchIin checked state depends on both.
            if ((dirtyFlags & 0x10024004L) != 0) {
                if (passengerForm != null) {
                    // read passengerForm.getIinRequired()
                    passengerFormIinRequired = passengerForm.getIinRequired();
                }
                dirtyFlags |= passengerFormIinRequired ? 0x100000000L : 0x80000000L;
                if ((dirtyFlags & 0x10020004L) != 0) {
                    dirtyFlags |= passengerFormIinRequired ? 0x1000000000L : 0x800000000L;
                }
                if ((dirtyFlags & 0x10020004L) != 0) {
                    if (passengerFormIinRequired) {
                        // Example: when iinRequired is true, the hint is the string resource
                        // followed by "*"; when false, the same text without it.
                        mboundView16Hint = mboundView16.getResources().getString(2132017597) + "*";
                    }
                    else {
                        mboundView16Hint = mboundView16.getResources().getString(2132017597);
                    }
                }
            }
            // Runs only on a form swap or full bind. The AfterTextChangedImpl instance is reused
            // and repointed at the current form; with no form, the variable stays null and the
            // watcher is installed without it.
            if ((dirtyFlags & 0x10000004L) != 0 && passengerForm != null) {
                // read passengerForm::onIINChange
                passengerFormOnIINChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = ((mPassengerFormOnIINChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mPassengerFormOnIINChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new ItemPassengerFormBinding1Impl.AfterTextChangedImpl()) : mPassengerFormOnIINChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(passengerForm);
            }
            if ((dirtyFlags & 0x10000404L) != 0 && passengerForm != null) {
                // read passengerForm.isLastNameValid()
                passengerFormLastNameValid = passengerForm.isLastNameValid();
            }
            if ((dirtyFlags & 0x10000204L) != 0 && passengerForm != null) {
                // read passengerForm.getLastName()
                passengerFormLastName = passengerForm.getLastName();
            }
            if ((dirtyFlags & 0x18000004L) != 0 && passengerForm != null) {
                // read passengerForm.isWithoutPlace()
                passengerFormWithoutPlace = passengerForm.isWithoutPlace();
            }
            if ((dirtyFlags & 0x10010004L) != 0 && passengerForm != null) {
                // read passengerForm.isDocNumberValid()
                passengerFormDocNumberValid = passengerForm.isDocNumberValid();
            }
            if ((dirtyFlags & 0x14000004L) != 0 && passengerForm != null) {
                // read passengerForm.isChecked()
                passengerFormChecked = passengerForm.isChecked();
            }
            if ((dirtyFlags & 0x10001004L) != 0 && passengerForm != null) {
                // read passengerForm.isFirstNameValid()
                passengerFormFirstNameValid = passengerForm.isFirstNameValid();
            }
            if ((dirtyFlags & 0x10000804L) != 0 && passengerForm != null) {
                // read passengerForm.getFirstName()
                passengerFormFirstName = passengerForm.getFirstName();
            }
            if ((dirtyFlags & 0x10200004L) != 0 && passengerForm != null) {
                // read passengerForm.isPhoneNumValid()
                passengerFormPhoneNumValid = passengerForm.isPhoneNumValid();
            }
            if ((dirtyFlags & 0x11000004L) != 0 && passengerForm != null) {
                // read passengerForm.getBirthDate()
                passengerFormBirthDate = passengerForm.getBirthDate();
            }
            if ((dirtyFlags & 0x12000004L) != 0 && passengerForm != null) {
                // read passengerForm.isBirthDateValid()
                passengerFormBirthDateValid = passengerForm.isBirthDateValid();
            }
            if ((dirtyFlags & 0x10000104L) != 0 && passengerForm != null) {
                // read passengerForm.isDiscountNumValid()
                passengerFormDiscountNumValid = passengerForm.isDiscountNumValid();
            }
            // With no form, docTypeId stays 0 and that 0 is passed to byId and to the converters.
            // docInfo stays null when byId finds no type, which clears the helper text.
            if ((dirtyFlags & 0x10004004L) != 0) {
                if (passengerForm != null) {
                    // read passengerForm.getDocTypeId()
                    passengerFormDocTypeId = passengerForm.getDocTypeId();
                }
                // read DocumentTypeEnum.byId(docTypeId)
                DocumentTypeEnum documentTypeEnum = DocumentTypeEnum.byId(passengerFormDocTypeId);
                docTypeTitle = Converters.docIdToString(getRoot().getContext(), passengerFormDocTypeId);
                docTypeIinRequired = UIUtil.isIINRequired(passengerFormDocTypeId);
                if (documentTypeEnum != null) {
                    docInfo = documentTypeEnum.getDocInfo(getRoot().getContext());
                }
                // switchIin is enabled only when the document type does not itself demand an IIN.
                switchIinEnabled = !docTypeIinRequired;
            }
        }
        // batch finished
        boolean passengerFormPositionNotZero = false;
        // Branch bit 0x400000000 is set only when the tariff is KID, so the passenger position is
        // read only then.
        if ((dirtyFlags & 0x400000000L) != 0) {
            passengerFormPositionNotZero = (passengerForm != null ? passengerForm.getPosition() : 0) != 0;
        }
        int internationalVisibility = 0;
        // Computed only on the non-discount branch, because the gender visibility below uses it
        // only when useDiscount is false.
        if ((dirtyFlags & 0x80000000000L) != 0) {
            internationalVisibility = passengerFormIsInternationalTrip ? View.VISIBLE : View.GONE;
        }
        // Branch bit 0x80000000 marks iinRequired false. Only then does switchIinChecked fall back
        // to the doc-type requirement, which is recomputed here from the form's docTypeId.
        if ((dirtyFlags & 0x80000000L) != 0) {
            docTypeIinRequired = UIUtil.isIINRequired(passengerForm != null ? passengerForm.getDocTypeId() : passengerFormDocTypeId);
        }
        boolean switchIinChecked = false;
        // Example: iinRequired false with a doc type that requires an IIN gives a checked
        // switchIin that is also disabled. iinRequired true gives checked regardless of doc type.
        if ((dirtyFlags & 0x10024004L) != 0) {
            // read passengerForm.getIinRequired() ? true : Util.isIINRequired(docTypeId)
            switchIinChecked = passengerFormIinRequired ? true : docTypeIinRequired;
        }
        int checkboxWithoutPlaceVisibility = 0;
        // Example: KID tariff at position 0 gives GONE, KID at position 1 gives VISIBLE, and any
        // non-KID tariff gives GONE.
        if ((dirtyFlags & 0x10000044L) != 0) {
            boolean showWithoutPlace = tariffIsKid ? passengerFormPositionNotZero : false;
            dirtyFlags |= showWithoutPlace ? 0x40000000000L : 0x20000000000L;
            checkboxWithoutPlaceVisibility = showWithoutPlace ? View.VISIBLE : View.GONE;
        }
        int genderInputLayoutVisibility = 0;
        // Example: discount on hides the gender input whatever the trip type. Discount off shows
        // it only for an international trip. The same value drives genderInputLayout and
        // mboundView20.
        if ((dirtyFlags & 0x10000005L) != 0) {
            // read passengerForm.useDiscount.get() ? View.GONE : (isInternationalTrip ? View.VISIBLE : View.GONE)
            genderInputLayoutVisibility = passengerFormUseDiscountValue ? View.GONE : internationalVisibility;
        }
        // One-time setup on a full bind: hints ending in "*", dropdown adapters, click and focus
        // callbacks, and text watchers. A change to a single field does not reapply these.
        if ((dirtyFlags & 0x10000000L) != 0) {
            birthDateInput.setHint(birthDateInput.getResources().getString(2132017217) + "*");
            cardNumberInput.setHelperText("13 " + cardNumberInput.getResources().getString(2132017307));
            checkboxRememberPassenger.setOnClickListener(mCallback24);
            checkboxWithoutPlace.setOnClickListener(mCallback25);
            docNumberInput.setHint(docNumberInput.getResources().getString(2132017990) + "*");
            // Each dropdown's list is built once with the root Context. A list that should change
            // later is not refreshed by this block.
            BindingAdapters.setAdapter(docTypeSelector, DocumentTypeEnum.titleList(getRoot().getContext()));
            docTypeSelector.setOnClickListener(mCallback16);
            // Only the afterTextChanged slot is used here, with the inverse listener, so each edit
            // is copied back into the form.
            TextViewBindingAdapter.setTextWatcher(docTypeSelector, null, null, null, docTypeSelectorandroidTextAttrChanged);
            BindingAdapters.setDateValidator(etBirthDate, formValidatorDateMask);
            // The focus Runnable comes with an optional layout argument. Some fields pass a
            // TextInputLayout such as birthDateInput, while others pass null.
            BindingAdapters.onFocusChange(etBirthDate, mCallback23, birthDateInput);
            TextViewBindingAdapter.setTextWatcher(etBirthDate, null, null, null, etBirthDateandroidTextAttrChanged);
            genderInputLayout.setHint(genderInputLayout.getResources().getString(2132017574) + "*");
            TextViewBindingAdapter.setTextWatcher(mboundView10, null, null, null, mboundView10androidTextAttrChanged);
            BindingAdapters.onFocusChange(mboundView10, mCallback15, null);
            TextViewBindingAdapter.setTextWatcher(mboundView11, null, null, null, mboundView11androidTextAttrChanged);
            mboundView12.setHint(mboundView12.getResources().getString(2132017429) + "*");
            BindingAdapters.onFocusChange(mboundView15, mCallback17, docNumberInput);
            TextViewBindingAdapter.setTextWatcher(mboundView15, null, null, null, mboundView15androidTextAttrChanged);
            BindingAdapters.onFocusChange(mboundView17, mCallback18, null);
            mboundView2.setHint(mboundView2.getResources().getString(2132018023) + "*");
            mboundView20.setHint(mboundView20.getResources().getString(2132017320) + "*");
            BindingAdapters.setAdapter(mboundView21, Provider.getCountryList(getRoot().getContext()));
            mboundView21.setOnClickListener(mCallback21);
            TextViewBindingAdapter.setTextWatcher(mboundView21, null, null, null, mboundView21androidTextAttrChanged);
            BindingAdapters.setAdapter(mboundView23, Gender.getTitleList(getRoot().getContext()));
            mboundView23.setOnClickListener(mCallback22);
            TextViewBindingAdapter.setTextWatcher(mboundView23, null, null, null, mboundView23androidTextAttrChanged);
            BindingAdapters.setAdapter(mboundView3, TicketTariff.getTitleList(getRoot().getContext()));
            mboundView3.setOnClickListener(mCallback12);
            TextViewBindingAdapter.setTextWatcher(mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            BindingAdapters.onFocusChange(mboundView5, mCallback13, cardNumberInput);
            TextViewBindingAdapter.setTextWatcher(mboundView5, null, null, null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(mboundView8, null, null, null, mboundView8androidTextAttrChanged);
            BindingAdapters.onFocusChange(mboundView8, mCallback14, null);
            mboundView9.setHint(mboundView9.getResources().getString(2132017557) + "*");
            BindingAdapters.onFocusChange(phoneEditText, mCallback20, phoneInputLayout);
            TextViewBindingAdapter.setTextWatcher(phoneEditText, null, null, null, phoneEditTextandroidTextAttrChanged);
            // switchDiscount is two-way through its inverse listener. switchIin instead gets
            // callback mCallback19 and no inverse listener, so its state reaches the form only
            // through setIinRequired.
            CompoundButtonBindingAdapter.setListeners(switchDiscount, null, switchDiscountandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(switchIin, mCallback19, null);
            textInputLayoutLastName.setHint(textInputLayoutLastName.getResources().getString(2132017624) + "*");
        }
        // Each apply step below uses the same mask as the matching read above, so only the values
        // computed in this pass are written to views.
        if ((dirtyFlags & 0x10000045L) != 0) {
            birthDateInput.setVisibility(birthDateInputVisibility);
        }
        if ((dirtyFlags & 0x10000005L) != 0) {
            cardNumberInput.setVisibility(cardNumberInputVisibility);
            genderInputLayout.setVisibility(genderInputLayoutVisibility);
            mboundView20.setVisibility(genderInputLayoutVisibility);
            mboundView26.setVisibility(mboundView6Visibility);
            mboundView6.setVisibility(mboundView6Visibility);
            // Sets the switch from useDiscount. A user toggle flows the other way through
            // switchDiscountandroidCheckedAttrChanged.
            CompoundButtonBindingAdapter.setChecked(switchDiscount, passengerFormUseDiscountValue);
        }
        if ((dirtyFlags & 0x14000004L) != 0) {
            CompoundButtonBindingAdapter.setChecked(checkboxRememberPassenger, passengerFormChecked);
        }
        if ((dirtyFlags & 0x18000004L) != 0) {
            CompoundButtonBindingAdapter.setChecked(checkboxWithoutPlace, passengerFormWithoutPlace);
        }
        if ((dirtyFlags & 0x10000044L) != 0) {
            checkboxWithoutPlace.setVisibility(checkboxWithoutPlaceVisibility);
            TextViewBindingAdapter.setText(mboundView3, tariffTitle);
        }
        if ((dirtyFlags & 0x10004004L) != 0) {
            docNumberInput.setHelperText(docInfo);
            TextViewBindingAdapter.setText(docTypeSelector, docTypeTitle);
            switchIin.setEnabled(switchIinEnabled);
        }
        if ((dirtyFlags & 0x11000004L) != 0) {
            TextViewBindingAdapter.setText(etBirthDate, passengerFormBirthDate);
        }
        if ((dirtyFlags & 0x12000004L) != 0) {
            // Passes a string resource message and the validity flag to BindingAdapters.setError.
            // The other validity errors follow the same pattern.
            BindingAdapters.setError(etBirthDate, etBirthDate.getResources().getString(2132017612), passengerFormBirthDateValid);
        }
        if ((dirtyFlags & 0x10000804L) != 0) {
            TextViewBindingAdapter.setText(mboundView10, passengerFormFirstName);
        }
        if ((dirtyFlags & 0x10001004L) != 0) {
            BindingAdapters.setError(mboundView10, mboundView10.getResources().getString(2132017473), passengerFormFirstNameValid);
        }
        if ((dirtyFlags & 0x10002004L) != 0) {
            TextViewBindingAdapter.setText(mboundView11, passengerFormPatronymic);
        }
        // The SDK guards gate setInputType at level 3 and setLetterSpacing at level 21, the API
        // level where TextView gained that method.
        if ((dirtyFlags & 0x1000000eL) != 0) {
            // api target 3
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                mboundView15.setInputType(mboundView15InputType);
            }
        }
        if ((dirtyFlags & 0x10000016L) != 0) {
            // api target 21
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                mboundView15.setLetterSpacing(passengerFormUiLetterSpacing);
            }
        }
        // Caps document-number length from PassengerFormUi. It is 0 when the Ui object or the form
        // is null.
        if ((dirtyFlags & 0x10000026L) != 0) {
            TextViewBindingAdapter.setMaxLength(mboundView15, passengerFormUiDocNumberLength);
        }
        if ((dirtyFlags & 0x10008004L) != 0) {
            TextViewBindingAdapter.setText(mboundView15, passengerFormDocNumber);
        }
        if ((dirtyFlags & 0x10010004L) != 0) {
            BindingAdapters.setError(mboundView15, mboundView15.getResources().getString(2132017613), passengerFormDocNumberValid);
        }
        // The IIN field is editable only while iinRequired is true, and its hint gains the "*" in
        // the same case.
        if ((dirtyFlags & 0x10020004L) != 0) {
            mboundView16.setHint(mboundView16Hint);
            mboundView17.setEnabled(passengerFormIinRequired);
        }
        if ((dirtyFlags & 0x10040004L) != 0) {
            TextViewBindingAdapter.setText(mboundView17, passengerFormIin);
        }
        if ((dirtyFlags & 0x10000004L) != 0) {
            // Reinstalled on every form swap so the afterTextChanged wrapper points at the current
            // form. The inverse listener keeps copying IIN text back either way.
            TextViewBindingAdapter.setTextWatcher(mboundView17, null, null, passengerFormOnIINChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, mboundView17androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x10080004L) != 0) {
            BindingAdapters.setError(mboundView17, mboundView17.getResources().getString(2132017473), passengerFormIinValid);
        }
        if ((dirtyFlags & 0x10400004L) != 0) {
            TextViewBindingAdapter.setText(mboundView21, citizenshipName);
        }
        if ((dirtyFlags & 0x10800004L) != 0) {
            TextViewBindingAdapter.setText(mboundView23, genderTitle);
        }
        if ((dirtyFlags & 0x10000084L) != 0) {
            TextViewBindingAdapter.setText(mboundView5, passengerFormDiscountNumber);
        }
        if ((dirtyFlags & 0x10000104L) != 0) {
            BindingAdapters.setError(mboundView5, mboundView5.getResources().getString(2132017473), passengerFormDiscountNumValid);
        }
        if ((dirtyFlags & 0x10000204L) != 0) {
            TextViewBindingAdapter.setText(mboundView8, passengerFormLastName);
        }
        if ((dirtyFlags & 0x10000404L) != 0) {
            BindingAdapters.setError(mboundView8, mboundView8.getResources().getString(2132017473), passengerFormLastNameValid);
        }
        if ((dirtyFlags & 0x10100004L) != 0) {
            TextViewBindingAdapter.setText(phoneEditText, passengerFormPhoneNumber);
        }
        if ((dirtyFlags & 0x10200004L) != 0) {
            BindingAdapters.setError(phoneEditText, phoneEditText.getResources().getString(2132017531), passengerFormPhoneNumValid);
        }
        if ((dirtyFlags & 0x10024004L) != 0) {
            // Applied whenever iinRequired or docTypeId changes, using the value chosen in the
            // switchIinChecked step above.
            CompoundButtonBindingAdapter.setChecked(switchIin, switchIinChecked);
        }
    }
    /**
     * Runs the focus Runnables. Each case marks one field valid on the current form: 2 discount
     * number, 3 last name, 4 first name, 6 doc number, 7 IIN, 9 phone, 12 birth date. Any other id
     * does nothing.
     */
    @Override
    public final void _internalCallbackRun(int sourceId) {
        // Every Runnable case passes this constant true to its setter; none of them passes false.
        boolean callbackArg_0 = true;
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                PassengerForm passengerForm = mPassengerForm;
                boolean passengerFormJavaLangObjectNull = false;
                passengerFormJavaLangObjectNull = (passengerForm) != (null);
                if (passengerFormJavaLangObjectNull) {
                    passengerForm.setDiscountNumValid(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                PassengerForm passengerForm = mPassengerForm;
                boolean passengerFormJavaLangObjectNull = false;
                passengerFormJavaLangObjectNull = (passengerForm) != (null);
                if (passengerFormJavaLangObjectNull) {
                    passengerForm.setLastNameValid(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                PassengerForm passengerForm = mPassengerForm;
                boolean passengerFormJavaLangObjectNull = false;
                passengerFormJavaLangObjectNull = (passengerForm) != (null);
                if (passengerFormJavaLangObjectNull) {
                    passengerForm.setFirstNameValid(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                PassengerForm passengerForm = mPassengerForm;
                boolean passengerFormJavaLangObjectNull = false;
                passengerFormJavaLangObjectNull = (passengerForm) != (null);
                if (passengerFormJavaLangObjectNull) {
                    passengerForm.setDocNumberValid(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                PassengerForm passengerForm = mPassengerForm;
                boolean passengerFormJavaLangObjectNull = false;
                passengerFormJavaLangObjectNull = (passengerForm) != (null);
                if (passengerFormJavaLangObjectNull) {
                    passengerForm.setIinValid(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                PassengerForm passengerForm = mPassengerForm;
                boolean passengerFormJavaLangObjectNull = false;
                passengerFormJavaLangObjectNull = (passengerForm) != (null);
                if (passengerFormJavaLangObjectNull) {
                    passengerForm.setPhoneNumValid(callbackArg_0);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                PassengerForm passengerForm = mPassengerForm;
                boolean passengerFormJavaLangObjectNull = false;
                passengerFormJavaLangObjectNull = (passengerForm) != (null);
                if (passengerFormJavaLangObjectNull) {
                    passengerForm.setBirthDateValid(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Ids 1, 5, 10 and 11 belong to the tariff, doc type, citizenship and gender dropdowns and
     * hide the keyboard using the root Context. Ids 13 and 14 call the no-argument setters for the
     * remember and without-place checkboxes.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                android.content.Context getRootContext = null;
                android.view.View getRoot = getRoot();
                getRootContext = getRoot.getContext();
                UIUtil.hideKeyboard(getRootContext);
                break;
            }
            case 5: {
                // localize variables for thread safety
                android.content.Context getRootContext = null;
                android.view.View getRoot = getRoot();
                getRootContext = getRoot.getContext();
                UIUtil.hideKeyboard(getRootContext);
                break;
            }
            case 10: {
                // localize variables for thread safety
                android.content.Context getRootContext = null;
                android.view.View getRoot = getRoot();
                getRootContext = getRoot.getContext();
                UIUtil.hideKeyboard(getRootContext);
                break;
            }
            case 11: {
                // localize variables for thread safety
                android.content.Context getRootContext = null;
                android.view.View getRoot = getRoot();
                getRootContext = getRoot.getContext();
                UIUtil.hideKeyboard(getRootContext);
                break;
            }
            case 13: {
                // localize variables for thread safety
                PassengerForm passengerForm = mPassengerForm;
                boolean passengerFormJavaLangObjectNull = false;
                passengerFormJavaLangObjectNull = (passengerForm) != (null);
                if (passengerFormJavaLangObjectNull) {
                    passengerForm.setChecked();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                PassengerForm passengerForm = mPassengerForm;
                boolean passengerFormJavaLangObjectNull = false;
                passengerFormJavaLangObjectNull = (passengerForm) != (null);
                if (passengerFormJavaLangObjectNull) {
                    passengerForm.setWithoutPlace();
                }
                break;
            }
        }
    }
    /**
     * Forwards the new checked state of switchIin to setIinRequired. The resulting change to
     * iinRequired can then come back as bit 0x20000 and update the IIN hint and field.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        PassengerForm passengerForm = mPassengerForm;
        boolean passengerFormJavaLangObjectNull = false;
        passengerFormJavaLangObjectNull = (passengerForm) != (null);
        if (passengerFormJavaLangObjectNull) {
            passengerForm.setIinRequired(callbackArg_1);
        }
    }
    // callback impls
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        /**
         * The form this wrapper forwards to. It is replaced by setValue on each form swap.
         */
        private PassengerForm value;
        /**
         * Returns null when given null, so setTextWatcher installs no afterTextChanged forwarding
         * for a missing form.
         */
        public AfterTextChangedImpl setValue(PassengerForm value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        /**
         * Forwards each IIN text edit, as the Editable, to PassengerForm.onIINChange on the form
         * last set through setValue.
         */
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            value.onIINChange(arg0);
        }
    }
}
