/*
 * Shows a three-step order timeline of reserved, payment and registration steps, each with a
 * checkbox and a label, plus connecting lines before the payment and registration steps. init
 * inflates the layout once and caches the eight child views. setState then turns an
 * OrderStatusEnum into enabled, checked, icon, background, text size and colour settings for all
 * of them through the three helpers. The chosen status is kept in status and returned by getState.
 */
package kz.pritaza.bilet.ktjbilets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kz.pritaza.bilet.ktjbilets.enums.OrderStatusEnum;

public final class BasketTimeLineView extends ConstraintLayout {
  private CheckBox paymentCheckbox;
  
  private View paymentLine;
  
  private TextView paymentText;
  
  private CheckBox registrationCheckbox;
  
  private View registrationLine;
  
  private TextView registrationText;
  
  private CheckBox reservedCheckbox;
  
  private TextView reservedText;
  
  /**
   * Starts as NONE without any call to setState, so the children show the inflated layout's own
   * settings until a handled state is set.
   */
  private OrderStatusEnum status = OrderStatusEnum.NONE;
  
  public BasketTimeLineView(Context context) {
    super(context);
    init(context);
  }
  
  public BasketTimeLineView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }
  
  private final void init(Context context) {
    // With attachToRoot true, inflate returns this view itself, so the lookups below search the
    // children just added to it.
    View view = LayoutInflater.from(getContext()).inflate(2131558433, this, true);
    this.reservedCheckbox = (CheckBox)view.findViewById(2131364493);
    this.paymentCheckbox = (CheckBox)view.findViewById(2131364251);
    this.registrationCheckbox = (CheckBox)view.findViewById(2131364472);
    this.paymentLine = view.findViewById(2131364252);
    this.registrationLine = view.findViewById(2131364473);
    this.reservedText = (TextView)view.findViewById(2131364494);
    this.paymentText = (TextView)view.findViewById(2131364253);
    this.registrationText = (TextView)view.findViewById(2131364474);
  }
  
  /**
   * A null buttonDrawable leaves the current drawable in place. After a state change, a checkbox
   * given null keeps the icon from the last state that set one.
   */
  private final void initCheckbox(CheckBox checkBox, boolean enabled, boolean checked, Integer buttonDrawable) {
    checkBox.setEnabled(enabled);
    checkBox.setChecked(checked);
    if (buttonDrawable != null)
      checkBox.setButtonDrawable(buttonDrawable.intValue()); 
  }
  
  /**
   * As with initCheckbox, a null backgroundResource keeps the line's current background.
   */
  private final void initLine(View line, boolean enabled, Integer backgroundResource) {
    line.setEnabled(enabled);
    if (backgroundResource != null)
      line.setBackgroundResource(backgroundResource.intValue()); 
  }
  
  private final void initText(TextView textView, int textSizeDp, int textRes, int colorRes) {
    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the sizes 11 and 12 passed by setState are
    // density-independent pixels.
    textView.setTextSize(1, textSizeDp);
    textView.setText(textRes);
    textView.setTextColor(getContext().getResources().getColor(colorRes));
  }
  
  /**
   * The cart's name for setState.
   */
  public final void initValue(OrderStatusEnum state) {
    setState(state);
  }
  
  public final OrderStatusEnum getState() {
    return this.status;
  }
  
  public final void setState(OrderStatusEnum state) {
    // status is assigned before the switch. A null state is therefore stored and then the switch
    // throws NullPointerException. Values with no case, such as NONE, are stored but leave every
    // child view unchanged.
    this.status = state;
    Integer checkedIcon = 2131231283;
    Integer alertIcon = 2131231284;
    Integer lineBackground = 2131231285;
    // Most branches give one label size 12 and the others 11; for example, RESERVED enlarges the
    // payment label and PAID the registration label. SERVICES_PROCESS keeps all three at 11.
    switch (state) {
      case RESERVED:
        initCheckbox(this.reservedCheckbox, true, true, checkedIcon);
        initText(this.reservedText, 11, 2132017934, 2131099833);
        initLine(this.paymentLine, true, 2131099698);
        initCheckbox(this.paymentCheckbox, true, false, checkedIcon);
        initText(this.paymentText, 12, 2132017871, 2131099698);
        initLine(this.registrationLine, false, lineBackground);
        initCheckbox(this.registrationCheckbox, false, false, null);
        initText(this.registrationText, 11, 2132017932, 2131099833);
        return;
      case PAYMENT_ERROR:
        initCheckbox(this.reservedCheckbox, true, true, checkedIcon);
        initText(this.reservedText, 11, 2132017934, 2131099833);
        initLine(this.paymentLine, true, lineBackground);
        // Payment is marked checked but shows the alert icon instead of the check icon.
        initCheckbox(this.paymentCheckbox, true, true, alertIcon);
        initText(this.paymentText, 12, 2132017871, 2131100530);
        initLine(this.registrationLine, false, lineBackground);
        initCheckbox(this.registrationCheckbox, false, false, null);
        initText(this.registrationText, 11, 2132017932, 2131099833);
        return;
      case PAID:
        initCheckbox(this.reservedCheckbox, true, true, checkedIcon);
        initText(this.reservedText, 11, 2132017934, 2131099833);
        initLine(this.paymentLine, true, lineBackground);
        initCheckbox(this.paymentCheckbox, true, true, checkedIcon);
        initText(this.paymentText, 11, 2132017871, 2131099833);
        initLine(this.registrationLine, true, lineBackground);
        initCheckbox(this.registrationCheckbox, true, true, checkedIcon);
        initText(this.registrationText, 12, 2132017932, 2131099833);
        return;
      case EXPIRED:
        // EXPIRED unchecks even the reserved step and gives it the alert icon. The later
        // checkboxes get null icons, so they keep any icon set by an earlier state.
        initCheckbox(this.reservedCheckbox, true, false, alertIcon);
        initText(this.reservedText, 12, 2132017936, 2131100530);
        initLine(this.paymentLine, false, lineBackground);
        initCheckbox(this.paymentCheckbox, false, false, null);
        initText(this.paymentText, 11, 2132017871, 2131099833);
        initLine(this.registrationLine, false, lineBackground);
        initCheckbox(this.registrationCheckbox, false, false, null);
        initText(this.registrationText, 11, 2132017932, 2131099833);
        return;
      // Both processing states share one setup. The payment checkbox gets a null icon and the
      // registration line a null background, so both keep what an earlier state set.
      case PAYMENT_PROCESS:
      case TICKET_PROCESS:
        initCheckbox(this.reservedCheckbox, true, true, checkedIcon);
        initText(this.reservedText, 11, 2132017934, 2131099833);
        initLine(this.paymentLine, true, lineBackground);
        initCheckbox(this.paymentCheckbox, true, true, null);
        initText(this.paymentText, 11, 2132017871, 2131099833);
        initLine(this.registrationLine, true, null);
        initCheckbox(this.registrationCheckbox, true, false, checkedIcon);
        initText(this.registrationText, 12, 2132017932, 2131099698);
        return;
      case SERVICES_PROCESS:
        initCheckbox(this.reservedCheckbox, true, true, checkedIcon);
        // This branch uses the same reserved and payment label strings as the other
        // branches.
        initText(this.reservedText, 11, 2132017934, 2131099833);
        initLine(this.paymentLine, true, lineBackground);
        initCheckbox(this.paymentCheckbox, true, true, checkedIcon);
        initText(this.paymentText, 11, 2132017871, 2131099833);
        initLine(this.registrationLine, false, lineBackground);
        initCheckbox(this.registrationCheckbox, true, false, checkedIcon);
        initText(this.registrationText, 11, 2132017932, 2131099833);
        return;
      default:
        return;
    } 
  }
}
