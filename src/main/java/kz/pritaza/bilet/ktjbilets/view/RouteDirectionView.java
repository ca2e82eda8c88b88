/*
 * Shows one direction of a trip: a row of date chips, each labelled with the lowest tariff of that
 * day, above a list of that date's trains that can be sorted up or down. After construction with a
 * route and a direction, setFilterDate may be called, then setValue builds the chips and the first
 * list through fillTrainList. Tapping a chip clears the route's stored train for this direction
 * and runs DateSelect, which refills the list on the main thread and moves the selected state off
 * the previous chip. The sort flag, selectedDate and previously_selected_layout are shared by
 * these paths and decide what each refill shows.
 */
package kz.pritaza.bilet.ktjbilets.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.enums.RouteDirectionEnum;
import kz.pritaza.bilet.ktjbilets.executers.TaskExecuter;
import kz.pritaza.bilet.ktjbilets.helpers.SizeHelper;
import kz.pritaza.bilet.ktjbilets.helpers.StringHelpers;
import kz.pritaza.bilet.ktjbilets.models.CarInfo;
import kz.pritaza.bilet.ktjbilets.models.DirectionForTrainSearch;
import kz.pritaza.bilet.ktjbilets.models.RouteData;
import kz.pritaza.bilet.ktjbilets.models.RouteModelForOrder;
import kz.pritaza.bilet.ktjbilets.models.ScheduleDateModel;
import kz.pritaza.bilet.ktjbilets.models.TariffInfo;
import kz.pritaza.bilet.ktjbilets.models.TrainForTrainSearch;
import kz.pritaza.bilet.ktjbilets.models.TrainScheduleForTrainSearch;
import kz.pritaza.bilet.ktjbilets.utils.DateUtils;

public class RouteDirectionView extends LinearLayout {
    private View.OnClickListener trainClickListner;
    private Context context;
    private RouteModelForOrder route;
    private DirectionForTrainSearch direction;
    private LinearLayout sortArea;
    private ImageView sortIcon;
    private View rootView;
    private SizeHelper sizeHelper;
    private LinearLayout dateArea;
    private TextView routeInfoText;
    private Date filterDate;
    /**
     * View id of the date chip currently shown as selected; DateSelect looks it up through the
     * Activity to unselect it when another chip is tapped.
     */
    int previously_selected_layout;
    private Date selectedDate;
    /**
     * true lists trains in ascending order and false in descending; each tap on the sort area
     * flips it.
     */
    private Boolean isSortDirUp = true;
    /**
     * Decides whether the stored train choice is read from and cleared on the route's forward or
     * backward leg.
     */
    private RouteDirectionEnum directionEnum;

    /**
     * The two XML constructors leave route and directionEnum unset, while fillTrainList and the
     * chip click handler read both, so setValue relies on the three-argument constructor.
     */
    public RouteDirectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    public RouteDirectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context);
    }
    public RouteDirectionView(Context context, RouteModelForOrder route, RouteDirectionEnum directionEnum) {
        super(context, null);
        this.context = context;
        this.route = route;
        this.directionEnum = directionEnum;
        init(context);
    }

    private Activity getActivity() {
        Context context = this.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return null;
    }

    /**
     * Only affects chips built by a later setValue call. The date must equal a schedule date to
     * the millisecond, because setValue compares them with Date.equals.
     */
    public void setFilterDate(Date date) {
        this.filterDate = date;
    }

    private void init(Context context) {
        sizeHelper = new SizeHelper(context);
        rootView = View.inflate(context, R.layout.direction_view, this);
        sortArea = rootView.findViewById(R.id.sortArea);
        sortIcon = rootView.findViewById(R.id.sortIcon);
        dateArea = rootView.findViewById(R.id.dateArea);
        dateArea.setNestedScrollingEnabled(false);
        routeInfoText = rootView.findViewById(R.id.routeInfoText);
    }

    /**
     * Turns each schedule day into a chip model holding the raw date, that date formatted as
     * weekday, day and short month, and the lowest tariff among all trains, cars and tariffs of
     * the day. A null tariff value counts as 0 and each value is cut to its integer part, so
     * tariffs 5400.90, 3200 and null give [5400, 3200, 0] and the price 0. A day with no tariffs
     * at all also gets 0.
     */
    private List<ScheduleDateModel> getScheduleDateList(List<TrainScheduleForTrainSearch> schedule){
        DateFormat format =  DateUtils.getSimpleDateFormat(context,"EEE d MMM");
        List<ScheduleDateModel> scheduleDateModelList = new ArrayList<>();
        for (TrainScheduleForTrainSearch item : schedule) {
            ScheduleDateModel scheduledItem = new ScheduleDateModel();
            scheduledItem.setUnFormatDate(item.getDate());
            scheduledItem.setDate(format.format(item.getDate()));

            List<Integer> trainPrices = new ArrayList<>();
            for (TrainForTrainSearch trains : item.getTrainsCollection()) {
                for (CarInfo cars : trains.getCars()) {
                    for (TariffInfo tariff : cars.getTariffs()) {
                        BigDecimal tarif = tariff.getTariffValue() != null ? tariff.getTariffValue() : BigDecimal.ZERO;
                        BigDecimal addService = tariff.getTariffService() != null ? tariff.getTariffService() : BigDecimal.ZERO;
                        tarif = tariff.getTariffValue() != null ? tariff.getTariffValue() : BigDecimal.ZERO;
                        trainPrices.add(tarif.intValue());
                    }
                }
            }
            if (trainPrices.isEmpty()) {
                scheduledItem.setPrice(String.valueOf(0));
            } else{
                scheduledItem.setPrice(String.valueOf(Collections.min(trainPrices)));
            }
            scheduleDateModelList.add(scheduledItem);
        }
        return scheduleDateModelList;
    }

    public void setValue(DirectionForTrainSearch direction, View.OnClickListener trainClickListner) {
        this.direction = direction;
        this.trainClickListner = trainClickListner;

        // The sort toggle refills from selectedDate rather than from a chip, so it keeps whichever
        // date was last chosen.
        sortArea.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSortDirUp) {
                    isSortDirUp = false;
                    sortIcon.setBackground(getResources().getDrawable(R.drawable.ic_arrow_downward_primary_dark_24dp));
                    fillTrainList(getContext(), selectedDate);
                } else {
                    isSortDirUp = true;
                    sortIcon.setBackground(getResources().getDrawable(R.drawable.ic_arrow_upward_primary_dark_24dp));
                    fillTrainList(getContext(), selectedDate);
                }
            }
        });
        // Every setValue call resets the icon to the ascending arrow.
        sortIcon.setBackground(getResources().getDrawable(R.drawable.ic_arrow_upward_primary_dark_24dp));
        if (this.direction != null) {
            String train =  StringHelpers.toProperCase(this.direction.getPassRouteFrom()) + " &#10141 " + StringHelpers.toProperCase(this.direction.getPassRouteTo());
            routeInfoText.setText(Html.fromHtml(train));
            // without a filter date only the first date gets selected
            Boolean dateSelected = false;

            List<ScheduleDateModel> scheduleDateModels = getScheduleDateList(this.direction.getTrains());
            for (ScheduleDateModel item : scheduleDateModels) {

                Boolean selected = false;

                // With a filter date, every chip whose date equals it is selected. If none
                // matches, selectedDate keeps its earlier value (null on the first call), and
                // fillTrainList then finds no day and shows an empty list.
                if (filterDate != null) {
                    if (filterDate.equals(item.getUnFormatDate())) {
                        selectedDate = filterDate;
                        selected = true;
                    }
                } else {
                    if (!dateSelected) {
                        selected = true;
                        selectedDate = item.getUnFormatDate();
                        dateSelected = selected;
                    }
                }

                ScheduleDateView scheduleDateView = new ScheduleDateView(context);

                // A generated id lets DateSelect find this chip again through findViewById on the
                // Activity after the user picks another date.
                int newId = View.generateViewId();
                if (selected) {
                    scheduleDateView.setSelected(selected);
                    previously_selected_layout = newId;
                }
                scheduleDateView.setId(newId);

                scheduleDateView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The chip is marked selected at once, and the route's stored train for
                        // this direction is cleared so that no train is highlighted in the
                        // refilled list.
                        view.setSelected(true);
                        if (directionEnum == RouteDirectionEnum.Forward){
                            route.setForward(null);
                        }
                        else{
                            route.setBackward(null);
                        }
                        RouteDirectionView.DateSelect dateSelect = new RouteDirectionView.DateSelect(getActivity(), (ScheduleDateView) view);
                        dateSelect.execute();
                    }
                });
                dateArea.addView(scheduleDateView);
                // LinearLayout gives the chip its LayoutParams inside addView, so they can only be
                // fetched and cast after the add. Weight 1 shares the row's spare space equally
                // among the chips.
                LinearLayout.LayoutParams layoutParams = (LayoutParams) scheduleDateView.getLayoutParams();
                layoutParams.weight = 1;
                scheduleDateView.setValue(item);
            }
        }
        // Builds the first train list for the date chosen in the loop above.
        fillTrainList(context, selectedDate);
    }

    /**
     * Takes the trains of the schedule day whose date equals date. If several days match, the last
     * one wins; if date is null or matches nothing, the list stays empty and the area is just
     * cleared.
     */
    private void fillTrainList(Context context, Date date){
        List<TrainForTrainSearch> schedule = new ArrayList<>();

        for (TrainScheduleForTrainSearch item : this.direction.getTrains()) {
            if (item.getDate().equals(date)) {
                schedule = item.getTrainsCollection();
            }
        }

        // The trains container is found by position, as the third child of this view's first
        // child, so reordering the children in direction_view breaks this lookup.
        LinearLayout trainsArea = ((LinearLayout) ((LinearLayout)((LinearLayout) rootView).getChildAt(0)).getChildAt(2));
        trainsArea.removeAllViewsInLayout();

        // Ascending uses the trains' natural ordering. Descending sorts the list the same way
        // and then reverses it, so the result does not depend on the previous display.
        if (isSortDirUp) {
            //ascending
            Collections.sort(schedule);
        }
        else{
            // Collections.sort requires TrainForTrainSearch to implement Comparable, and it
            // reorders the list object itself.
            Collections.sort(schedule);
            Collections.reverse(schedule);
        }

        for (TrainForTrainSearch item : schedule) {
            TrainRouteInfoView trainRouteInfoView = new TrainRouteInfoView(context);

            // A row is highlighted when its train number equals the number of the train stored on
            // the route for this direction; the numbers are compared with equals on the item's
            // number.
            RouteData selectedData;
            if (directionEnum == RouteDirectionEnum.Forward){
                selectedData = route.getForward();
            }
            else{
                selectedData = route.getBackward();
            }

            if (selectedData != null){
                if (item.getNumber().equals(selectedData.getRouteInfo().getNumber())){
                    trainRouteInfoView.setSelected(true);
                }
            }
            // Each row gets a new DirectionForTrainSearch that carries only the station codes and
            // names, not the schedule.
            trainRouteInfoView.setValue(item, DirectionForTrainSearch.builder()
                    .PassRouteCodeFrom(this.direction.getPassRouteCodeFrom())
                    .PassRouteCodeTo(this.direction.getPassRouteCodeTo())
                    .PassRouteFrom(this.direction.getPassRouteFrom())
                    .PassRouteTo(this.direction.getPassRouteTo())
                    .build());

            // Every row shares the one listener passed to setValue.
            trainRouteInfoView.setOnClickListener(trainClickListner);
            trainsArea.addView(trainRouteInfoView);
        }

    }

    /**
     * Handles a date change through TaskExecuter, whose stopProgressAnim is called once the change
     * is done. The work is posted back to the main thread because it rebuilds views.
     */
    private class DateSelect extends TaskExecuter
    {
        private ScheduleDateView view;

        public DateSelect(Activity activity, ScheduleDateView view) {
            super(activity);
            this.view = view;
        }

        @Override
        protected Void doInBackground(Void... voids) {

            // A zero delay only queues the runnable on the main looper, so doInBackground returns
            // before the list is rebuilt.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    {
                        ScheduleDateView scheduleDateView = view;
                        // selectedDate is updated first so that a later sort toggle refills this
                        // same date.
                        selectedDate = scheduleDateView.getValue().getUnFormatDate();
                        fillTrainList(RouteDirectionView.this.getContext(), scheduleDateView.getValue().getUnFormatDate());

                        // The previous chip is unselected after the refill, and this chip's id
                        // then becomes the one to clear on the next tap.
                        View prev_selected = RouteDirectionView.this.getActivity().findViewById(previously_selected_layout);
                        if (prev_selected != null) {
                            prev_selected.setSelected(false);
                        }
                        previously_selected_layout = view.getId();
                    }
                    stopProgressAnim();
                }

            },0);
            return null;
        }
    }
}
