/*
 * Collects passenger details for a train route that was stored in shared preferences earlier, then
 * books it. Once the auth view model reports a login, initView builds the passenger forms: one per
 * seat chosen for the forward trip, else one per seat chosen for the return trip, else a single
 * form that the user can grow to four through an options-menu item. The next button validates the
 * forms and requires an adult before it fires two requests: one saves checked passengers to the
 * account and one buys the order. Station names for the bought order are then read from the local
 * station DAO before navigating to the result screen.
 */
package kz.pritaza.bilet.ktjbilets.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kz.pritaza.bilet.ktjbilets.App;
import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.adapters.RouteInfoPagerAdapter;
import kz.pritaza.bilet.ktjbilets.adapters.RvAsyncAdapter;
import kz.pritaza.bilet.ktjbilets.enums.DocumentTypeEnum;
import kz.pritaza.bilet.ktjbilets.enums.TicketTariff;
import kz.pritaza.bilet.ktjbilets.helpers.ArrayHelper;
import kz.pritaza.bilet.ktjbilets.models.BlankDiscount;
import kz.pritaza.bilet.ktjbilets.models.BuyForm;
import kz.pritaza.bilet.ktjbilets.models.OrderBlank;
import kz.pritaza.bilet.ktjbilets.models.OrderCarRequest;
import kz.pritaza.bilet.ktjbilets.models.OrderDirection;
import kz.pritaza.bilet.ktjbilets.models.OrderRequest;
import kz.pritaza.bilet.ktjbilets.models.OrderShowModel;
import kz.pritaza.bilet.ktjbilets.models.PassengerForm;
import kz.pritaza.bilet.ktjbilets.models.RouteModelForOrder;
import kz.pritaza.bilet.ktjbilets.models.RouteModelShort;
import kz.pritaza.bilet.ktjbilets.utils.Logger;
import kz.pritaza.bilet.ktjbilets.utils.ShredPrefUtils;
import kz.pritaza.bilet.ktjbilets.utils.UIUtil;
import kz.pritaza.bilet.ktjbilets.utils.ViewUtils;
import kz.pritaza.bilet.ktjbilets.view.RotateLoading;
import kz.pritaza.bilet.ktjbilets.view.SweetAlert.SweetAlertDialog;

/**
 * The auth view model, composite disposable, error handling and login navigation used below are
 * inherited from BaseAuthFragment.
 */
public class ReservationFragment extends BaseAuthFragment {
    protected FrameLayout progressBarHolder;
    protected RotateLoading rotateLoading;
    private RecyclerView rvPassengerForm;
    private RvAsyncAdapter passengerFormAdapter;
    /**
     * Initial number of forms, set in init: the forward seat count, else the backward seat count,
     * else 1.
     */
    private int passengersSize;
    protected TextView addPassengerHintView;
    protected TextView noMorePassengersView;
    protected TextView tvAddPassengersHint;
    /**
     * Passenger forms in display order; initView replaces the list on every call, and addPassenger
     * never lets it grow past four.
     */
    private List<PassengerForm> list;
    protected Button nextButton;
    private RelativeLayout bottomContent;
    private ShredPrefUtils shredPrefUtils;
    private ViewPager viewPager;
    private WormDotsIndicator wormDotsIndicator;
    private RouteModelForOrder prepareDataForOrder;
    /**
     * True when neither direction has selected seats; the user then adds passengers by hand, and
     * the adapter receives this flag.
     */
    private boolean placeSelectNotAvailable = false;
    private int placeCount;
    private int remainPlaceCount;
    /**
     * Pages for the route info pager: the forward route info first, then the backward one for a
     * round trip.
     */
    private List<RouteModelShort> routeList;
    /**
     * The true default is replaced in init by the stored route's value before any form is created.
     */
    private boolean isFemaleVagon = true;
    private boolean isObligativeElReg;
    /**
     * Read by onPrepareMenu to show or hide the add-passenger item; change it through
     * setAddButtonVisibility so the menu is rebuilt.
     */
    private boolean addMenuVisible = false;

    @Override
    public int getDestId() {
        return R.id.reservationFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Pan mode keeps the layout size and shifts the window so the focused field stays above
        // the keyboard.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Clears any touch lock left by showProgress(true) so this screen accepts input from the
        // start.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        return inflater.inflate(R.layout.fragment_new_reservation_details, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs on every true emission of the login live data; a false value sends the
        // user to the login screen instead.
        getAuthStatusViewModel().getLoginLiveData().observe(getViewLifecycleOwner(), isLogin -> {
            if ((Boolean) isLogin) {
                initView(view);
            } else {
                navigateLoginFragment();
            }
        });
    }

    /**
     * Adds one empty form while fewer than four exist. For example, with three forms it adds a
     * fourth, shows the toast with 4, and then swaps the hint for the no-more text and hides the
     * menu item. With four forms nothing happens.
     */
    private void addPassenger() {
        if (list.size() < 4) {
            PassengerForm form = new PassengerForm();
            // Same rule as the initial forms in init: the form needs the extended fields when the
            // car is female-only or electronic registration is obligatory.
            form.isInternationalTrip = isFemaleVagon | isObligativeElReg;
            list.add(form);
            // The pager is rebuilt because its adapter takes the passenger count only in its
            // constructor.
            initPager(list.size());
            passengerFormAdapter.notifyDataSetChanged();
            Toast.makeText(getContext(), getString(R.string.text_added_passenger, list.size()), Toast.LENGTH_SHORT).show();
            if (list.size() == 4) {
                tvAddPassengersHint.setVisibility(View.GONE);
                noMorePassengersView.setVisibility(View.VISIBLE);
                setAddButtonVisibility(false);
            }
        }
    }

    /**
     * Builds the buy request from the stored route and every form in list. Since orderRequest is
     * assigned right after the route is read, a failure in a later getter still returns a non-null
     * request, and it may lack its buy form.
     */
    private OrderRequest getOrder() {
        OrderRequest orderRequest = null;
        try {
            RouteModelForOrder route = shredPrefUtils.getRouteForOrder();
            orderRequest = new OrderRequest();
            BuyForm buyForm = new BuyForm();
            OrderDirection forwardDirection = new OrderDirection();
            Boolean withoutBedding = route.getForward().getRouteInfo().getWithoutBedding();
            // A null bedding flag is simply not copied, so the direction keeps its own default.
            if (withoutBedding != null) {
                forwardDirection.setWithoutBedding(withoutBedding);
            }
            String upSeatCount = route.getForward().getRouteInfo().getUpSeatCount();
            String downSeatCount = route.getForward().getRouteInfo().getDownSeatCount();
            forwardDirection.setUpSeatCount(upSeatCount);
            forwardDirection.setDownSeatCount(downSeatCount);
            forwardDirection.setDepartureDatetime(route.getForward().getRouteInfo().getDepartureDateTime());
            forwardDirection.setTrain(route.getForward().getRouteInfo().getNumber());
            forwardDirection.setDepartureStation(route.getForward().getRouteInfo().getPassRouteCodeFrom());
            forwardDirection.setArrivalStation(route.getForward().getRouteInfo().getPassRouteCodeTo());
            // Selected seat numbers are sent as strings; an empty list means no seats were chosen.
            forwardDirection.setSeats(ArrayHelper.getStringListFromIntegerList(route.getForward().getRouteInfo().getPlaces()));
            OrderCarRequest car = new OrderCarRequest();
            // The car number is zero-padded to two digits: 5 becomes "05", while 12 stays "12".
            car.setNumber(String.format("%02d", route.getForward().getRouteInfo().getCar().getCarNumber()));
            car.setService(route.getForward().getRouteInfo().getCar().getCarInfo().getClassService().getType());
            car.setType(route.getForward().getRouteInfo().getCar().getCarInfo().getType());
            forwardDirection.setCar(car);
            buyForm.setForwardDirection(forwardDirection);

            // Only a round trip has a backward part; a one-way request carries just the forward
            // direction.
            if (route.getBackward() != null) {
                OrderDirection backWardDirection = new OrderDirection();
                // The backward direction takes its bedding flag and all remaining fields from the
                // backward route info.
                Boolean backWithoutBedding = route.getBackward().getRouteInfo().getWithoutBedding();
                if (backWithoutBedding != null) {
                    backWardDirection.setWithoutBedding(backWithoutBedding);
                }
                String upBackSeatCount = route.getBackward().getRouteInfo().getUpSeatCount();
                String downBackSeatCount = route.getBackward().getRouteInfo().getDownSeatCount();
                backWardDirection.setUpSeatCount(upBackSeatCount);
                backWardDirection.setDownSeatCount(downBackSeatCount);
                backWardDirection.setDepartureDatetime(route.getBackward().getRouteInfo().getDepartureDateTime());
                backWardDirection.setTrain(route.getBackward().getRouteInfo().getNumber());
                backWardDirection.setDepartureStation(route.getBackward().getRouteInfo().getPassRouteCodeFrom());
                backWardDirection.setArrivalStation(route.getBackward().getRouteInfo().getPassRouteCodeTo());
                backWardDirection.setSeats(ArrayHelper.getStringListFromIntegerList(route.getBackward().getRouteInfo().getPlaces()));
                OrderCarRequest backWardcar = new OrderCarRequest();
                backWardcar.setNumber(String.format("%02d", route.getBackward().getRouteInfo().getCar().getCarNumber()));
                backWardcar.setService(route.getBackward().getRouteInfo().getCar().getCarInfo().getClassService().getType());
                backWardcar.setType(route.getBackward().getRouteInfo().getCar().getCarInfo().getType());
                backWardDirection.setCar(backWardcar);
                buyForm.setBackwardDirection(backWardDirection);
            }

            // A blank is made for every form, checked or not, in list order, so the order of
            // blanks matches the order of forms on screen.
            List<OrderBlank> blankList = new ArrayList<>();
            for (PassengerForm item : this.list) {
                OrderBlank orderBlank = new OrderBlank();
                orderBlank.setTariffType(item.getTariffId());
                // A form using a discount sends only its tariff, the discount number and, for a
                // child, the birth date. All the personal fields in the else branch are left out.
                if (item.useDiscount.get()) {
                    // Номер скидки
                    String discountNumber = item.getDiscountNumber();

                    // Включить скидку и добавить номер
                    BlankDiscount blankDiscount = BlankDiscount.builder()
                            .useDiscount(true)
                            .discount(discountNumber)
                            .build();

                    // Добавить скидочный номер в объект
                    orderBlank.setDiscount(blankDiscount);

                    // В случае ребёнка добавить день рождения
                    if (TicketTariff.KID.getCode().equals(item.getTariffId())) {
                        orderBlank.setBirthday(item.getBirthDate());
                    }
                } else {
                    // In OrderBlank, the value from getPatronimic goes into lastName and the value
                    // from getLastName goes into surname.
                    orderBlank.setName(item.getFirstName());
                    orderBlank.setLastName(item.getPatronimic());
                    orderBlank.setSurname(item.getLastName());
                    orderBlank.setPhone(item.getPhoneNumber());
                    orderBlank.setDocumentType(item.getDocTypeId());
                    StringBuilder doc = new StringBuilder();
                    // A Kazakh passport number gets an "N" prefix, so "012345678" is sent as
                    // "N012345678"; other document types are sent unchanged.
                    if (item.getDocTypeId() == DocumentTypeEnum.PASSPORT_KAZ.getId()) {
                        doc.append("N");
                    }
                    orderBlank.setDocument(doc.append(item.getDocNumber())
                            .toString());
                    // For international trips, the birth date, gender and citizenship entered on
                    // the form are added.
                    if (item.isInternationalTrip) {
                        orderBlank.setBirthday(item.getBirthDate());
                        orderBlank.setSex(item.getGenderId());
                        orderBlank.setCitizenship(item.getCitizenship());
                    }
                    // A child tariff always carries the birth date, whatever the trip type.
                    if (TicketTariff.KID.getCode().equals(item.getTariffId())) {
                        orderBlank.setBirthday(item.getBirthDate());
                    }
                    orderBlank.setWithoutPlace(item.isWithoutPlace());
                    // The IIN is sent only when the form marks it as required.
                    if (item.getIinRequired()) {
                        orderBlank.setPassengerIin(item.getIin());
                    }
                }
                blankList.add(orderBlank);
            }
            buyForm.setBlanks(blankList);
            orderRequest.setBuyForm(buyForm);
        } catch (Exception e) {
            // On failure the request built so far is returned as it is
        }
        return orderRequest;

    }

    /**
     * Builds blanks for the account's saved-passenger list, using only checked forms. Unlike
     * getOrder, it applies no document prefix and no discount, and it always copies birth date,
     * citizenship and gender. The IIN is added only when it is not empty.
     */
    private List<OrderBlank> getPassengers() {
        List<OrderBlank> blankList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {

            PassengerForm item = list.get(i);
            if (item.isChecked()) {
                OrderBlank orderBlank = new OrderBlank();
                orderBlank.setBirthday(item.getBirthDate());
                orderBlank.setCitizenship(item.getCitizenship());
                orderBlank.setDocumentType(item.getDocTypeId());
                orderBlank.setDocument(item.getDocNumber());
                orderBlank.setName(item.getFirstName());
                orderBlank.setSex(item.getGenderId());
                orderBlank.setSurname(item.getLastName());
                orderBlank.setLastName(item.getPatronymic());
                orderBlank.setPhone(item.getPhoneNumber());
                orderBlank.setTariffType(item.getTariffId());
                String iin = item.getIin();
                if (iin != null && !iin.isEmpty()) {
                    orderBlank.setPassengerIin(iin);
                }
                blankList.add(orderBlank);
            }
        }
        return blankList;
    }

    /**
     * Needs the fragment view to exist, since every lookup goes through getView(). It must run
     * after list is created, because it fills list before building the adapter and the pager from
     * it.
     */
    private void init(Context context) {
        shredPrefUtils = new ShredPrefUtils(context);
        prepareDataForOrder = shredPrefUtils.getRouteForOrder();
        rotateLoading = getView().findViewById(R.id.rotate_loading);
        progressBarHolder = getView().findViewById(R.id.progressBarHolder);
        tvAddPassengersHint = getView().findViewById(R.id.tvAddPassengersHint);
        nextButton = getView().findViewById(R.id.create);
        noMorePassengersView = getView().findViewById(R.id.tvNoMorePassengers);
        bottomContent = getView().findViewById(R.id.bottom_error_content_view);
        viewPager = getView().findViewById(R.id.view_pager);
        wormDotsIndicator = getView().findViewById(R.id.worm_dots_indicator);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false);
        rvPassengerForm = getView().findViewById(R.id.rvPassengerForm);
        rvPassengerForm.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecor = new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL);
        rvPassengerForm.addItemDecoration(itemDecor);
        rvPassengerForm.setHasFixedSize(true);
        rvPassengerForm.setItemViewCacheSize(1);
        rvPassengerForm.setNestedScrollingEnabled(false);
        // The click runs these checks in order: no forms gives an error, invalid forms stop here,
        // and no adult gives a different error. Only after all of them pass are both requests
        // sent.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.isEmpty()) {
                    showErrorAlertDialog(getString(R.string.txt_add_passenger_error));
                } else {
                    // Validation reads the adapter's own form list, while the adult check below
                    // reads list.
                    boolean isValid = ViewUtils.checkIfFormsAreValid(isFemaleVagon, passengerFormAdapter.getPassengerFormList(), requireContext());
                    if (isValid) {
                        boolean hasAdult = false;
                        for (PassengerForm item : list) {
                            Integer tariffId = item.getTariffId();
                            // Comparing through the enum's code with equals means a form with a
                            // null tariff simply does not count as adult.
                            if (TicketTariff.ADULT.getCode().equals(tariffId)) {
                                hasAdult = true;
                                break;
                            }
                        }
                        if (hasAdult) {
                            // The save request is independent: its result is never waited for, so
                            // the order goes ahead even if the save fails.
                            savePassengers();
                            orderBuy();
                        } else {
                            showErrorAlertDialog(getString(R.string.txt_no_passengers));
                        }
                    }
                }
            }
        });

        RouteModelForOrder routeForOrder = shredPrefUtils.getRouteForOrder();
        isFemaleVagon = routeForOrder.isFemaleVagon();
        // A one-way route has a single pager page, so the dots indicator is hidden.
        if (routeForOrder.getBackward() == null) {
            wormDotsIndicator.setVisibility(View.GONE);
        }
        // Decides the initial form count. With 3 forward seats, 3 forms are made. With 0 forward
        // seats and 2 backward seats, 2 forms are made and seat selection counts as available.
        // With no seats in either direction, 1 form is made and manual adding is turned on.
        int forwardSize = routeForOrder.getForward().getRouteInfo().getPlaces().size();

        if (forwardSize == 0) {
            placeSelectNotAvailable = true;
            passengersSize = 1;
            if (routeForOrder.getBackward() != null) {
                int backwardSize = routeForOrder.getBackward().getRouteInfo().getPlaces().size();
                if (backwardSize > 0) {
                    placeSelectNotAvailable = false;
                    passengersSize = backwardSize;
                }
            }
        } else {
            passengersSize = forwardSize;
        }
        isObligativeElReg = routeForOrder.getIsObligativeElReg();
        for (int i = 0; i < passengersSize; i++) {
            PassengerForm form = new PassengerForm();
            form.isInternationalTrip = isFemaleVagon | isObligativeElReg;
            list.add(form);
        }
        // routeList must be filled before initPager, which hands it to the pager adapter.
        routeList = new LinkedList<>();
        routeList.add(prepareDataForOrder.getForward().getRouteInfo());
        if (prepareDataForOrder.getBackward() != null) {
            routeList.add(prepareDataForOrder.getBackward().getRouteInfo());
        }
        initPager(passengersSize);
        passengerFormAdapter = new RvAsyncAdapter(list, placeSelectNotAvailable);
        rvPassengerForm.setAdapter(passengerFormAdapter);
        // After a form is deleted there is room again, so the add hint and menu item come back and
        // the pager shows the new count.
        passengerFormAdapter.setOnDeleteClickListener(() -> {
            tvAddPassengersHint.setVisibility(View.VISIBLE);
            noMorePassengersView.setVisibility(View.GONE);
            setAddButtonVisibility(true);
            initPager(list.size());
        });

        // In manual mode the user can add passengers. Otherwise the count is fixed by the seats
        // chosen, so the add option is hidden and the bottom area shrinks to the default margin.
        if (placeSelectNotAvailable) {
            setAddButtonVisibility(true);
            tvAddPassengersHint.setVisibility(View.VISIBLE);
        } else {
            bottomContent.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.default_margin);
            setAddButtonVisibility(false);
            tvAddPassengersHint.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the pager adapter on each call, so every page shows the given passenger count, and
     * reattaches the dots indicator to the new adapter.
     */
    private void initPager(int passengerSize) {
        RouteInfoPagerAdapter routeInfoPagerAdapter = new RouteInfoPagerAdapter(routeList, getContext(), passengerSize);
        viewPager.setAdapter(routeInfoPagerAdapter);
        wormDotsIndicator.setViewPager(viewPager);
    }

    /**
     * Recreates list before init fills it, so a second login emission starts from fresh forms.
     */
    private void initView(@NonNull View root) {
        list = new ArrayList<>();
        init(getContext());
        // Overrides the value set inside init. In manual mode it is true, because init starts with
        // one form; otherwise it is false.
        addMenuVisible = placeSelectNotAvailable && list.size() < 4;
        // The provider is tied to the view lifecycle and is active only while the view is at least
        // RESUMED, so it is removed with the view.
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.item_add_menu, menu);
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.action_add_passenger) {
                    addPassenger();
                    return true;
                }
                return false;
            }

            @Override
            public void onPrepareMenu(@NonNull Menu menu) {
                MenuProvider.super.onPrepareMenu(menu);
                MenuItem item = menu.findItem(R.id.action_add_passenger);
                if (item != null) {
                    item.setVisible(addMenuVisible);
                }
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }

    /**
     * Hides the keyboard, builds the request and sends it. The reservations in the response are
     * each zipped with their departure and arrival station names, then collected back into the
     * model before the result is handled on the main thread.
     */
    private void orderBuy() {
        UIUtil.hideKeyboard(getContext());
        OrderRequest orderRequest = getOrder();
        if (orderRequest != null) {
            // Progress is shown on subscribe, which locks touches on the window. Both the success
            // and error paths call showProgress(false) only while the fragment is added. If the
            // view is destroyed first, BaseAuthFragment.onDestroyView clears the flag instead.
            Disposable subscribe = App.authService
                    .buyOrderRx(orderRequest)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> showProgress(true))
                    .flatMap(orderShowModel -> {
                        // Fill in station names for every reservation before showing the order
                        return Observable.fromIterable(orderShowModel.getReservations())
                                        .flatMapSingle(reservation -> Single.zip(
                                                App.stationDao.getStationName(reservation.getDepartureStationCode()),
                                                App.stationDao.getStationName(reservation.getArrivalStationCode()),
                                                (departureStation, arrivalStation) -> {
                                                    reservation.setDepartureStationName(departureStation);
                                                    reservation.setArrivalStationName(arrivalStation);
                                                    return reservation;
                                                }

                                        ))
                                .toList()
                                .map(reservations -> {
                                    orderShowModel.setReservations(reservations);
                                    return orderShowModel;
                                });
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            orderShowModel -> {
                                if (isAdded()) {
                                    showProgress(false);
                                    // The filled order goes to the result screen as JSON, made
                                    // with the app's Gson under the "order_info" key.
                                    String orderInfo = App.getGson(getContext())
                                            .toJson(orderShowModel, OrderShowModel.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("order_info", orderInfo);
                                    NavHostFragment.findNavController(this).navigate(R.id.resultFragment, bundle);
                                }
                            },
                            throwable -> {
                                if (isAdded()) {
                                    showProgress(false);
                                    handleError(throwable);
                                }
                            });
            // The subscription is kept in the base class's composite disposable together with the
            // save request.
            getCompositeDisposable().add(subscribe);
        }
    }

    /**
     * Sends the checked passengers as {"passenger_list_add_form": {"passengers": [...]}}. Nothing
     * is sent when no form is checked, success is ignored, and an error is only logged.
     */
    private void savePassengers() {
        List<OrderBlank> validProducts = getPassengers();

        if (validProducts.isEmpty()) {
            return;
        }
        Map<String, Map<String, List<OrderBlank>>> main = new HashMap<>();
        Map<String, List<OrderBlank>> map = new HashMap<>();
        main.put("passenger_list_add_form", map);

        map.put("passengers", validProducts);
        getCompositeDisposable().add(App.authService
                .addPassengers(main)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                        },
                        throwable -> Logger.log(throwable.getMessage())));
    }

    /**
     * Stores the flag and invalidates the options menu, so onPrepareMenu applies it the next time
     * the menu is prepared.
     */
    private void setAddButtonVisibility(boolean visible) {
        addMenuVisible = visible;
        requireActivity().invalidateOptionsMenu();
    }

    private void showAlertDialog(String carNumbers) {
        // A null car list falls back to a generic message, so the content reads as the arrive-on
        // text, a space, then either the car numbers or the fallback.
        if (carNumbers == null)
            carNumbers = getResources().getString(R.string.consider_car);
        new SweetAlertDialog(getContext(), SweetAlertDialog.WARNING_TYPE)
                .setTitleText(getResources().getString(R.string.caution))
                .setContentText(getResources().getString(R.string.arrive_on) + " " + carNumbers)
                .show();
    }

    /**
     * While shown, the progress overlay blocks every touch on the window; hiding it stops the
     * animation and then removes the lock.
     */
    private void showProgress(boolean show) {
        if (show) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            progressBarHolder.setVisibility(View.VISIBLE);
            rotateLoading.start();
        } else {
            rotateLoading.stop();
            progressBarHolder.setVisibility(View.GONE);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * Shows a modal error dialog titled with the app name; used for the empty-list and no-adult
     * cases on the next button.
     */
    private void showErrorAlertDialog(String message) {
        new SweetAlertDialog(getContext(), SweetAlertDialog.ERROR_TYPE)
                .setTitleText(getString(R.string.app_title))
                .setContentText(message)
                .show();
    }
}
