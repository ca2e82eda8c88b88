/*
 * Inflates or wraps the waiting-list request form and keeps typed references to its eleven
 * required children. These are three auto-complete inputs, a send button, four text inputs, a
 * passenger list, and two input layouts. The inflate overloads inflate the layout and hand the
 * root to bind. bind resolves the children one at a time, in a fixed order, and constructs the
 * holder only when all of them exist. A missing child stops binding with an exception that names
 * its resource, so callers can rely on every public field being non-null. The root is exposed both
 * as a plain View and as the RelativeLayout it is cast to.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kz.pritaza.bilet.ktjbilets.R;

public final class FragmentApplyForWaitingListBinding {
    /**
     * Private and final, and assigned only by the private constructor, which bind calls once all
     * children are resolved.
     */
    private final RelativeLayout rootView;
    public final AppCompatAutoCompleteTextView autoCompleteCarType;
    public final AppCompatAutoCompleteTextView autoCompleteFrom;
    public final AppCompatAutoCompleteTextView autoCompleteTo;
    public final Button btnSendRequest;
    public final TextInputEditText etDateFrom;
    public final TextInputEditText etDateTo;
    public final TextInputEditText etMaxPrice;
    public final TextInputEditText etTrain;
    /**
     * Only the RecyclerView reference is held here; any adapter or layout manager must be attached
     * by the caller.
     */
    public final RecyclerView rvPassengerForm;
    public final TextInputLayout tilFrom;
    public final TextInputLayout tilTo;

    private FragmentApplyForWaitingListBinding(RelativeLayout rootView,
                                               AppCompatAutoCompleteTextView autoCompleteCarType,
                                               AppCompatAutoCompleteTextView autoCompleteFrom,
                                               AppCompatAutoCompleteTextView autoCompleteTo, Button btnSendRequest,
                                               TextInputEditText etDateFrom, TextInputEditText etDateTo,
                                               TextInputEditText etMaxPrice, TextInputEditText etTrain,
                                               RecyclerView rvPassengerForm, TextInputLayout tilFrom,
                                               TextInputLayout tilTo) {
        this.rootView = rootView;
        this.autoCompleteCarType = autoCompleteCarType;
        this.autoCompleteFrom = autoCompleteFrom;
        this.autoCompleteTo = autoCompleteTo;
        this.btnSendRequest = btnSendRequest;
        this.etDateFrom = etDateFrom;
        this.etDateTo = etDateTo;
        this.etMaxPrice = etMaxPrice;
        this.etTrain = etTrain;
        this.rvPassengerForm = rvPassengerForm;
        this.tilFrom = tilFrom;
        this.tilTo = tilTo;
    }

    /**
     * Returns the same instance as getRoot_2, typed as View for code that needs only the generic
     * type.
     */
    public View getRoot() {
        return getRoot_2();
    }

    public RelativeLayout getRoot_2() {
        return rootView;
    }

    public static FragmentApplyForWaitingListBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so no parent layout parameters are
        // applied during inflation.
        return inflate(inflater, null, false);
    }

    public static FragmentApplyForWaitingListBinding inflate(LayoutInflater inflater,
                                                             ViewGroup parent, boolean attachToParent) {
        // Inflation always uses attachToRoot false, and addView is done separately. As a result,
        // the value handed to bind is the layout root and never the parent. A true attachToParent
        // requires a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.fragment_apply_for_waiting_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentApplyForWaitingListBinding bind(View rootView) {
        // Each lookup first stores its id here, so after a failed lookup this variable still holds
        // the id that was not found.
        int id;
        missingId: {
            id = R.id.autoCompleteCarType;
            // The lookup order is autoCompleteCarType, autoCompleteFrom, autoCompleteTo,
            // btnSendRequest, etDateFrom, etDateTo, etMaxPrice, etTrain, rvPassengerForm, tilFrom,
            // tilTo. Only the first missing child in this order is reported.
            AppCompatAutoCompleteTextView autoCompleteCarType = (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteCarType != null) {
                id = R.id.autoCompleteFrom;
                AppCompatAutoCompleteTextView autoCompleteFrom = (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
                if (autoCompleteFrom != null) {
                    id = R.id.autoCompleteTo;
                    AppCompatAutoCompleteTextView autoCompleteTo = (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
                    if (autoCompleteTo != null) {
                        id = R.id.btnSendRequest;
                        Button btnSendRequest = (Button) ViewBindings.findChildViewById(rootView, id);
                        if (btnSendRequest != null) {
                            id = R.id.etDateFrom;
                            TextInputEditText etDateFrom = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                            if (etDateFrom != null) {
                                id = R.id.etDateTo;
                                TextInputEditText etDateTo = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                if (etDateTo != null) {
                                    id = R.id.etMaxPrice;
                                    TextInputEditText etMaxPrice = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                    if (etMaxPrice != null) {
                                        id = R.id.etTrain;
                                        TextInputEditText etTrain = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                        if (etTrain != null) {
                                            id = R.id.rvPassengerForm;
                                            RecyclerView rvPassengerForm = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                            if (rvPassengerForm != null) {
                                                id = R.id.tilFrom;
                                                TextInputLayout tilFrom = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (tilFrom != null) {
                                                    id = R.id.tilTo;
                                                    TextInputLayout tilTo = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (tilTo != null) {
                                                        // The root is cast to RelativeLayout here, so
                                                        // passing a view of another type throws
                                                        // ClassCastException even when all children are
                                                        // present.
                                                        return new FragmentApplyForWaitingListBinding((RelativeLayout) rootView,
                                                                autoCompleteCarType, autoCompleteFrom, autoCompleteTo,
                                                                btnSendRequest, etDateFrom, etDateTo, etMaxPrice,
                                                                etTrain, rvPassengerForm, tilFrom, tilTo);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Runs only when a lookup returned null. For example, if the first six lookups succeed
            // and etMaxPrice is absent, id equals R.id.etMaxPrice at this point.
            break missingId;
        }
        // getResourceName turns the id into its package:type/entry form. In the etMaxPrice case,
        // the message ends with id/etMaxPrice.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
