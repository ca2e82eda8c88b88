/*
 * Placeholder row with one label whose text color can be set from a color string.
 */
package com.ss.halykepay.ui.components;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import res.LayoutIds;
import res.ViewIds;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CardDropDownDefault extends LinearLayout {
    public Map tags;
    private TextView labelView;
    private String textColor;

    public CardDropDownDefault(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.tags = new LinkedHashMap();
        View.inflate(context, LayoutIds.cardDropDownDefault, this);
        this.labelView = (TextView) findViewById(ViewIds.cardDropDownLabel);
        this.textColor = "";
    }

    public final String getTextColor() {
        return this.textColor;
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, so on bad
     * input the field keeps its previous value. Without a label view, the value is stored but
     * nothing is redrawn.
     */
    public final void setTextColor(String value) {
        TextView textView = this.labelView;
        if (textView != null) {
            textView.setTextColor(Color.parseColor(value));
        }
        this.textColor = value;
    }
}
