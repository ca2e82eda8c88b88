/*
 * Shows the seat map of one railway car, lets the user pick seats, stores the choice in the saved
 * order route and moves to the next step. onViewCreated reads the wagon list, the selected car and
 * the direction from the arguments and sets the seat limit; initView then wires the car selector
 * and the continue handler and calls reloadSchemeArea. reloadSchemeArea gathers free seat numbers,
 * gets a row layout from CoachSchemeFactory, and builds a half-screen and a full-screen copy of
 * the scheme one row per posted Runnable, half first, behind a touch-blocking progress overlay. A
 * seat click updates selectedPlaces, mirrors the selection in the other copy, and refreshes the
 * total price and the continue button.
 */
package kz.pritaza.bilet.ktjbilets.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.SortedMap;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.adapters.WagonSelectorItemAdapter;
import kz.pritaza.bilet.ktjbilets.enums.RouteDirectionEnum;
import kz.pritaza.bilet.ktjbilets.enums.ViewType;
import kz.pritaza.bilet.ktjbilets.helpers.CoachSchemaImpl;
import kz.pritaza.bilet.ktjbilets.helpers.CoachSchemeFactory;
import kz.pritaza.bilet.ktjbilets.helpers.JsonHelper;
import kz.pritaza.bilet.ktjbilets.helpers.SchemeFactory;
import kz.pritaza.bilet.ktjbilets.models.CarShortModel;
import kz.pritaza.bilet.ktjbilets.models.Place;
import kz.pritaza.bilet.ktjbilets.models.RouteModelForOrder;
import kz.pritaza.bilet.ktjbilets.models.TrainCommon;
import kz.pritaza.bilet.ktjbilets.models.TrainScheduleForCarSearch;
import kz.pritaza.bilet.ktjbilets.models.Wagon;
import kz.pritaza.bilet.ktjbilets.use_cases.MergeWagonsUseCase;
import kz.pritaza.bilet.ktjbilets.use_cases.WagonListModel;
import kz.pritaza.bilet.ktjbilets.utils.AlertDialogsUtils;
import kz.pritaza.bilet.ktjbilets.utils.Preferences;
import kz.pritaza.bilet.ktjbilets.utils.ShredPrefUtils;
import kz.pritaza.bilet.ktjbilets.view.CarInfoShortView;
import kz.pritaza.bilet.ktjbilets.view.CarriageSchemeItem;
import kz.pritaza.bilet.ktjbilets.view.RotateLoading;
import kz.pritaza.bilet.ktjbilets.view.SnappyRecyclerView;

public class CarriageSchemeFragment extends Fragment {

    /**
     * Both scroll views hold the same scheme at two sizes and only one is visible at a time;
     * zoomButton swaps them. They are looked up through the activity, not through the fragment's
     * own view.
     */
    protected ScrollView fullScreenSchemeScrollView;
    protected ScrollView halfScreenSchemeScrollView;
    protected ImageButton zoomButton;

    /**
     * Parsed from the "currentDirection" argument with RouteDirectionEnum.valueOf. On continue it
     * picks whether the forward or the backward leg of the saved route is written.
     */
    public RouteDirectionEnum currentDirection;
    private RotateLoading rotateLoading;
    private FrameLayout progressBarHolder;
    private FrameLayout content;
    private CarInfoShortView carInfo;
    private LinearLayout finalPriceArea;
    private TextView finalPriceText;
    private TextView tvUpperSeatsEven;
    private TextView errorTextView;
    private Button continueButton;
    private View.OnClickListener onClickListener;
    private LinearLayout smallSchemeContainer;
    private LinearLayout fullSchemeContainer;

    /**
     * Deserialized from the "wagonList" argument JSON and handed to the horizontal car selector
     * adapter.
     */
    private List<WagonListModel> wagonList;
    /**
     * The car whose scheme is shown. A tap on another car in the selector replaces it and rebuilds
     * both schemes.
     */
    private WagonListModel selectedCar;
    private ShredPrefUtils shredPrefUtils;
    /**
     * Price text resource with a "{0}" placeholder, filled with the summed tariff in
     * reViewSchemeAfterSelectPlace.
     */
    private String pricePatter;
    /**
     * Keyed by seat number, so a seat is held at most once. It is replaced by an empty map on
     * every reloadSchemeArea, so switching cars drops the earlier selection.
     */
    private Map<Integer, Place> selectedPlaces;
    /**
     * Upper bound on selected seats. It is 4 by default; on the backward leg it becomes the number
     * of seats saved for the forward leg, e.g. 2 forward seats limit the return to 2.
     */
    private int maxPlaceForSelect = 4; 
    /**
     * Rows waiting to be drawn. Both queues get the same entries from the scheme map and are
     * drained one row per posted run.
     */
    private Queue<Map.Entry<Integer, Place[]>> halfPlacesQueue = new LinkedList<>();
    private Queue<Map.Entry<Integer, Place[]>> fullPlacesQueue = new LinkedList<>();
    private TextView tv3PlacePlatskart;


    JsonHelper js;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_carriage_scheme, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rotateLoading = view.findViewById(R.id.rotateloading);
        rotateLoading.setSpeedOfDegree(15);
        progressBarHolder = view.findViewById(R.id.progressBarHolder);

        shredPrefUtils = new ShredPrefUtils(getContext());
        js = new JsonHelper(getContext());


        try {
            // Every argument is a string: JSON for the list and the car, an enum name for the
            // direction. Missing keys default to "" (parsing skipped) and "Forward".
            Bundle args = getArguments();
            if (args != null) {
                String wagonList = args.getString("wagonList", "");
                String selectedCar = args.getString("selectedCar", "");
                String currentDirection = args.getString("currentDirection", "Forward");

                if (wagonList.length() > 0) {
                    Type listType = new TypeToken<List<WagonListModel>>() {
                    }.getType();
                    this.wagonList = js.jsonToModel(wagonList, listType);
                }

                if (selectedCar.length() > 0) {
                    this.selectedCar = js.jsonToModel(selectedCar, WagonListModel.class);
                }

                // valueOf throws on an unknown name. The catch below ignores that and any other
                // failure in this block, and initView runs either way.
                this.currentDirection = RouteDirectionEnum.valueOf(currentDirection);

                if (this.currentDirection == RouteDirectionEnum.Backward) {
                    // Reads the seats saved for the forward leg from shared preferences. An empty
                    // list (size 0) falls back to 4.
                    int placeCount = shredPrefUtils.getRouteForOrder().getForward().getRouteInfo().getPlaces().size();
                    maxPlaceForSelect = placeCount !=0 ? placeCount : 4 ;
                } else {
                    maxPlaceForSelect = 4;
                }
            }
        } catch (Exception ex) {

        }

        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // showProgress sets FLAG_NOT_TOUCHABLE on the activity window while the scheme is built.
        // The build runnables stop once the fragment is detached and never call
        // showProgress(false), so clearing the flag here keeps the window touchable.
        if (getActivity() != null) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    private void initView() {

        pricePatter = getResources().getString(R.string.trip_price_patern_rub);
        content = getView().findViewById(R.id.content);
        carInfo = getView().findViewById(R.id.carInfo);
        zoomButton = getView().findViewById(R.id.zoomButton);
        tvUpperSeatsEven = getView().findViewById(R.id.tvUpperSeatsEven);
        errorTextView = getView().findViewById(R.id.errorTextView);
        continueButton = getView().findViewById(R.id.continueButton);
        tv3PlacePlatskart = getView().findViewById(R.id.tv3PlacePlatskart);

        // The continue button starts inert. It becomes clickable and gets onClickListener only
        // after a seat is selected, in reViewSchemeAfterSelectPlace.
        continueButton.setText(getResources().getString(R.string.text_continue));
        continueButton.setClickable(false);

        // Selected Car

        SnappyRecyclerView rvSelectedCars = getView().findViewById(R.id.rvSelectedCars);
        rvSelectedCars.setLayoutManager(new LinearLayoutManager(getContext()));

        rvSelectedCars.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        WagonSelectorItemAdapter adapter = new WagonSelectorItemAdapter(getContext(), wagonList);

        finalPriceArea = getView().findViewById(R.id.finalPriceArea);
        finalPriceText = getView().findViewById(R.id.finalPriceText);

        // A tap on a car swaps selectedCar and rebuilds both schemes from scratch.
        adapter.setClickListener(new WagonSelectorItemAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectedCar = adapter.getItem(position);
                reloadSchemeArea();
            }
        });


        rvSelectedCars.setAdapter(adapter);

        // After 100 ms, finds the adapter position whose car matches selectedCar by both car
        // number and tariff. The last match wins and no match leaves position 0; that item is then
        // highlighted and scrolled into view.
        new Handler().postDelayed(() -> {
            int position = 0;
            for (int i = 0; i < adapter.getItemCount(); i++) {
                WagonListModel wagon = adapter.getItem(i);
                if (wagon.getCarNumber().equals(selectedCar.getCarNumber()) && wagon.getCarInfo().getTariff().equals(selectedCar.getCarInfo().getTariff())) {
                    position = i;
                }
            }
            adapter.setSelectedItem(position);
            adapter.notifyDataSetChanged();
            rvSelectedCars.scrollToPosition(position);
        }, 100);

        // These containers are found through the activity rather than through getView().
        fullScreenSchemeScrollView = getActivity().findViewById(R.id.fullScreenSchemeScrollView);
        halfScreenSchemeScrollView = getActivity().findViewById(R.id.halfScreenSchemeScrollView);

        smallSchemeContainer = getActivity().findViewById(R.id.smallSchemeContainer);
        fullSchemeContainer = getActivity().findViewById(R.id.fullSchemeContainer);


        // One handler serves back and continue. It is attached to the continue button only once at
        // least one seat is selected.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.backButton:
                        getActivity().onBackPressed();
                        break;
                    case R.id.continueButton:
                        long startTimer = System.currentTimeMillis();

                        // Copies the car and the chosen seat numbers into the route model from
                        // shared preferences and writes the model back before navigating.
                        RouteModelForOrder routeModelForOrder = shredPrefUtils.getRouteForOrder();
                        CarShortModel carInfo = new CarShortModel();
                        carInfo.setCarInfo(selectedCar.getCarInfo());
                        carInfo.setCarNumber(selectedCar.getCarNumber());
                        routeModelForOrder.setFemaleVagon(selectedCar.isFemaleVagon());

                        // Seat numbers come from HashMap keys, so their order follows the map, not
                        // the seat numbering.
                        List<Integer> placeNumbers = new ArrayList<>();
                        for (Map.Entry<Integer, Place> entry : selectedPlaces.entrySet()) {
                            placeNumbers.add(entry.getKey());
                        }

                        // Direction
                        if (currentDirection == RouteDirectionEnum.Forward) {
                            routeModelForOrder.getForward().getRouteInfo().setCar(carInfo);
                            routeModelForOrder.getForward().getRouteInfo().setPlaces(placeNumbers);
                        } else {
                            routeModelForOrder.getBackward().getRouteInfo().setCar(carInfo);
                            routeModelForOrder.getBackward().getRouteInfo().setPlaces(placeNumbers);
                        }
                        // Passengers are reset to an empty list every time seats are confirmed.
                        routeModelForOrder.setPassengers(new ArrayList<>());

                        shredPrefUtils.setRouteForOrder(routeModelForOrder);

                        // Обратный билет есть, но мы на Forward, поэтому идем на обратный
                        if (currentDirection == RouteDirectionEnum.Forward && shredPrefUtils.isBackwardRouteExist()) {
                            Bundle findARoute = new Bundle();
                            findARoute.putString("currentDirection", RouteDirectionEnum.Backward.name());

                            // Искали маршруты для поиска вагонов
                            List<TrainScheduleForCarSearch> trainScheduleList = new ShredPrefUtils(getContext()).getPassRouteModelForCarSearch().getBackwardDirectionDto().getTrains();

                            // The title uses the train of the first entry in the saved backward
                            // search results, appended after the return-segment text.
                            TrainCommon train = trainScheduleList.get(0).getTrain();
                            String title = getString(R.string.segment_selection_return);
                            title += " " + train.getNumber2();

                            findARoute.putString("title",title);

                            Log.w("timer", "Wagon continue: "+(System.currentTimeMillis() - startTimer));

                            // With a return trip pending on the forward leg, this opens seat
                            // selection for the backward direction. Otherwise the else branch goes
                            // to the passenger list.
                            NavHostFragment.findNavController(CarriageSchemeFragment.this).navigate(R.id.action_carriageSchemeFragment_to_seatSelectionFragment,findARoute);
                        } else { // Forward или Backward
                            Log.w("timer", "Wagon continue: "+(System.currentTimeMillis() - startTimer));

                            NavHostFragment.findNavController(CarriageSchemeFragment.this).navigate(R.id.action_carriageSchemeFragment_to_passengerListFragment);
                        }
                        break;
                }
            }
        };

        // onClickListener is assigned before the first build, because seat clicks in the built
        // scheme attach it to the continue button.
        reloadSchemeArea();

        showWarningDialog();

    }

    private void reloadSchemeArea() {

        // Drops rows still queued from an earlier build so they are not added to the new scheme.
        halfPlacesQueue.clear();
        fullPlacesQueue.clear();

        // Touches stay blocked until the full-screen chain empties its queue or an error branch
        // runs.
        showProgress(true);

        // Only subtype "61П" shows the extra note. The constant is compared first, so a null
        // subtype just hides it.
        if(selectedCar!= null && "61П".equals(selectedCar.getSubType())){
            tv3PlacePlatskart.setVisibility(View.VISIBLE);
        } else {
            tv3PlacePlatskart.setVisibility(View.GONE);
        }

        selectedPlaces = new HashMap<>();

        carInfo.setValue(selectedCar);

        String type = selectedCar.getCarInfo().getType();
        String subType = selectedCar.getSubType();

        // The upper-seats note shows only for the three listed car types when the subtype is not
        // one of the four listed ones; e.g. type "Купе" with subtype "73К" hides it.
        boolean isPlatskartCar = Arrays.asList("61П", "73К", "1Л", "4Л").contains(subType);
        if (Arrays.asList("Плацкартный", "Купе", "Люкс").contains(type) && !isPlatskartCar) {
            tvUpperSeatsEven.setVisibility(View.VISIBLE);
        } else {
            tvUpperSeatsEven.setVisibility(View.GONE);
        }

        smallSchemeContainer.removeAllViews();
        fullSchemeContainer.removeAllViews();

        final List<Integer> listFreePlaces = new ArrayList<>();
        // Collects free seats from every class of the car. Each entry keeps only its digits, e.g.
        // "12Ж" becomes 12.
        for (Map.Entry<String, Wagon> entry : selectedCar.getClassWagonMap().entrySet()) {
            String[] places = entry.getValue().getPlaces();

            for (int i = 0; i < places.length; i++) {
                String numb = places[i].replaceAll("[^0-9]", "");
                listFreePlaces.add(Integer.parseInt(numb));
            }
        }

        if (!listFreePlaces.isEmpty()) {
            // The highest free seat number is passed to the scheme factory as the seat count. A
            // highest number of 0 is handled as missing data.
            final int defaultPlacesCount = Collections.max(listFreePlaces);
            if(defaultPlacesCount != 0){
                CoachSchemeFactory coachSchemeFactory = new CoachSchemeFactory(new CoachSchemaImpl());
                SortedMap<Integer, Place[]> placeMap = coachSchemeFactory.getSchema(subType, defaultPlacesCount);

                content.setVisibility(View.VISIBLE);
                zoomButton.setVisibility(View.VISIBLE);
                errorTextView.setVisibility(View.GONE);
                continueButton.setText(getResources().getString(R.string.text_continue));
                continueButton.setClickable(false);

                // Computed once, right after selectedPlaces was emptied, so it is false only when
                // maxPlaceForSelect is 0. Every item in this build gets the same value.
                boolean selectPlaceAvailable = selectedPlaces.size() != this.maxPlaceForSelect;

                // The same entry objects go into both queues. The map is sorted, so rows are
                // queued in ascending key order.
                for (Map.Entry<Integer, Place[]> item : placeMap.entrySet()) {
                    halfPlacesQueue.add(item);
                    fullPlacesQueue.add(item);
                }

                // FULL SCHEME
                final Runnable fullSchemeRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // Each run adds one row and posts itself again, so the UI thread can
                        // handle other work between rows. Once the fragment is detached the chain
                        // stops. The row is peeked and removed only after it has been added.
                        if (isAdded()) {
                            if (!fullPlacesQueue.isEmpty()) {
                                Map.Entry<Integer, Place[]> rowEntry = fullPlacesQueue.peek();
                                fillScheme(fullSchemeContainer, ViewType.FULL_SCREEN, rowEntry, listFreePlaces, selectedCar.getCarInfo().getFullTariff(), selectPlaceAvailable);
                                fullPlacesQueue.remove();
                                fullSchemeContainer.post(this);
                            } else {
                                showProgress(false);
                            }
                        }
                    }
                };

                // HALF SCHEME
                final Runnable smallSchemeRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (isAdded()) {
                            // The half-screen copy is built first. When its queue is empty it
                            // starts the full-screen chain, and that chain hides the progress
                            // overlay when it finishes.
                            if (!halfPlacesQueue.isEmpty()) {
                                Map.Entry<Integer, Place[]> rowEntry = halfPlacesQueue.peek();
                                fillScheme(smallSchemeContainer, ViewType.HALF_SCREEN, rowEntry, listFreePlaces, selectedCar.getCarInfo().getFullTariff(), selectPlaceAvailable);
                                halfPlacesQueue.remove();
                                smallSchemeContainer.post(this);
                            } else {
                                fullSchemeContainer.post(fullSchemeRunnable);
                            }
                        }
                    }
                };

                // Only starts the chain; this method returns before any row exists.
                smallSchemeContainer.post(smallSchemeRunnable);

                View.OnClickListener zoomClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // scheme_size is read as the float size ratio between the two copies and
                        // converts scroll positions. With ratio 2, a half-screen scroll of 300
                        // becomes a full-screen scroll of 600, and going back 600 / 2 gives 300.
                        TypedValue typedValue = new TypedValue();
                        getResources().getValue(R.dimen.scheme_size, typedValue, true);
                        float statusSize = typedValue.getFloat();

                        if (fullScreenSchemeScrollView.getVisibility() == View.GONE) {
                            fullScreenSchemeScrollView.scrollTo(fullScreenSchemeScrollView.getScrollX(), (int) (halfScreenSchemeScrollView.getScrollY() * statusSize));
                            fullScreenSchemeScrollView.setVisibility(View.VISIBLE);

                            halfScreenSchemeScrollView.setVisibility(View.GONE);
                            zoomButton.setImageResource(R.drawable.ic_minus);
                        } else {
                            halfScreenSchemeScrollView.scrollTo(halfScreenSchemeScrollView.getScrollX(), (int) (fullScreenSchemeScrollView.getScrollY() / statusSize));
                            fullScreenSchemeScrollView.setVisibility(View.GONE);
                            halfScreenSchemeScrollView.setVisibility(View.VISIBLE);
                            zoomButton.setImageResource(R.drawable.ic_plus);
                        }
                    }
                };

                zoomButton.setOnClickListener(zoomClickListener);
            } else {
                // Error state when the highest free seat number is 0. The continue button turns
                // into a retry that calls this method again.
                showProgress(false);
                // Не заполнена схема места с указанием типа вагона.
                content.setVisibility(View.GONE);
                zoomButton.setVisibility(View.GONE);
                errorTextView.setVisibility(View.VISIBLE);
                errorTextView.setText(R.string.error_no_schema);

                continueButton.setText(R.string.text_try_again);
                // In the error state the button reloads the scheme area.
                continueButton.setOnClickListener(v -> reloadSchemeArea());
                continueButton.setClickable(true);
            }
        } else {
            // The same error state when no free seats are listed for the car.
            showProgress(false);
            // Не заполнена схема места с указанием типа вагона.
            content.setVisibility(View.GONE);
            zoomButton.setVisibility(View.GONE);
            errorTextView.setVisibility(View.VISIBLE);
            errorTextView.setText(R.string.error_no_schema);

            continueButton.setText(R.string.text_try_again);
            continueButton.setOnClickListener(v -> reloadSchemeArea());
            continueButton.setClickable(true);
        }
    }

    /**
     * Builds one horizontal row view from one scheme row and appends it to the given container.
     * Each seat's tariff is looked up by seat number in the car's tariff map. Only items that
     * report isSelectable get a click handler.
     */
    private void fillScheme(LinearLayout schemeContainer, final ViewType viewType, Map.Entry<Integer, Place[]> rowEntry, final List<Integer> listFree, BigDecimal targetTariff, boolean selectPlaceAvailable) {
        LinearLayout layout = new LinearLayout(getContext(), null);
        layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        boolean undefinedCarType = SchemeFactory.isUndefinedCar(selectedCar);

        Place[] places = rowEntry.getValue();

        for (final Place place : places) {

            BigDecimal placeTariff = MergeWagonsUseCase.getPriceByPlaceNumber(place.getNumber(), selectedCar.getTariffsMap());
            final CarriageSchemeItem item = new CarriageSchemeItem(getContext(), listFree, viewType, place, selectedCar.getCarInfo().getType(), placeTariff, selectPlaceAvailable, undefinedCarType);
            if(item.isSelectable){
                item.setOnClickListener(view -> {
                    // Deselecting is always allowed. Selecting is allowed only while fewer than
                    // maxPlaceForSelect seats are held, otherwise a toast names the limit. Both
                    // paths then sync the same seat in the other copy and recompute the total.
                    if (item.isSelected) {
                        selectedPlaces.remove(place.getNumber());
                        item.setSelectedView(!item.isSelected);
                        reViewSchemeAfterSelectPlace(item.currentPlace, item.isSelected, item.viewType == ViewType.HALF_SCREEN, currentDirection);
                    } else if (selectedPlaces.size() < maxPlaceForSelect) {
                        selectedPlaces.put(place.getNumber(), place);
                        item.setSelectedView(!item.isSelected);
                        reViewSchemeAfterSelectPlace(item.currentPlace, item.isSelected, item.viewType == ViewType.HALF_SCREEN, currentDirection);
                    } else {
                        Toast.makeText(getContext(), getString(R.string.error_max_place_per_order, maxPlaceForSelect), Toast.LENGTH_SHORT).show();
                    }
                });
            }
            layout.addView(item);
        }

        schemeContainer.addView(layout);
    }

    /**
     * The boolean is true when the click came from the half-screen copy, so the full-screen
     * container is updated, and false for the reverse. It walks every row and sets the selection
     * on each item whose place number equals the clicked one. The casts match what fillScheme
     * adds: LinearLayout rows holding CarriageSchemeItem children.
     */
    public void reViewSchemeAfterSelectPlace(Place currentPlace, boolean isSelected, boolean viewType, RouteDirectionEnum currentDirection){

        // A click on the half-screen scheme updates the full-screen one and vice versa
        ViewGroup schemeContainer = viewType ? fullSchemeContainer : smallSchemeContainer;

        int rowCount = schemeContainer.getChildCount();

        for(int i = 0; i < rowCount; i++){
            LinearLayout row = (LinearLayout) schemeContainer.getChildAt(i);
            for(int ic = 0; ic < row.getChildCount(); ic++){
                CarriageSchemeItem placeItem =  (CarriageSchemeItem) row.getChildAt(ic);

                if(placeItem != null){
                    Integer placeNumb = placeItem.getCurrentPlace().getNumber();
                    if(placeNumb != null) {
                        if(placeNumb.equals(currentPlace.getNumber())) {
                            placeItem.setSelectedView(isSelected);
                        }
                    }
                }
            }
        }

        // The total is the sum of getTariff() of the stored Place objects. With nothing selected
        // it stays 0.
        BigDecimal finalPrice =  BigDecimal.ZERO;

        for (Map.Entry<Integer, Place> expected : selectedPlaces.entrySet()) {
            finalPrice = finalPrice.add(expected.getValue().getTariff());
        }

        // "{0}" is replaced by BigDecimal.toString; e.g. 1500.50 and 1200.00 give "2700.50".
        finalPriceText.setText(pricePatter.replace("{0}", String.valueOf(finalPrice)));

        if (!selectedPlaces.isEmpty()) {
            String continueText;

            // On the forward leg with a return trip, the button reads as adding a ticket.
            // Otherwise it shows the count with its plural form, e.g. "2 " followed by the plural
            // word for 2.
            if(currentDirection == RouteDirectionEnum.Forward && shredPrefUtils.isBackwardRouteExist()){
                continueText = getResources().getString(R.string.text_add_ticket);
            } else {
                continueText = selectedPlaces.size() + " " + getResources().getQuantityString(R.plurals.place, selectedPlaces.size());
            }
            continueButton.setClickable(true);
            continueButton.setOnClickListener(onClickListener);
            continueButton.setText(continueText);
        } else {
            // With no seats left, the button goes back to the default text and is made
            // unclickable.
            continueButton.setClickable(true);
            continueButton.setText(getResources().getString(R.string.text_continue));
            continueButton.setClickable(false);
        }
    }



    /**
     * Does nothing once the fragment is detached. Showing the overlay blocks touches on the whole
     * activity window, and hiding it clears that flag.
     */
    private void showProgress(boolean status) {
        Log.w("debug", "Vagon showProgress isAdded: "+isAdded());
        if (isAdded()) {
            if (status) {
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                progressBarHolder.setVisibility(View.VISIBLE);
                rotateLoading.start();
            } else {
                rotateLoading.stop();
                progressBarHolder.setVisibility(View.GONE);
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        }
    }

    private void showWarningDialog() {
        // The rules dialog is shown while the preference allows it. Choosing not to show it again
        // stores false, so later loads skip it.
        if (Preferences.showSelectPlaceWarning(getContext())) {
            AlertDialogsUtils.showRulesDialog(getContext(), R.string.info_select_place_warning, isNotShowingForSession -> {
                Preferences.setSelectPlaceWarning(getContext(), !isNotShowingForSession);
            });
        }
    }
}
