/*
 * Card selector header that shows one of two prebuilt children inside its inflated container: a
 * default placeholder, or an active card with alias, balance and icon. Both children are created
 * once in the constructor. showDefault and showActive clear the container before adding theirs, so
 * it holds one child at a time. If the layout lacks the container id as a LinearLayout, neither
 * method changes what is shown.
 */
package com.ss.halykepay.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import res.LayoutIds;
import res.ViewIds;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CardDropDown extends LinearLayout {
    public Map tags;
    private final CardDropDownActive activeView;
    private LinearLayout container;
    private final CardDropDownDefault defaultView;
    private String textColor;

    public CardDropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.tags = new LinkedHashMap();
        this.defaultView = new CardDropDownDefault(context, attrs);
        this.activeView = new CardDropDownActive(context, attrs);
        View.inflate(context, LayoutIds.cardDropDown, this);
        View findViewById = findViewById(ViewIds.cardDropDownContainer);
        this.container = findViewById instanceof LinearLayout ? (LinearLayout) findViewById : null;
        // Runs after the container lookup, so the default child is showing from the start.
        showDefault();
        this.textColor = "";
    }

    /**
     * The same active view is reused, so each call overwrites the values shown by the previous
     * one.
     */
    public final void showActive(String alias, String balance, int iconRes) {
        LinearLayout linearLayout = this.container;
        if (linearLayout != null) {
            linearLayout.removeAllViews();
        }
        this.activeView.setAlias(alias);
        this.activeView.setBalance(balance);
        this.activeView.setIcon(iconRes);
        LinearLayout linearLayout2 = this.container;
        if (linearLayout2 != null) {
            linearLayout2.addView(this.activeView);
        }
    }

    public final void showDefault() {
        LinearLayout linearLayout = this.container;
        if (linearLayout != null) {
            linearLayout.removeAllViews();
        }
        LinearLayout linearLayout2 = this.container;
        if (linearLayout2 != null) {
            linearLayout2.addView(this.defaultView);
        }
    }

    public final String getTextColor() {
        return this.textColor;
    }

    /**
     * Only the default child's label is recolored. The active child never receives this color.
     */
    public final void setTextColor(String value) {
        this.defaultView.setTextColor(value);
        this.textColor = value;
    }
}
