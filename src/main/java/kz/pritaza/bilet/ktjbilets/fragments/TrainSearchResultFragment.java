/*
 * Shows the trains found for a route, lets the user shift the search dates, filter and sort the
 * list, and pick a train, then looks up the cars for the chosen journey and opens the next screen.
 * The search form, stations, dates and filter choices come from an activity-scoped
 * MainFragmentViewModel that other screens share. TrainSearchResultVM runs the train search and
 * publishes result, error and loading LiveData, which this fragment observes. Each result rebuilds
 * the list. In two-way mode the first tap fixes the outbound train and swaps the list to the
 * return trains of the same result, and the second tap completes routeForOrder. A car search then
 * runs with RxJava, and its result is handed to ShredPrefUtils before navigating.
 */
package kz.pritaza.bilet.ktjbilets.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.MenuProvider;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kz.pritaza.bilet.ktjbilets.App;
import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.adapters.RvCheckBoxAdapter;
import kz.pritaza.bilet.ktjbilets.adapters.RvTrainAdapter;
import kz.pritaza.bilet.ktjbilets.enums.CarTypeEnum;
import kz.pritaza.bilet.ktjbilets.enums.RouteDirectionEnum;
import kz.pritaza.bilet.ktjbilets.enums.TimeFilterEnum;
import kz.pritaza.bilet.ktjbilets.helpers.StringHelpers;
import kz.pritaza.bilet.ktjbilets.models.CarInfo;
import kz.pritaza.bilet.ktjbilets.models.CarSearchDirection;
import kz.pritaza.bilet.ktjbilets.models.CarSearchForm;
import kz.pritaza.bilet.ktjbilets.models.CarSearchModel;
import kz.pritaza.bilet.ktjbilets.models.CheckBoxItem;
import kz.pritaza.bilet.ktjbilets.models.DirectionForTrainSearch;
import kz.pritaza.bilet.ktjbilets.models.PassRouteModelForTrainSearch;
import kz.pritaza.bilet.ktjbilets.models.RouteData;
import kz.pritaza.bilet.ktjbilets.models.RouteModelForOrder;
import kz.pritaza.bilet.ktjbilets.models.RouteModelShort;
import kz.pritaza.bilet.ktjbilets.models.TariffInfo;
import kz.pritaza.bilet.ktjbilets.models.TrainCommon;
import kz.pritaza.bilet.ktjbilets.models.TrainForTrainSearch;
import kz.pritaza.bilet.ktjbilets.models.TrainScheduleForTrainSearch;
import kz.pritaza.bilet.ktjbilets.models.TrainSearchModel;
import kz.pritaza.bilet.ktjbilets.utils.DateUtils;
import kz.pritaza.bilet.ktjbilets.utils.EnumUtils;
import kz.pritaza.bilet.ktjbilets.utils.ShredPrefUtils;
import kz.pritaza.bilet.ktjbilets.view.RotateLoading;
import kz.pritaza.bilet.ktjbilets.view.SweetAlert.SweetAlertDialog;
import kz.pritaza.bilet.ktjbilets.view_model.MainFragmentViewModel;
import kz.pritaza.bilet.ktjbilets.view_model.TrainSearchResultVM;

public class TrainSearchResultFragment extends NetworkErrorHandlerFragment {
    private RecyclerView rvTrain;

    private MainFragmentViewModel mainFragmentViewModel;

    private CompositeDisposable compositeDisposable;
    /**
     * True once the outbound train is picked in two-way mode, so the next tap fills the return
     * leg; reset to false on every new search result.
     */
    private boolean isBackwardDir;
    /**
     * Copied from the shared view model in onViewCreated; decides whether one tap or two taps
     * complete an order.
     */
    private Boolean isForTwoWay = false;
    private RotateLoading rotateLoading;
    private FrameLayout progressBarHolder;
    /**
     * The direction whose trains are listed right now; prepareRouteModelShort takes the station
     * codes and names from it, so it must be switched before the return list is shown.
     */
    private DirectionForTrainSearch direction;
    private TextView tvRoute;
    private ImageView sortIcon;
    private LinearLayout sortArea;
    private ShredPrefUtils shredPrefUtils;
    /**
     * Collects the chosen legs across taps; a new instance is made in onViewCreated, so a rebuilt
     * view starts with an empty order.
     */
    private RouteModelForOrder routeForOrder = new RouteModelForOrder();

    private NestedScrollView nestedScrollView;
    private TrainSearchResultVM trainSearchResultVM;
    /**
     * Raw LiveData types, so each observer below casts its value.
     */
    private LiveData trainSearchLiveData;
    private LiveData errorLiveData;
    private LiveData loadingLiveData;
    /**
     * A field on the fragment instance, so it survives view recreation when the fragment returns
     * from the back stack and keeps the search from running again.
     */
    private boolean isFragmentLoaded = false;
    private TextView tvApplyWaitingList;
    private TextView tvDirection;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Created with the view and disposed in onDestroyView, so car searches started by this
        // view are cancelled along with it.
        compositeDisposable = new CompositeDisposable();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Bound to the view lifecycle at RESUMED, so the filter menu item appears only while this
        // screen is resumed and is removed together with the view.
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.menu_filter_on_train_search_result_fragment, menu);
            }
            @Override
            public void onPrepareMenu(@NonNull Menu menu) {
                MenuProvider.super.onPrepareMenu(menu);
            }
            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.menu_filter_on_train_search)
                {
                    showFilterDialog();
                    return true;
                }
                return false;
            }

            @Override
            public void onMenuClosed(@NonNull Menu menu) {
                MenuProvider.super.onMenuClosed(menu);
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);

        return inflater.inflate(R.layout.fragment_train_search_result, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cancels any car search in flight, so its callbacks cannot touch a destroyed view.
        if (compositeDisposable != null) compositeDisposable.dispose();
        // Both LiveData fields are assigned in onViewCreated, so this relies on that method having
        // run for this view.
        trainSearchLiveData.removeObserver(trainSearchObserver);
        errorLiveData.removeObserver(errorObserver);
        // A cancelled car search never hides its spinner, so this clears the spinner and the
        // not-touchable window flag here.
        showProgress(false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {

        // Saves the shared search state; the view model is fetched here if onViewCreated never
        // assigned it.
        if(mainFragmentViewModel != null){
            mainFragmentViewModel.saveState();
        }
        else {
            mainFragmentViewModel = new ViewModelProvider(requireActivity()).get(MainFragmentViewModel.class);
            mainFragmentViewModel.saveState();
        }

        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Removes any not-touchable flag still on the window, so the new screen accepts touches.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        // Activity scope shares the form and filters with other screens; the results view model is
        // scoped to this fragment.
        mainFragmentViewModel = new ViewModelProvider(requireActivity()).get(MainFragmentViewModel.class);
        trainSearchResultVM = new ViewModelProvider(this).get(TrainSearchResultVM.class);

        isForTwoWay = mainFragmentViewModel.getIsTwoWay();
        isBackwardDir = false;
        routeForOrder = new RouteModelForOrder();
        shredPrefUtils = new ShredPrefUtils(getContext());

        rotateLoading = view.findViewById(R.id.rotate_loading_train_result);
        progressBarHolder = view.findViewById(R.id.progress_holder_train_result);
        tvRoute = view.findViewById(R.id.tv_train_search_route);
        sortIcon = view.findViewById(R.id.iv_sort);
        sortArea = view.findViewById(R.id.area_sort);

        rvTrain = view.findViewById(R.id.rv_train_result);
        rvTrain.setHasFixedSize(true);

        ImageView btnPrevious1 = view.findViewById(R.id.iv_train_left_1);
        ImageView btnPrevious2 = view.findViewById(R.id.iv_train_left_2);
        ImageView btnNext1 = view.findViewById(R.id.iv_train_right_1);
        ImageView btnNext2 = view.findViewById(R.id.iv_train_right_2);

        TextView tvDate1 = view.findViewById(R.id.tv_train_date_1);
        TextView tvDate2 = view.findViewById(R.id.tv_train_date_2);

        LinearLayout layoutDirection2 = view.findViewById(R.id.ly_train_direction_2);
        TextView btnSearch = view.findViewById(R.id.btn_search);

        tvDirection = view.findViewById(R.id.tv_train_direction);
        // Each new result resets the label to the outbound direction in trainSearchObserver as
        // well.
        tvDirection.setText(R.string.item_train_forward);

        nestedScrollView = view.findViewById(R.id.nested_scroll_view_train_result);
        tvApplyWaitingList = view.findViewById(R.id.tv_train_apply_waiting_list);

        Date dateForward = mainFragmentViewModel.getForwardDate();
        Date dateBackward = mainFragmentViewModel.getReturnDate();

        // Upper limit for the date arrows: 43 days from the moment the view is created, fixed
        // until the view is rebuilt.
        Calendar maxDate = Calendar.getInstance();
        maxDate.add(Calendar.DATE, 43);
        Date maxBoarderDate = new Date(maxDate.getTimeInMillis());

        // One Calendar is shared by all four arrow listeners; each listener loads its own date
        // with setTime first, so a value left by another arrow never leaks in.
        Calendar cal = Calendar.getInstance();
        cal.setTime(dateForward);
        tvDate1.setText(DateUtils.format(cal));

        TrainSearchModel searchModel = mainFragmentViewModel.getTrainSearchForm();

        // The return-date row is shown only when a return date exists.
        if(dateBackward != null) {
            cal.setTime(dateBackward);
            tvDate2.setText(DateUtils.format(cal));
            layoutDirection2.setVisibility(View.VISIBLE);
        }

        // Steps the outbound date back one day only while it is still after the current moment.
        // The Date object is changed in place with setTime, and the new text goes into the form,
        // but no search runs until btnSearch is pressed.
        btnPrevious1.setOnClickListener(view1 -> {
            if(dateForward.after(new Date())){
                cal.setTime(dateForward);
                cal.add(Calendar.DATE, -1);
                dateForward.setTime(cal.getTimeInMillis());
                String date = DateUtils.format(cal);
                tvDate1.setText(date);
                searchModel.setForwardDepartureDate(date);
            }
        });

        // Steps the return date back one day only while it stays after the outbound date, so the
        // return can never come before the outbound trip.
        btnPrevious2.setOnClickListener(view1 -> {
            if(dateBackward.after(dateForward)){
                cal.setTime(dateBackward);
                cal.add(Calendar.DATE, -1);
                dateBackward.setTime(cal.getTimeInMillis());
                String date = DateUtils.format(cal);
                tvDate2.setText(date);
                searchModel.setBackwardDepartureDate(date);
            }
        });

        // With a return date, the outbound date may advance only while it is before the return
        // date; without one, only while it is before the 43-day limit.
        btnNext1.setOnClickListener(view1 -> {
            if(dateBackward != null){
                if(dateForward.before(dateBackward)){
                    cal.setTime(dateForward);
                    cal.add(Calendar.DATE, 1);
                    dateForward.setTime(cal.getTimeInMillis());
                    String date = DateUtils.format(cal);
                    tvDate1.setText(date);
                    searchModel.setForwardDepartureDate(date);
                }
            } else {
                if(dateForward.before(maxBoarderDate)){
                    cal.setTime(dateForward);
                    cal.add(Calendar.DATE, 1);
                    dateForward.setTime(cal.getTimeInMillis());
                    String date = DateUtils.format(cal);
                    tvDate1.setText(date);
                    searchModel.setForwardDepartureDate(date);
                }
            }
        });

        // The return date advances only while it is before the 43-day limit.
        btnNext2.setOnClickListener(view1 -> {
            if(dateBackward.before(maxBoarderDate)){
                cal.setTime(dateBackward);
                cal.add(Calendar.DATE, 1);
                dateBackward.setTime(cal.getTimeInMillis());
                String date = DateUtils.format(cal);
                tvDate2.setText(date);
                searchModel.setBackwardDepartureDate(date);
            }
        });

        // Runs a new train search with the current form, including any dates changed by the
        // arrows; the result arrives through trainSearchObserver.
        btnSearch.setOnClickListener(view13 -> {
            trainSearchResultVM.searchTrains(mainFragmentViewModel.trainSearchForm);
        });

        // Joins the two station names with an HTML character reference, which Html.fromHtml
        // renders.
        String htmlText = StringHelpers.toProperCase(mainFragmentViewModel.getStationFrom()) +
                " &#10141 " +
                StringHelpers.toProperCase(mainFragmentViewModel.getStationTo());
        tvRoute.setText(Html.fromHtml(htmlText));

        // Searches only on a fresh creation. After recreation from saved state, the retained view
        // model's LiveData hands its latest value to the new observer instead.
        if(savedInstanceState == null && !isFragmentLoaded) {
            isFragmentLoaded = true;
            trainSearchResultVM.searchTrains(mainFragmentViewModel.trainSearchForm);
        }

        trainSearchLiveData = trainSearchResultVM.getTrainSearchResult();
        trainSearchLiveData.observe(getViewLifecycleOwner(), trainSearchObserver);

        errorLiveData = trainSearchResultVM.getError();
        errorLiveData.observe(getViewLifecycleOwner(), errorObserver);

        loadingLiveData = trainSearchResultVM.isLoading();
        loadingLiveData.observe(getViewLifecycleOwner(), loadingObserver);

        // Clears the stored error before leaving, so returning here does not show it again.
        tvApplyWaitingList.setOnClickListener(view1 -> {
            trainSearchResultVM.clearError();
            NavHostFragment.findNavController(this).navigate(R.id.action_fr_trainSearch_to_fr_carSearch);
        });
    }

    /**
     * The value is cast to Boolean and unboxed, so a null loading value would fail here.
     */
    private final Observer loadingObserver = result -> showProgress((Boolean) result);

    /**
     * A null value is ignored; any other Throwable goes to handleError.
     */
    private final Observer errorObserver = result -> {
        Throwable throwable = (Throwable) result;
        if(throwable != null){
            handleError(throwable);
        }
    };

    /**
     * Rebuilds the list and adapter from scratch on every emission and resets to the outbound
     * direction. The listeners below capture listTrain, rvTrainAdapter and trainSearchForm from
     * this emission, so taps and sorting always act on the latest result.
     */
    private final Observer trainSearchObserver = result -> {

        PassRouteModelForTrainSearch trainSearchForm = (PassRouteModelForTrainSearch)result;
        tvDirection.setText(R.string.item_train_forward);
        nestedScrollView.scrollTo(0, 0);
        isBackwardDir = false;
        List<TrainForTrainSearch> listTrain = new ArrayList<>();
        RvTrainAdapter rvTrainAdapter = new RvTrainAdapter(listTrain, getContext());

        if(trainSearchForm != null) {

            direction = trainSearchForm.getForwardDirection();

            // Only the first schedule of the direction is listed. An empty direction and an empty
            // schedule both show the same no-trains dialog.
            if(!direction.getTrains().isEmpty()){
                TrainScheduleForTrainSearch trainSchedule = direction.getTrains().get(0);
                listTrain.addAll(trainSchedule.getTrainsCollection());
                // Natural order of TrainForTrainSearch; the sort toggle below returns to this
                // order.
                Collections.sort(listTrain);
                rvTrainAdapter.notifyDataSetChanged();

                if (trainSchedule.getTrainsCollection().isEmpty()) {
                    showAlertDialog(getString(R.string.dialog_trains_absence));
                }
            }
            else {
                showAlertDialog(getString(R.string.dialog_trains_absence));
            }
        }

        // Three cases: one-way (one tap orders), two-way outbound (store the leg and show the
        // return list), and two-way return (store the second leg and order).
        rvTrainAdapter.setOnItemClick(train -> {

            // Direct search: the tapped train becomes the only leg, and the car search starts at
            // once.
            if (!isForTwoWay) { //обычный поиск
                RouteData routeData = new RouteData();
                routeData.setRouteInfo(prepareRouteModelShort((TrainForTrainSearch) train, direction));
                routeForOrder.setForward(routeData);
                routeForOrder.setIsObligativeElReg(((TrainForTrainSearch) train).getTrainDetail().getIsObligativeElReg());

                CarSearchModel carSearchModel = prepareCarSearchModel(routeForOrder);
                searchCars(carSearchModel);
            }
            else if (isBackwardDir){

                // Second tap in two-way mode: direction now holds the return direction, so the leg
                // gets the return station codes.
                RouteData routeData = new RouteData();
                routeData.setRouteInfo(prepareRouteModelShort((TrainForTrainSearch) train, direction));
                routeForOrder.setBackward(routeData);
                // Either leg needing electronic registration makes the whole order need it; for
                // example, false on the outbound leg and true on the return leg gives true.
                routeForOrder.setIsObligativeElReg(routeForOrder.getIsObligativeElReg() || ((TrainForTrainSearch) train).getTrainDetail().getIsObligativeElReg());

                CarSearchModel carSearchModel = prepareCarSearchModel(routeForOrder);
                searchCars(carSearchModel);
            }
            else {
                // First tap in two-way mode: store the outbound leg and reverse the route label,
                // without any network call.
                RouteData routeData = new RouteData();
                routeData.setRouteInfo(prepareRouteModelShort(((TrainForTrainSearch) train), direction));
                routeForOrder.setForward(routeData);
                routeForOrder.setIsObligativeElReg(((TrainForTrainSearch) train).getTrainDetail().getIsObligativeElReg());

                String htmlText = StringHelpers.toProperCase(mainFragmentViewModel.getStationTo()) + " &#10141 " +
                        StringHelpers.toProperCase(mainFragmentViewModel.getStationFrom());
                tvDirection.setText(R.string.item_train_backward);
                tvRoute.setText(Html.fromHtml(htmlText));

                // The same list object backs the adapter, so it is cleared and refilled in place
                // rather than replaced.
                listTrain.clear();
                showProgress(true);
                rvTrainAdapter.notifyDataSetChanged();
                isBackwardDir = true;

                // Return trains come from the result already received; only the first schedule is
                // used, and a missing one gives an empty list and the no-trains dialog.
                direction = trainSearchForm.getBackwardDirection();
                TrainScheduleForTrainSearch trainSchedule = direction.getTrains().isEmpty() ? null : direction.getTrains().get(0);
                List<TrainForTrainSearch> trainsSchedule = trainSchedule != null ? trainSchedule.getTrainsCollection() : new ArrayList<>();

                listTrain.addAll(trainsSchedule);

                rvTrainAdapter.notifyDataSetChanged();
                showProgress(false);
                nestedScrollView.scrollTo(0,0);

                if (trainsSchedule.isEmpty()){
                    showAlertDialog(getString(R.string.dialog_trains_absence));
                }
            }
        });

        // The value passed in is used as the train number for the route screen's arguments and
        // title.
        rvTrainAdapter.setOnDescriptionClickListener(train -> {

            String carNumber = (String) train;

            Bundle args = new Bundle();
            args.putString("trainNumber", carNumber);
            args.putString("title", getString(R.string.item_train_passing_train_route) + " " + carNumber);
            NavHostFragment.findNavController(this).navigate(R.id.action_fr_trainSearch_to_fr_trainRoutes, args);
        });

        rvTrainAdapter.setRouteClickCallback(train -> {

            TrainForTrainSearch train_ = (TrainForTrainSearch)train;

            Bundle args = new Bundle();
            args.putString("trainNumber", train_.getNumber());
            // This screen takes the date in ISO-like year-first form, unlike the day-first form
            // used for the car search.
            String date = DateUtils.format("yyyy-MM-dd'T'HH:mm:ss", train_.getDepartureDateTime());
            args.putString("date", date);

            NavHostFragment.findNavController(this).navigate(R.id.action_fr_trainSearch_to_fr_trainSchedule, args);
        });

        // Toggle: when the icon was not active the list is reversed, and when it was active the
        // list is sorted back to natural order. From an ascending list, the first tap gives
        // descending and the second gives ascending again.
        sortArea.setOnClickListener(sortView -> {
            boolean isEnable = sortIcon.isActivated();
            sortIcon.setActivated(!isEnable);
            if (isEnable){
                Collections.sort(listTrain);
            }
            else {
                Collections.reverse(listTrain);
            }
            rvTrainAdapter.notifyDataSetChanged();
        });

        // Attached after all callbacks are set, so the first bind already has them.
        rvTrain.setAdapter(rvTrainAdapter);
    };

    private String getMinPrice(TrainScheduleForTrainSearch train) {

        List<Integer> minCost = new ArrayList<>();

        for (TrainForTrainSearch trainForTrainSearch : train.getTrainsCollection()) {

            for (CarInfo infoModel : trainForTrainSearch.getCars()){

                for (TariffInfo tariffModel : infoModel.getTariffs()) {
                    int cost = tariffModel.getTariffValue() != null ? tariffModel.getTariffValue().intValue() : BigDecimal.ZERO.intValue();
                    minCost.add(cost);
                }
            }
        }

        return minCost.isEmpty() ? "0" : String.valueOf(Collections.min(minCost));
    }

    /**
     * Builds the car-search request from the chosen legs. Departure and arrival stations always
     * come from the forward leg, and a backward direction is added only when a return leg exists.
     */
    private CarSearchModel prepareCarSearchModel(RouteModelForOrder routeModelForOrder){

        CarSearchModel carSearchModel = new CarSearchModel();
        carSearchModel.setDepartureStation(routeModelForOrder.getForward().getRouteInfo().getPassRouteCodeFrom());
        carSearchModel.setArrivalStation(routeModelForOrder.getForward().getRouteInfo().getPassRouteCodeTo());

        CarSearchDirection forward = new CarSearchDirection();
        forward.setFluentDeparture(false);
        forward.setTrain(routeModelForOrder.getForward().getRouteInfo().getNumber());

        // Car search times use the day-first pattern with a T separator, for example
        // 05-03-2024T14:30:00.
        DateFormat simpleDateFormat = DateUtils.getSimpleDateFormat(getContext(), "dd-MM-yyyy'T'HH:mm:ss");
        forward.setDepartureTime(simpleDateFormat.format(routeModelForOrder.getForward().getRouteInfo().getDepartureDateTime()));
        carSearchModel.setForwardDirection(forward);

        if (routeModelForOrder.getBackward() != null) {

            CarSearchDirection backward = new CarSearchDirection();
            backward.setFluentDeparture(false);
            backward.setTrain(routeModelForOrder.getBackward().getRouteInfo().getNumber());
            backward.setDepartureTime(simpleDateFormat.format(routeModelForOrder.getBackward().getRouteInfo().getDepartureDateTime()));
            carSearchModel.setBackwardDirection(backward);
        }

        return carSearchModel;
    }

    /**
     * Copies train data and the direction's station codes and names into a short route model; the
     * caller must pass the direction the train was listed under.
     */
    private RouteModelShort prepareRouteModelShort(TrainForTrainSearch train, DirectionForTrainSearch direction){

        RouteModelShort routeModelShort = new RouteModelShort();
        routeModelShort.setNumber(train.getNumber());
        routeModelShort.setNumber2(train.getNumber2());
        routeModelShort.setType(train.getType());
        routeModelShort.setPassRouteCodeFrom(direction.getPassRouteCodeFrom());
        routeModelShort.setPassRouteCodeTo(direction.getPassRouteCodeTo());
        routeModelShort.setPassRouteFrom(direction.getPassRouteFrom());
        routeModelShort.setPassRouteTo(direction.getPassRouteTo());
        routeModelShort.setTimeInWay(train.getTimeInWay());
        routeModelShort.setComments(train.getComments());

        routeModelShort.setDepartureDateTime(train.getDepartureDateTime());
        routeModelShort.setArrivalDateTime(train.getArrivalDateTime());
        routeModelShort.setDepartureLocalDateTime(train.getDepartureLocalDateTime());
        routeModelShort.setArrivalLocalDateTime(train.getArrivalLocalDateTime());

        routeModelShort.setShowLocalDepartureTime(train.getShowLocalDepartureTime());
        routeModelShort.setShowLocalArrivalTime(train.getShowLocalArrivalTime());

        return routeModelShort;
    }

    /**
     * Sends the car search and, on a non-empty forward result, stores the order and result before
     * opening the route screen; otherwise it shows the no-cars dialog.
     */
    private void searchCars(CarSearchModel carSearchModel){

        CarSearchForm carSearchForm = new CarSearchForm();
        carSearchForm.setCar_search_form(carSearchModel);

        // doOnSubscribe sits below subscribeOn, so the spinner is shown on the thread that calls
        // subscribe, while the request itself runs on the IO scheduler.
        Disposable disposable = App.webService.searchCars(carSearchForm)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposables -> showProgress(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(passRouteModelForCarSearch -> {
                    // Results can arrive after the fragment is detached; isAdded guards every view
                    // and resource access.
                    if (isAdded()){
                        showProgress(false);

                        // Each level is checked for null before the train list is read, so a
                        // partial response falls through to the no-cars dialog.
                        if (passRouteModelForCarSearch != null && passRouteModelForCarSearch.getForwardDirectionDto() != null &&
                                passRouteModelForCarSearch.getForwardDirectionDto().getTrains() != null && !passRouteModelForCarSearch.getForwardDirectionDto().getTrains().isEmpty()){
                            // Stored before navigating, so the next screen can read the order and
                            // car data from ShredPrefUtils.
                            shredPrefUtils.setRouteForOrder(routeForOrder);
                            shredPrefUtils.setPassRouteModelForCarSearch(passRouteModelForCarSearch);
                            // Navigates only while this screen is the current destination, because
                            // the action is resolved from there; a response that arrives after
                            // another navigation is dropped.
                            if (NavHostFragment.findNavController(TrainSearchResultFragment.this).getCurrentDestination().getId() == R.id.fr_trainSearch){
                                // The title uses number2 of the first forward train in the car
                                // result.
                                TrainCommon trainCommon = passRouteModelForCarSearch.getForwardDirectionDto().getTrains().get(0).getTrain();
                                Bundle args = new Bundle();
                                args.putString("currentDirection", RouteDirectionEnum.Forward.name());
                                args.putString("title", getString(R.string.item_train_passing_train_route) + " " + trainCommon.getNumber2());
                                NavHostFragment.findNavController(TrainSearchResultFragment.this).navigate(R.id.action_fr_trainSearch_to_fr_trainRoute, args);
                            }
                        }
                        else {
                            // A null message makes showAlertDialog fall back to the no-cars text.
                            showAlertDialog(null);
                        }
                    }
                }, throwable -> {
                    if (isAdded()){
                        showProgress(false);
                        handleError(throwable);
                    }
                });

        // Tracked so onDestroyView can cancel the request.
        compositeDisposable.add(disposable);
    }

    private void showAlertDialog(String message) {

        // Callers pass null for the no-cars case; train-absence callers pass their own text.
        if (message == null){
            message = getResources().getString(R.string.dialog_car_absence);
        }
        new SweetAlertDialog(getContext(), 3)
                .setTitleText(getResources().getString(R.string.dialog_car_absence_title))
                .setContentText(message)
                .show();
    }

    private void showProgress(boolean visible) {

        // Does nothing when the fragment is not attached, so late callbacks cannot reach a missing
        // activity.
        if(isAdded()){
            if (visible) {
                // Makes the whole window ignore touches while loading, so no second train tap or
                // search can start; the else branch clears the flag.
                getActivity().getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                progressBarHolder.setVisibility(View.VISIBLE);
                rotateLoading.start();
            } else {
                rotateLoading.stop();
                progressBarHolder.setVisibility(View.GONE);
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        }
    }

    /**
     * Opens a dialog of car-type and time-of-day checkboxes, restores the previous choices from
     * the shared view model, and on apply writes the filters into the search form and searches
     * again.
     */
    public void showFilterDialog(){

        final String title = getString(R.string.filter_dialog_title);

        final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        dialog.setTitle(title);

        List<CheckBoxItem> carItemList = EnumUtils.getEnumValues(CarTypeEnum.class);
        List<CheckBoxItem> timeItemList = EnumUtils.getEnumValues(TimeFilterEnum.class);

        // Pairs the fresh enum lists with the stored lists by index, and only copies a selection
        // when the ids at that index match; the stored lists must be at least as long as the enum
        // lists.
        int i = 0;
        while (i<carItemList.size()){
            CheckBoxItem checkBoxItem = carItemList.get(i);
            CheckBoxItem tempItem = mainFragmentViewModel.getCarTypeList().get(i);

            if (tempItem.isSelected() && tempItem.getId().equals(checkBoxItem.getId())){
                checkBoxItem.setSelected(true);
            }
            i++;
        }

        i=0;
        while (i<timeItemList.size()){
            CheckBoxItem checkBoxItem = timeItemList.get(i);
            CheckBoxItem tempItem = mainFragmentViewModel.getTimeTypeList().get(i);

            if (tempItem.isSelected() && checkBoxItem.getId().equals(tempItem.getId())){
                checkBoxItem.setSelected(true);
            }
            i++;
        }

        final RvCheckBoxAdapter carItemAdapter = new RvCheckBoxAdapter(carItemList);
        final RvCheckBoxAdapter timeItemAdapter = new RvCheckBoxAdapter(timeItemList);

        final View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_train_filter, null);

        final RecyclerView carRv = dialogView.findViewById(R.id.rv_car_filter);
        final RecyclerView timeRv = dialogView.findViewById(R.id.rv_time_filter);
        final Button btnApply = dialogView.findViewById(R.id.btn_apply_check_box);

        carRv.setAdapter(carItemAdapter);
        timeRv.setAdapter(timeItemAdapter);

        // The apply listener is set after show(), which still works because the button exists once
        // the view is inflated.
        dialog.setView(dialogView);
        dialog.show();

        btnApply.setOnClickListener(btnView -> {

            List<String> timeFilterList = timeItemAdapter.getSelectedItems();
            List<String> carFilterList = carItemAdapter.getSelectedItems();

            // Stores the checkbox lists so the next opening restores these selections.
            mainFragmentViewModel.setCarTypeList(carItemList);
            mainFragmentViewModel.setTimeTypeList(timeItemList);

            TrainSearchModel trainSearchForm = mainFragmentViewModel.getTrainSearchForm();

            // An empty selection sets null, so the search runs without that filter instead of with
            // an empty one.
            if(!carFilterList.isEmpty()){
                trainSearchForm.setCarTypes(carFilterList);
            }
            else {
                trainSearchForm.setCarTypes(null);
            }

            if(!timeFilterList.isEmpty()){
                trainSearchForm.setDayShift(timeFilterList);
            }
            else {
                trainSearchForm.setDayShift(null);
            }

            dialog.dismiss();

            // The new result comes through trainSearchObserver, which resets the list to the
            // outbound direction.
            trainSearchResultVM.searchTrains(mainFragmentViewModel.trainSearchForm);
        });
    }
}
