/*
 * Binds the switch_view layout, whose views are inflated straight into a caller-supplied parent
 * rather than under a root of their own. The parent itself becomes the binding root, and the check
 * box and icon are then looked up inside it.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import kz.pritaza.bilet.ktjbilets.R;

public final class SwitchViewBinding {
    public final CheckBox checkBox;
    public final ImageView icon;
    private final View rootView;

    private SwitchViewBinding(View view, CheckBox checkBox, ImageView imageView) {
        this.rootView = view;
        this.checkBox = checkBox;
        this.icon = imageView;
    }

    /**
     * Here id moves to R.id.icon only after the icon lookup fails, with the same effect as the
     * other bindings: the message names the first missing view, check_box before icon.
     */
    public static SwitchViewBinding bind(View view) {
        int id = R.id.check_box;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.check_box);
        if (checkBox != null) {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
            if (imageView != null) {
                return new SwitchViewBinding(view, checkBox, imageView);
            }
            id = R.id.icon;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * A parent is mandatory. Inflating with a non-null root attaches the layout to it, and bind
     * then runs on the parent, so getRoot returns viewGroup, not a view from the layout.
     */
    public static SwitchViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        layoutInflater.inflate(R.layout.switch_view, viewGroup);
        return bind(viewGroup);
    }

    public View getRoot() {
        return this.rootView;
    }
}
