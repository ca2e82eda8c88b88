/*
 * Binds one passenger's form, a PassengerForm plus the PassengerFormUi it returns, to the views of
 * a passenger entry layout in both directions. Values flow out through executeBindings, which
 * reads only the form properties whose bits are set in mDirtyFlags and pushes them into text
 * fields, dropdowns, error states, input settings and a section's visibility. Values flow back
 * through an InverseBindingListener for each two-way text view, which writes the view's text into
 * the form, turning dropdown titles into ids or codes on the way. Change notices from the two
 * observed objects arrive in onFieldChange and become dirty bits, and setPassengerForm swaps the
 * observed form. Focus and click callbacks reach _internalCallbackRun and _internalCallbackOnClick
 * by numeric source id, and the constructor must end with invalidateAll so the first pass runs the
 * one-time wiring guarded by bit 0x200000.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kz.pritaza.bilet.ktjbilets.binding.BindingAdapters;
import kz.pritaza.bilet.ktjbilets.binding.Converters;
import kz.pritaza.bilet.ktjbilets.enums.DocumentTypeEnum;
import kz.pritaza.bilet.ktjbilets.enums.Gender;
import kz.pritaza.bilet.ktjbilets.enums.TicketTariff;
import kz.pritaza.bilet.ktjbilets.generated.callback.OnClickListener;
import kz.pritaza.bilet.ktjbilets.models.PassengerForm;
import kz.pritaza.bilet.ktjbilets.models.forms.FormValidator;
import kz.pritaza.bilet.ktjbilets.models.forms.PassengerFormUi;
import kz.pritaza.bilet.ktjbilets.utils.DateMask;
import kz.pritaza.bilet.ktjbilets.utils.Provider;
import kz.pritaza.bilet.ktjbilets.utils.UIUtil;

/**
 * Implements both callback listener interfaces so the wrappers built in the constructor can all
 * call back into this one object, passing a source id that picks the branch to run in
 * _internalCallbackRun or _internalCallbackOnClick.
 */
public class PassItemBindingImpl extends PassItemBinding implements kz.pritaza.bilet.ktjbilets.generated.callback.Runnable.Listener, OnClickListener.Listener {

    /**
     * Null because this layout pulls in no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but take no binding expression, with the slot each gets in the
     * bindings array; the static block fills it before any instance is built.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Fires when docTypeSelector's text changes: the shown title is turned into a document type id
     * by Converters.docTitleToId and stored on the form, so the form keeps an id while the view
     * shows a title. While no form is set the edit is dropped. If the form announces the new id,
     * bit 0x800 is set and the title is read back on the next pass; the androidx setText adapter
     * skips text that has not changed, which keeps this round trip from looping.
     */
    private InverseBindingListener docTypeSelectorandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(docTypeSelector);
                // passengerForm
                kz.pritaza.bilet.ktjbilets.models.PassengerForm passengerForm = mPassengerForm;
                // passengerForm != null
                boolean passengerFormJavaLangObjectNull = false;

                // The form is read once into a local, so the null check and the write below use
                // the same object even if setPassengerForm swaps the field meanwhile.
                passengerFormJavaLangObjectNull = (passengerForm) != (null);
                if (passengerFormJavaLangObjectNull) {
                    Converters.docTitleToId(getRoot().getContext(), callbackArg_0);
                    passengerForm.setDocTypeId(Converters.docTitleToId(getRoot().getContext(), callbackArg_0));
                }
        }
    };
    /**
     * Copies the birth date text into the form as typed, with no conversion; the date mask and
     * validator on etBirthDate are attached in the one-time block of executeBindings.
     */
    private InverseBindingListener etBirthDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etBirthDate);
                // passengerForm
                kz.pritaza.bilet.ktjbilets.models.PassengerForm passengerForm = mPassengerForm;
                // passengerForm != null
                boolean passengerFormJavaLangObjectNull = false;

                passengerFormJavaLangObjectNull = (passengerForm) != (null);
                if (passengerFormJavaLangObjectNull) {
                    passengerForm.setBirthDate(callbackArg_0);
                }
        }
    };
    /**
     * Copies the last name text straight into the form; an edit made while no form is bound is not
     * kept anywhere.
     */
    private InverseBindingListener etLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etLastName);
                // passengerForm
                kz.pritaza.bilet.ktjbilets.models.PassengerForm passengerForm = mPassengerForm;
                // passengerForm != null
                boolean passengerFormJavaLangObjectNull = false;

                passengerFormJavaLangObjectNull = (passengerForm) != (null);
                if (passengerFormJavaLangObjectNull) {
                    passengerForm.setLastName(callbackArg_0);
                }
        }
    };
    /**
     * Copies the first name text straight into the form, guarded the same way against a missing
     * form.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
                // passengerForm
                kz.pritaza.bilet.ktjbilets.models.PassengerForm passengerForm = mPassengerForm;
                // passengerForm != null
                boolean passengerFormJavaLangObjectNull = false;

                passengerFormJavaLangObjectNull = (passengerForm) != (null);
                if (passengerFormJavaLangObjectNull) {
                    passengerForm.setFirstName(callbackArg_0);
                }
        }
    };
    /**
     * Two-way half of the document number field mboundView11: its raw text goes to setDocNumber,
     * while its max length, letter spacing and input type come from PassengerFormUi.
     */
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView11);
                // passengerForm
                kz.pritaza.bilet.ktjbilets.models.PassengerForm passengerForm = mPassengerForm;
                // passengerForm != null
                boolean passengerFormJavaLangObjectNull = false;

                passengerFormJavaLangObjectNull = (passengerForm) != (null);
                if (passengerFormJavaLangObjectNull) {
                    passengerForm.setDocNumber(callbackArg_0);
                }
        }
    };
    /**
     * Copies mboundView12's text into the form through setIin, unchanged.
     */
    private InverseBindingListener mboundView12androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView12);
                // passengerForm
                kz.pritaza.bilet.ktjbilets.models.PassengerForm passengerForm = mPassengerForm;
                // passengerForm != null
                boolean passengerFormJavaLangObjectNull = false;

                passengerFormJavaLangObjectNull = (passengerForm) != (null);
                if (passengerFormJavaLangObjectNull) {
                    passengerForm.setIin(callbackArg_0);
                }
        }
    };
    /**
     * Citizenship round trip: the dropdown shows a country name, and Converters.countryNameToCode
     * turns it back into the code stored on the form; executeBindings runs the reverse with
     * countryCodeToName. The names offered come from Provider.getCountryList, so the two
     * converters must agree with that list.
     */
    private InverseBindingListener mboundView16androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView16);
                // passengerForm
                kz.pritaza.bilet.ktjbilets.models.PassengerForm passengerForm = mPassengerForm;
                // passengerForm != null
                boolean passengerFormJavaLangObjectNull = false;

                passengerFormJavaLangObjectNull = (passengerForm) != (null);
                if (passengerFormJavaLangObjectNull) {
                    Converters.countryNameToCode(getRoot().getContext(), callbackArg_0);
                    passengerForm.setCitizenship(Converters.countryNameToCode(getRoot().getContext(), callbackArg_0));
                }
        }
    };
    /**
     * Gender round trip: the title picked in mboundView18 is turned into an id with
     * Converters.genderTitleToId, mirrored by genderIdToString when the form is read back.
     */
    private InverseBindingListener mboundView18androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView18);
                // passengerForm
                kz.pritaza.bilet.ktjbilets.models.PassengerForm passengerForm = mPassengerForm;
                // passengerForm != null
                boolean passengerFormJavaLangObjectNull = false;

                passengerFormJavaLangObjectNull = (passengerForm) != (null);
                if (passengerFormJavaLangObjectNull) {
                    Converters.genderTitleToId(getRoot().getContext(), callbackArg_0);
                    passengerForm.setGenderId(Converters.genderTitleToId(getRoot().getContext(), callbackArg_0));
                }
        }
    };
    /**
     * Tariff round trip: the title in mboundView2 becomes an id through
     * Converters.tariffTitleToId, and tariffIdToString turns it back when bit 0x20 is dirty.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
                // passengerForm
                kz.pritaza.bilet.ktjbilets.models.PassengerForm passengerForm = mPassengerForm;
                // passengerForm != null
                boolean passengerFormJavaLangObjectNull = false;

                passengerFormJavaLangObjectNull = (passengerForm) != (null);
                if (passengerFormJavaLangObjectNull) {
                    Converters.tariffTitleToId(getRoot().getContext(), callbackArg_0);
                    passengerForm.setTariffId(Converters.tariffTitleToId(getRoot().getContext(), callbackArg_0));
                }
        }
    };
    /**
     * Copies mboundView7's text into the form through setPatronymic, unchanged.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
                // passengerForm
                kz.pritaza.bilet.ktjbilets.models.PassengerForm passengerForm = mPassengerForm;
                // passengerForm != null
                boolean passengerFormJavaLangObjectNull = false;

                passengerFormJavaLangObjectNull = (passengerForm) != (null);
                if (passengerFormJavaLangObjectNull) {
                    passengerForm.setPatronymic(callbackArg_0);
                }
        }
    };
    /**
     * Copies the phone field's text into the form as typed.
     */
    private InverseBindingListener phoneEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEditText);
                // passengerForm
                kz.pritaza.bilet.ktjbilets.models.PassengerForm passengerForm = mPassengerForm;
                // passengerForm != null
                boolean passengerFormJavaLangObjectNull = false;

                passengerFormJavaLangObjectNull = (passengerForm) != (null);
                if (passengerFormJavaLangObjectNull) {
                    passengerForm.setPhoneNumber(callbackArg_0);
                }
        }
    };
    /**
     * Views that take binding expressions but have no id are kept only here, named by their slot
     * in the bindings array; views with ids are fields of the superclass and are passed to its
     * constructor.
     */
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextInputLayout mboundView1;
    @NonNull
    private final TextInputEditText mboundView11;
    @NonNull
    private final TextInputEditText mboundView12;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final TextInputLayout mboundView15;
    @NonNull
    private final AppCompatAutoCompleteTextView mboundView16;
    @NonNull
    private final TextInputLayout mboundView17;
    @NonNull
    private final AppCompatAutoCompleteTextView mboundView18;
    @NonNull
    private final AppCompatAutoCompleteTextView mboundView2;
    @NonNull
    private final TextInputLayout mboundView5;
    @NonNull
    private final TextInputEditText mboundView7;
    @NonNull
    private final TextInputLayout mboundView8;
    /**
     * Pending work as a bit set: 0x1 to 0x10 track PassengerFormUi properties, 0x2 to 0x100000
     * track PassengerForm properties, and 0x200000 asks for a full refresh including the one-time
     * wiring. It starts at -1 and is replaced by invalidateAll in the constructor; every read or
     * write of it takes the lock on this.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 21 to 23 hold views that have ids but no expressions, which is why the constructor
        // can cast bindings[21], bindings[22] and bindings[23] to a ScrollView, TextInputLayout
        // and ProgressBar.
        sViewsWithIds.put(kz.pritaza.bilet.ktjbilets.R.id.dialogScroll, 21);
        sViewsWithIds.put(kz.pritaza.bilet.ktjbilets.R.id.line2, 22);
        sViewsWithIds.put(kz.pritaza.bilet.ktjbilets.R.id.progress_bar, 23);
    }
    /**
     * Callback wrappers, each built with this binding and a source id. From the setup in
     * executeBindings: 1 tariff dropdown click, 2 last name focus, 3 first name focus, 4 document
     * type click, 5 document number focus, 6 mboundView12 focus, 7 phone focus, 8 citizenship
     * click, 9 gender click, 10 birth date focus.
     */
    @NonNull
    private final Runnable mCallback2;
    @NonNull
    private final View.OnClickListener mCallback9;
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback8;
    @NonNull
    private final Runnable mCallback7;
    @NonNull
    private final Runnable mCallback6;
    @NonNull
    private final Runnable mCallback5;
    @NonNull
    private final View.OnClickListener mCallback4;
    @NonNull
    private final Runnable mCallback10;
    @NonNull
    private final Runnable mCallback3;

    /**
     * mapBindings walks the root view and fills a 24-slot array, placing tagged views at their tag
     * index and the views listed in sViewsWithIds at the slots given there.
     */
    public PassItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to the superclass is the number of observed slots: slot 0 watches the
     * PassengerFormUi and slot 1 the PassengerForm, matching the updateRegistration calls and the
     * cases in onFieldChange.
     */
    private PassItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (TextInputLayout) bindings[19]
            , (ScrollView) bindings[21]
            , (TextInputLayout) bindings[10]
            , (AppCompatAutoCompleteTextView) bindings[9]
            , (TextInputEditText) bindings[20]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[13]
            , (TextInputLayout) bindings[22]
            , (ProgressBar) bindings[23]
            , (TextInputLayout) bindings[3]
            );
        // Clearing the tags that mapBindings used to find each view leaves the views' tag property
        // free for other code.
        this.birthDateInput.setTag(null);
        this.docNumberInput.setTag(null);
        this.docTypeSelector.setTag(null);
        this.etBirthDate.setTag(null);
        this.etLastName.setTag(null);
        this.etName.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextInputEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextInputEditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextInputLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (AppCompatAutoCompleteTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextInputLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (AppCompatAutoCompleteTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (AppCompatAutoCompleteTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextInputLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.phoneEditText.setTag(null);
        this.textInputLayoutLastName.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new kz.pritaza.bilet.ktjbilets.generated.callback.Runnable(this, 2);
        mCallback9 = new OnClickListener(this, 9);
        mCallback1 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 8);
        mCallback7 = new kz.pritaza.bilet.ktjbilets.generated.callback.Runnable(this, 7);
        mCallback6 = new kz.pritaza.bilet.ktjbilets.generated.callback.Runnable(this, 6);
        mCallback5 = new kz.pritaza.bilet.ktjbilets.generated.callback.Runnable(this, 5);
        mCallback4 = new OnClickListener(this, 4);
        mCallback10 = new kz.pritaza.bilet.ktjbilets.generated.callback.Runnable(this, 10);
        mCallback3 = new kz.pritaza.bilet.ktjbilets.generated.callback.Runnable(this, 3);
        // Must come after every view field and callback is assigned, because the pass it schedules
        // sets listeners and adapters on those views; it sets bit 0x200000 so that pass does the
        // one-time setup.
        invalidateAll();
    }

    /**
     * True while any dirty bit is waiting to be applied; the lock matters because change notices
     * may set bits from another thread.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Assigns rather than ORs the full-refresh bit 0x200000. Since every mask tested in
     * executeBindings contains that bit, the next pass re-reads and re-applies every value and
     * re-runs the one-time block; setTextWatcher swaps out the watcher it tracked before, so
     * repeat runs do not stack text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2097152L;
        }
        requestRebind();
    }
    /**
     * Id 22 is the same id setPassengerForm announces, so it marks the passengerForm variable; any
     * other id returns false so the caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setPassengerForm((kz.pritaza.bilet.ktjbilets.models.PassengerForm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for the nested PassengerFormUi, 1
     * for the PassengerForm. Returning true tells the base class the notice matters and a rebind
     * should be scheduled; false lets it be ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePassengerFormPassengerFormUi((kz.pritaza.bilet.ktjbilets.models.forms.PassengerFormUi) object, fieldId);
            case 1 :
                return onChangePassengerForm((kz.pritaza.bilet.ktjbilets.models.PassengerForm) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a PassengerFormUi property notice to its dirty bit. fieldId 0, the catch-all id, sets
     * 0x1, which is in all three ui masks; 9 sets 0x4 for the max length, 21 sets 0x8 for the
     * letter spacing, and 18 sets 0x10 for the input type. Unknown ids return false and cause no
     * rebind.
     */
    private boolean onChangePassengerFormPassengerFormUi(kz.pritaza.bilet.ktjbilets.models.forms.PassengerFormUi PassengerFormUi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps a PassengerForm property notice to one dirty bit, so a later pass touches only that
     * property's views. Example: fieldId 28 sets 0x20, and 0x20 & 0x200022 is nonzero, so
     * executeBindings re-reads tariffId and resets mboundView2's text while leaving the other
     * fields alone.
     */
    private boolean onChangePassengerForm(kz.pritaza.bilet.ktjbilets.models.PassengerForm PassengerForm, int fieldId) {
        if (fieldId == 0) {
            // fieldId 0 is the catch-all notice; its bit 0x2 appears in every PassengerForm mask
            // in executeBindings, so the whole form is re-read.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 28) {
            // Example: a tariffId notice lands here; bit 0x20 is tested only by mask 0x200022, the
            // tariff dropdown.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 20) {
            // Error-state bits such as 0x40 (last name validity) are kept apart from the text bits
            // such as 0x80 (last name text), so toggling a validity flag does not rewrite the
            // field's text.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 13) {
            // Bit 0x100 drives only the first name error, through mask 0x200102.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 24) {
            // Bit 0x400 drives only the mboundView7 text, through mask 0x200402.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 11) {
            // Bit 0x800 covers the document type title and the helper text together, since both
            // are derived from getDocTypeId under mask 0x200802.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 1) {
            // Bit 0x80000 refreshes the birth date text, and bit 0x100000 on the next branch
            // refreshes its error state.
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Moves observation from the old form to the new one on slot 1, then sets bit 0x2 so every
     * form-derived view is refreshed from the new object. A null form is accepted; the next pass
     * then pushes null texts and false flags.
     */
    @Override
    public void setPassengerForm(@Nullable kz.pritaza.bilet.ktjbilets.models.PassengerForm PassengerForm) {
        updateRegistration(1, PassengerForm);
        this.mPassengerForm = PassengerForm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under the passengerForm variable id 22 to anyone observing this
        // binding.
        notifyPropertyChanged(22);
        // Only schedules the pass; the views change when executeBindings later runs.
        super.requestRebind();
    }

    /**
     * Applies pending changes in two phases: first it reads the form properties whose bits are set
     * into locals, then it pushes those locals into the views under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a bit set while this pass runs is
        // kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the field keeps the whole pass on a single form even if setPassengerForm
        // runs meanwhile.
        kz.pritaza.bilet.ktjbilets.models.PassengerForm passengerForm = mPassengerForm;
        // These defaults stay in place when a bit is clean or the form is null. Views are written
        // only under their own mask, so a default never overwrites a view whose property did not
        // change; but with a null form and bit 0x2 set, the views receive these null, false and 0
        // values.
        DateMask validatorDateMask = null;
        boolean passengerFormIinValid = false;
        java.lang.String passengerFormIin = null;
        java.lang.String passengerFormPatronymic = null;
        java.lang.String passengerFormDocNumber = null;
        PassengerFormUi passengerFormUi = null;
        float passengerFormUiLetterSpacing = 0f;
        int passengerFormUiDocNumberLength = 0;
        boolean passengerFormUiIsNumber = false;
        int docNumberInputType = 0;
        java.lang.String passengerFormCitizenship = null;
        java.lang.String citizenshipName = null;
        java.lang.String passengerFormPhoneNumber = null;
        java.lang.Integer passengerFormGenderId = null;
        java.lang.String genderTitle = null;
        boolean passengerFormLastNameValid = false;
        java.lang.String passengerFormLastName = null;
        boolean passengerFormDocNumberValid = false;
        boolean passengerFormFirstNameValid = false;
        boolean passengerFormIsInternationalTrip = false;
        int internationalTripVisibility = 0;
        java.lang.String passengerFormFirstName = null;
        java.lang.String passengerFormBirthDate = null;
        boolean passengerFormBirthDateValid = false;
        java.lang.Integer passengerFormTariffId = null;
        java.lang.String tariffTitle = null;
        int passengerFormDocTypeId = 0;
        DocumentTypeEnum documentType = null;
        java.lang.String docTypeTitle = null;
        java.lang.String docTypeInfo = null;

        // The date mask is fetched only for a full refresh, because it is used only in the
        // one-time block.
        if ((dirtyFlags & 0x200000L) != 0) {
                // read FormValidator.getDateMask()
                validatorDateMask = FormValidator.getDateMask();
        }
        // 0x3fffff covers bits 0x1 through 0x200000, so this skips all reading when nothing is
        // dirty.
        if ((dirtyFlags & 0x3fffffL) != 0) {


                // Example: an iinValid notice sets 0x4000; 0x4000 & 0x204002 is nonzero, so only
                // the validity flag is read here and only mboundView12's error state is set below.
                if ((dirtyFlags & 0x204002L) != 0) {
                        if (passengerForm != null) {
                            // read passengerForm.iinValid
                            passengerFormIinValid = passengerForm.isIinValid();
                        }
                }
                // Bit 0x8000 covers only the mboundView12 text, read here and written back through
                // setText at the end of the pass.
                if ((dirtyFlags & 0x208002L) != 0) {
                        if (passengerForm != null) {
                            // read passengerForm.iin
                            passengerFormIin = passengerForm.getIin();
                        }
                }
                if ((dirtyFlags & 0x200402L) != 0) {
                        if (passengerForm != null) {
                            // read passengerForm.patronymic
                            passengerFormPatronymic = passengerForm.getPatronymic();
                        }
                }
                if ((dirtyFlags & 0x202002L) != 0) {
                        if (passengerForm != null) {
                            // read passengerForm.docNumber
                            passengerFormDocNumber = passengerForm.getDocNumber();
                        }
                }
                // The nested ui object is read when any of its bits or the form bit 0x2 is dirty,
                // because a new form may hand back a different PassengerFormUi.
                if ((dirtyFlags & 0x20001fL) != 0) {
                        // read passengerForm.passengerFormUi
                        passengerFormUi = passengerForm != null ? passengerForm.getPassengerFormUi() : null;
                        // Re-points slot 0 at the ui object just read, so notices from a replaced
                        // object stop and the new one is observed; a null form gives null here and
                        // ends observation on that slot.
                        updateRegistration(0, passengerFormUi);


                        // Mask 0x20000b includes 0x8, the letterSpacing notice; with no ui object
                        // the spacing stays 0.
                        if ((dirtyFlags & 0x20000bL) != 0) {
                                if (passengerFormUi != null) {
                                    // read passengerForm.passengerFormUi.letterSpacing
                                    passengerFormUiLetterSpacing = passengerFormUi.getLetterSpacing();
                                }
                        }
                        // Mask 0x200007 includes 0x4, the docNumberLength notice; with no ui
                        // object the length stays 0.
                        if ((dirtyFlags & 0x200007L) != 0) {
                                if (passengerFormUi != null) {
                                    // read passengerForm.passengerFormUi.docNumberLength
                                    passengerFormUiDocNumberLength = passengerFormUi.getDocNumberLength();
                                }
                        }
                        // Mask 0x200013 includes 0x10, the isNumber notice. Worked case: isNumber
                        // true gives input type 2, the numeric class; false or no ui object gives
                        // 1, the plain text class.
                        if ((dirtyFlags & 0x200013L) != 0) {
                                if (passengerFormUi != null) {
                                    // read passengerForm.passengerFormUi.isNumber
                                    passengerFormUiIsNumber = passengerFormUi.getIsNumber();
                                }
                            if((dirtyFlags & 0x200013L) != 0) {
                                if(passengerFormUiIsNumber) {
                                        dirtyFlags |= 0x800000L;
                                }
                                else {
                                        dirtyFlags |= 0x400000L;
                                }
                            }


                                // numeric or plain text input class
                                docNumberInputType = ((passengerFormUiIsNumber) ? (2) : (1));
                        }
                }
                // The stored country code is turned into a display name here; the name is computed
                // even when the form is null, in which case a null code is passed to
                // countryCodeToName.
                if ((dirtyFlags & 0x220002L) != 0) {
                        if (passengerForm != null) {
                            // read passengerForm.citizenship
                            passengerFormCitizenship = passengerForm.getCitizenship();
                        }


                        // read Converters.countryCodeToName(getRoot().getContext(), passengerForm.getCitizenship())
                        citizenshipName = Converters.countryCodeToName(getRoot().getContext(), passengerFormCitizenship);
                }
                // Bit 0x10000 covers only the phone text.
                if ((dirtyFlags & 0x210002L) != 0) {
                        if (passengerForm != null) {
                            // read passengerForm.phoneNumber
                            passengerFormPhoneNumber = passengerForm.getPhoneNumber();
                        }
                }
                // The stored gender id is turned into the dropdown title; getGenderId returns an
                // Integer, so a form with no gender passes null to genderIdToString.
                if ((dirtyFlags & 0x240002L) != 0) {


                        if (passengerForm != null) {
                            // read passengerForm.genderId
                            passengerFormGenderId = passengerForm.getGenderId();
                        }


                        // read Converters.genderIdToString(getRoot().getContext(), passengerForm.getGenderId())
                        genderTitle = Converters.genderIdToString(getRoot().getContext(), passengerFormGenderId);
                }
                // Only bit 0x40 or a form change reaches this read; the flag feeds the last name
                // error below.
                if ((dirtyFlags & 0x200042L) != 0) {
                        if (passengerForm != null) {
                            // read passengerForm.lastNameValid
                            passengerFormLastNameValid = passengerForm.isLastNameValid();
                        }
                }
                if ((dirtyFlags & 0x200082L) != 0) {
                        if (passengerForm != null) {
                            // read passengerForm.lastName
                            passengerFormLastName = passengerForm.getLastName();
                        }
                }
                // Bit 0x1000 covers the document number error, read here and applied to
                // mboundView11.
                if ((dirtyFlags & 0x201002L) != 0) {
                        if (passengerForm != null) {
                            // read passengerForm.docNumberValid
                            passengerFormDocNumberValid = passengerForm.isDocNumberValid();
                        }
                }
                if ((dirtyFlags & 0x200102L) != 0) {
                        if (passengerForm != null) {
                            // read passengerForm.firstNameValid
                            passengerFormFirstNameValid = passengerForm.isFirstNameValid();
                        }
                }
                // isInternationalTrip is read as a public field, not through a getter, and has no
                // bit of its own; its mask 0x200002 means the section's visibility is refreshed
                // only by setPassengerForm, a catch-all form notice, or invalidateAll.
                if ((dirtyFlags & 0x200002L) != 0) {
                        if (passengerForm != null) {
                            // read passengerForm.isInternationalTrip
                            passengerFormIsInternationalTrip = passengerForm.isInternationalTrip;
                        }
                    if((dirtyFlags & 0x200002L) != 0) {
                        if(passengerFormIsInternationalTrip) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }


                        // read passengerForm.isInternationalTrip ? View.VISIBLE : View.GONE
                        internationalTripVisibility = ((passengerFormIsInternationalTrip) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x200202L) != 0) {
                        if (passengerForm != null) {
                            // read passengerForm.firstName
                            passengerFormFirstName = passengerForm.getFirstName();
                        }
                }
                // Bit 0x80000 covers the birth date text, fed back unchanged from the form.
                if ((dirtyFlags & 0x280002L) != 0) {
                        if (passengerForm != null) {
                            // read passengerForm.birthDate
                            passengerFormBirthDate = passengerForm.getBirthDate();
                        }
                }
                // Bit 0x100000 covers the birth date error state, kept apart from the text bit.
                if ((dirtyFlags & 0x300002L) != 0) {
                        if (passengerForm != null) {
                            // read passengerForm.birthDateValid
                            passengerFormBirthDateValid = passengerForm.isBirthDateValid();
                        }
                }
                // The stored tariff id is turned into a dropdown title; a null Integer id is
                // passed on to tariffIdToString as is.
                if ((dirtyFlags & 0x200022L) != 0) {


                        if (passengerForm != null) {
                            // read passengerForm.tariffId
                            passengerFormTariffId = passengerForm.getTariffId();
                        }


                        // read Converters.tariffIdToString(getRoot().getContext(), passengerForm.getTariffId())
                        tariffTitle = Converters.tariffIdToString(getRoot().getContext(), passengerFormTariffId);
                }
                // One id feeds three values: the enum entry from DocumentTypeEnum.byId, the title
                // shown in docTypeSelector, and the helper text taken from the entry. With no form
                // the id stays 0.
                if ((dirtyFlags & 0x200802L) != 0) {
                        if (passengerForm != null) {
                            // read passengerForm.docTypeId
                            passengerFormDocTypeId = passengerForm.getDocTypeId();
                        }


                        // read DocumentTypeEnum.byId(passengerForm.getDocTypeId())
                        documentType = DocumentTypeEnum.byId(passengerFormDocTypeId);


                        // read Converters.docIdToString(getRoot().getContext(), passengerForm.getDocTypeId())
                        docTypeTitle = Converters.docIdToString(getRoot().getContext(), passengerFormDocTypeId);
                        // byId can return null, and docTypeInfo then stays null, which is what
                        // reaches setHelperText below.
                        if (documentType != null) {
                            // read documentType.docInfo
                            docTypeInfo = documentType.getDocInfo(getRoot().getContext());
                        }
                }
        }
        // Runs on a full refresh: appends "*" to several field hints, fills the dropdowns,
        // attaches click and focus callbacks, and attaches the text watchers that drive the
        // inverse listeners above.
        if ((dirtyFlags & 0x200000L) != 0) {
            // one-time setup: required-field hints, adapters, focus callbacks and text watchers
            this.birthDateInput.setHint(this.birthDateInput.getResources().getString(2132017217) + "*");
            this.docNumberInput.setHint(this.docNumberInput.getResources().getString(2132017990) + "*");
            // A click on the document type dropdown runs callback 4, which hides the keyboard.
            this.docTypeSelector.setOnClickListener(mCallback4);
            // The titles offered here must be ones Converters.docTitleToId can map back, since the
            // inverse listener converts the picked title into an id.
            BindingAdapters.setAdapter(this.docTypeSelector, DocumentTypeEnum.titleList(getRoot().getContext()));
            // Only the after-change listener is set, so the form is updated after each text change
            // and nothing runs before or during the change.
            TextViewBindingAdapter.setTextWatcher(this.docTypeSelector, null, null, null, docTypeSelectorandroidTextAttrChanged);
            // Uses the mask read at the start of the pass, which is fetched only when this block
            // runs.
            BindingAdapters.setDateValidator(this.etBirthDate, validatorDateMask);
            // Focus callback 10 sets birthDateValid back to true through _internalCallbackRun.
            BindingAdapters.onFocusChange(this.etBirthDate, mCallback10, this.birthDateInput);
            TextViewBindingAdapter.setTextWatcher(this.etBirthDate, null, null, null, etBirthDateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLastName, null, null, null, etLastNameandroidTextAttrChanged);
            // Focus callback 2 sets lastNameValid back to true.
            BindingAdapters.onFocusChange(this.etLastName, mCallback2, null);
            TextViewBindingAdapter.setTextWatcher(this.etName, null, null, null, etNameandroidTextAttrChanged);
            // Focus callback 3 sets firstNameValid back to true.
            BindingAdapters.onFocusChange(this.etName, mCallback3, null);
            this.mboundView1.setHint(this.mboundView1.getResources().getString(2132018023) + "*");
            // Focus callback 5 sets docNumberValid back to true; the docNumberInput layout is
            // passed along with it.
            BindingAdapters.onFocusChange(this.mboundView11, mCallback5, this.docNumberInput);
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, null, null, null, mboundView11androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView12, null, null, null, mboundView12androidTextAttrChanged);
            // Focus callback 6 sets iinValid back to true.
            BindingAdapters.onFocusChange(this.mboundView12, mCallback6, null);
            this.mboundView15.setHint(this.mboundView15.getResources().getString(2132017320) + "*");
            this.mboundView16.setOnClickListener(mCallback8);
            // The country list comes from Provider.getCountryList and must match the names
            // countryNameToCode can read back.
            BindingAdapters.setAdapter(this.mboundView16, Provider.getCountryList(getRoot().getContext()));
            TextViewBindingAdapter.setTextWatcher(this.mboundView16, null, null, null, mboundView16androidTextAttrChanged);
            this.mboundView17.setHint(this.mboundView17.getResources().getString(2132017574) + "*");
            this.mboundView18.setOnClickListener(mCallback9);
            // Gender titles come from Gender.getTitleList and are turned back into ids by
            // genderTitleToId.
            BindingAdapters.setAdapter(this.mboundView18, Gender.getTitleList(getRoot().getContext()));
            TextViewBindingAdapter.setTextWatcher(this.mboundView18, null, null, null, mboundView18androidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback1);
            // The tariff dropdown offers TicketTariff.getTitleListWithoutDiscount; each title must
            // be one tariffTitleToId can map back.
            BindingAdapters.setAdapter(this.mboundView2, TicketTariff.getTitleListWithoutDiscount(getRoot().getContext()));
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            this.mboundView5.setHint(this.mboundView5.getResources().getString(2132017557) + "*");
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, mboundView7androidTextAttrChanged);
            this.mboundView8.setHint(this.mboundView8.getResources().getString(2132017429) + "*");
            // Focus callback 7 reaches _internalCallbackRun, which has no case for id 7, so its
            // default branch does nothing.
            BindingAdapters.onFocusChange(this.phoneEditText, mCallback7, this.phoneInputLayout);
            TextViewBindingAdapter.setTextWatcher(this.phoneEditText, null, null, null, phoneEditTextandroidTextAttrChanged);
            this.textInputLayoutLastName.setHint(this.textInputLayoutLastName.getResources().getString(2132017624) + "*");
        }
        // The helper text and the title are applied together because both come from the document
        // type id under bit 0x800.
        if ((dirtyFlags & 0x200802L) != 0) {
            this.docNumberInput.setHelperText(docTypeInfo);
            TextViewBindingAdapter.setText(this.docTypeSelector, docTypeTitle);
        }
        if ((dirtyFlags & 0x280002L) != 0) {
            TextViewBindingAdapter.setText(this.etBirthDate, passengerFormBirthDate);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
            // The message string and the validity flag read above are handed to
            // BindingAdapters.setError together.
            BindingAdapters.setError(this.etBirthDate, this.etBirthDate.getResources().getString(2132017612), passengerFormBirthDateValid);
        }
        if ((dirtyFlags & 0x200082L) != 0) {
            TextViewBindingAdapter.setText(this.etLastName, passengerFormLastName);
        }
        if ((dirtyFlags & 0x200042L) != 0) {
            // The last name error uses the same message resource as the first name and
            // mboundView12 errors.
            BindingAdapters.setError(this.etLastName, this.etLastName.getResources().getString(2132017473), passengerFormLastNameValid);
        }
        if ((dirtyFlags & 0x200202L) != 0) {
            TextViewBindingAdapter.setText(this.etName, passengerFormFirstName);
        }
        if ((dirtyFlags & 0x200102L) != 0) {
            BindingAdapters.setError(this.etName, this.etName.getResources().getString(2132017473), passengerFormFirstNameValid);
        }
        if ((dirtyFlags & 0x202002L) != 0) {
            // Writes the document number; the androidx setText adapter skips text that has not
            // changed, so echoing the user's own edit does not reset the cursor.
            TextViewBindingAdapter.setText(this.mboundView11, passengerFormDocNumber);
        }
        if ((dirtyFlags & 0x200007L) != 0) {
            // Max length follows PassengerFormUi.getDocNumberLength and is reapplied when bit 0x4
            // or 0x1 is dirty.
            TextViewBindingAdapter.setMaxLength(this.mboundView11, passengerFormUiDocNumberLength);
        }
        if ((dirtyFlags & 0x20000bL) != 0) {
            // TextView.setLetterSpacing exists from API 21, so the spacing is not applied on older
            // platforms.
            if(ViewDataBinding.getBuildSdkInt() >= 21) {
                this.mboundView11.setLetterSpacing(passengerFormUiLetterSpacing);
            }
        }
        if ((dirtyFlags & 0x200013L) != 0) {
            if(ViewDataBinding.getBuildSdkInt() >= 3) {
                // Input type 2 gives a numeric keyboard and 1 a text keyboard, from the value
                // chosen while reading the ui object.
                this.mboundView11.setInputType(docNumberInputType);
            }
        }
        if ((dirtyFlags & 0x201002L) != 0) {
            BindingAdapters.setError(this.mboundView11, this.mboundView11.getResources().getString(2132017613), passengerFormDocNumberValid);
        }
        if ((dirtyFlags & 0x208002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, passengerFormIin);
        }
        if ((dirtyFlags & 0x204002L) != 0) {
            BindingAdapters.setError(this.mboundView12, this.mboundView12.getResources().getString(2132017473), passengerFormIinValid);
        }
        if ((dirtyFlags & 0x200002L) != 0) {
            // Shows the section holding mboundView15 to mboundView18 only for international trips
            // and removes it from layout otherwise.
            this.mboundView14.setVisibility(internationalTripVisibility);
        }
        if ((dirtyFlags & 0x220002L) != 0) {
            // Shows the country name derived from the stored code, not the code itself.
            TextViewBindingAdapter.setText(this.mboundView16, citizenshipName);
        }
        if ((dirtyFlags & 0x240002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, genderTitle);
        }
        if ((dirtyFlags & 0x200022L) != 0) {
            // Shows the tariff title derived from the stored id.
            TextViewBindingAdapter.setText(this.mboundView2, tariffTitle);
        }
        if ((dirtyFlags & 0x200402L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, passengerFormPatronymic);
        }
        if ((dirtyFlags & 0x210002L) != 0) {
            // Bit 0x10000 or a form change is needed for this write.
            TextViewBindingAdapter.setText(this.phoneEditText, passengerFormPhoneNumber);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackRun(int sourceId) {
        // passengerForm
        kz.pritaza.bilet.ktjbilets.models.PassengerForm passengerForm = mPassengerForm;
        // passengerForm != null
        boolean passengerFormJavaLangObjectNull = false;

        // Focus callbacks arrive here by source id; each known case sets one validity flag on the
        // form back to true and does nothing when no form is set. Ids 6, 5, 10, 2 and 3 are
        // handled; id 7, wired to the phone field, falls to the empty default.
        switch(sourceId) {
            case 6: {
                passengerFormJavaLangObjectNull = (passengerForm) != (null);
                if (passengerFormJavaLangObjectNull) {
                    passengerForm.setIinValid(true);
                }
                break;
            }
            case 5: {
                passengerFormJavaLangObjectNull = (passengerForm) != (null);
                if (passengerFormJavaLangObjectNull) {
                    passengerForm.setDocNumberValid(true);
                }
                break;
            }
            case 10: {
                passengerFormJavaLangObjectNull = (passengerForm) != (null);
                if (passengerFormJavaLangObjectNull) {
                    passengerForm.setBirthDateValid(true);
                }
                break;
            }
            case 2: {
                passengerFormJavaLangObjectNull = (passengerForm) != (null);
                if (passengerFormJavaLangObjectNull) {
                    passengerForm.setLastNameValid(true);
                }
                break;
            }
            case 3: {
                passengerFormJavaLangObjectNull = (passengerForm) != (null);
                if (passengerFormJavaLangObjectNull) {
                    passengerForm.setFirstNameValid(true);
                }
                break;
            }
            default: {
            }
        }
    }
    /**
     * Click callbacks 1, 4, 8 and 9, attached to the tariff, document type, citizenship and gender
     * dropdowns, all just hide the soft keyboard using the root view's context; the clicked view
     * passed in is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 8: {
                    UIUtil.hideKeyboard(getRoot().getContext());
                break;
            }
            case 4: {
                    UIUtil.hideKeyboard(getRoot().getContext());
                break;
            }
            case 9: {
                    UIUtil.hideKeyboard(getRoot().getContext());
                break;
            }
            case 1: {
                    UIUtil.hideKeyboard(getRoot().getContext());
                break;
            }
            default: {
            }
        }
    }

}
