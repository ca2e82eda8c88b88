/*
 * Shows one collapsible passenger form per entry of the caller's PassengerForm list, and pages the
 * user's saved passengers from App.authService into a list that it shares with an
 * RvPassengerListPopUp. Each row's container is inflated at once, while its inner form layout is
 * inflated off the UI thread and bound only when both the inflated view and a position exist.
 * Tapping a row's add icon opens that saved-passenger list in a popup; scrolling it to the end
 * fetches the next page, and picking an entry copies its fields into that row's form. Confirming a
 * delete removes the form from the list and then runs the optional delete callback.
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
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kz.pritaza.bilet.ktjbilets.App;
import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.databinding.ItemPassengerFormBinding1;
import kz.pritaza.bilet.ktjbilets.databinding.PassengerFormContainerBinding;
import kz.pritaza.bilet.ktjbilets.enums.TicketTariff;
import kz.pritaza.bilet.ktjbilets.models.OrderBlank;
import kz.pritaza.bilet.ktjbilets.models.OrderListProp;
import kz.pritaza.bilet.ktjbilets.models.OrderListRequest;
import kz.pritaza.bilet.ktjbilets.models.PassengerForm;
import kz.pritaza.bilet.ktjbilets.utils.AlertDialogsUtils;
import kz.pritaza.bilet.ktjbilets.utils.ViewUtils;
import kz.pritaza.bilet.ktjbilets.view.SweetAlert.SweetAlertDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy;

public class RvAsyncAdapter extends RecyclerView.Adapter<RvAsyncAdapter.AsyncViewHolder> {

    /**
     * Index of the next page to request; loadPassengers increments it after use and steps it back
     * when the request fails.
     */
    private int page = 0;
    private boolean isPassengerDeletable = false;
    /**
     * Set to true by the first non-empty page and never reset, so rows bound after that point show
     * the add icon.
     */
    private boolean isAddButtonVisible = false;
    private boolean isWaitingListPassenger = false;
    /**
     * isLastPage and isLoading together stop the popup's scroll listener from starting a request
     * while one is running or after the list has ended.
     */
    private boolean isLastPage = false;
    private boolean isLoading = false;
    /**
     * Requested page length; a shorter response marks the last page.
     */
    public static final int PAGE_SIZE = 20;

    private Runnable runnable;

    /**
     * The same instance is passed to the popup adapter, so appending here and notifying that
     * adapter is enough to update the popup.
     */
    private final List<OrderBlank> passengerList = new ArrayList<>();
    /**
     * The caller's list is used as given: rows read from it, deletes and autofill change it, and
     * getPassengerFormList returns this same object.
     */
    private List<PassengerForm> passengerFormList;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final RvPassengerListPopUp rvPassengerListPopUpAdapter;

    public RvAsyncAdapter(List<PassengerForm> passengerFormList, boolean isPassengerDeletable) {
        this(passengerFormList, isPassengerDeletable, false);
    }

    /**
     * Requests the first page of saved passengers right away, so entries may already be there when
     * an add icon is first tapped.
     */
    public RvAsyncAdapter(List<PassengerForm> passengerFormList, boolean isPassengerDeletable, boolean isWaitingListPassenger) {
        this.passengerFormList = passengerFormList;
        this.rvPassengerListPopUpAdapter = new RvPassengerListPopUp(passengerList);
        this.isPassengerDeletable = isPassengerDeletable;
        this.isWaitingListPassenger = isWaitingListPassenger;
        this.loadPassengers();
    }

    /**
     * Wraps the page index and a limit of PAGE_SIZE as listForm in the request body for one page.
     */
    private OrderListRequest getOrderListRequest(int page) {
        OrderListProp orderListProp = OrderListProp.builder()
                                                   .page(page)
                                                   .limit(PAGE_SIZE)
                                                   .build();
        return OrderListRequest.builder().listForm(orderListProp).build();
    }

    /**
     * The request runs on the io scheduler and its result is handled on the main thread; isLoading
     * turns true at subscribe time. Example: page 0 returns 20 entries, which are appended with
     * more pages possible; page 1 returns 7, which are appended and isLastPage is set; an empty
     * response only sets isLastPage.
     */
    private void loadPassengers() {
        compositeDisposable.add(App.authService.getPassengerList(getOrderListRequest(page++))
                                             .subscribeOn(Schedulers.io())
                                             .doOnSubscribe(disposable -> isLoading = true)
                                             .observeOn(AndroidSchedulers.mainThread())
                                             .subscribe(orderBlank -> {
                                                 isLoading = false;
                                                 if (!orderBlank.isEmpty()) {
                                                     isAddButtonVisible = true;
                                                     if (orderBlank.size() != PAGE_SIZE) {
                                                         isLastPage = true;
                                                     }
                                                     passengerList.addAll(orderBlank);
                                                     // Both adapters are notified: the popup shows the
                                                     // new entries, and this adapter rebinds its rows so
                                                     // the add icon becomes visible.
                                                     rvPassengerListPopUpAdapter.notifyDataSetChanged();
                                                     notifyDataSetChanged();
                                                 } else {
                                                     isLastPage = true;
                                                 }
                                             }, throwable -> {
                                                 // Steps page back so the next call asks for the page
                                                 // that failed.
                                                 if (page != 0) {
                                                     page--;
                                                 }
                                                 isLoading = false;
                                             }));
    }

    private void showDeletePassDialog(int adapterPosition, Context context) {
        new SweetAlertDialog(context, 3)
            .setTitleText(context.getString(R.string.del_passenger_title))
            .setContentText(context.getString(R.string.del_passenger_description))
            .setCancelText(context.getString(R.string.cancel))
            .setConfirmText(context.getString(R.string.del_passenger_submit))
            .showCancelButton(true)
            .setCancelClickListener(SweetAlertDialog::cancel)
            .setConfirmClickListener(sDialog -> {
                // adapterPosition was captured when the delete icon was tapped, not when the
                // dialog is confirmed.
                passengerFormList.remove(adapterPosition);
                // A full refresh rebinds every row, so the remaining passengers are renumbered
                // from 1.
                notifyDataSetChanged();
                if (runnable != null) {
                    runnable.run();
                }
                sDialog.dismissWithAnimation();
            })
            .show();
    }

    @Override
    public int getItemCount() {
        return passengerFormList.size();
    }

    public List<PassengerForm> getPassengerFormList() {
        return this.passengerFormList;
    }

    @Override
    public void onBindViewHolder(@NonNull AsyncViewHolder holder, int pos) {
        Log.w("debug", "onBindViewHolder " + pos);
        PassengerForm passengerForm = this.passengerFormList.get(pos);
        // Position and a 1-based label are written into the form before binding. For example, pos
        // 2 gives order " 3", which the header adds after the passenger string.
        passengerForm.setPosition(pos);
        passengerForm.order = " " + (pos + 1);
        // If the inner form has not finished inflating yet, bind only stores the position, and the
        // inflation callback binds later.
        holder.bind(pos);
    }

    @NonNull
    @Override
    public AsyncViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        Log.w("debug", "onCreateViewHolder");
        // Only the container is inflated here; the holder constructor adds the form view later.
        PassengerFormContainerBinding containerBinding = PassengerFormContainerBinding.inflate(
            LayoutInflater.from(viewGroup.getContext()),
            viewGroup,
            false
        );
        AsyncViewHolder asyncViewHolder = new AsyncViewHolder(containerBinding);
        return asyncViewHolder;
    }

    /**
     * position stays -1 until the first bind and inflated turns true when async inflation ends;
     * maskInstalled keeps the phone mask from being attached again on each rebind, because
     * initListeners runs on every bind.
     */
    class AsyncViewHolder extends RecyclerView.ViewHolder {

        int position = -1;
        boolean inflated = false;
        boolean maskInstalled = false;
        PassengerFormContainerBinding containerBinding;
        ItemPassengerFormBinding1 binding;
        LinearLayout linearLayout;
        Context context;

        /**
         * Needs binding and position to be set. It pushes the form into data binding, sets the
         * header, add icon and remember-checkbox visibility from the adapter flags, then wires the
         * listeners.
         */
        private void bindActual() {
            PassengerForm passengerForm = passengerFormList.get(position);
            binding.setPassengerForm(passengerForm);
            containerBinding.tvPassenger.setText(context.getString(R.string.passenger) + " " + passengerForm.order);
            if (isAddButtonVisible) {
                containerBinding.ivAdd.setVisibility(View.VISIBLE);
            } else {
                containerBinding.ivAdd.setVisibility(View.GONE);
            }
            if (isWaitingListPassenger) {
                binding.checkboxRememberPassenger.setVisibility(View.GONE);
            } else {
                binding.checkboxRememberPassenger.setVisibility(View.VISIBLE);
            }
            initListeners();
        }

        /**
         * Overwrites the form at the holder's current adapter position with the chosen saved
         * passenger and marks the name, birth date and document fields valid.
         */
        private void fillPassengerForm(@NonNull OrderBlank passengerInfo) {
            PassengerForm form = passengerFormList.get(getBindingAdapterPosition());
            form.setBirthDate(passengerInfo.getBirthday());
            form.setBirthDateValid(true);
            form.setCitizenship(passengerInfo.getCitizenship());
            form.setDocNumberValid(true);
            form.setDocTypeId(passengerInfo.getDocumentType());
            form.setFirstName(passengerInfo.getName());
            form.setFirstNameValid(true);
            form.setGenderId(passengerInfo.getSex());
            form.setLastName(passengerInfo.getSurname());
            form.setLastNameValid(true);
            form.setPatronymic(passengerInfo.getLastName());
            form.setPhoneNumber(passengerInfo.getPhone());
            form.setTariffId(passengerInfo.getTariffType());
            form.setIin(passengerInfo.getPassengerIin());
            // The document number and its validity are set 30 ms after the other fields, through a
            // Handler on the calling thread's looper.
            new Handler().postDelayed(() -> {
                form.setDocNumber(passengerInfo.getDocument());
                form.setDocNumberValid(true);
            },30);
        }

        /**
         * The phone field gets a "+7 ..." mask with an "8 ..." alternative, chosen by prefix
         * affinity; the value callback does nothing.
         */
        private void initListeners() {
            List<String> patterns = new ArrayList<>();
            patterns.add("8 ([000]) [000]-[00]-[00]");
            if (!maskInstalled) {
                MaskedTextChangedListener.Companion.installOn(
                    this.binding.phoneEditText,
                    "+7 ([000]) [000]-[00]-[00]",
                    patterns,
                    AffinityCalculationStrategy.PREFIX,
                    (maskFilled, extractedValue, formattedValue) -> {}
                );
                maskInstalled = true;
            }
            // This listener is replaced on every bind. It reads the tariff at click time, so a
            // change to the kid tariff after binding still limits the date dialog.
            this.binding.birthDateInput.setStartIconOnClickListener(view -> {
                PassengerForm passengerForm = passengerFormList.get(getBindingAdapterPosition());
                boolean isChild = TicketTariff.KID.getCode().equals(passengerForm.getTariffId());
                AlertDialogsUtils.showDateYearDialog(this.context, binding.etBirthDate, isChild);
            });
        }

        /**
         * Starts async inflation of the form layout. The callback runs on the main thread, binds
         * at once if bind already supplied a position, and then attaches the view to the
         * container.
         */
        public AsyncViewHolder(PassengerFormContainerBinding containerBinding) {
            super(containerBinding.getRoot());
            this.containerBinding = containerBinding;
            linearLayout = containerBinding.getRoot();
            context = linearLayout.getContext();
            new AsyncLayoutInflater(context).inflate(R.layout.item_passenger_form1, containerBinding.getRoot(), (view, resId, parent) -> {
                binding = DataBindingUtil.bind(view);
                inflated = true;
                if (binding != null && position > -1) {
                    bindActual();
                }
                containerBinding.getRoot().addView(binding.getRoot());
            });
            // Runs before inflation has finished, which is why the arrow handler checks binding
            // for null.
            initContainer();
        }

        public void bind(int pos) {
            position = pos;
            if (inflated && binding != null) {
                bindActual();
            }
        }

        void initContainer() {
            containerBinding.ivArrow.setOnClickListener(view -> {
                if (binding != null) {
                    // Toggles the form body's visibility and swaps the arrow icon between down
                    // (collapsed) and up (expanded).
                    if (binding.llPassengerContent.getVisibility() == View.VISIBLE) {
                        ViewUtils.collapse(binding.llPassengerContent);
                        binding.llPassengerContent.setVisibility(View.GONE);
                        containerBinding.ivArrow.setImageResource(R.drawable.ic_down);
                    } else {
                        ViewUtils.expand(binding.llPassengerContent);
                        binding.llPassengerContent.setVisibility(View.VISIBLE);
                        containerBinding.ivArrow.setImageResource(R.drawable.ic_up);
                    }
                }
            });
            // Delete visibility is fixed when the holder is created, from the flag passed to the
            // adapter constructor.
            if (isPassengerDeletable) {
                containerBinding.ivDelete.setVisibility(View.VISIBLE);
            } else {
                containerBinding.ivDelete.setVisibility(View.GONE);
            }
            // The position is read at tap time, so a row that has shifted deletes its current
            // index.
            containerBinding.ivDelete.setOnClickListener(v -> showDeletePassDialog(getBindingAdapterPosition(), context));
            // Every tap builds a new popup around the shared popup adapter and replaces that
            // adapter's click listener, so a selection fills the row that opened it.
            containerBinding.ivAdd.setOnClickListener(view -> {
                View popUpView = LayoutInflater.from(context).inflate(R.layout.view_popup_passangers, null);
                RecyclerView recyclerView = popUpView.findViewById(R.id.rv_passenger_list);
                recyclerView.setHasFixedSize(true);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        int visibleItemCount = linearLayoutManager.getChildCount();
                        int totalItemCount = linearLayoutManager.getItemCount();
                        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

                        if (!isLoading && !isLastPage) {
                            // Loads when the last item is visible. Example: 8 visible from index
                            // 12 of 20 gives 20 >= 20, so it loads; fewer than PAGE_SIZE loaded
                            // items never trigger a load.
                            if ( (visibleItemCount + firstVisibleItemPosition >= totalItemCount)
                                && firstVisibleItemPosition >= 0
                                && totalItemCount >= RvAsyncAdapter.PAGE_SIZE) {
                                loadPassengers();
                            }
                        }
                    }
                });
                recyclerView.setAdapter(rvPassengerListPopUpAdapter);
                // -2 is WRAP_CONTENT for both width and height, and the window is focusable.
                PopupWindow popUpWindow = new PopupWindow(popUpView, -2, -2, true);
                popUpWindow.setElevation(100f);
                rvPassengerListPopUpAdapter.setOnPassengerClickListener(orderBlank -> {
                    fillPassengerForm(orderBlank);
                    popUpWindow.dismiss();
                });
                popUpWindow.showAsDropDown(containerBinding.ivAdd);
            });
        }
    }

    /**
     * Callback run after a confirmed delete, once the form has already been removed.
     */
    public void setOnDeleteClickListener(Runnable runnable) {
        this.runnable = runnable;
    }
}
