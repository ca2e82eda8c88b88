/*
 * Shows one train search result: its number, route, departure and arrival times and dates, and
 * travel time. It also shows a mark when getElRegPossible is true, and a row per car with its
 * type, free seats and minimum price. Each constructor stores the context and calls init, which
 * inflates the layout and caches its child views. setValue then fills those views and rebuilds the
 * car rows. The rows go after the children the layout already had; init records their count so
 * each setValue can strip the previous rows first.
 */
package kz.pritaza.bilet.ktjbilets.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.Html;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormat;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.enums.CarTypeEnum;
import kz.pritaza.bilet.ktjbilets.helpers.ListHelper;
import kz.pritaza.bilet.ktjbilets.helpers.SizeHelper;
import kz.pritaza.bilet.ktjbilets.helpers.StringHelpers;
import kz.pritaza.bilet.ktjbilets.models.CarInfo;
import kz.pritaza.bilet.ktjbilets.models.DirectionForTrainSearch;
import kz.pritaza.bilet.ktjbilets.models.TrainForTrainSearch;
import kz.pritaza.bilet.ktjbilets.utils.DateUtils;

public class TrainRouteInfoView extends LinearLayout {

    /**
     * Last values passed to setValue, returned unchanged by the getters.
     */
    private TrainForTrainSearch value;
    private DirectionForTrainSearch direction;
    private TextView trainNumber;
    private TextView trainRoute;
    private TextView departureTime;
    private TextView departureDate;
    private TextView timeInWay;
    private TextView arrivalTime;
    private TextView arrivalDate;
    private TextView tvDescription;
    private ImageView electronMark;
    private LinearLayout trainAreaList;
    /**
     * Number of children trainAreaList has from the layout itself; setValue never removes these.
     */
    private int trainAreaListBaseCount;
    /**
     * Kept for setValue, which passes it to the date formats and string helpers and wraps it for
     * the themed child views.
     */
    private Context context;
    private SizeHelper sizeHelper;

    /**
     * Walks down the chain of wrapped base contexts until it meets an Activity. It returns null
     * when the chain ends without one, as with an application context.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return null;
    }

    /**
     * Must run before setValue, since setValue dereferences every field assigned here.
     */
    private void init(Context context) {
        sizeHelper = new SizeHelper(context);
        View widget = View.inflate(context, R.layout.view_train_list_item, this);
        trainNumber = widget.findViewById(R.id.tvTrainNumber);
        trainRoute = widget.findViewById(R.id.tvTrainRoute);
        departureTime = widget.findViewById(R.id.tvDepartureTime);
        departureDate = widget.findViewById(R.id.tvDepartureDate);
        timeInWay = widget.findViewById(R.id.tvTimeInWay);
        arrivalTime = widget.findViewById(R.id.tvArrivalTime);
        arrivalDate = widget.findViewById(R.id.tvArrivalDate);
        trainAreaList = widget.findViewById(R.id.trainAreaList);
        trainAreaListBaseCount = trainAreaList.getChildCount();
        tvDescription = widget.findViewById(R.id.tvDescription);
        electronMark = widget.findViewById(R.id.imgElecReg);
        // Any listener, even a no-op one, makes the description clickable, so taps on it are
        // consumed and do nothing.
        tvDescription.setOnClickListener(v -> {});
    }

    public TrainRouteInfoView(Context context) {
        // Passing null attributes makes this the same as the two-argument constructor with no XML
        // attributes.
        super(context, null);
        this.context = context;
        init(context);
    }

    public TrainRouteInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    public TrainRouteInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context);
    }

    public DirectionForTrainSearch getDirection() { return direction; }

    public TrainForTrainSearch getValue() { return value;  }

    public void setValue(TrainForTrainSearch value, DirectionForTrainSearch direction) {
        DateFormat dateFormat = DateUtils.getSimpleDateFormat(context,"d MMM, E");
        DateFormat timeFormat = DateUtils.getSimpleDateFormat(context,"HH:mm");

        this.value = value;
        this.direction = direction;
        trainNumber.setText(value.getNumber());
        // Expects the route list to hold at least two String entries, the origin at index 0 and
        // the destination at index 1; fewer throws IndexOutOfBoundsException.
        String routeFrom = StringHelpers.toProperCase((String) value.getRoute().get(0));
        String routeTo = StringHelpers.toProperCase((String) value.getRoute().get(1));
        // Html.fromHtml below decodes the HTML character reference between the names, so it shows
        // as one symbol instead of literal text.
        String route = routeFrom + " &#10141 " + routeTo;
        trainRoute.setText(Html.fromHtml(route));
        // Each time and date pair is read from the same value through the two formats, so the pair
        // always describes the same instant.
        departureTime.setText(timeFormat.format(value.getDepartureDateTime()));
        departureDate.setText(dateFormat.format(value.getDepartureDateTime()));
        timeInWay.setText(StringHelpers.getFormattedTimeInWay(value.getTimeInWay(), context));
        arrivalTime.setText(timeFormat.format(value.getArrivalDateTime()));
        arrivalDate.setText(dateFormat.format(value.getArrivalDateTime()));

        // GONE rather than INVISIBLE, so the mark takes no space when absent.
        electronMark.setVisibility(value.getElRegPossible() ? View.VISIBLE : View.GONE);

        // Computed once and reused as the height of every divider line added below.
        int dp1 = sizeHelper.getDpInPx(1);

        // Blocks added for an earlier value are removed before the blocks for this value are
        // added.
        trainAreaList.removeViews(trainAreaListBaseCount, trainAreaList.getChildCount() - trainAreaListBaseCount);
        // With a base count of 2 and 8 children left from an earlier call, the call above removes
        // 6. Each car then adds a divider line and a row, so trainAreaList ends with the base
        // count plus twice the number of cars.
        for (CarInfo carInfo : value.getCars()) {
            LayoutParams layoutParams1 = new LayoutParams(LayoutParams.MATCH_PARENT, dp1);
            layoutParams1.gravity = Gravity.CENTER;

            View tv0 = new View(new ContextThemeWrapper(context, R.style.AppTheme_TrainAreaListItemLine), null,
                    R.style.AppTheme_TrainAreaListItemLine);
            // A full-width accent-colored line, 1dp high, separates this car's row from whatever
            // comes before it.
            tv0.setBackgroundResource(R.color.colorAccent);
            tv0.setLayoutParams(layoutParams1);
            trainAreaList.addView(tv0);

            // The theme wrapper and the style argument give each created view its look without an
            // XML layout.
            LinearLayout linearLayout = new LinearLayout(new ContextThemeWrapper(context, R.style.AppTheme_TrainAreaListItem),
                    null, R.style.AppTheme_TrainAreaListItem);
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;

            layoutParams.weight = 1;
            layoutParams.topMargin = sizeHelper.getDpInPx(10);
            layoutParams.rightMargin = sizeHelper.getDpInPx(0);
            layoutParams.leftMargin = sizeHelper.getDpInPx(3);

            linearLayout.setLayoutParams(layoutParams);
            trainAreaList.addView(linearLayout);

            // Width 0 with weights 0.3, 0.3 and 0.4 splits the row among title, seats and price in
            // a 30/30/40 ratio of its width.
            LayoutParams layoutParamsCarTitle = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            layoutParamsCarTitle.weight = 0.3f;
            layoutParamsCarTitle.gravity = Gravity.CENTER_HORIZONTAL;

            TextView carTitle = new TextView(new ContextThemeWrapper(context, R.style.AppTheme_TrainAreaListItemTitle),
                    null, R.style.AppTheme_TrainAreaListItemTitle);
            // The car's type value is mapped to an enum constant, and that constant's description
            // is shown.
            carTitle.setText(CarTypeEnum.getByValue(carInfo.getType()).getDesc());
            carTitle.setLayoutParams(layoutParamsCarTitle);
            linearLayout.addView(carTitle);

            LayoutParams layoutParamsCarSeatsAmount = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            layoutParamsCarSeatsAmount.weight = 0.3f;
            layoutParamsCarSeatsAmount.gravity = Gravity.CENTER_HORIZONTAL;

            TextView carSeatsAmount = new TextView(new ContextThemeWrapper(context, R.style.AppTheme_TrainAreaListItemSeatsLeft),
                    null, R.style.AppTheme_TrainAreaListItemSeatsLeft);
            // The {0} placeholder in the resource string is replaced by the free seat count, for
            // example 12.
            carSeatsAmount.setText(getResources().getString(R.string.seats_left_amount).replace("{0}",
                    String.valueOf(carInfo.getFreeSeats())));
            carSeatsAmount.setLayoutParams(layoutParamsCarSeatsAmount);
            linearLayout.addView(carSeatsAmount);

            LayoutParams layoutParamsPrice = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            layoutParamsPrice.weight = 0.4f;
            layoutParamsPrice.gravity = Gravity.CENTER_HORIZONTAL;
            TextView price = new TextView(new ContextThemeWrapper(context, R.style.AppTheme_TrainAreaListItemPrice),
                    null, R.style.AppTheme_TrainAreaListItemPrice);
            // Only the lowest of the car's tariff prices is shown, inserted as its String.valueOf
            // text in place of {0}.
            price.setText(getResources().getString(R.string.price_amount)
                    .replace("{0}", String.valueOf(ListHelper.getCarPrices(carInfo.getTariffs()).getMinPrice())));
            price.setLayoutParams(layoutParamsPrice);

            linearLayout.addView(price);


        }
    }



}
