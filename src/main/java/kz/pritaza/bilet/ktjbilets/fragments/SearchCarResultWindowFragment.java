/*
 * Shows the wagons of the chosen train for one travel direction, lets the user filter them by
 * wagon type, and opens a wagon's seat scheme. onCreateView reads the direction from the
 * arguments, loads the matching direction model from shared preferences and inflates the binding.
 * onViewCreated then runs initView, which builds the wagon-type counters, the route and time texts
 * and the sorted wagon list. A type picked in the bottom sheet refilters the list through
 * fillCarList. A click on a wagon stores selectedCar and loadCarScheme navigates on, passing the
 * full list, the selection and the direction. carTypeList, wagonListForView and selectedCar are
 * the state these steps share.
 */
package kz.pritaza.bilet.ktjbilets.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.navigation.NavigationView;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.adapters.CarInfoAdapter;
import kz.pritaza.bilet.ktjbilets.adapters.StableArrayAdapter;
import kz.pritaza.bilet.ktjbilets.databinding.SearchCarResultWindowFragmentBinding;
import kz.pritaza.bilet.ktjbilets.enums.RouteDirectionEnum;
import kz.pritaza.bilet.ktjbilets.helpers.JsonHelper;
import kz.pritaza.bilet.ktjbilets.helpers.StringHelpers;
import kz.pritaza.bilet.ktjbilets.models.CarCustomModel;
import kz.pritaza.bilet.ktjbilets.models.CarInfoCustomModel;
import kz.pritaza.bilet.ktjbilets.models.CustomWagonModel;
import kz.pritaza.bilet.ktjbilets.models.DirectionForCarSearch;
import kz.pritaza.bilet.ktjbilets.models.PassRouteModelForCarSearch;
import kz.pritaza.bilet.ktjbilets.models.RouteModelForOrder;
import kz.pritaza.bilet.ktjbilets.models.TrainForCarSearch;
import kz.pritaza.bilet.ktjbilets.use_cases.MergeWagonsUseCase;
import kz.pritaza.bilet.ktjbilets.use_cases.WagonListModel;
import kz.pritaza.bilet.ktjbilets.use_cases.WagonsInfo;
import kz.pritaza.bilet.ktjbilets.utils.DateUtils;
import kz.pritaza.bilet.ktjbilets.utils.ShredPrefUtils;
import kz.pritaza.bilet.ktjbilets.view.CarTypeInfoView;

public class SearchCarResultWindowFragment extends Fragment {
    private DirectionForCarSearch passTrainCarModel;
    private RouteDirectionEnum passTrainModelDirection;
    private ShredPrefUtils shredPrefUtils;
    private SearchCarResultWindowFragmentBinding binding;

    private List<String> carTypeList;
    private List<WagonListModel> wagonListForView;
    private WagonListModel selectedCar;
    private RouteModelForOrder routeForOrder;

    /**
     * Flattens a map of wagon groups into one entry per numbered wagon. For example, a group whose
     * numberMap has keys "3" and "5" gives two entries, numbered 3 and 5. Both share the group's
     * carrier, service type, train letter and type, while class service and tariffs come from each
     * wagon.
     */
    private List<WagonListModel> convertToCarList(Map<String, CarCustomModel>  wagons){
        List<WagonListModel> carList=new ArrayList<>();
        for(Map.Entry<String, CarCustomModel> courseEntry : wagons.entrySet()) {
            CarCustomModel carCustomModel = courseEntry.getValue();
            for(Map.Entry<String, CustomWagonModel> carEntry : carCustomModel.getNumberMap().entrySet()){
                WagonListModel car = new WagonListModel();
                CustomWagonModel customWagonModel=carEntry.getValue();

                // The map key must be a decimal number, or Integer.valueOf throws
                // NumberFormatException.
                car.setCarNumber(Integer.valueOf(carEntry.getKey()));
                car.setFemaleVagon(customWagonModel.isFemaleVagon());
                new CarInfoCustomModel();
                car.setCarInfo(CarInfoCustomModel.builder()
                        .Carrier(carCustomModel.getCarInfo().getCarrier())
                        .CarServiceType(carCustomModel.getCarInfo().getCarServiceType())
                        .classService(customWagonModel.getClassServiceModel())
                        .Tariff(customWagonModel.getTicketTariff())
                        .TariffService(customWagonModel.getServiceTariff())
                        .TrainLetter(carCustomModel.getCarInfo().getTrainLetter())
                        .Type(carCustomModel.getCarInfo().getType())
                        .build());

                car.getCarInfo().setTariff(customWagonModel.getTicketTariff());
                car.getCarInfo().setTariffService(customWagonModel.getServiceTariff());
                car.setClassWagonMap(customWagonModel.getClassWagonMap());
                carList.add(car);
            }
        }
        return carList;
    }

    private void fillCarList(String filter) {
        List<WagonListModel> filteredCarInfoList=filterWagons(wagonListForView,filter);
        // The :count and :from placeholders are filled in. For example, 4 compartment wagons out
        // of 12 gives the count 4 and the total 12, and with no filter both values are equal.
        String carCountInfo= getResources().getString(R.string.car_list_info) .replace(":count",String.valueOf(filteredCarInfoList.size())) .replace(":from",String.valueOf(wagonListForView.size()));
        binding.carCountInfo.setText(carCountInfo);

        // A new adapter is made on every filter change, so the click listener is registered again
        // each time.
        CarInfoAdapter carInfoAdapter=new CarInfoAdapter(filteredCarInfoList);
        binding.carInfoRecyclerView.setAdapter(carInfoAdapter);
        // Returns null because the listener is a function type that expects a return value, which
        // is not used here.
        carInfoAdapter.setOnItemClickListener(carInfo -> {
            selectedCar=carInfo;
            loadCarScheme();
            return null;
        });
    }

    /**
     * Keeps wagons whose type equals the filter exactly, so every wagon's type must be non-null. A
     * null filter returns the same list instance, not a copy.
     */
    private List<WagonListModel> filterWagons(List<WagonListModel> wagons,String filter){
        List<WagonListModel> resultList=new ArrayList<>();
        if (filter != null) {
            for (WagonListModel car : wagons) {
                if (car.getCarInfo().getType().equals(filter)) {
                    resultList.add(car);
                }
            }
            return resultList;
        }else{
            return wagons;
        }
    }

    private void initView() {
        Context context = getContext();
        DateFormat dateFormat = DateUtils.getSimpleDateFormat(getContext(), "dd MMM");
        DateFormat timeFormat = DateUtils.getSimpleDateFormat(getContext(), "HH:mm");

        NavigationView navigationView = getActivity().findViewById(R.id.nav_view);
        // With no direction model nothing is built, and wagonListForView stays null.
        if (passTrainCarModel != null) {

            // Only the first train entry of the direction is shown.
            TrainForCarSearch selectedTrain = passTrainCarModel.getTrains().get(0).getTrain();
            LinearLayout carLayout = getView().findViewById(R.id.carListArea);
            WagonsInfo wagonsInfo= MergeWagonsUseCase.getWagonsInfo(selectedTrain);
            carTypeList=new ArrayList<>();
            // Each wagon type gets a counter view, and its name is added to carTypeList in the
            // same order the map yields it.
            for(Map.Entry<String, Integer> courseEntry : wagonsInfo.getWagonTypeCountMap().entrySet()) {
                CarTypeInfoView carTypeInfoView= new CarTypeInfoView(context);
                carTypeInfoView.setValue(courseEntry.getKey(),courseEntry.getValue());
                binding.carTypeListArea.addView(carTypeInfoView);
                carTypeList.add(courseEntry.getKey());
            }
            // The "all" label is added last, so it is the last row of the bottom sheet and maps to
            // a null filter there.
            carTypeList.add(getResources().getString(R.string.doc_type_all));
            binding.carFilter.setLabelText(getResources().getString(R.string.doc_type_all));
            binding.carFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openBottomSheet(carTypeList);
                }
            });


            // &#10141 is an HTML arrow entity, which is why the text goes through Html.fromHtml.
            String routeString = StringHelpers.toProperCase(passTrainCarModel.getPassRoute().getFrom()) + " &#10141 " + StringHelpers.toProperCase(passTrainCarModel.getPassRoute().getTo());
            binding.routeInfoText.setText(Html.fromHtml(routeString));
            // Uses route entries 0 and 1 as the train's endpoints, so the route needs at least two
            // entries.
            String selectedTrainRouteString = StringHelpers.toProperCase(selectedTrain.getRoute().get(0)) + " &#10141 " + StringHelpers.toProperCase(selectedTrain.getRoute().get(1));
            binding.selectedTrainRouteText.setText(Html.fromHtml(selectedTrainRouteString));

            // The departure date comes from the train entry, while the departure time and both
            // arrival values come from the train itself.
            String departureTimeString = getResources().getString(R.string.selected_train_departure)
                    .replace(":date", dateFormat.format(this.passTrainCarModel.getTrains().get(0).getDate()))
                    .replace(":time", timeFormat.format(selectedTrain.getDeparture().getTime()));

            String arrivalTimeString = getResources().getString(R.string.selected_train_arrival)
                    .replace(":date", dateFormat.format(selectedTrain.getArrival().getDate()))
                    .replace(":time", timeFormat.format(selectedTrain.getArrival().getTime()));
            binding.selectedTrainDepartureDate.setText(departureTimeString);
            binding.selectedTrainArrivalDate.setText(arrivalTimeString);

            String timeInWayString = getResources().getString(R.string.time_in_way) + " : " + StringHelpers.getFormattedTimeInWay(this.passTrainCarModel.getTrains().get(0).getTrain().getTimeInWay(), context);
            binding.timeInWay.setText(timeInWayString);

            wagonListForView=wagonsInfo.getWagonList();
            // Sorts the list from wagonsInfo in place using WagonListModel's natural order. The
            // unfiltered call below then shows every wagon.
            Collections.sort(wagonListForView);
            fillCarList(null);
        }
    }

    private void loadCarScheme() {
        JsonHelper jsonHelper = new JsonHelper(getContext());
        Bundle args = new Bundle();
        // The full sorted list is sent, not the filtered one, together with the clicked wagon,
        // each serialized as JSON text.
        args.putString("wagonList", jsonHelper.modelToJson(wagonListForView));
        args.putString("selectedCar", jsonHelper.modelToJson(selectedCar));
        // Sent as the enum name so that the receiver can rebuild it with valueOf, as onCreateView
        // does here.
        args.putString("currentDirection", passTrainModelDirection.name());
        NavHostFragment.findNavController(this).navigate(R.id.action_searchCarResultWindowFragment_to_carSchemaFragment, args);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Clears the touch lock in case a previous screen left its progress overlay's flag set.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        this.shredPrefUtils = new ShredPrefUtils(getContext());
        // Defaults to Forward when the argument is missing. The arguments bundle must exist, and
        // an unknown name makes valueOf throw.
        this.passTrainModelDirection = RouteDirectionEnum.valueOf(getArguments().getString("currentDirection", RouteDirectionEnum.Forward.name()));
        PassRouteModelForCarSearch passRouteModelForCarSearch = this.shredPrefUtils.getPassRouteModelForCarSearch();
        // Backward selects the backward model, and any other value selects the forward one.
        if (passTrainModelDirection == RouteDirectionEnum.Backward) {
            this.passTrainCarModel = passRouteModelForCarSearch.getBackwardDirectionDto();
        } else {
            this.passTrainCarModel = passRouteModelForCarSearch.getForwardDirectionDto();
        }
        this.binding = SearchCarResultWindowFragmentBinding.inflate(getLayoutInflater(), container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public void openBottomSheet(final List<String> mList){
        View view = getLayoutInflater().inflate(R.layout.fragment_select_wagon_sheet,null);
        ListView  lv = view.findViewById(R.id.list_of_wagon_dialog);
        // A styled dialog that is pinned to the bottom, full width and as tall as its content acts
        // as the bottom sheet.
        final Dialog mBottomSheetDialog = new Dialog(getActivity(), R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        final StableArrayAdapter adapter = new StableArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, mList);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes carTypeList, the list initView passes in as mList, so the
                // rows and the lookups stay in the same order.
                final String item = carTypeList.get(position);
                String filter=item;
                // A pick is treated as "all" by comparing it with the resource text. That resets
                // the label and clears the filter, while any other type becomes both the label and
                // the filter.
                if(item.equals(getResources().getString(R.string.doc_type_all))){
                    binding.carFilter.setLabelText(getResources().getString(R.string.doc_type_all));
                    filter=null;
                }else{
                    binding.carFilter.setLabelText(item);
                }

                // Rebuilds the list and count for the chosen filter before closing the sheet.
                fillCarList(filter);
                mBottomSheetDialog.dismiss();
            }
        });
    }
}
