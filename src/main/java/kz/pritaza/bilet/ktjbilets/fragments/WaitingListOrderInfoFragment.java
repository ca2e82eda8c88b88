/*
 * Shows one waiting-list order and lets the user act on it. After the login state reports true,
 * initView wires the adapter, pull-to-refresh and buttons, then calls loadInfo. loadInfo fetches
 * the order by the id from the arguments and stores it in responseField. Each change of that field
 * fires a callback that rebuilds the passenger list and picks which buttons and text show. Cancel
 * and confirm requests reload the info on success, and every request goes into the base class's
 * composite disposable.
 */
package kz.pritaza.bilet.ktjbilets.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import kz.pritaza.bilet.ktjbilets.App;
import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.adapters.RvPassengerInfoAdapter;
import kz.pritaza.bilet.ktjbilets.databinding.FragmentWaitingListOrderInfoBinding;
import kz.pritaza.bilet.ktjbilets.models.OrderShowModel;
import kz.pritaza.bilet.ktjbilets.models.Reservation;
import kz.pritaza.bilet.ktjbilets.models.waiting_list.Order;
import kz.pritaza.bilet.ktjbilets.models.waiting_list.WLBlank;
import kz.pritaza.bilet.ktjbilets.models.waiting_list.WLIdResponse;
import kz.pritaza.bilet.ktjbilets.models.waiting_list.WLInfoResponse;
import kz.pritaza.bilet.ktjbilets.utils.DateUtils;
import kz.pritaza.bilet.ktjbilets.utils.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.disposables.Disposable;

public class WaitingListOrderInfoFragment extends BaseAuthFragment {
    /**
     * Argument key for the order id; onCreateView reads it with getInt, so a missing key gives 0.
     */
    public static final String EXTRA_ORDER_ID = "orderId";

    private int orderId;
    private FragmentWaitingListOrderInfoBinding binding;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Bound into the layout in onCreateView; the click handlers read the current order from here
     * at click time rather than keeping their own copy.
     */
    private final ObservableField<WLInfoResponse> responseField = new ObservableField<>();
    /**
     * Backing list shared with the adapter: the callback clears and refills this same instance, so
     * the adapter never needs a new list.
     */
    List<WLBlank> passengerInfos = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        orderId = getArguments().getInt(EXTRA_ORDER_ID);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_waiting_list_order_info, container, false);
        binding.setResponseInfo(responseField);
        return binding.getRoot();
    }

    /**
     * Sends the cancel request for the given id; on success it shows a toast and reloads, so the
     * status and buttons reflect the change. Unlike the other requests, it does not drive the
     * refresh spinner.
     */
    private void cancelApplication(Integer id) {
        Disposable cancelRequest = App.authService.cancelWaitList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((WLIdResponse response) -> {
                    Toast.makeText(getContext(), "Ваш запрос успешно отправлен", Toast.LENGTH_SHORT).show();
                    loadInfo();
                }, error -> {
                    handleError(error);
                });
        getCompositeDisposable().add(cancelRequest);
    }

    /**
     * Confirms the booking for orderId, showing the refresh spinner while the request runs and
     * reloading the info on success.
     */
    private void confirmBooking() {
        Disposable cancelRequest = App.authService.confirmBooking(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> refreshLayout.setRefreshing(true))
                .subscribe((WLIdResponse response) -> {
                    refreshLayout.setRefreshing(false);
                    loadInfo();
                }, error -> {
                    refreshLayout.setRefreshing(false);
                    handleError(error);
                });
        getCompositeDisposable().add(cancelRequest);
    }

    /**
     * Assigns refreshLayout before calling loadInfo, whose callbacks use it.
     */
    private void initView(View view) {
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        final RvPassengerInfoAdapter adapter = new RvPassengerInfoAdapter(passengerInfos);
        binding.rvPassengerInfo.setHasFixedSize(true);
        binding.rvPassengerInfo.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(() -> loadInfo());
        loadInfo();

        binding.btnCancelRequest.setOnClickListener((v1) -> {
            WLInfoResponse response = (WLInfoResponse) responseField.get();
            // Acts only once an order with an id has loaded; before the first response, a click
            // does nothing.
            if (response != null && response.getId() != null) {
                cancelApplication(response.getId());
            }
        });

        responseField.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Resets the info text, the confirm button and the list first, so a previous
                // order's passengers and buttons don't linger whatever the new value is.
                binding.tvInfo.setVisibility(View.GONE);
                binding.btnConfirm.setVisibility(View.GONE);
                passengerInfos.clear();
                adapter.notifyDataSetChanged();

                WLInfoResponse response = responseField.get();
                if (response != null) {
                    if (Utils.canCancelWaitingListItem(response.getStatus())) {
                        binding.btnCancelRequest.setVisibility(View.VISIBLE);
                    } else {
                        binding.btnCancelRequest.setVisibility(View.GONE);
                    }
                    final List<WLBlank> blanks = response.getBlanks();
                    passengerInfos.addAll(blanks);
                    adapter.notifyDataSetChanged();

                    // A confirmable order shows the info text if the user already wants to pay,
                    // and a confirm button otherwise. A fundable order shows a pay button with the
                    // total, so a total of 12000 fills pay_now with "12000". That happens only
                    // when the order exists and DateUtils.isOrderValid accepts its fund deadline.
                    if (response.getIsStatusAvailableForConfirmBooking()) {
                        if (response.getIsWantToPay()) {
                            binding.tvInfo.setVisibility(View.VISIBLE);
                        } else {
                            binding.btnConfirm.setText(R.string.confirmation);
                            binding.btnConfirm.setVisibility(View.VISIBLE);
                        }
                    } else if (response.getIsAvailableForFund()) {
                        final Order order = response.getOrder();
                        if (order != null && DateUtils.isOrderValid(order.getFundDeadline())) {
                            String btnText = getString(R.string.pay_now, order.getTotalCost().toString());
                            binding.btnConfirm.setVisibility(View.VISIBLE);
                            binding.btnConfirm.setText(btnText);
                        }
                    }
                }
            }
        });

        // Repeats the layout's branching at click time: confirmable orders confirm only when the
        // user does not already want to pay, and fundable orders go to the basket.
        binding.btnConfirm.setOnClickListener(view1 -> {
            WLInfoResponse response = (WLInfoResponse) responseField.get();
            if (response != null) {
                if (response.getIsStatusAvailableForConfirmBooking()) {
                    if (!response.getIsWantToPay()) confirmBooking();
                } else if (response.getIsAvailableForFund()) {
                    final Order order = response.getOrder();
                    if (order != null) {
                        // The reservations are changed in place with the response's station names,
                        // so the model built below carries them.
                        for (Reservation reservation : order.getReservations()) {
                            reservation.setDepartureStationName(response.getDepartureStationName());
                            reservation.setArrivalStationName(response.getArrivalStationName());
                        }
                        // Only six of the order's fields are copied into the model handed on:
                        // banking, deadline, id, funded flag, server date and reservations.
                        OrderShowModel orderInfo = new OrderShowModel();
                        orderInfo.setBanking(order.getBanking());
                        orderInfo.setFundDeadline(order.getFundDeadline());
                        orderInfo.setId(order.getOrderId());
                        orderInfo.setIsFunded(order.getIsFunded());
                        orderInfo.setServerDate(order.getServerDate());
                        orderInfo.setReservations(order.getReservations());
                        navigateToBasket(orderInfo);
                    }
                }
            }
        });
    }

    /**
     * Hides the content container while loading, and both success and failure show it again. Only
     * success replaces responseField, so an error leaves the previous order displayed.
     */
    private void loadInfo() {
        Disposable infoRequest = App.authService.getWLInfo(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Disposable disposable) -> {
                    refreshLayout.setRefreshing(true);
                    binding.llContainer.setVisibility(View.GONE);
                })
                .subscribe((WLInfoResponse response) -> {
                    refreshLayout.setRefreshing(false);
                    // Setting a new value fires the property callback from initView, which redraws
                    // the list and buttons.
                    responseField.set(response);
                    binding.llContainer.setVisibility(View.VISIBLE);
                }, error -> {
                    refreshLayout.setRefreshing(false);
                    binding.llContainer.setVisibility(View.VISIBLE);
                    handleError(error);
                });
        getCompositeDisposable().add(infoRequest);
    }

    private void navigateToBasket(OrderShowModel order) {
        // The order travels as JSON under the key order_info in the navigation bundle.
        String json = App.getGson(getContext()).toJson(order, OrderShowModel.class);
        Bundle bundle = new Bundle();
        bundle.putString("order_info", json);
        NavHostFragment.findNavController(this).navigate(R.id.action_to_order_info, bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each login value either reruns initView or redirects to login; the observer is bound to
        // the view's lifecycle, so it stops when the view is destroyed.
        getAuthStatusViewModel().getLoginLiveData().observe(getViewLifecycleOwner(), (isLogined) -> {
            if ((Boolean) isLogined) {
                initView(view);
            } else {
                navigateLoginFragment();
            }
        });
    }

    @Override
    public int getDestId() {
        return R.id.WaitingListOrderInfoFragment;
    }
}
