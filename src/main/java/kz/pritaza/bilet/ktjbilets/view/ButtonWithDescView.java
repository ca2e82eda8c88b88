/*
 * Builds a clickable view with a label and a description text. Their strings, sizes and colours
 * come from XML attributes only when the two-argument constructor is used. That constructor copies
 * the attributes into fields first and then calls init, which inflates the layout and applies
 * them. The other constructors call init straight away, so the field defaults apply, and the
 * setters later change only the two texts.
 */
package kz.pritaza.bilet.ktjbilets.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import kz.pritaza.bilet.ktjbilets.ResourceIds;

public class ButtonWithDescView extends RelativeLayout {
  private AppCompatTextView desc;
  
  private int descColor = -1;
  
  private String desc_text;
  
  /**
   * Both sizes are applied as raw pixels in init, so these defaults mean 17 px and 40 px on every
   * screen density.
   */
  private float descSize = 17.0F;
  
  private TextView label;
  
  private String label_text;
  
  private int textColor = -1;
  
  private float textSize = 40.0F;
  
  public ButtonWithDescView(Context context) {
    // This constructor reads no attributes, so init uses the field defaults.
    super(context, null);
    init(context);
  }
  
  public ButtonWithDescView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Index values below are positions in the ButtonWithDescView styleable array: 0 description
    // text, 1 description colour, 2 description size, 3 label text, 4 label colour, 5 label size.
    TypedArray array = context.obtainStyledAttributes(attrs, ResourceIds.styleable.ButtonWithDescView);
    int indexCount = array.getIndexCount();
    // getIndex yields only the attributes actually set, so unset ones keep their field defaults.
    for (int i = 0; i < indexCount; i++) {
      int index = array.getIndex(i);
      if (index != 0) {
        if (index != 1) {
          if (index != 2) {
            if (index != 3) {
              if (index != 4) {
                if (index == 5)
                  this.textSize = array.getDimensionPixelSize(index, 10); 
              } else {
                this.textColor = array.getColor(index, -1);
              } 
            } else {
              this.label_text = array.getString(index);
            } 
          } else {
            this.descSize = array.getDimensionPixelSize(index, 10);
          } 
        } else {
          this.descColor = array.getColor(index, -1);
        } 
      } else {
        this.desc_text = array.getString(index);
      } 
    } 
    // Recycled before init, because the values are already copied into fields.
    array.recycle();
    init(context);
  }
  
  /**
   * Attributes are not read here, so even when attrs is given, init uses the field defaults.
   */
  public ButtonWithDescView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }
  
  private void init(Context context) {
    View view = View.inflate(context, 2131558681, this);
    // inflate attaches to this view and returns it, so the whole view becomes clickable.
    view.setClickable(true);
    this.label = (TextView)view.findViewById(2131363686);
    String text = this.label_text;
    if (text != null)
      this.label.setText(text); 
    // Unit 0 is pixels, matching what getDimensionPixelSize returned.
    this.label.setTextSize(0, this.textSize);
    this.label.setTextColor(this.textColor);
    this.desc = (AppCompatTextView)view.findViewById(2131363688);
    text = this.desc_text;
    if (text != null)
      this.desc.setText(text); 
    this.desc.setTextSize(0, this.descSize);
    this.desc.setTextColor(this.descColor);
  }
  
  public void setDescText(int resId) {
    this.desc.setText(resId);
  }
  
  public void setDescText(String text) {
    this.desc.setText(text);
  }
  
  public void setLabelText(int resId) {
    this.label.setText(resId);
  }
  
  public void setLabelText(String text) {
    this.label.setText(text);
  }
}
