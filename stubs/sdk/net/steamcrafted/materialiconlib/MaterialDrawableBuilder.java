package net.steamcrafted.materialiconlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Stands in for net.steamcrafted:materialiconlib's MaterialDrawableBuilder (not served by Maven
 * Central): only the members the app calls. The real library draws glyphs of an icon font; this
 * one draws each of the app's two icons as a stroked outline in the chosen colour and size.
 */
public class MaterialDrawableBuilder {
    private static final int ACTIONBAR_SIZE_DP = 24;

    /**
     * Only two constants here, while the library's IconValue names every icon of its icon font;
     * any further constant added here would be drawn by the cart branch of draw, since only
     * ARROW_LEFT is tested.
     */
    public enum IconValue {
        ARROW_LEFT,
        CART_OUTLINE
    }

    private final Context context;
    private IconValue icon = IconValue.ARROW_LEFT;
    private int color = 0xFF000000;
    private int sizePx;

    private MaterialDrawableBuilder(Context context) {
        this.context = context;
    }

    public static MaterialDrawableBuilder with(Context context) {
        return new MaterialDrawableBuilder(context);
    }

    public MaterialDrawableBuilder setIcon(IconValue icon) {
        this.icon = icon;
        return this;
    }

    public MaterialDrawableBuilder setColor(int color) {
        this.color = color;
        return this;
    }

    public MaterialDrawableBuilder setToActionbarSize() {
        sizePx = Math.round(ACTIONBAR_SIZE_DP * context.getResources().getDisplayMetrics().density);
        return this;
    }

    public Drawable build() {
        return new IconDrawable(icon, color, sizePx);
    }

    private static final class IconDrawable extends Drawable {
        private final IconValue icon;
        private final int size;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        IconDrawable(IconValue icon, int color, int size) {
            this.icon = icon;
            this.size = size;
            paint.setColor(color);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            float w = getBounds().width();
            float h = getBounds().height();
            float left = getBounds().left;
            float top = getBounds().top;
            paint.setStrokeWidth(Math.max(1f, w / 12f));
            Path path = new Path();
            if (icon == IconValue.ARROW_LEFT) {
                path.moveTo(left + w * 0.8f, top + h * 0.5f);
                path.lineTo(left + w * 0.2f, top + h * 0.5f);
                path.moveTo(left + w * 0.45f, top + h * 0.25f);
                path.lineTo(left + w * 0.2f, top + h * 0.5f);
                path.lineTo(left + w * 0.45f, top + h * 0.75f);
                canvas.drawPath(path, paint);
            } else {
                path.moveTo(left + w * 0.1f, top + h * 0.2f);
                path.lineTo(left + w * 0.25f, top + h * 0.2f);
                path.lineTo(left + w * 0.35f, top + h * 0.65f);
                path.lineTo(left + w * 0.8f, top + h * 0.65f);
                path.lineTo(left + w * 0.88f, top + h * 0.35f);
                path.lineTo(left + w * 0.3f, top + h * 0.35f);
                canvas.drawPath(path, paint);
                canvas.drawCircle(left + w * 0.4f, top + h * 0.82f, w * 0.06f, paint);
                canvas.drawCircle(left + w * 0.75f, top + h * 0.82f, w * 0.06f, paint);
            }
        }

        @Override
        public int getIntrinsicWidth() {
            return size > 0 ? size : -1;
        }

        @Override
        public int getIntrinsicHeight() {
            return size > 0 ? size : -1;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
