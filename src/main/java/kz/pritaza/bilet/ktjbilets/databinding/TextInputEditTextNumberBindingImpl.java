/*
 * Keeps the document-number field in sync with a PassengerForm. Setters and observed-property
 * changes only set bits in mDirtyFlags and request a rebind; executeBindings later reads and
 * clears those bits, recomputes the values each bit affects and pushes them into the views. Slot 1
 * observes the form itself and slot 0 the PassengerFormUi read from it. Edits in the text box flow
 * back into the form through the inverse listener, and the focus callback marks the number valid.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.binding.BindingAdapters;
import kz.pritaza.bilet.ktjbilets.enums.DocumentTypeEnum;
import kz.pritaza.bilet.ktjbilets.models.PassengerForm;
import kz.pritaza.bilet.ktjbilets.models.forms.PassengerFormUi;

public class TextInputEditTextNumberBindingImpl extends TextInputEditTextNumberBinding
        implements kz.pritaza.bilet.ktjbilets.generated.callback.Runnable.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Installed as the text watcher's after-change hook on a full invalidation; it copies the edit
     * text's current text into the bound form.
     */
    private InverseBindingListener editTextDocandroidTextAttrChanged;
    /**
     * Created once in the constructor with source id 1, and handed to the focus-change adapter
     * whenever bit 4 or 128 is dirty.
     */
    private final Runnable mCallback11;
    /**
     * Bit set of pending work. Bits 1 and 8 come from the PassengerFormUi; 2, 16, 32 and 64 come
     * from the form; 4 comes from setDocNumberInp; and 128 means rebind everything. It is read and
     * written only inside synchronized(this).
     */
    private long mDirtyFlags;

    /**
     * mapBindings gathers two views from the root into an array, whose indices 0 and 1 the private
     * constructor casts to the layout and the edit text.
     */
    public TextInputEditTextNumberBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Handles slot 1. Field id 0 sets bit 2, the same bit setPassengerForm sets, while ids 11, 10
     * and 7 set 16, 32 and 64. Any other id returns false, so no rebind is requested.
     */
    private boolean onChangePassengerForm(PassengerForm passengerForm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 10) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId != 7) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
    }

    /**
     * Handles slot 0. Id 0 sets bit 1 and id 9 sets bit 8, both inside mask 139, which recomputes
     * the max length; other ids return false.
     */
    private boolean onChangePassengerFormPassengerFormUi(PassengerFormUi passengerFormUi, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 9) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    /**
     * sourceId is not read, so any source marks the document number valid; with no form bound
     * nothing happens.
     */
    @Override // kz.pritaza.bilet.ktjbilets.generated.callback.Runnable.Listener
    public final void _internalCallbackRun(int sourceId) {
        PassengerForm passengerForm = this.mPassengerForm;
        if (passengerForm != null) {
            passengerForm.setDocNumberValid(true);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        int docNumberLength;
        boolean docNumberValid;
        String docNumber;
        String docInfo;
        // Flags are copied and cleared under the lock, so a change reported while this method runs
        // sets a new bit for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TextInputLayout docNumberInp = this.mDocNumberInp;
        PassengerForm passengerForm = this.mPassengerForm;
        // Mask 251 is 128|64|32|16|8|2|1, every bit except 4. When only docNumberInp changed
        // (flags 4), no form value is read and the defaults below are used.
        if ((251 & dirtyFlags) != 0) {
            // 139 = 128|8|2|1: a new form, a full invalidation or a PassengerFormUi change
            // recomputes the length. Re-registering slot 0 here moves observation to the current
            // PassengerFormUi, or clears it when that is null.
            if ((dirtyFlags & 139) != 0) {
                PassengerFormUi passengerFormUi = passengerForm != null ? passengerForm.getPassengerFormUi() : null;
                updateRegistration(0, passengerFormUi);
                if (passengerFormUi != null) {
                    docNumberLength = passengerFormUi.getDocNumberLength();
                } else {
                    // Without a PassengerFormUi the max length handed to the adapter is 0.
                    docNumberLength = 0;
                }
            } else {
                docNumberLength = 0;
            }
            // 162 = 128|32|2; with no form bound, false is what the error adapter receives.
            docNumberValid = (dirtyFlags & 162) != 0 && passengerForm != null ? passengerForm.isDocNumberValid() : false;
            docInfo = null;
            if ((dirtyFlags & 146) != 0) {
                // 146 = 128|16|2. A null form looks up id 0, and an id for which byId returns null
                // leaves the helper text null.
                int docTypeId = passengerForm != null ? passengerForm.getDocTypeId() : 0;
                DocumentTypeEnum byId = DocumentTypeEnum.byId(docTypeId);
                if (byId != null) {
                    docInfo = byId.getDocInfo(getRoot().getContext());
                }
            }
            docNumber = null;
            // 194 = 128|64|2; the text comes from the form only when one is bound, otherwise null
            // is written.
            if ((dirtyFlags & 194) != 0 && passengerForm != null) {
                docNumber = passengerForm.getDocNumber();
            }
        } else {
            docInfo = null;
            docNumber = null;
            docNumberLength = 0;
            docNumberValid = false;
        }
        // Bit 128 is set by a full invalidation, as at the end of construction, so the hint with
        // its trailing asterisk and the text watcher are installed then rather than on every
        // change.
        if ((dirtyFlags & 128) != 0) {
            this.docNumberInput.setHint(this.docNumberInput.getResources().getString(R.string.passenger_number_hint) + "*");
            TextViewBindingAdapter.setTextWatcher(this.editTextDoc, null, null, null, this.editTextDocandroidTextAttrChanged);
        }
        if ((146 & dirtyFlags) != 0) {
            this.docNumberInput.setHelperText(docInfo);
        }
        if ((dirtyFlags & 194) != 0) {
            TextViewBindingAdapter.setText(this.editTextDoc, docNumber);
        }
        if ((dirtyFlags & 139) != 0) {
            TextViewBindingAdapter.setMaxLength(this.editTextDoc, docNumberLength);
        }
        if ((dirtyFlags & 162) != 0) {
            BindingAdapters.setError(this.editTextDoc, this.editTextDoc.getResources().getString(R.string.text_validation_required), docNumberValid);
        }
        // 132 = 128|4: the focus handler is reattached when docNumberInp changes, receiving the
        // stored callback and the current docNumberInp.
        if ((dirtyFlags & 132) != 0) {
            BindingAdapters.onFocusChange(this.editTextDoc, this.mCallback11, docNumberInp);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit, including an unconsumed 128, counts as a pending binding.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // This replaces rather than ORs the flags, since 128 is part of every mask in
            // executeBindings and so already covers all the other bits.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // localFieldId 0 is the PassengerFormUi registered in executeBindings and 1 is the form
        // registered in setPassengerForm; other slots are ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangePassengerForm((PassengerForm) obj, fieldId);
        }
        return onChangePassengerFormPassengerFormUi((PassengerFormUi) obj, fieldId);
    }

    @Override // kz.pritaza.bilet.ktjbilets.databinding.TextInputEditTextNumberBinding
    public void setDocNumberInp(TextInputLayout textInputLayout) {
        this.mDocNumberInp = textInputLayout;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override // kz.pritaza.bilet.ktjbilets.databinding.TextInputEditTextNumberBinding
    public void setPassengerForm(PassengerForm passengerForm) {
        updateRegistration(1, passengerForm);
        this.mPassengerForm = passengerForm;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        if (8 == variableId) {
            setDocNumberInp((TextInputLayout) obj);
            return true;
        } else if (22 == variableId) {
            setPassengerForm((PassengerForm) obj);
            return true;
        } else {
            return false;
        }
    }

    private TextInputEditTextNumberBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2, (TextInputLayout) bindings[0], (TextInputEditText) bindings[1]);
        // Reads the edited text and writes it into the current form; with no form bound the edit
        // is dropped.
        this.editTextDocandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(TextInputEditTextNumberBindingImpl.this.editTextDoc);
                PassengerForm passengerForm = TextInputEditTextNumberBindingImpl.this.mPassengerForm;
                if (passengerForm != null) {
                    passengerForm.setDocNumber(text);
                }
            }
        };
        // The invalidateAll call below overwrites this with 128.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings read when locating these views.
        this.docNumberInput.setTag(null);
        this.editTextDoc.setTag(null);
        // Ties the root view to this binding so the binding can be found from it.
        setRootTag(view);
        this.mCallback11 = new kz.pritaza.bilet.ktjbilets.generated.callback.Runnable(this, 1);
        // Ensures the first executeBindings pass runs every step, including the one-time hint and
        // text-watcher setup.
        invalidateAll();
    }
}
