package kz.pritaza.bilet.ktjbilets.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading indicator: two arcs turning round the centre, their sweep growing and shrinking, drawn
 * only between start() and stop().
 */
public class RotateLoading extends View {
    private static final int ARC_WIDTH_DP = 4;
    private static final int MIN_ARC = 10;
    private static final int MAX_ARC = 160;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private int topDegree = 10;
    private int bottomDegree = 190;
    private float arc = MIN_ARC;
    private boolean arcGrowing = true;
    private int speedOfDegree = 10;
    private boolean isStart = false;

    public RotateLoading(Context context) {
        this(context, null);
    }

    public RotateLoading(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotateLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float strokeWidth = ARC_WIDTH_DP * getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(0xFF3F51B5);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float inset = paint.getStrokeWidth();
        arcRect.set(inset, inset, w - inset, h - inset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isStart) {
            return;
        }
        canvas.drawArc(arcRect, topDegree, arc, false, paint);
        canvas.drawArc(arcRect, bottomDegree, arc, false, paint);

        topDegree = (topDegree + speedOfDegree) % 360;
        bottomDegree = (bottomDegree + speedOfDegree) % 360;
        if (arcGrowing) {
            arc += speedOfDegree / 4f;
            if (arc >= MAX_ARC) {
                arcGrowing = false;
            }
        } else {
            arc -= speedOfDegree / 4f;
            if (arc <= MIN_ARC) {
                arcGrowing = true;
            }
        }
        invalidate();
    }

    public void setSpeedOfDegree(int speedOfDegree) {
        this.speedOfDegree = speedOfDegree;
    }

    public void start() {
        isStart = true;
        setVisibility(VISIBLE);
        invalidate();
    }

    public void stop() {
        isStart = false;
        setVisibility(INVISIBLE);
        invalidate();
    }
}
