/*
 * Binds a list of PassengerForm objects to RecyclerView rows, checks them before use, and lets the
 * user fill a row from saved passengers that are fetched page by page. The constructor starts
 * loading page 0 at once. Each result page is appended to passengerList, which is shared with the
 * single rvPassengerListPopUpAdapter, and the first non-empty page turns on the add button in
 * every row. A row's add button opens a popup over that shared list: scrolling to its end requests
 * the next page, and tapping an entry copies its fields into that row's form. checkIfFormsAreValid
 * walks the forms in order and stops at the first failure, marking the field invalid and showing
 * an error dialog.
 */
package kz.pritaza.bilet.ktjbilets.adapters;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kz.pritaza.bilet.ktjbilets.App;
import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.databinding.ItemPassengerFormBinding;
import kz.pritaza.bilet.ktjbilets.enums.DocumentTypeEnum;
import kz.pritaza.bilet.ktjbilets.enums.TicketTariff;
import kz.pritaza.bilet.ktjbilets.models.OrderBlank;
import kz.pritaza.bilet.ktjbilets.models.OrderListProp;
import kz.pritaza.bilet.ktjbilets.models.OrderListRequest;
import kz.pritaza.bilet.ktjbilets.models.PassengerForm;
import kz.pritaza.bilet.ktjbilets.utils.AlertDialogsUtils;
import kz.pritaza.bilet.ktjbilets.utils.DateUtils;
import kz.pritaza.bilet.ktjbilets.utils.Utils;
import kz.pritaza.bilet.ktjbilets.utils.ViewUtils;
import kz.pritaza.bilet.ktjbilets.view.SweetAlert.SweetAlertDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy;

public class PassengerFormAdapter extends RecyclerView.Adapter<PassengerFormAdapter.PassengerHolder> {
    /**
     * Used both as the request limit and as the end-of-data test: a page with fewer than 20
     * entries ends paging.
     */
    public static final int PAGE_SIZE = 20;
    private List<PassengerForm> passengerFormList;
    private Context context;
    private boolean isPassengerDeletable;
    private boolean isWaitingListPassenger;
    /**
     * Called after a form has been removed through the delete dialog; may stay null.
     */
    private Runnable runnable;
    private CompositeDisposable compositeDisposable;
    /**
     * Index of the next page to request: incremented when a request is built and stepped back on
     * error.
     */
    private int page = 0;
    private boolean isLastPage = false;
    /**
     * Set when a request is subscribed and cleared on result or error, so the scroll listener
     * never starts a second request while one is running.
     */
    private boolean isLoading = false;
    /**
     * Saved passengers gathered across all loaded pages; the popup adapter holds this same list,
     * so addAll here shows up there after notifyDataSetChanged.
     */
    private List<OrderBlank> passengerList = new ArrayList<>();
    /**
     * Becomes true on the first non-empty page and is never reset; onBindViewHolder reads it for
     * every row.
     */
    private boolean isAddButtonVisible = false;
    private RvPassengerListPopUp rvPassengerListPopUpAdapter;

    public PassengerFormAdapter(List<PassengerForm> passengerFormList, Context context, boolean isPassengerDeletable, CompositeDisposable compositeDisposable) {
        this(passengerFormList, context, isPassengerDeletable, compositeDisposable, false);
    }

    /**
     * Creates the popup adapter before loadPassengers runs, because the result handler refreshes
     * it; the shorter constructor passes false for isWaitingListPassenger.
     */
    public PassengerFormAdapter(List<PassengerForm> passengerFormList, Context context, boolean isPassengerDeletable, CompositeDisposable compositeDisposable, boolean isWaitingListPassenger) {
        this.passengerFormList = passengerFormList;
        this.context = context;
        this.isPassengerDeletable = isPassengerDeletable;
        this.compositeDisposable = compositeDisposable;
        this.rvPassengerListPopUpAdapter = new RvPassengerListPopUp(passengerList);
        this.isWaitingListPassenger = isWaitingListPassenger;
        loadPassengers();
    }

    /**
     * Wraps the page index and PAGE_SIZE as page and limit in the request body.
     */
    private OrderListRequest getOrderListRequest(int page) {
        return OrderListRequest.builder()
                .listForm(OrderListProp.builder()
                        .page(page)
                        .limit(PAGE_SIZE)
                        .build())
                .build();
    }

    /**
     * A null number always fails. When the document type has a pattern, spaces and hyphens are
     * removed first and the whole rest must match, so "12 34-56" is tested as "123456". Without a
     * pattern, any non-empty number passes.
     */
    private boolean isValidDoc(int docId, String docNumber) {
        if (docNumber == null) return false;
        String docRegex = DocumentTypeEnum.byId(docId).getValidityRegExp();
        if (docRegex != null) {
            return Pattern.compile(docRegex).matcher(docNumber.replace(" ", "").replace("-", "")).matches();
        } else {
            return !docNumber.isEmpty();
        }
    }

    /**
     * Returns true only when every form passes. Checks run in a fixed order, so the dialog always
     * names the earliest failing field. checkAge adds one final rule per form.
     */
    public boolean checkIfFormsAreValid(boolean checkAge) {
        for (PassengerForm form : passengerFormList) {
            Integer tariffId = form.getTariffId();
            // Discount forms take a shorter path: a 13-character number, a tariff for numbers with
            // this prefix, and a birth-date check for the kid tariff. Names, document, IIN and
            // phone are not checked, and the loop moves on to the next form.
            if (form.useDiscount.get()) { // если включена скидка
                String discountNum = form.getDiscountNumber();
                if (discountNum == null || discountNum.length() != 13) {
                    form.setDiscountNumValid(false);
                    showAlertDialog(context.getString(R.string.label_discount_bin));

                    return false;
                }

                // A missing tariff is only rejected here for this prefix; other discount numbers
                // pass without one.
                if (discountNum.startsWith("800151") && tariffId == null) {
                    showAlertDialog(context.getString(R.string.label_tariff_missing));

                    return false;
                }

                form.setDiscountNumValid(true);

                // A kid tariff needs a 10-character date that DateUtils.birthdayValid accepts and
                // that isPassengerChild reports as a child.
                if (TicketTariff.KID.getCode().equals(form.getTariffId())) {
                    String birthDate = form.getBirthDate();
                    if (birthDate == null || birthDate.length() != 10 || !DateUtils.birthdayValid(birthDate)) {
                        form.setBirthDateValid(false);
                        showAlertDialog(context.getString(R.string.invalid_date));

                        return false;
                    }
                    if (!DateUtils.isPassengerChild(birthDate)) {
                        form.setBirthDateValid(false);
                        showAlertDialog(context.getString(R.string.passenger_is_not_kid));

                        return false;
                    }
                } else {
                    form.setBirthDateValid(true);
                }

                continue;
            }

            // The full path for forms without a discount starts here: tariff, last name, first
            // name, document, IIN when required, phone, birth date and then the age rule.
            if (tariffId == null) {
                showAlertDialog(context.getString(R.string.label_tariff_missing));

                return false;
            }

            String lastName = form.getLastName();
            if (lastName == null || lastName.isEmpty()) {
                form.setLastNameValid(false);
                showAlertDialog(context.getString(R.string.invalid_passenger_last_name));
                return false;
            } else {
                form.setLastNameValid(true);
            }

            String firstName = form.getFirstName();
            if (firstName == null || firstName.isEmpty()) {
                form.setFirstNameValid(false);
                showAlertDialog(context.getString(R.string.invalid_passenger_name));
                return false;
            } else {
                form.setFirstNameValid(true);
            }

            String docNumber = form.getDocNumber();
            if (!isValidDoc(form.getDocTypeId(), docNumber)) {
                form.setDocNumberValid(false);
                showAlertDialog(context.getString(R.string.invalid_passenger_doc));
                return false;
            } else {
                form.setDocNumberValid(true);
            }

            // The IIN is only checked when the form asks for it, and its validity also depends on
            // the document type.
            if (form.getIinRequired()) {
                if (!Utils.isIINValid(form.getIin(), form.getDocTypeId())) {
                    form.setIinValid(false);
                    showAlertDialog(context.getString(R.string.error_invalid_iin));
                    return false;
                }
            }

            String phoneNumber = form.getPhoneNumber();
            if (phoneNumber == null || phoneNumber.isEmpty()) {
                form.setPhoneNumValid(false);
                showAlertDialog(context.getString(R.string.invalid_passenger_phone));
                return false;
            } else {
                // Accepts both masks the row installs. For example, "+7 (123) 456-78-90" matches
                // with the plus present, and "8 (123) 456-78-90" matches without it.
                Pattern pattern = Pattern.compile("\\+?[7-8] \\(\\d{3}\\) \\d{3}-\\d{2}-\\d{2}");
                Matcher matcher = pattern.matcher(phoneNumber);
                if (!matcher.matches()) {
                    form.setPhoneNumValid(false);
                    showAlertDialog(context.getString(R.string.invalid_passenger_phone_2));

                    return false;
                }
            }

            // The birth date is required for international trips or the kid tariff. An adult
            // tariff must not be a child, a kid tariff must be a child, and any other tariff is
            // marked valid.
            if (form.isInternationalTrip || TicketTariff.KID.getCode().equals(form.getTariffId())) {
                String birthDate = form.getBirthDate();
                if (birthDate == null || birthDate.length() != 10 || !DateUtils.birthdayValid(birthDate)) {
                    form.setBirthDateValid(false);
                    showAlertDialog(context.getString(R.string.invalid_date));
                    return false;
                } else if (TicketTariff.ADULT.getCode().equals(form.getTariffId())) {
                    if (DateUtils.isPassengerChild(birthDate)) {
                        form.setBirthDateValid(false);
                        showAlertDialog(context.getString(R.string.invalid_birthdate));

                        return false;
                    }
                } else if (TicketTariff.KID.getCode().equals(form.getTariffId())) {
                    if (!DateUtils.isPassengerChild(birthDate)) {
                        form.setBirthDateValid(false);
                        showAlertDialog(context.getString(R.string.passenger_is_not_kid));

                        return false;
                    }
                } else {
                    form.setBirthDateValid(true);
                }
            }

            // With checkAge, a form whose genderId is 0 fails unless isAgeUnderX reports its birth
            // date as under 7.
            if (checkAge && form.getGenderId() == 0 && !DateUtils.isAgeUnderX(form.getBirthDate(), 7)) {
                showAlertDialog(context.getString(R.string.invalid_age_for_male));
                return false;
            }
        }
        return true;
    }

    /**
     * Shared by every failing check, so validation stops with one error dialog on screen.
     */
    private void showAlertDialog(String message) {
        new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(context.getString(R.string.error))
                .setContentText(message)
                .show();
    }

    @NonNull
    @Override
    public PassengerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Measures the inflate time and logs it under the tag "time_spent".
        long curTime = System.currentTimeMillis();
        ItemPassengerFormBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.item_passenger_form, parent, false);
        Log.w("time_spent", "onCreateViewHolder inflate spent time: " + (System.currentTimeMillis() - curTime));
        return new PassengerHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull PassengerHolder holder, int position) {
        // Stores the position in the form, along with a 1-based label that has a leading space:
        // position 0 gets " 1". After a deletion and notifyDataSetChanged, the rows below are
        // numbered again.
        PassengerForm currentPassengerForm = passengerFormList.get(position);
        currentPassengerForm.setPosition(position);
        currentPassengerForm.order = " " + (position + 1);

        holder.viewBinding.setPassengerForm(currentPassengerForm);

        // Rebinding after loadPassengers brings the add button out in rows that are already on
        // screen.
        if (this.isAddButtonVisible) {
            holder.viewBinding.ivAdd.setVisibility(View.VISIBLE);
        } else {
            holder.viewBinding.ivAdd.setVisibility(View.GONE);
        }

        if (this.isWaitingListPassenger) {
            holder.viewBinding.checkboxRememberPassenger.setVisibility(View.GONE);
        } else {
            holder.viewBinding.checkboxRememberPassenger.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return passengerFormList.size();
    }

    public void setOnDeleteClickListener(Runnable runnable) {
        this.runnable = runnable;
    }

    /**
     * Listeners are set once when the holder is created. At click time they look up the form by
     * the holder's current position, so a recycled holder acts on whichever row it now shows.
     */
    class PassengerHolder extends RecyclerView.ViewHolder {
        private ItemPassengerFormBinding viewBinding;

        public PassengerHolder(ItemPassengerFormBinding viewBinding) {
            super(viewBinding.getRoot());

            this.viewBinding = viewBinding;
            // Toggles the content with the animation helpers and swaps the arrow icon to match the
            // new state.
            this.viewBinding.ivArrow.setOnClickListener(view -> {
                if (this.viewBinding.llPassengerContent.getVisibility() == View.VISIBLE) {
                    ViewUtils.collapse(this.viewBinding.llPassengerContent);
                    this.viewBinding.llPassengerContent.setVisibility(View.GONE);
                    this.viewBinding.ivArrow.setImageResource(R.drawable.ic_arrow_down);
                } else {
                    ViewUtils.expand(this.viewBinding.llPassengerContent);
                    this.viewBinding.llPassengerContent.setVisibility(View.VISIBLE);
                    this.viewBinding.ivArrow.setImageResource(R.drawable.ic_arrow_up);
                }
            });

            // Delete visibility is fixed when the holder is created, from the adapter-wide
            // isPassengerDeletable flag.
            if (isPassengerDeletable) {
                this.viewBinding.ivDelete.setVisibility(View.VISIBLE);
            } else {
                this.viewBinding.ivDelete.setVisibility(View.GONE);
            }
            this.viewBinding.ivDelete.setOnClickListener(view -> showDeletePassDialog(getBindingAdapterPosition()));

            // The primary mask is "+7 (...)" and the alternative is "8 (...)". PREFIX affinity
            // picks the mask whose fixed prefix best fits the typed text, so a leading 8 selects
            // the alternative. The value callback is empty.
            List<String> predefinedCharacterSets = new ArrayList<>();
            predefinedCharacterSets.add("8 ([000]) [000]-[00]-[00]");
            MaskedTextChangedListener.Companion.installOn(this.viewBinding.phoneEditText,
                    "+7 ([000]) [000]-[00]-[00]", predefinedCharacterSets,
                    AffinityCalculationStrategy.PREFIX, (maskFilled, extractedValue, formattedValue) -> {
            });

            // Opens the date dialog, which writes into etBirthDate; whether the form's current
            // tariff is the kid tariff is passed along.
            this.viewBinding.birthDateInput.setStartIconOnClickListener(view -> {
                PassengerForm passengerForm = passengerFormList.get(getAdapterPosition());
                boolean isKid = TicketTariff.KID.getCode().equals(passengerForm.getTariffId());
                AlertDialogsUtils.showDateYearDialog(context, this.viewBinding.etBirthDate, isKid);
            });

            // A new popup view is built on each click, but it reuses the shared adapter and
            // passenger list.
            this.viewBinding.ivAdd.setOnClickListener(view -> {
                PassengerForm passengerForm = passengerFormList.get(getAdapterPosition());
                View lay = LayoutInflater.from(context).inflate(R.layout.view_popup_passenger_list, null);
                RecyclerView popupSearchResultListView = (RecyclerView) lay.findViewById(R.id.rv_passenger_list);
                popupSearchResultListView.setHasFixedSize(true);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
                popupSearchResultListView.setLayoutManager(mLayoutManager);
                popupSearchResultListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        int childCount = mLayoutManager.getChildCount();
                        int totalItemCount = mLayoutManager.getItemCount();
                        int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();

                        // Loads the next page when the last visible item reaches the end and at
                        // least one full page is loaded. For example, with 20 items, 8 visible
                        // children and the first visible at 12, 8 + 12 >= 20 triggers
                        // loadPassengers.
                        if (!isLoading && !isLastPage) {
                            if ((childCount + firstVisibleItem) >= totalItemCount
                                    && firstVisibleItem >= 0
                                    && totalItemCount >= PAGE_SIZE) {
                                loadPassengers();
                            }
                        }
                    }
                });
                popupSearchResultListView.setAdapter(rvPassengerListPopUpAdapter);

                // A focusable popup sized to its content, raised above the list and shown under
                // the add button.
                PopupWindow popWindow = new PopupWindow(lay, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
                popWindow.setElevation(100f);

                // The single shared popup adapter gets a new listener on each open, so a tap fills
                // the form of the row whose popup was opened last.
                rvPassengerListPopUpAdapter.setOnPassengerClickListener(orderBlank -> {
                    passengerForm.setBirthDate(orderBlank.getBirthday());
                    passengerForm.setBirthDateValid(true);
                    passengerForm.setCitizenship(orderBlank.getCitizenship());
                    passengerForm.setDocNumberValid(true);
                    passengerForm.setDocTypeId(orderBlank.getDocumentType());
                    passengerForm.setFirstName(orderBlank.getName());
                    passengerForm.setFirstNameValid(true);

                    passengerForm.setGenderId(orderBlank.getSex());
                    passengerForm.setLastName(orderBlank.getSurname());
                    passengerForm.setLastNameValid(true);
                    passengerForm.setPatronymic(orderBlank.getLastName());
                    passengerForm.setPhoneNumber(orderBlank.getPhone());
                    passengerForm.setTariffId(orderBlank.getTariffType());
                    passengerForm.setIin(orderBlank.getPassengerIin());

                    // The document number is written 30 ms after the document type and the other
                    // fields, on a Handler for the current thread's looper.
                    new Handler().postDelayed(() -> {
                        passengerForm.setDocNumber(orderBlank.getDocument());
                        passengerForm.setDocNumberValid(true);
                    }, 30);

                    popWindow.dismiss();
                });
                popWindow.showAsDropDown(this.viewBinding.ivAdd);
            });
        }
    }

    /**
     * Requests the page held in page, then increments it. The request runs on the io scheduler and
     * results arrive on the main thread. The disposable goes into the shared compositeDisposable.
     */
    private void loadPassengers() {
        compositeDisposable.add(App.authService.getPassengerList(getOrderListRequest(page++))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(request -> isLoading = true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    isLoading = false;
                    // A short page marks the end but is still appended, for example 7 entries when
                    // 20 were requested. An empty page only marks the end.
                    if (!result.isEmpty()) {
                        isAddButtonVisible = true;

                        if (result.size() != PAGE_SIZE) isLastPage = true;
                        passengerList.addAll(result);
                        rvPassengerListPopUpAdapter.notifyDataSetChanged();
                        notifyDataSetChanged();
                    } else {
                        isLastPage = true;
                    }
                }, error -> {
                    // Steps back after a failed request so the same page is asked for again. For
                    // example, page 2 is requested, page becomes 3, and the error sets it back to
                    // 2.
                    if (page != 0) --page;
                    isLoading = false;
                }));
    }

    /**
     * position is captured when the delete icon is clicked. On confirm, the form is removed, every
     * row is rebound so the labels are renumbered, and then the callback runs before the dialog
     * closes.
     */
    private void showDeletePassDialog(int position) {

        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(context.getString(R.string.pass_delete_title))
                .setContentText(context.getString(R.string.delete_pass_prompt))
                .setCancelText(context.getString(R.string.cancel))
                .setConfirmText(context.getString(R.string.delete_pass))
                .showCancelButton(true)
                .setCancelClickListener(SweetAlertDialog::cancel)
                .setConfirmClickListener(sDialog -> {
                    passengerFormList.remove(position);
                    notifyDataSetChanged();

                    if (runnable != null) {
                        runnable.run();
                    }

                    sDialog.dismissWithAnimation();
                })
                .show();
    }
}
