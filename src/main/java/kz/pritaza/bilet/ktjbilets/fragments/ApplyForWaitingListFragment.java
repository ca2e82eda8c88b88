/*
 * Collects and submits a waiting-list application for a signed-in user: departure and arrival
 * stations, a departure date range, optional train number and car type, a maximum price, and one
 * to four passenger forms. The listeners set up in initView write their picks into one
 * WaitingListForm held inside mainWaitingListForm, and the passenger list is the same object the
 * PassengerFormAdapter renders. When the apply button is pressed, the inputs are checked in order,
 * the passengers are turned into OrderBlank entries, and applyRequest is sent. On a non-null
 * response the screen navigates to the order detail with the returned id. onCreateView must build
 * the form, list and adapter before initView runs, because initView depends on all three.
 */
package kz.pritaza.bilet.ktjbilets.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kz.pritaza.bilet.stations.station.Station;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kz.pritaza.bilet.ktjbilets.App;
import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.adapters.CarTypeAdapter;
import kz.pritaza.bilet.ktjbilets.adapters.PassengerFormAdapter;
import kz.pritaza.bilet.ktjbilets.adapters.StationArrayAdapter;
import kz.pritaza.bilet.ktjbilets.enums.CarTypeEnum;
import kz.pritaza.bilet.ktjbilets.enums.TicketTariff;
import kz.pritaza.bilet.ktjbilets.models.BlankDiscount;
import kz.pritaza.bilet.ktjbilets.models.OrderBlank;
import kz.pritaza.bilet.ktjbilets.models.PassengerForm;
import kz.pritaza.bilet.ktjbilets.models.TrainSearchModel;
import kz.pritaza.bilet.ktjbilets.models.WaitingListData;
import kz.pritaza.bilet.ktjbilets.models.forms.MainWaitingListForm;
import kz.pritaza.bilet.ktjbilets.models.forms.WaitingListForm;
import kz.pritaza.bilet.ktjbilets.utils.AlertDialogsUtils;
import kz.pritaza.bilet.ktjbilets.utils.DateMask;
import kz.pritaza.bilet.ktjbilets.utils.DateUtils;
import kz.pritaza.bilet.ktjbilets.utils.LocaleManager;
import kz.pritaza.bilet.ktjbilets.utils.Logger;
import kz.pritaza.bilet.ktjbilets.utils.UIUtil;
import kz.pritaza.bilet.ktjbilets.view.RotateLoading;
import kz.pritaza.bilet.ktjbilets.view_model.MainFragmentViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ApplyForWaitingListFragment extends BaseAuthFragment {

    /**
     * Shown inside the passenger section; the layout manager, divider and adapter are attached in
     * initView.
     */
    private RecyclerView rvPassengerForm;
    /**
     * Passenger entries, shared by reference with passengerFormAdapter; addPassenger and the
     * delete callback change its size, and getBlankList reads it in order.
     */
    private List<PassengerForm> list;
    private PassengerFormAdapter passengerFormAdapter;
    private FrameLayout progressBarHolder;
    private RotateLoading rotateLoading;
    /**
     * Read by onPrepareMenu to show or hide the add-passenger item; setAddButtonVisibility changes
     * it and forces the menu to be prepared again.
     */
    private boolean addMenuVisible = true;
    private MainFragmentViewModel mainFragmentViewModel;
    /**
     * Request body passed to applyRequest; its inner WaitingListForm gets the route, dates, train,
     * car type, price and passenger blanks.
     */
    private MainWaitingListForm mainWaitingListForm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to the activity, not the fragment, so it carries the search form, forward date
        // and station names set on other screens.
        mainFragmentViewModel = new ViewModelProvider(requireActivity()).get(MainFragmentViewModel.class);
        mainWaitingListForm = new MainWaitingListForm();
        list = new ArrayList<>();
        // Built over the same list instance, so passengers added later appear once
        // notifyDataSetChanged is called.
        passengerFormAdapter = new PassengerFormAdapter(list, getContext(),
                true, getCompositeDisposable(), true);
        return inflater.inflate(R.layout.fragment_apply_for_waiting_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView runs when the login LiveData reports true; otherwise the user is sent to the
        // login screen.
        getAuthStatusViewModel().getLoginLiveData().observe(getViewLifecycleOwner(), isLogin -> {
            if ((Boolean) isLogin) {
                initView(view);
            } else {
                navigateLoginFragment();
            }
        });
    }

    private void initView(View view) {
        // Captured by every listener below, so station picks, car type and dates all end up in the
        // object applyRequest sends.
        WaitingListForm waitingListForm = mainWaitingListForm.getWaitingListForm();

        rotateLoading = view.findViewById(R.id.rotateloading);
        progressBarHolder = view.findViewById(R.id.progressBarHolder);
        // The form starts with one passenger entry marked as an international trip, the same as
        // entries added later by addPassenger.
        PassengerForm passengerForm = new PassengerForm();
        passengerForm.isInternationalTrip = true;
        list.add(passengerForm);
        rvPassengerForm = view.findViewById(R.id.rvPassengerForm);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        rvPassengerForm.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL);
        rvPassengerForm.addItemDecoration(dividerItemDecoration);
        rvPassengerForm.setHasFixedSize(true);
        rvPassengerForm.setAdapter(passengerFormAdapter);

        // Tied to the view lifecycle at RESUMED, so the add item is only offered while this screen
        // is resumed.
        requireActivity().addMenuProvider(new MenuProvider() {

            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.menu_main_fragment, menu);
            }

            @Override
            public boolean onMenuItemSelected(MenuItem item) {
                if (item.getItemId() == R.id.menu_add) {
                    addPassenger();
                    return true;
                }
                return false;
            }

            @Override
            public void onPrepareMenu(Menu menu) {
                // Hides the add item once addMenuVisible is false; it is re-run whenever
                // setAddButtonVisibility calls invalidateOptionsMenu.
                MenuProvider.super.onPrepareMenu(menu);
                MenuItem menuItem = menu.findItem(R.id.menu_add);
                if (menuItem != null) {
                    menuItem.setVisible(addMenuVisible);
                }
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);

        TextInputEditText maxPrice = view.findViewById(R.id.maxPrice);
        AutoCompleteTextView stationFrom = view.findViewById(R.id.stationFrom);
        AutoCompleteTextView stationTo = view.findViewById(R.id.stationTo);

        // The station list is read on the io scheduler and delivered on the main thread; the
        // isAdded check keeps a late result from touching a fragment that has been detached.
        App.stationDao.getStations().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stationList -> {
                            if (isAdded()) {
                                StationArrayAdapter stationArrayAdapter =
                                        new StationArrayAdapter(stationList, getContext(),
                                                android.R.layout.simple_list_item_1);
                                // One adapter instance feeds the suggestions for both station
                                // fields.
                                stationFrom.setAdapter(stationArrayAdapter);
                                stationTo.setAdapter(stationArrayAdapter);
                            }
                        },
                        throwable -> {
                        });

        // Picking a suggestion stores the station code, not the visible text, and the submit
        // checks look only at that code.
        stationFrom.setOnItemClickListener((adapterView, view13, i, l) -> {
            Station station =
                    (Station) adapterView.getItemAtPosition(i);
            waitingListForm.setDepartureStation(station.getCode());
            UIUtil.hideKeyboard(getContext());
        });

        stationTo.setOnItemClickListener((adapterView, view1, i, l) -> {
            Station station =
                    (Station) adapterView.getItemAtPosition(i);
            waitingListForm.setArrivalStation(station.getCode());
            UIUtil.hideKeyboard(getContext());
        });

        TextInputEditText trainNumber = view.findViewById(R.id.train_number);

        // Optional arguments prefill the displayed station names, their codes and the train
        // number.
        if (getArguments() != null && getArguments().getSerializable("waitingListData") != null) {
            WaitingListData waitingListData =
                    (WaitingListData) getArguments().getSerializable("waitingListData");

            if (waitingListData != null) {
                stationFrom.setText(waitingListData.departureStation, false);
                stationTo.setText(waitingListData.arrivalStation, false);

                waitingListForm.setDepartureStation(waitingListData.departureStationCode);
                waitingListForm.setArrivalStation(waitingListData.arrivalStationCode);
                if (waitingListData.train != null) {
                    trainNumber.setText(waitingListData.train);
                }
            }
        }

        AutoCompleteTextView carType = view.findViewById(R.id.car_type);
        CarTypeAdapter carTypeAdapter = new CarTypeAdapter(getContext());
        carType.setAdapter(carTypeAdapter);
        // The field shows the localized description, while the form stores the enum's value.
        carType.setOnItemClickListener((adapterView, view12, i, l) -> {
            CarTypeEnum carTypeEnum = (CarTypeEnum) adapterView.getItemAtPosition(i);
            carType.setText(getString(carTypeEnum.getDesc()), false);
            waitingListForm.setCarType(carTypeEnum.getValue());
        });

        TextInputEditText dateFrom = view.findViewById(R.id.dateFrom);
        TextInputEditText dateTo = view.findViewById(R.id.dateTo);

        // Each date field gets its own DateMask to format typed input.
        dateFrom.addTextChangedListener(new DateMask());
        dateTo.addTextChangedListener(new DateMask());

        TextInputLayout dateFromLayout = view.findViewById(R.id.dateFromLayout);
        TextInputLayout dateToLayout = view.findViewById(R.id.dateToLayout);

        // Each date field has its own Calendar, so each dialog reopens on that field's last chosen
        // date.
        Calendar dateFromCalendar = Calendar.getInstance(LocaleManager.getLocale(getContext()));

        Calendar dateToCalendar = Calendar.getInstance(LocaleManager.getLocale(getContext()));

        // Both the start icon and a tap on the field itself open the same date dialog.
        dateFromLayout.setStartIconOnClickListener(view14 ->
                AlertDialogsUtils.showDateDialog(getContext(), dateFromCalendar, dateFrom));

        dateToLayout.setStartIconOnClickListener(view15 ->
                AlertDialogsUtils.showDateDialog(getContext(), dateToCalendar, dateTo));

        dateFrom.setOnClickListener(view16
                -> AlertDialogsUtils.showDateDialog(getContext(), dateFromCalendar, dateFrom));

        dateTo.setOnClickListener(view17
                -> AlertDialogsUtils.showDateDialog(getContext(), dateToCalendar, dateTo));

        // Editing the station text after a pick drops the selected station code
        stationFrom.addTextChangedListener(new android.text.TextWatcher() {

            // Length before the edit, compared after it: a shorter text means characters were
            // removed, so the chosen code is cleared. For example, "Astana" (6) becoming "Astan"
            // (5) clears the departure code, while typing more characters keeps it.
            private int previousLength;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousLength = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Clearing the code forces the user to pick a suggestion again before the
                // departure station check passes.
                if (previousLength > s.length()) {
                    waitingListForm.setDepartureStation("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Same rule for the arrival field, with the length check done in afterTextChanged.
        stationTo.addTextChangedListener(new android.text.TextWatcher() {

            private int previousLength;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousLength = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // A shrinking arrival text clears the arrival code.
                if (previousLength > s.length()) {
                    waitingListForm.setArrivalStation("");
                }
            }
        });

        // Train and car type default to empty strings, so they are sent as "" when nothing is
        // chosen.
        waitingListForm.setTrain("");
        waitingListForm.setCarType("");

        // Codes from the shared search form replace any codes that came from the arguments.
        TrainSearchModel trainSearchForm = mainFragmentViewModel.getTrainSearchForm();
        if (trainSearchForm != null) {
            waitingListForm.setDepartureStation(trainSearchForm.getDepartureStation());
            waitingListForm.setArrivalStation(trainSearchForm.getArrivalStation());
        }

        // A forward date from the view model becomes both ends of the range, in the form and in
        // the two text fields.
        if (mainFragmentViewModel.getForwardDate() != null) {
            String forwardDate = DateUtils.format(mainFragmentViewModel.getForwardDate());
            waitingListForm.getDepartureDate().setTo(forwardDate);
            waitingListForm.getDepartureDate().setFrom(forwardDate);

            dateFrom.setText(forwardDate);
            dateTo.setText(forwardDate);
        }

        // setText on the station fields fires the watchers above; if the new name is shorter than
        // the current text, they would clear the codes. The codes are saved first and restored
        // afterwards so the prefilled route survives.
        String departureCode = waitingListForm.getDepartureStation();
        String arrivalCode = waitingListForm.getArrivalStation();
        stationFrom.setText(mainFragmentViewModel.getStationFrom(), false);
        stationTo.setText(mainFragmentViewModel.getStationTo(), false);
        waitingListForm.setDepartureStation(departureCode);
        waitingListForm.setArrivalStation(arrivalCode);

        // Deleting a passenger brings the count below the cap of four, so the add item is shown
        // again.
        passengerFormAdapter.setOnDeleteClickListener(() -> {
            setAddButtonVisibility(true);
        });

        // Checks run in a fixed order and stop at the first failure: departure code, arrival code,
        // date from, date to, max price, a non-empty passenger list, the adapter's own form
        // checks, then at least one adult.
        view.findViewById(R.id.apply_for_waiting_list).setOnClickListener(view18 -> {

            UIUtil.hideKeyboard(getContext());

            // Old errors are cleared first, so only the field that fails this time is marked.
            stationFrom.setError(null);
            stationTo.setError(null);
            dateFrom.setError(null);
            dateTo.setError(null);
            maxPrice.setError(null);

            String fieldRequired = getString(R.string.field_required);

            String departureStation = waitingListForm.getDepartureStation();
            if (departureStation == null || departureStation.isEmpty()) {
                stationFrom.setError(getString(R.string.enter_departure_station));
                stationFrom.requestFocus();
                AlertDialogsUtils.showErrorDialog(getContext(),
                        getString(R.string.enter_departure_station));
                return;
            }

            String arrivalStation = waitingListForm.getArrivalStation();
            if (arrivalStation == null || arrivalStation.isEmpty()) {
                stationTo.setError(getString(R.string.enter_arrival_station));
                stationTo.requestFocus();
                AlertDialogsUtils.showErrorDialog(getContext(),
                        getString(R.string.enter_arrival_station));
                return;
            }

            Editable dateFromText = dateFrom.getText();
            if (dateFromText == null || dateFromText.toString().isEmpty()) {
                dateFrom.setError(fieldRequired);
                dateFrom.requestFocus();
                AlertDialogsUtils.showErrorDialog(getContext(),
                        "Необходимо выбрать период времени отправления");
                return;
            }

            // The from date is taken from the text field on submit, so a typed or picked date
            // replaces any forward date set earlier.
            waitingListForm.getDepartureDate().setFrom(dateFromText.toString());

            Editable dateToText = dateTo.getText();
            if (dateToText == null || dateToText.toString().isEmpty()) {
                dateTo.setError(fieldRequired);
                dateTo.requestFocus();
                AlertDialogsUtils.showErrorDialog(getContext(),
                        "Необходимо выбрать период времени отправления");
                return;
            }

            Editable maxPriceText = maxPrice.getText();
            if (maxPriceText == null || maxPriceText.toString().isEmpty()) {
                maxPrice.setError(fieldRequired);
                maxPrice.requestFocus();
                return;
            }

            // The to date and train number are written only after every field check has passed.
            waitingListForm.getDepartureDate().setTo(dateToText.toString());
            waitingListForm.setTrain(trainNumber.getText() != null ?
                    trainNumber.getText().toString() : "");

            if (maxPrice.getText() != null && !maxPrice.getText().toString().isEmpty())
                waitingListForm.setMaxPrice(maxPrice.getText().toString());

            if (list.isEmpty()) {
                AlertDialogsUtils.showErrorDialog(getContext(),
                        getString(R.string.enter_passenger_data));

                return;
            }

            // The adapter checks each passenger form; an invalid form stops the submit here.
            boolean isValidForm = passengerFormAdapter.checkIfFormsAreValid(false);

            if (!isValidForm) {
                return;
            }

            // At least one passenger must carry the ADULT tariff code. A passenger with a null
            // tariff never matches, because equals is called on the enum's code.
            boolean hasAdult = false;

            for (PassengerForm passengerForm1 : list) {
                Integer tariffId = passengerForm1.getTariffId();
                if (TicketTariff.ADULT.getCode().equals(tariffId)) {
                    hasAdult = true;
                    break;
                }
            }

            if (hasAdult) {
                // Passenger blanks are built only once all checks pass, then the request is sent.
                List<OrderBlank> pend = getBlankList();
                waitingListForm.setBlanks(pend);

                applyForWaitingList();
            } else {
                AlertDialogsUtils.showErrorDialog(getContext(), getString(R.string.adult_tariff_required));
            }
        });
    }

    /**
     * Up to four passengers. With three entries, one more makes four, a toast shows the new count,
     * and the add item is hidden; further calls do nothing.
     */
    private void addPassenger() {
        if (list.size() < 4) {
            PassengerForm passengerForm = new PassengerForm();
            passengerForm.isInternationalTrip = true;
            list.add(passengerForm);
            passengerFormAdapter.notifyDataSetChanged();
            Toast.makeText(getContext(), getString(R.string.passenger_counter, list.size()),
                    Toast.LENGTH_SHORT).show();

            if (list.size() == 4) {
                setAddButtonVisibility(false);
            }
        }
    }

    /**
     * The call is added to the composite disposable, so the fragment's cleanup can dispose it.
     * Progress appears on subscribe, and both branches hide it. A null response leaves the user on
     * this screen.
     */
    private void applyForWaitingList() {
        getCompositeDisposable().add(App.authService
                .applyRequest(mainWaitingListForm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showProgress())
                .subscribe(createTicketIdResponse -> {
                    hideProgress();
                    if (createTicketIdResponse != null) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("orderId", createTicketIdResponse.getId());
                        // The returned id is passed as "orderId" to the waiting-list order detail
                        // screen.
                        NavHostFragment.findNavController(this).navigate(R.id.action_applyForWaitingListFragment_to_waitingListOrderDetailFragment, bundle);
                    }
                }, throwable -> {
                    hideProgress();
                    // Errors go to the shared handler after the overlay is removed, so input is
                    // unblocked before any error is shown.
                    handleError(throwable);
                })
        );
    }

    /**
     * invalidateOptionsMenu makes onPrepareMenu run again with the new flag.
     */
    private void setAddButtonVisibility(boolean isVisible) {
        addMenuVisible = isVisible;
        requireActivity().invalidateOptionsMenu();
    }

    private void showProgress() {
        // The window ignores touches while FLAG_NOT_TOUCHABLE is set, blocking input while loading;
        // hideProgress clears the same flag.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        progressBarHolder.setVisibility(View.VISIBLE);
        rotateLoading.start();
    }

    /**
     * Undoes showProgress in reverse: stops the spinner, hides the overlay, and restores touch
     * input.
     */
    private void hideProgress() {
        rotateLoading.stop();
        progressBarHolder.setVisibility(View.GONE);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Builds one OrderBlank per passenger, in list order, each starting with a discount object
     * that has useDiscount false. A passenger using a discount sends only the tariff and discount
     * number, plus the birthday when the tariff is KID. Any other passenger sends full personal
     * and document data, and the IIN only when it is non-empty.
     */
    private List<OrderBlank> getBlankList() {
        List<OrderBlank> pend = new ArrayList<>();

        for (PassengerForm passengerForm : list) {
            OrderBlank orderBlank = new OrderBlank();
            orderBlank.setTariffType(passengerForm.getTariffId());
            BlankDiscount blankDiscount = BlankDiscount.builder()
                    .useDiscount(false)
                    .build();
            orderBlank.setDiscount(blankDiscount);
            if (passengerForm.useDiscount.get()) {
                String numberDiscount = passengerForm.getDiscountNumber();
                blankDiscount.setUseDiscount(true);
                blankDiscount.setDiscount(numberDiscount);
                if (TicketTariff.KID.getCode().equals(passengerForm.getTariffId())) {
                    orderBlank.setBirthday(passengerForm.getBirthDate());
                }
            } else {
                orderBlank.setName(passengerForm.getFirstName());
                orderBlank.setLastName(passengerForm.getPatronimic());
                orderBlank.setSurname(passengerForm.getLastName());
                orderBlank.setPhone(passengerForm.getPhoneNumber());
                orderBlank.setDocumentType(passengerForm.getDocTypeId());
                orderBlank.setDocument(passengerForm.getDocNumber());
                orderBlank.setBirthday(passengerForm.getBirthDate());
                orderBlank.setSex(passengerForm.getGenderId());
                orderBlank.setCitizenship(passengerForm.getCitizenship());

                String passengerIin = passengerForm.getIin();
                if (passengerIin != null && !passengerIin.isEmpty()) {
                    orderBlank.setPassengerIin(passengerIin);
                }
            }
            pend.add(orderBlank);
        }

        return pend;
    }

    private void savePassengers() {
        List<OrderBlank> passengers = getPassengers();
        if (!passengers.isEmpty()) {
            Map<String, List<OrderBlank>> passengerListAddForm = new HashMap<>();
            Map<String, Map<String, List<OrderBlank>>> params = new HashMap<>();
            params.put("passenger_list_add_form", passengerListAddForm);
            passengerListAddForm.put("passengers", passengers);

            getCompositeDisposable().add(App.authService.addPassengers(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                            },
                            throwable -> {
                                Logger.log(throwable.getMessage());
                            }));
        }
    }

    private List<OrderBlank> getPassengers() {
        List<OrderBlank> listData = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            PassengerForm passengerForm = list.get(i);
            boolean isChecked = passengerForm.isChecked();
            if (isChecked) {
                OrderBlank orderBlank = new OrderBlank();
                orderBlank.setBirthday(passengerForm.getBirthDate());
                orderBlank.setCitizenship(passengerForm.getCitizenship());
                orderBlank.setDocumentType(passengerForm.getDocTypeId());
                orderBlank.setDocument(passengerForm.getDocNumber());
                orderBlank.setName(passengerForm.getFirstName());
                orderBlank.setSex(passengerForm.getGenderId());
                orderBlank.setSurname(passengerForm.getLastName());
                orderBlank.setLastName(passengerForm.getPatronymic());
                orderBlank.setPhone(passengerForm.getPhoneNumber());
                orderBlank.setTariffType(passengerForm.getTariffId());
                listData.add(orderBlank);
            }
        }

        return listData;
    }

    @Override
    public int getDestId() {
        return R.id.applyForWaitingListFragment;
    }
}
