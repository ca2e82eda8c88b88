/*
 * Builds a clickable view with an image and a label. The drawable, label text, colour and size are
 * read from XML attributes only in the two-argument constructor. init inflates the layout and
 * applies the fields, so it must run after the attribute loop.
 */
package kz.pritaza.bilet.ktjbilets.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kz.pritaza.bilet.ktjbilets.ResourceIds;

public class ButtonWithImageView extends RelativeLayout {
  private ImageView imageView;
  
  private TextView label;
  
  private String label_text;
  
  /**
   * Defaults to white when no text colour attribute is given.
   */
  private int textColor = -1;
  
  private float textSize = 35.0F;
  
  private Drawable image;
  
  public ButtonWithImageView(Context context) {
    super(context, null);
    init(context);
  }
  
  public ButtonWithImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Index 0 is the image, 1 the label text, 2 the text colour and 3 the text size, as positions
    // in the ButtonWithImageView styleable array.
    TypedArray array = context.obtainStyledAttributes(attrs, ResourceIds.styleable.ButtonWithImageView);
    int indexCount = array.getIndexCount();
    for (int i = 0; i < indexCount; i++) {
      int index = array.getIndex(i);
      if (index != 0) {
        if (index != 1) {
          if (index != 2) {
            if (index == 3)
              this.textSize = array.getDimensionPixelSize(index, 10); 
          } else {
            this.textColor = array.getColor(index, -1);
          } 
        } else {
          this.label_text = array.getString(index);
        } 
      } else {
        this.image = array.getDrawable(index);
      } 
    } 
    array.recycle();
    init(context);
  }
  
  public ButtonWithImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }
  
  private void init(Context context) {
    View view = View.inflate(context, 2131558682, this);
    view.setClickable(true);
    this.label = (TextView)view.findViewById(2131363686);
    this.imageView = (ImageView)view.findViewById(2131363636);
    // Unlike ButtonWithDescView, the label text and the image are applied with no null check, even
    // when no attribute supplied them.
    this.label.setText(this.label_text);
    this.imageView.setImageDrawable(this.image);
    // Unit 0 is pixels, so the default 35 is applied as 35 px.
    this.label.setTextSize(0, this.textSize);
    this.label.setTextColor(this.textColor);
  }
  
  public void setLabelText(String text) {
    this.label.setText(text);
  }
}
