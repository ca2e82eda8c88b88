package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.pritaza.bilet.ktjbilets.R;

/**
 * Abstract data-binding base; the concrete subclass supplies the bindings. Unlike the plain view
 * bindings above, this one goes through ViewDataBinding with an optional binding component.
 */
public abstract class LayoutSocialMediaLinksBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivFacebook;

    @NonNull
    public final ImageView ivInstagram;

    @NonNull
    public final ImageView ivTiktok;

    @NonNull
    public final ImageView ivYoutube;

    @NonNull
    public final LinearLayout llSocialMedia;

    protected LayoutSocialMediaLinksBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivFacebook, ImageView ivInstagram, ImageView ivTiktok, ImageView ivYoutube,
        LinearLayout llSocialMedia) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFacebook = ivFacebook;
        this.ivInstagram = ivInstagram;
        this.ivTiktok = ivTiktok;
        this.ivYoutube = ivYoutube;
        this.llSocialMedia = llSocialMedia;
    }

    @NonNull
    public static LayoutSocialMediaLinksBinding inflate(@NonNull LayoutInflater inflater) {
        // Called before delegating in each public entry point; the component-taking overloads skip
        // it and pass the component straight through.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static LayoutSocialMediaLinksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static LayoutSocialMediaLinksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and view lookup go through ViewDataBinding keyed on the layout id, so this layout must
        // stay a data-binding layout.
        return ViewDataBinding.<LayoutSocialMediaLinksBinding>inflateInternal(inflater, R.layout.layout_social_media_links, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutSocialMediaLinksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutSocialMediaLinksBinding>inflateInternal(inflater, R.layout.layout_social_media_links, null, false, component);
    }

    @NonNull
    public static LayoutSocialMediaLinksBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static LayoutSocialMediaLinksBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding building the class generated for this layout id; a view from a
        // different layout would not produce this type.
        return (LayoutSocialMediaLinksBinding)ViewDataBinding.bind(component, view, R.layout.layout_social_media_links);
    }
}
