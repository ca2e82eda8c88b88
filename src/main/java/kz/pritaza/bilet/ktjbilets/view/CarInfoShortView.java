/*
 * Shows a compact summary of one train car: its number, type, service class, fare and one row per
 * place type with the count of places. Every constructor runs init, which caches the child views
 * that setValue fills. setValue also rebuilds the rows on each call and keeps the car for getCar.
 */
package kz.pritaza.bilet.ktjbilets.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.Html;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

import kz.pritaza.bilet.ktjbilets.helpers.SizeHelper;
import kz.pritaza.bilet.ktjbilets.helpers.StringHelpers;
import kz.pritaza.bilet.ktjbilets.models.Wagon;
import kz.pritaza.bilet.ktjbilets.use_cases.WagonListModel;

public class CarInfoShortView extends LinearLayout {
  private WagonListModel car;
  
  private TextView carNumber;
  
  private TextView carTypeCode;
  
  private TextView carTypeLabel;
  
  private TextView carTypePrice;
  
  private Context context;
  
  private LinearLayout placeAreaList;
  
  private SizeHelper sizeHelper;
  
  public CarInfoShortView(Context context) {
    super(context, null);
    this.context = context;
    init(context);
  }
  
  public CarInfoShortView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    init(context);
  }
  
  public CarInfoShortView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    init(context);
  }
  
  /**
   * Walks the ContextWrapper chain from getContext through each base context and returns the first
   * Activity. Returns null when the chain ends without one.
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
    View view = View.inflate(context, 2131558684, this);
    this.carNumber = (TextView)view.findViewById(2131362451);
    this.carTypeLabel = (TextView)view.findViewById(2131362463);
    this.carTypeCode = (TextView)view.findViewById(2131362460);
    this.carTypePrice = (TextView)view.findViewById(2131362465);
    this.placeAreaList = (LinearLayout)view.findViewById(2131364324);
  }
  
  public WagonListModel getCar() {
    return this.car;
  }
  
  public void setValue(WagonListModel car) {
    this.car = car;
    // Puts the character of the numeric HTML entity before the car number padded to two digits, so
    // 7 becomes 07. %02d needs an integral value.
    this.carNumber.setText(Html.fromHtml("&#8470").toString() + String.format("%02d", new Object[] { car.getCarNumber() }));
    this.carTypeLabel.setText(car.getCarInfo().getCarType());
    this.carTypeCode.setText(car.getCarInfo().getClassService().getType());
    String priceTemplate = getContext().getString(2132017571);
    // String.replace swaps every {0} in the template for the full tariff as text.
    this.carTypePrice.setText(priceTemplate.replace("{0}", String.valueOf(car.getCarInfo().getFullTariff())));
    // The list is emptied first, so calling setValue again replaces the rows instead of appending
    // to them.
    this.placeAreaList.removeAllViews();
    // Rows follow the map's iteration order, and an empty map leaves the list empty.
    for (Map.Entry<String, Wagon> entry : car.getClassWagonMap().entrySet()) {
      String placeType = entry.getKey();
      ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(this.context, 2132083883);
      // The same style id serves as both the theme overlay and the default style resource of each
      // row.
      LinearLayout rowLayout = new LinearLayout(contextThemeWrapper, null, 2132083883);
      LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, -2);
      // 15 dp converted to pixels through SizeHelper.
      rowParams.rightMargin = this.sizeHelper.getDpInPx(15);
      rowLayout.setLayoutParams(rowParams);
      this.placeAreaList.addView(rowLayout);
      // Width 0 with weights 3 and 0.3 splits the whole row width, giving the name 3/3.3 of it,
      // about 91 percent.
      LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(0, -2);
      nameParams.weight = 3.0F;
      nameParams.gravity = 1;
      TextView nameView = new TextView(this.context);
      nameView.setLayoutParams(nameParams);
      // Unit 2 is scaled pixels (sp).
      nameView.setTextSize(2, 10.0F);
      nameView.setText(StringHelpers.getCarPlaceTypeName(car.getCarInfo().getClassService().getType(), placeType, getResources()));
      rowLayout.addView(nameView);
      LinearLayout.LayoutParams countParams = new LinearLayout.LayoutParams(0, -2);
      countParams.weight = 0.3F;
      countParams.gravity = 1;
      TextView countView = new TextView(this.context);
      countView.setLayoutParams(countParams);
      countView.setTextSize(2, 10.0F);
      // 6 is TEXT_ALIGNMENT_VIEW_END, so the count aligns to the row's end.
      countView.setTextAlignment(6);
      // The count is the length of that place type's places array.
      countView.setText(String.valueOf(entry.getValue().getPlaces().length));
      rowLayout.addView(countView);
    } 
  }
}
