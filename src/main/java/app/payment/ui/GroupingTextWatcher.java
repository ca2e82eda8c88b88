/*
 * Shows typed characters in blocks of four without inserting real characters. After each edit the
 * text is capped at 16 characters, and every fourth character gets a span whose measured width
 * includes extra blank space. The gap width is the width of "x" in the view's paint, so it follows
 * the font size.
 */
package app.payment.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

public class GroupingTextWatcher implements TextWatcher {
    private int gapWidth;
    private int maxLength = 16;
    /**
     * Set while insertSpaces runs, because its replace call edits the same Editable and fires
     * afterTextChanged again; the flag makes that nested call return at once.
     */
    private boolean isUpdating;

    public GroupingTextWatcher(TextView textView) {
        updateCharWidth(textView, 1.0f);
    }

    public void updateCharWidth(TextView view, float scale) {
        // Truncated to whole pixels; an "x" 9.6 px wide at scale 1.5 gives 14.
        int i = (int) (scale * view.getPaint().measureText("x"));
        setCharWidth(i);
    }

    public void setCharWidth(int width) {
        this.gapWidth = width;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (isUpdating) {
            return;
        }

        isUpdating = true;
        insertSpaces(s, gapWidth, maxLength);
        isUpdating = false;
    }

    // Trims the text to maxLength and adds a visual gap after every fourth character
    public static void insertSpaces(Editable s, int spaceSize, int maxLength) {
        int length = s.length();
        GapSpan[] gapSpans = s.getSpans(0, s.length(), GapSpan.class);
        for (GapSpan gapSpan : gapSpans) {
            s.removeSpan(gapSpan);
        }

        if (maxLength > 0 && length > maxLength - 1) {
            s.replace(maxLength, length, "");
        }

        // With 10 characters, (10-1)/4 = 2 spans cover indices 3 and 7; with exactly 8, only index
        // 3 gets one, so no gap trails the last block.
        for (int i = 1; i <= (s.length() - 1) / 4; i++) {
            // Text typed at either edge does not join the span.
            s.setSpan(new GapSpan(spaceSize), 4 * i - 1, 4 * i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public static class GapSpan extends ReplacementSpan {
        private int gap;

        public GapSpan(int gap) {
            this.gap = gap;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            int count = end - start;
            float[] widths = new float[count];
            paint.getTextWidths(text, start, end, widths);
            // The covered characters' widths plus the gap, so layout leaves blank room after them
            // while draw paints only the text.
            int size = this.gap;
            for (int index = 0; index < count; index++) {
                size = (int) (size + widths[index]);
            }
            return size;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            canvas.drawText(text, start, end, x, (float) y, paint);
        }
    }
}
