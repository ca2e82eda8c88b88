/*
 * Draws a drawer-toggle arrow with an optional filled circle badge and centred text near its
 * top-right corner. Colours, text and visibility live in the two Paint objects and two fields.
 * Each setter changes them and calls invalidateSelf, so the next draw picks the change up.
 */
package kz.pritaza.bilet.ktjbilets.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

import java.util.Objects;

public final class BadgeDrawerArrowDrawable extends DrawerArrowDrawable {
  private static final float HALF_SIZE_FACTOR = 0.15F;
  
  private static final float SIZE_FACTOR = 0.3F;
  
  public static final Companion Companion = new Companion();
  
  private final Paint backgroundPaint = new Paint();
  
  private boolean enabled = true;
  
  private String text;
  
  private final Paint textPaint = new Paint();
  
  public BadgeDrawerArrowDrawable(Context context) {
    super(context);
    this.backgroundPaint.setColor(-65536);
    this.backgroundPaint.setAntiAlias(true);
    this.textPaint.setColor(-1);
    this.textPaint.setAntiAlias(true);
    this.textPaint.setTypeface(Typeface.DEFAULT_BOLD);
    this.textPaint.setTextAlign(Paint.Align.CENTER);
    // The text size is fixed here from getIntrinsicHeight, so an intrinsic height of 48 gives
    // 14.4. Later bounds changes scale the circle but not the text.
    this.textPaint.setTextSize(getIntrinsicHeight() * 0.3F);
  }
  
  @Override
  public void draw(Canvas canvas) {
    // The arrow is painted first so the badge lands on top of it.
    super.draw(canvas);
    if (this.enabled) {
      Rect bounds = getBounds();
      // Badge circle sits in the top-right corner of the drawable
      float badgeX = bounds.width() * 0.85F;
      float badgeY = bounds.height() * 0.15F;
      // The radius is 30% of the width. For 100x100 bounds the circle is centred at (85, 15) with
      // radius 30, so it reaches past the top and right edges.
      canvas.drawCircle(badgeX, badgeY, bounds.width() * 0.3F, this.backgroundPaint);
      CharSequence badgeText = this.text;
      // Null or empty text draws the circle alone.
      if (badgeText != null) {
        if (badgeText.length() != 0) {
          Rect textBounds = new Rect();
          Paint paint = this.textPaint;
          badgeText = this.text;
          paint.getTextBounds((String)badgeText, 0, ((String)badgeText).length(), textBounds);
          badgeText = this.text;
          // CENTER alignment centres the text on badgeX. The baseline drops by half the measured
          // height using integer division, so an 11 px tall box sits 5 px below the circle centre.
          canvas.drawText((String)badgeText, badgeX, badgeY + (textBounds.height() / 2), this.textPaint);
        } 
      } 
      return;
    } 
  }
  
  public final int getBackgroundColor() {
    return this.backgroundPaint.getColor();
  }
  
  public final String getText() {
    return this.text;
  }
  
  public final int getTextColor() {
    return this.textPaint.getColor();
  }
  
  public final boolean isEnabled() {
    return this.enabled;
  }
  
  /**
   * Each setter skips invalidateSelf when the value is unchanged.
   */
  public final void setBackgroundColor(int color) {
    if (this.backgroundPaint.getColor() != color) {
      this.backgroundPaint.setColor(color);
      invalidateSelf();
    } 
  }
  
  public final void setEnabled(boolean enabled) {
    if (this.enabled != enabled) {
      this.enabled = enabled;
      invalidateSelf();
    } 
  }
  
  public final void setText(String text) {
    if (!Objects.equals(this.text, text)) {
      this.text = text;
      invalidateSelf();
    } 
  }
  
  public final void setTextColor(int color) {
    if (this.textPaint.getColor() != color) {
      this.textPaint.setColor(color);
      invalidateSelf();
    } 
  }
  
  public static final class Companion {
    private Companion() {}
  }
}
