/*
 * Holds typed references to the views of the fragment_main layout, so callers use fields instead
 * of repeated id lookups. Instances come only from bind, either called directly on an existing
 * view tree or through an inflate overload that inflates the layout first and then calls bind.
 * bind looks up each child view under the root in a fixed order and stops at the first absent one
 * with a NullPointerException naming its resource. Otherwise the private constructor stores every
 * reference once in final fields. The root is a NestedScrollView and is exposed both by getRoot
 * and by the scroll field.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.smarteist.autoimageslider.SliderView;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.view.AutoCompleteInputView;
import kz.pritaza.bilet.ktjbilets.view.ButtonWithImageView;
import kz.pritaza.bilet.ktjbilets.view.FormDatePickerView;

public final class FragmentMainBinding implements ViewBinding {
    /**
     * The bound root, returned by getRoot; it is the same object as the scroll field.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Each public field is final and assigned once in the constructor. Since bind returns a
     * binding only after every lookup succeeded, none of them is null on a constructed instance.
     */
    @NonNull
    public final FormDatePickerView dateBackward;

    @NonNull
    public final FormDatePickerView dateForward;

    /**
     * The group and the two buttons oneWay and twoWay are bound by separate ids, so each can be
     * reached directly without going through the group.
     */
    @NonNull
    public final RadioGroup directionRadioGroup;

    @NonNull
    public final Button doTrainSearch;

    @NonNull
    public final LinearLayout fullSearchArea;

    @NonNull
    public final ButtonWithImageView fullSearchBtn;

    @NonNull
    public final LinearLayout historyLayout;

    @NonNull
    public final SliderView imageSlider;

    @NonNull
    public final ImageView ivSwap;

    @NonNull
    public final RadioButton oneWay;

    @NonNull
    public final RecyclerView requestHistoryList;

    @NonNull
    public final RecyclerView rvCarType;

    @NonNull
    public final RecyclerView rvTimeType;

    /**
     * Not found by id: bind fills it by casting the root, so scroll and getRoot() hold the same
     * NestedScrollView.
     */
    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final AutoCompleteInputView stationFrom;

    @NonNull
    public final AutoCompleteInputView stationTo;

    @NonNull
    public final RadioButton twoWay;

    @NonNull
    public final WebView webView;

    /**
     * Private so that bind is the only way to get an instance; it stores the references without
     * checking them and relies on the null checks in bind.
     */
    private FragmentMainBinding(@NonNull NestedScrollView rootView, @NonNull FormDatePickerView dateBackward,
            @NonNull FormDatePickerView dateForward, @NonNull RadioGroup directionRadioGroup,
            @NonNull Button doTrainSearch, @NonNull LinearLayout fullSearchArea,
            @NonNull ButtonWithImageView fullSearchBtn, @NonNull LinearLayout historyLayout,
            @NonNull SliderView imageSlider, @NonNull ImageView ivSwap, @NonNull RadioButton oneWay,
            @NonNull RecyclerView requestHistoryList, @NonNull RecyclerView rvCarType,
            @NonNull RecyclerView rvTimeType, @NonNull NestedScrollView scroll,
            @NonNull AutoCompleteInputView stationFrom, @NonNull AutoCompleteInputView stationTo,
            @NonNull RadioButton twoWay, @NonNull WebView webView) {
        this.rootView = rootView;
        this.dateBackward = dateBackward;
        this.dateForward = dateForward;
        this.directionRadioGroup = directionRadioGroup;
        this.doTrainSearch = doTrainSearch;
        this.fullSearchArea = fullSearchArea;
        this.fullSearchBtn = fullSearchBtn;
        this.historyLayout = historyLayout;
        this.imageSlider = imageSlider;
        this.ivSwap = ivSwap;
        this.oneWay = oneWay;
        this.requestHistoryList = requestHistoryList;
        this.rvCarType = rvCarType;
        this.rvTimeType = rvTimeType;
        this.scroll = scroll;
        this.stationFrom = stationFrom;
        this.stationTo = stationTo;
        this.twoWay = twoWay;
        this.webView = webView;
    }

    /**
     * Narrows the ViewBinding return type from View to the concrete NestedScrollView root.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere; the caller must add it to a hierarchy.
     */
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false, because with true addView is called
     * on it directly.
     */
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params for the parent's
        // type and still return the layout root. With attach true it would return the parent, and
        // bind would then search the wrong view; attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a tree from inflate or one inflated elsewhere. rootView must be the layout's
     * NestedScrollView, since it is cast to that type, and each listed id must resolve beneath it
     * to a view of the declared type.
     */
    @NonNull
    public static FragmentMainBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Example: if date_backward is found but date_forward is not, id still holds
        // R.id.date_forward when the break leaves the block. None of the later lookups run, and
        // the exception names that resource.
        missingId: {
            id = R.id.date_backward;
            // ViewBindings.findChildViewById is used as a nullable typed lookup under the root; a null result ends binding
            // with the exception below.
            FormDatePickerView dateBackward = ViewBindings.findChildViewById(rootView, id);
            if (dateBackward == null) {
                break missingId;
            }

            id = R.id.date_forward;
            FormDatePickerView dateForward = ViewBindings.findChildViewById(rootView, id);
            if (dateForward == null) {
                break missingId;
            }

            id = R.id.directionRadioGroup;
            RadioGroup directionRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (directionRadioGroup == null) {
                break missingId;
            }

            id = R.id.doTrainSearch;
            Button doTrainSearch = ViewBindings.findChildViewById(rootView, id);
            if (doTrainSearch == null) {
                break missingId;
            }

            id = R.id.full_search_area;
            LinearLayout fullSearchArea = ViewBindings.findChildViewById(rootView, id);
            if (fullSearchArea == null) {
                break missingId;
            }

            id = R.id.full_search_btn;
            ButtonWithImageView fullSearchBtn = ViewBindings.findChildViewById(rootView, id);
            if (fullSearchBtn == null) {
                break missingId;
            }

            id = R.id.history_layout;
            LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
            if (historyLayout == null) {
                break missingId;
            }

            id = R.id.image_slider;
            SliderView imageSlider = ViewBindings.findChildViewById(rootView, id);
            if (imageSlider == null) {
                break missingId;
            }

            id = R.id.ivSwap;
            ImageView ivSwap = ViewBindings.findChildViewById(rootView, id);
            if (ivSwap == null) {
                break missingId;
            }

            id = R.id.oneWay;
            RadioButton oneWay = ViewBindings.findChildViewById(rootView, id);
            if (oneWay == null) {
                break missingId;
            }

            id = R.id.request_history_list;
            RecyclerView requestHistoryList = ViewBindings.findChildViewById(rootView, id);
            if (requestHistoryList == null) {
                break missingId;
            }

            id = R.id.rvCarType;
            RecyclerView rvCarType = ViewBindings.findChildViewById(rootView, id);
            if (rvCarType == null) {
                break missingId;
            }

            id = R.id.rvTimeType;
            RecyclerView rvTimeType = ViewBindings.findChildViewById(rootView, id);
            if (rvTimeType == null) {
                break missingId;
            }

            // The root needs no lookup, so this step cannot report a missing id; the cast throws
            // ClassCastException if bind was given a root of another type.
            NestedScrollView scroll = (NestedScrollView) rootView;

            id = R.id.stationFrom;
            AutoCompleteInputView stationFrom = ViewBindings.findChildViewById(rootView, id);
            if (stationFrom == null) {
                break missingId;
            }

            id = R.id.stationTo;
            AutoCompleteInputView stationTo = ViewBindings.findChildViewById(rootView, id);
            if (stationTo == null) {
                break missingId;
            }

            id = R.id.twoWay;
            RadioButton twoWay = ViewBindings.findChildViewById(rootView, id);
            if (twoWay == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null; the root is passed twice, as
            // rootView and as scroll.
            return new FragmentMainBinding((NestedScrollView) rootView, dateBackward, dateForward, directionRadioGroup,
                    doTrainSearch, fullSearchArea, fullSearchBtn, historyLayout, imageSlider, ivSwap, oneWay,
                    requestHistoryList, rvCarType, rvTimeType, scroll, stationFrom, stationTo, twoWay, webView);
        }
        // id holds the last value assigned before the break, which is the first missing view in
        // lookup order; getResourceName turns it into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
