/*
 * Row showing a selected card's alias, balance and icon, inflated from its own layout. Each setter
 * stores the value first and then pushes it to its view when that view exists. The getters
 * therefore return the last value set even if the layout lacks that view.
 */
package com.ss.halykepay.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import res.LayoutIds;
import res.ViewIds;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CardDropDownActive extends LinearLayout {
    private String alias;
    private TextView aliasView;
    private String balance;
    private TextView balanceView;
    private int iconRes;
    private ImageView iconView;
    public Map tags;

    public CardDropDownActive(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.tags = new LinkedHashMap();
        View inflate = View.inflate(context, LayoutIds.cardDropDownActive, this);
        // findViewById returns null for an id missing from the inflated layout, and each setter
        // checks for that null.
        this.aliasView = (TextView) inflate.findViewById(ViewIds.cardAlias);
        this.balanceView = (TextView) inflate.findViewById(ViewIds.cardBalance);
        this.iconView = (ImageView) inflate.findViewById(ViewIds.cardIcon);
        this.alias = "";
        this.balance = "";
        // -1 marks that no icon has been set. This class passes it to the ImageView only if a
        // caller gives it to setIcon.
        this.iconRes = -1;
    }

    public final String getAlias() {
        return this.alias;
    }

    public final String getBalance() {
        return this.balance;
    }

    public final int getIcon() {
        return this.iconRes;
    }

    public final void setAlias(String value) {
        this.alias = value;
        TextView textView = this.aliasView;
        if (textView == null) {
            return;
        }
        textView.setText(value);
    }

    public final void setBalance(String value) {
        this.balance = value;
        TextView textView = this.balanceView;
        if (textView == null) {
            return;
        }
        textView.setText(value);
    }

    public final void setIcon(int iconRes) {
        this.iconRes = iconRes;
        ImageView imageView = this.iconView;
        if ((imageView != null) == true) {
            imageView.setImageResource(iconRes);
        }
    }
}
