/*
 * Shows one ViewPager page per route, filling train, time, car and seat fields and offering
 * seat-preference and no-bedding choices whose results go into the order stored through
 * ShredPrefUtils. The constructor first clears the stored bedding and seat-count choices for the
 * forward route and, if present, the backward route. Each call to instantiateItem inflates a page,
 * wires its spinners and checkbox, then calls bind to fill the text views. Page 0 is treated as
 * the forward route and every other page as the backward one. Each change loads the stored order,
 * edits that direction and saves the whole order again.
 */
package kz.pritaza.bilet.ktjbilets.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.enums.DesiredPlaceEnum;
import kz.pritaza.bilet.ktjbilets.enums.RouteDirectionEnum;
import kz.pritaza.bilet.ktjbilets.helpers.ArrayHelper;
import kz.pritaza.bilet.ktjbilets.helpers.StringHelpers;
import kz.pritaza.bilet.ktjbilets.models.DesiredPlaceModel;
import kz.pritaza.bilet.ktjbilets.models.RouteData;
import kz.pritaza.bilet.ktjbilets.models.RouteModelForOrder;
import kz.pritaza.bilet.ktjbilets.models.RouteModelShort;
import kz.pritaza.bilet.ktjbilets.utils.DateUtils;
import kz.pritaza.bilet.ktjbilets.utils.ShredPrefUtils;
import kz.pritaza.bilet.ktjbilets.view.FormSpinnerView;

public class RouteInfoPagerAdapter extends PagerAdapter {
    private final Context context;
    /**
     * Copy of the routes given to the constructor; getCount and instantiateItem read only this
     * copy, so later changes to the caller's list do not show.
     */
    private final List<RouteModelShort> items = new ArrayList<>();
    SimpleDateFormat dfStyledDate;
    SimpleDateFormat dfTime;
    /**
     * These view fields point to the widgets of the page inflated most recently; bind writes
     * through them, so it has to run right after instantiateItem sets them.
     */
    private TextView trainNumberView;
    private TextView trainRouteView;
    private TextView departureDateView;
    private TextView departureTimeView;
    private TextView timeInWayView;
    private TextView arrivalTimeView;
    private TextView arrivalDateView;
    private TextView carNumberView;
    private TextView placeNumberView;
    private TextView carTypeView;
    /**
     * Read when a page is created, so setSelectedPassengerCount only affects pages instantiated
     * afterwards.
     */
    private int selectedPassengerCount;
    private LinearLayout placeConfigArea;
    private ShredPrefUtils shredPrefUtils;
    private FormSpinnerView desiredPlaceSpinner;
    private FormSpinnerView placePositionSpinner;
    private DesiredPlaceAdapter desiredPlaceAdapter;
    private PlacePositionAdapter adapterPlacePosition;

    public RouteInfoPagerAdapter(List<RouteModelShort> routes, Context context, int selectedPassengerCount) {
        this.context = context;
        dfStyledDate = DateUtils.getSimpleDateFormat(context, "d MMM, E");
        dfTime = DateUtils.getSimpleDateFormat(context, "HH:mm");
        this.selectedPassengerCount = selectedPassengerCount;
        items.clear();
        items.addAll(routes);
        shredPrefUtils = new ShredPrefUtils(context);

        // Resets the per-direction choices to null so that only what is picked on these pages ends
        // up in the stored order; the backward route is optional and is skipped when null.
        RouteModelForOrder routeModelForOrder = shredPrefUtils.getRouteForOrder();
        RouteData forward = routeModelForOrder.getForward();
        forward.getRouteInfo().setWithoutBedding(null);
        forward.getRouteInfo().setUpSeatCount(null);
        forward.getRouteInfo().setDownSeatCount(null);
        RouteData backward = routeModelForOrder.getBackward();
        if(backward!=null){
            backward.getRouteInfo().setWithoutBedding(null);
            backward.getRouteInfo().setUpSeatCount(null);
            backward.getRouteInfo().setDownSeatCount(null);
        }

        shredPrefUtils.setRouteForOrder(routeModelForOrder);
    }

    public void bind(RouteModelShort routeModel, Context context) {
        trainNumberView.setText(routeModel.getNumber2());
        // Station names are put in proper case and joined by an HTML character reference, which
        // Html.fromHtml renders in the text view.
        String route = StringHelpers.toProperCase(routeModel.getPassRouteFrom()) + " &#10141 " + StringHelpers.toProperCase(routeModel.getPassRouteTo());
        trainRouteView.setText(Html.fromHtml(route));
        departureTimeView.setText(dfTime.format(routeModel.getDepartureDateTime()));
        departureDateView.setText(dfStyledDate.format(routeModel.getDepartureDateTime()));
        timeInWayView.setText(StringHelpers.getFormattedTimeInWay(routeModel.getTimeInWay(), context));
        arrivalTimeView.setText(dfTime.format(routeModel.getArrivalDateTime()));
        arrivalDateView.setText(dfStyledDate.format(routeModel.getArrivalDateTime()));
        // Pads the car number to two digits, e.g. 5 becomes "05"; if the car or its number is
        // missing, the exception is swallowed and the view keeps its layout text.
        try {
            carNumberView.setText(String.format("%02d", routeModel.getCar().getCarNumber()));
        } catch (Exception ignored) {
        }

        try {
            carTypeView.setText(routeModel.getCar().getCarInfo().getCarType());
        } catch (Exception ignored) {
        }
        // With no places chosen, the not-defined-yet string is shown; otherwise the integers are
        // joined, e.g. [12, 14] gives "12, 14". A null places list throws here and leaves the view
        // unchanged.
        try {
            Resources res = context.getResources();
            String places = res.getString(R.string.routeDetailsNotDefinedYet);
            if (!routeModel.getPlaces().isEmpty()) {
                List<String> nList = ArrayHelper.getStringListFromIntegerList(routeModel.getPlaces());
                places = TextUtils.join(", ", nList);
            }

            placeNumberView.setText(places);

        } catch (Exception ignored) {
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view returned by instantiateItem, so it can be removed from the
        // container directly.
        container.removeView((View) object);

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells ViewPager that no existing page keeps its position, so after
        // notifyDataSetChanged every page is destroyed and recreated from current data.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        View layout = inflater.inflate(R.layout.form_route_page_view, container, false);
        trainNumberView = layout.findViewById(R.id.trainNumber);
        trainRouteView = layout.findViewById(R.id.trainRoute);
        departureTimeView = layout.findViewById(R.id.departureTime);
        departureDateView = layout.findViewById(R.id.departureDate);
        timeInWayView = layout.findViewById(R.id.timeInWay);
        arrivalTimeView = layout.findViewById(R.id.arrivalTime);
        arrivalDateView = layout.findViewById(R.id.arrivalDate);
        carNumberView = layout.findViewById(R.id.carNumber);
        placeNumberView = layout.findViewById(R.id.placeNumber);
        carTypeView = layout.findViewById(R.id.carType);
        placeConfigArea = layout.findViewById(R.id.placeConfigArea);
        desiredPlaceSpinner = layout.findViewById(R.id.desiredPlace);
        placePositionSpinner = layout.findViewById(R.id.placePosition);

        // The desired-place options depend on the passenger count and are tagged with this page's
        // direction, so a selection knows which route it belongs to.
        List<DesiredPlaceModel> desiredPlacesProp = DesiredPlaceEnum.buildDesiredPlacesProp(container.getContext(), selectedPassengerCount);
        desiredPlaceAdapter = new DesiredPlaceAdapter(container.getContext(), desiredPlacesProp,
                position == 0? RouteDirectionEnum.Forward: RouteDirectionEnum.Backward);
        desiredPlaceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        desiredPlaceSpinner.editSpinner.setAdapter(desiredPlaceAdapter);
        desiredPlaceSpinner.setVisibility(selectedPassengerCount == 0 ? View.GONE : View.VISIBLE);

        CheckBox checkboxNoBedding = layout.findViewById(R.id.checkNoBedding);
        AdapterView.OnItemSelectedListener desiredPlaceItemSelectedListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                Object item = parent.getItemAtPosition(pos);
                if (item != null) {
                    // The spinner position is used directly as an index into desiredPlacesProp,
                    // the same list given to the adapter, so both must keep the same order.
                    DesiredPlaceModel desiredPlaceModel = desiredPlacesProp.get(pos);
                    // Loads the latest stored order, changes only the seat counts of the matching
                    // direction, and saves the whole order again.
                    RouteModelForOrder routeModelForOrder = shredPrefUtils.getRouteForOrder();

                    if(desiredPlaceModel.getDirection() == RouteDirectionEnum.Forward) {
                        RouteModelShort route = routeModelForOrder.getForward().getRouteInfo();
                        route.setUpSeatCount(desiredPlaceModel.getUpSeatCount());
                        route.setDownSeatCount(desiredPlaceModel.getDownSeatCount());
                    }
                    else if (desiredPlaceModel.getDirection() == RouteDirectionEnum.Backward){
                        RouteModelShort route = routeModelForOrder.getBackward().getRouteInfo();
                        route.setUpSeatCount(desiredPlaceModel.getUpSeatCount());
                        route.setDownSeatCount(desiredPlaceModel.getDownSeatCount());
                    }

                    shredPrefUtils.setRouteForOrder(routeModelForOrder);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        desiredPlaceSpinner.editSpinner.setOnItemSelectedListener(desiredPlaceItemSelectedListener);

        adapterPlacePosition = new PlacePositionAdapter(container.getContext(),
                                    position == 0? RouteDirectionEnum.Forward : RouteDirectionEnum.Backward);
        adapterPlacePosition.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        placePositionSpinner.editSpinner.setAdapter(adapterPlacePosition);
        AdapterView.OnItemSelectedListener itemSelectedPlacePositionListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                parent.getItemAtPosition(pos);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
        placePositionSpinner.editSpinner.setOnItemSelectedListener(itemSelectedPlacePositionListener);

        RouteModelShort routeModel = items.get(position);

        // Offers the no-bedding option only for platskart trips shorter than 6 × 60 × 60 × 1000 =
        // 21,600,000 ms between departure and arrival.
        if ((routeModel.getArrivalDateTime().getTime() - routeModel.getDepartureDateTime().getTime()) < 21600000L && routeModel.isPlatskart()) { // 6 hours
            checkboxNoBedding.setVisibility(View.VISIBLE);

            RouteModelForOrder routeModelForOrder = shredPrefUtils.getRouteForOrder();
            // Saves the checkbox's initial state right away, so a shown checkbox always has a
            // stored true or false value even if the user never touches it.
            boolean checked = checkboxNoBedding.isChecked();

            if (position == 0) {
                routeModelForOrder.getForward().getRouteInfo().setWithoutBedding(checked);
            } else{
                routeModelForOrder.getBackward().getRouteInfo().setWithoutBedding(checked);
            }

            shredPrefUtils.setRouteForOrder(routeModelForOrder);

            // The listener captures this page's position, so toggling on page 0 updates the
            // forward route and toggling on any other page updates the backward route.
            checkboxNoBedding.setOnCheckedChangeListener((buttonView, isChecked) -> {
                RouteModelForOrder routeModelForOrder1 = shredPrefUtils.getRouteForOrder();

                if (position == 0) {
                    routeModelForOrder1.getForward().getRouteInfo().setWithoutBedding(isChecked);
                } else{
                    routeModelForOrder1.getBackward().getRouteInfo().setWithoutBedding(isChecked);
                }

                shredPrefUtils.setRouteForOrder(routeModelForOrder1);
            });
        } else {
            checkboxNoBedding.setVisibility(View.GONE);
        }

        // Runs after the passenger-count check, so the upper-places flag decides the spinner's
        // final visibility.
        if (routeModel.hasUpperPlaces())
            desiredPlaceSpinner.setVisibility(View.VISIBLE);
        else
            desiredPlaceSpinner.setVisibility(View.GONE);

        bind(routeModel, context);
        // Adds the page at child index 0 and returns the view itself as the key object, which
        // isViewFromObject compares by identity.
        container.addView(layout, 0);
        return layout;
    }

    public void setSelectedPassengerCount(int selectedPassengerCount) {
        this.selectedPassengerCount = selectedPassengerCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
