/*
 * Fills the waiting-list order info layout from one observable WLInfoResponse and keeps it up to
 * date. The constructor collects the view tree into an array, keeps the bound views and schedules
 * a first pass. After that, setResponseInfo, or a set on the observable itself, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, reads the
 * response and its nested status, booking and car type, formats values through DateUtils and
 * StringUtils, and writes text to sixteen TextViews plus visibility to two views. Every read and
 * write of mDirtyFlags is done under the instance lock, so a change marked while a pass is copying
 * the flags is not lost.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kz.pritaza.bilet.ktjbilets.BR;
import kz.pritaza.bilet.ktjbilets.R;

public class FragmentWaitingListOrderInfoBindingImpl extends FragmentWaitingListOrderInfoBinding  {

    /**
     * Null because this layout includes no nested binding layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to the array slots 18 to 24, where mapBindings places views it finds by ID;
     * the constructor's casts read those same slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 18);
        sViewsWithIds.put(R.id.llContainer, 19);
        sViewsWithIds.put(R.id.btnCancelRequest, 20);
        sViewsWithIds.put(R.id.btnConfirm, 21);
        sViewsWithIds.put(R.id.tvInfo, 22);
        sViewsWithIds.put(R.id.rvPassengerInfo, 23);
        sViewsWithIds.put(R.id.tvReservation, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The TextViews numbered 1 to 17, except 11, have no public field and are reached only through
     * these private references. Slot 11 is the RelativeLayout exposed as layoutReservation.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the tree and returns 25 slots, numbered 0 to 24. The numbers in
     * sViewsWithIds and the casts in the private constructor must all match this count and the
     * layout.
     */
    public FragmentWaitingListOrderInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up is the single observable slot, slot 0, which setResponseInfo registers.
     */
    private FragmentWaitingListOrderInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            );
        // Each bound view has its tag cleared after mapBindings has used it to place the view, so
        // the views start with no tag.
        this.layoutReservation.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so that DataBindingUtil can later find the binding from
        // the view.
        setRootTag(root);
        // Schedules the first pass even if no variable is ever set. In that case responseInfo is
        // null, every text is set to null, and both views with bound visibility become GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 alone already satisfies every 0x3 check in
                // executeBindings, so all views are rewritten on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, whether from a new variable, a field change or an invalidation, counts as
            // pending until executeBindings clears the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the variable ID this binding maps to responseInfo, the same ID setResponseInfo
        // passes to notifyPropertyChanged. Any other ID returns false so the caller can tell the
        // variable is not part of this layout. A value that is not an ObservableField fails the
        // cast with ClassCastException.
        if (27 == variableId) {
            setResponseInfo((androidx.databinding.ObservableField) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResponseInfo(@Nullable androidx.databinding.ObservableField ResponseInfo) {
        // Moves observer slot 0 to the new observable, so later sets on it come back through
        // onFieldChange with localFieldId 0. This happens before the field is assigned.
        updateRegistration(0, ResponseInfo);
        this.mResponseInfo = ResponseInfo;
        synchronized(this) {
            // Bit 0x1 marks responseInfo as changed; executeBindings tests it together with 0x2
            // through the mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        // Requests a pass rather than binding at once, so several changes in a row are merged into
        // one executeBindings call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot registered by updateRegistration(0, ...) in setResponseInfo;
        // no other slot exists, so any other ID returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeResponseInfo((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResponseInfo(androidx.databinding.ObservableField ResponseInfo, int fieldId) {
        switch (fieldId) {
            // A set on an ObservableField notifies with BR._all, so only that ID marks the data
            // dirty. Returning true tells the base class to schedule a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Any other field ID is ignored and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy of the flags. A change that arrives during the pass sets new bits
        // in mDirtyFlags, which triggers another pass instead of being cleared by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so a setResponseInfo call during the pass cannot swap the object
        // midway.
        androidx.databinding.ObservableField responseInfo = mResponseInfo;
        // These defaults, null for strings and objects and 0 for ints, are what the views receive
        // when the response, or a nested part of it, is missing.
        java.lang.String responseInfoGetDepartureDateFrom = null;
        java.lang.Integer responseInfoBookingBookedSeatsCount = null;
        kz.pritaza.bilet.ktjbilets.models.waiting_list.RequestStatus responseInfoStatus = null;
        int responseInfoStatusNullInt8Int0 = 0;
        kz.pritaza.bilet.ktjbilets.models.waiting_list.Booking responseInfoBooking = null;
        java.lang.String responseInfoProtectionCode = null;
        java.lang.String responseInfoDepartureDateTo = null;
        java.lang.String responseInfoBookingDepartureDateTime = null;
        int responseInfoBookingNullInt8Int0 = 0;
        int responseInfoStatusStatusDesc = 0;
        java.lang.String responseInfoIdentity = null;
        java.lang.String responseInfoBookingTrainNumber = null;
        java.lang.String responseInfoRequestTimestamp = null;
        java.lang.String responseInfoBookingArrivalTimestamp = null;
        java.lang.String responseInfoDepartureStationName = null;
        kz.pritaza.bilet.ktjbilets.enums.CarTypeEnum responseInfoCarType = null;
        int responseInfoStatusStatus = 0;
        int responseInfoCarTypeDesc = 0;
        java.lang.String responseInfoBookingDepartureStationName = null;
        boolean responseInfoStatusNull = false;
        java.lang.String responseInfoTrainNumber = null;
        boolean responseInfoBookingNull = false;
        java.lang.String responseInfoArrivalStationName = null;
        kz.pritaza.bilet.ktjbilets.models.waiting_list.WLInfoResponse responseInfoGet = null;
        java.lang.String responseInfoBookingArrivalStationName = null;
        java.lang.String responseInfoBookingBookedSeatsCountToString = null;
        java.lang.String responseInfoGetDepartureDateFromGetFormattedDateStr = null;
        java.lang.String concatDateFormattedTo = null;
        java.lang.String responseInfoRequestTimestampGetFormattedDateStrWithTimeUtils = null;
        java.lang.String responseInfoDepartureDatePeriod = null;
        java.lang.String responseInfoStatusStatusString = null;
        java.lang.String responseInfoStatusStatusDescString = null;
        java.lang.String responseInfoBookingDepartureDateTimeFormatted = null;
        java.lang.String responseInfoBookingArrivalTimestampFormatted = null;
        java.lang.String responseInfoCarTypeDescString = null;

        // Both bit 0x1, a new or changed responseInfo, and bit 0x2, invalidateAll, lead to a full
        // recompute; no subset of views is updated alone.
        if ((dirtyFlags & 0x3L) != 0) {



                // The observable can be present but empty; get() then returns null, and every
                // field read below is skipped.
                if (responseInfo != null) {
                    // read responseInfo.get()
                    responseInfoGet = ((kz.pritaza.bilet.ktjbilets.models.waiting_list.WLInfoResponse) responseInfo.get());
                }


                // The date, status, booking and car type values are read only from a non-null
                // response. The DateUtils calls that follow still run when these values are null
                // and receive null as input.
                if (responseInfoGet != null) {
                    // read responseInfo.getDepartureDateFrom()
                    responseInfoGetDepartureDateFrom = responseInfoGet.getDepartureDateFrom();
                    // read responseInfo.getStatus()
                    responseInfoStatus = responseInfoGet.getStatus();
                    // read responseInfo.getBooking()
                    responseInfoBooking = responseInfoGet.getBooking();
                    // read responseInfo.getProtectionCode()
                    responseInfoProtectionCode = responseInfoGet.getProtectionCode();
                    // read responseInfo.getDepartureDateTo()
                    responseInfoDepartureDateTo = responseInfoGet.getDepartureDateTo();
                    // read responseInfo.getIdentity()
                    responseInfoIdentity = responseInfoGet.getIdentity();
                    // read responseInfo.getRequestTimestamp()
                    responseInfoRequestTimestamp = responseInfoGet.getRequestTimestamp();
                    // read responseInfo.getDepartureStationName()
                    responseInfoDepartureStationName = responseInfoGet.getDepartureStationName();
                    // read responseInfo.getTrainNumber()
                    responseInfoTrainNumber = responseInfoGet.getTrainNumber();
                    // read responseInfo.getArrivalStationName()
                    responseInfoArrivalStationName = responseInfoGet.getArrivalStationName();
                    // read responseInfo.getCarType()
                    responseInfoCarType = responseInfoGet.getCarType();
                }


                // read DateUtils.getFormattedDateStr(responseInfo.getDepartureDateFrom())
                responseInfoGetDepartureDateFromGetFormattedDateStr = kz.pritaza.bilet.ktjbilets.utils.DateUtils.getFormattedDateStr(responseInfoGetDepartureDateFrom);
                // read responseInfo.getStatus() == null
                responseInfoStatusNull = (responseInfoStatus) == (null);
                // read responseInfo.getBooking() == null
                responseInfoBookingNull = (responseInfoBooking) == (null);
                // read DateUtils.getFormattedDateStr(responseInfo.getDepartureDateTo())
                concatDateFormattedTo = kz.pritaza.bilet.ktjbilets.utils.DateUtils.getFormattedDateStr(responseInfoDepartureDateTo);
                // read DateUtils.getFormattedDateStrWithTime(responseInfo.getRequestTimestamp())
                responseInfoRequestTimestampGetFormattedDateStrWithTimeUtils = kz.pritaza.bilet.ktjbilets.utils.DateUtils.getFormattedDateStrWithTime(responseInfoRequestTimestamp);
            // Records which branch each null check took, using the bits 0x4 to 0x20 named in the
            // flag mapping below; they are set only in the local dirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(responseInfoStatusNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(responseInfoBookingNull) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // When status is null, both ints stay 0 and are still passed to
                // StringUtils.getStringFromRes along with the root's Context.
                if (responseInfoStatus != null) {
                    // read responseInfo.getStatus().getStatus()
                    responseInfoStatusStatus = responseInfoStatus.getStatus();
                    // read responseInfo.getStatus().getStatusDesc()
                    responseInfoStatusStatusDesc = responseInfoStatus.getStatusDesc();
                }
                // Booking values are read as plain fields rather than through getters.
                // bookedSeatsCount is an Integer, so its toString call below is guarded against
                // null.
                if (responseInfoBooking != null) {
                    // read responseInfo.getBooking().departureDateTime
                    responseInfoBookingDepartureDateTime = responseInfoBooking.departureDateTime;
                    // read responseInfo.getBooking().bookedSeatsCount
                    responseInfoBookingBookedSeatsCount = responseInfoBooking.bookedSeatsCount;
                    // read responseInfo.getBooking().trainNumber
                    responseInfoBookingTrainNumber = responseInfoBooking.trainNumber;
                    // read responseInfo.getBooking().arrivalTimestamp
                    responseInfoBookingArrivalTimestamp = responseInfoBooking.arrivalTimestamp;
                    // read responseInfo.getBooking().departureStationName
                    responseInfoBookingDepartureStationName = responseInfoBooking.departureStationName;
                    // read responseInfo.getBooking().arrivalStationName
                    responseInfoBookingArrivalStationName = responseInfoBooking.arrivalStationName;
                }
                // When carType is null, responseInfoCarTypeDesc stays 0 and goes to
                // getStringFromRes unchanged.
                if (responseInfoCarType != null) {
                    // read responseInfo.getCarType().getDesc()
                    responseInfoCarTypeDesc = responseInfoCarType.getDesc();
                }


                // read ((responseInfo.getStatus() == null) ? View.GONE : View.VISIBLE)
                responseInfoStatusNullInt8Int0 = ((responseInfoStatusNull) ? (View.GONE) : (View.VISIBLE));
                // read ((responseInfo.getBooking() == null) ? View.GONE : View.VISIBLE)
                responseInfoBookingNullInt8Int0 = ((responseInfoBookingNull) ? (View.GONE) : (View.VISIBLE));
                // read StringUtils.getStringFromRes(getRoot().getContext(), responseInfo.getStatus().getStatus())
                responseInfoStatusStatusString = kz.pritaza.bilet.ktjbilets.utils.StringUtils.getStringFromRes(getRoot().getContext(), responseInfoStatusStatus);
                // read StringUtils.getStringFromRes(getRoot().getContext(), responseInfo.getStatus().getStatusDesc())
                responseInfoStatusStatusDescString = kz.pritaza.bilet.ktjbilets.utils.StringUtils.getStringFromRes(getRoot().getContext(), responseInfoStatusStatusDesc);
                // read DateUtils.getFormattedDateStrWithTime(responseInfo.getBooking().departureDateTime)
                responseInfoBookingDepartureDateTimeFormatted = kz.pritaza.bilet.ktjbilets.utils.DateUtils.getFormattedDateStrWithTime(responseInfoBookingDepartureDateTime);
                // read DateUtils.getFormattedDateStrWithTime(responseInfo.getBooking().arrivalTimestamp)
                responseInfoBookingArrivalTimestampFormatted = kz.pritaza.bilet.ktjbilets.utils.DateUtils.getFormattedDateStrWithTime(responseInfoBookingArrivalTimestamp);
                // read StringUtils.getStringFromRes(getRoot().getContext(), responseInfo.getCarType().getDesc())
                responseInfoCarTypeDescString = kz.pritaza.bilet.ktjbilets.utils.StringUtils.getStringFromRes(getRoot().getContext(), responseInfoCarTypeDesc);
                // read responseInfo.getBooking().bookedSeatsCount.toString()
                responseInfoBookingBookedSeatsCountToString = (responseInfoBookingBookedSeatsCount != null) ? responseInfoBookingBookedSeatsCount.toString() : null;
                // read (DateUtils.getFormattedDateStr(responseInfo.getDepartureDateFrom()) + " - ") + DateUtils.getFormattedDateStr(responseInfo.getDepartureDateTo())
                responseInfoDepartureDatePeriod = ((responseInfoGetDepartureDateFromGetFormattedDateStr) + (" - ")) + (concatDateFormattedTo);
        }
        // The period text is built by plain string concatenation: formatted dates "A" and "B" give
        // "A - B", and a null part appears as the text null. All views are then written together
        // in this block.
        if ((dirtyFlags & 0x3L) != 0) {
            // The reservation section shows only when a booking exists. Its TextViews, slots 12 to
            // 17, are still given null text while the section is hidden.
            this.layoutReservation.setVisibility(responseInfoBookingNullInt8Int0);
            TextViewBindingAdapter.setText(this.mboundView1, responseInfoIdentity);
            TextViewBindingAdapter.setText(this.mboundView10, responseInfoCarTypeDescString);
            TextViewBindingAdapter.setText(this.mboundView12, responseInfoBookingBookedSeatsCountToString);
            TextViewBindingAdapter.setText(this.mboundView13, responseInfoBookingTrainNumber);
            TextViewBindingAdapter.setText(this.mboundView14, responseInfoBookingDepartureDateTimeFormatted);
            TextViewBindingAdapter.setText(this.mboundView15, responseInfoBookingDepartureStationName);
            TextViewBindingAdapter.setText(this.mboundView16, responseInfoBookingArrivalStationName);
            TextViewBindingAdapter.setText(this.mboundView17, responseInfoBookingArrivalTimestampFormatted);
            TextViewBindingAdapter.setText(this.mboundView2, responseInfoProtectionCode);
            TextViewBindingAdapter.setText(this.mboundView3, responseInfoStatusStatusString);
            // mboundView4 shows the status description and is hidden when status is null.
            // mboundView3 gets the status text but has no visibility binding.
            this.mboundView4.setVisibility(responseInfoStatusNullInt8Int0);
            TextViewBindingAdapter.setText(this.mboundView4, responseInfoStatusStatusDescString);
            TextViewBindingAdapter.setText(this.mboundView5, responseInfoRequestTimestampGetFormattedDateStrWithTimeUtils);
            TextViewBindingAdapter.setText(this.mboundView6, responseInfoDepartureStationName);
            TextViewBindingAdapter.setText(this.mboundView7, responseInfoArrivalStationName);
            TextViewBindingAdapter.setText(this.mboundView8, responseInfoDepartureDatePeriod);
            TextViewBindingAdapter.setText(this.mboundView9, responseInfoTrainNumber);
        }
    }

    /* flag mapping
        flag 0 (0x1L): responseInfo
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): responseInfo.getBooking() == null
        flag 3 (0x8L): responseInfo.getBooking() != null
        flag 4 (0x10L): responseInfo.getStatus() != null
        flag 5 (0x20L): responseInfo.getStatus() == null
    flag mapping end*/
}
