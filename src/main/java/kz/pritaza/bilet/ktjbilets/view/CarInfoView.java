/*
 * Shows a full summary of one train car: number, type, service class, fare, carrier name, a
 * women's-car marker and one row per place type with a seat count. init caches the child views and
 * the car area's original background. setValue restores that background for cars that are not
 * women's cars, so it can be called again on the same view. For women's cars, tapping the number
 * area opens an info dialog.
 */
package kz.pritaza.bilet.ktjbilets.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.Html;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Map;

import kz.pritaza.bilet.ktjbilets.helpers.SizeHelper;
import kz.pritaza.bilet.ktjbilets.helpers.StringHelpers;
import kz.pritaza.bilet.ktjbilets.models.Wagon;
import kz.pritaza.bilet.ktjbilets.use_cases.WagonListModel;
import kz.pritaza.bilet.ktjbilets.utils.AlertDialogsUtils;

public class CarInfoView extends LinearLayout {
  private WagonListModel car;
  
  private LinearLayout car_area_item;
  
  /**
   * Captured in init before any setValue, so the non-women branch can bring back the layout's own
   * background after a women's-car background was applied.
   */
  private Drawable defaultCarAreaBackground;
  
  private TextView carNumber;
  
  private TextView carOwner;
  
  private TextView carTypeCode;
  
  private TextView carTypeLabel;
  
  private TextView carTypePrice;
  
  private Context context;
  
  private LinearLayout extraServiceArea;
  
  private LinearLayout placeAreaList;
  
  private SizeHelper sizeHelper;
  
  private RelativeLayout train_number_area;
  
  private TextView womenCarSign;
  
  public CarInfoView(Context context) {
    super(context, null);
    this.context = context;
    init(context);
  }
  
  public CarInfoView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    init(context);
  }
  
  public CarInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    init(context);
  }
  
  /**
   * Returns the first Activity found by unwrapping ContextWrapper base contexts, or null if there
   * is none.
   */
  private Activity getActivity() {
    for (Context context = getContext(); context instanceof ContextWrapper; context = ((ContextWrapper)context).getBaseContext()) {
      if (context instanceof Activity)
        return (Activity)context; 
    } 
    return null;
  }
  
  private void init(Context context) {
    this.sizeHelper = new SizeHelper(context);
    View view = View.inflate(context, 2131558683, this);
    this.carNumber = (TextView)view.findViewById(2131362451);
    this.carTypeLabel = (TextView)view.findViewById(2131362463);
    this.carTypeCode = (TextView)view.findViewById(2131362460);
    this.carTypePrice = (TextView)view.findViewById(2131362465);
    this.carOwner = (TextView)view.findViewById(2131362453);
    this.womenCarSign = (TextView)view.findViewById(2131362456);
    this.extraServiceArea = (LinearLayout)view.findViewById(2131363100);
    this.placeAreaList = (LinearLayout)view.findViewById(2131364324);
    this.train_number_area = (RelativeLayout)view.findViewById(2131365153);
    this.car_area_item = (LinearLayout)view.findViewById(2131362439);
    this.defaultCarAreaBackground = this.car_area_item.getBackground();
  }
  
  public WagonListModel getCar() {
    return this.car;
  }
  
  public void setValue(WagonListModel car) {
    this.car = car;
    // The character of the numeric HTML entity followed by the car number padded to two digits, so
    // 7 gives 07.
    this.carNumber.setText(Html.fromHtml("&#8470").toString() + String.format("%02d", new Object[] { car.getCarNumber() }));
    this.carTypeLabel.setText(car.getCarInfo().getCarType());
    this.carTypeCode.setText(car.getCarInfo().getClassService().getType());
    String priceTemplate = getContext().getString(2132017571);
    // Every {0} in the template is replaced by the full tariff as text.
    this.carTypePrice.setText(priceTemplate.replace("{0}", String.valueOf(car.getCarInfo().getFullTariff())));
    this.carOwner.setText(car.getCarInfo().getCarrier().getName());
    // The click listener and background are set only for women's cars and are reset in the
    // else branch, so a reused view does not keep them.
    if (car.isFemaleVagon()) {
      this.womenCarSign.setVisibility(View.VISIBLE);
      this.car_area_item.setBackgroundResource(2131231216);
      // The string is read once here and captured by the listener, so the dialog shows the text
      // resolved at bind time.
      String infoText = this.context.getString(2132017543);
      this.train_number_area.setOnClickListener(view -> AlertDialogsUtils.showInfoDialog(this.context, infoText));
    } else {
      this.womenCarSign.setVisibility(View.GONE);
      this.car_area_item.setBackground(this.defaultCarAreaBackground);
      this.train_number_area.setOnClickListener(null);
    } 
    // placeAreaList is cleared first, so each call to setValue replaces the rows.
    this.placeAreaList.removeAllViews();
    for (Map.Entry<String, Wagon> entry : car.getClassWagonMap().entrySet()) {
      String placeType = entry.getKey();
      ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(this.context, 2132083883);
      LinearLayout rowLayout = new LinearLayout(contextThemeWrapper, null, 2132083883);
      // Right margin of 10 dp, converted to pixels.
      LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, -2);
      rowParams.rightMargin = this.sizeHelper.getDpInPx(10);
      rowLayout.setLayoutParams(rowParams);
      this.placeAreaList.addView(rowLayout);
      // Widths here are wrap-content, so the weights 3 and 0.3 share only the space left after
      // both texts are measured. CarInfoShortView instead uses zero widths and splits the whole
      // row.
      LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(-2, -2);
      nameParams.weight = 3.0F;
      nameParams.gravity = 1;
      TextView nameView = new TextView(this.context);
      nameView.setLayoutParams(nameParams);
      // Unit 2 is sp.
      nameView.setTextSize(2, 10.0F);
      nameView.setText(StringHelpers.getCarPlaceTypeName(car.getCarInfo().getClassService().getType(), placeType, getResources()));
      rowLayout.addView(nameView);
      LinearLayout.LayoutParams countParams = new LinearLayout.LayoutParams(-2, -2);
      countParams.weight = 0.3F;
      countParams.gravity = 1;
      TextView countView = new TextView(this.context);
      countView.setLayoutParams(countParams);
      countView.setTextSize(2, 10.0F);
      // 6 is TEXT_ALIGNMENT_VIEW_END.
      countView.setTextAlignment(6);
      // Concatenating with an empty string turns the getSeatsUndef value into text whatever its
      // type. This count comes from the seats object, not from the places array used in the short
      // view.
      countView.setText("" + entry.getValue().getSeats().getSeatsUndef());
      rowLayout.addView(countView);
    } 
  }
}
