/*
 * Turns the item_train_info layout into an object whose final fields hold its seventeen required
 * child views plus the CardView root. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated view to bind. Both paths end in bind, which looks up
 * every child by id in a fixed order and constructs the binding only when all of them are found.
 * The fields are set once in the private constructor and nothing is shared between instances, so a
 * binding can be kept and its views reused without repeating the lookups.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import kz.pritaza.bilet.ktjbilets.R;

public final class ItemTrainInfoBinding {

    /**
     * The layout root. It is private and exposed only through getRoot, and it is typed CardView
     * because bind casts the root view to that class.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView arrivalDate;

    @NonNull
    public final TextView arrivalTime;

    @NonNull
    public final TextView departureDate;

    @NonNull
    public final TextView departureTime;

    @NonNull
    public final ImageView electronMark;

    @NonNull
    public final RecyclerView rvTrainType;

    @NonNull
    public final TextView timeInWay;

    @NonNull
    public final LinearLayout trainAreaList;

    @NonNull
    public final RelativeLayout trainAreaListItemMain;

    @NonNull
    public final TextView trainNumber;

    @NonNull
    public final LinearLayout trainNumberArea;

    @NonNull
    public final TextView trainRoute;

    @NonNull
    public final LinearLayout trainRouteInfo;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTrainRoute;

    /**
     * This field and view1 are typed as plain View, so bind accepts any widget class that carries
     * these ids. Callers must cast the value themselves if they need more than View methods.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View view1;

    /**
     * The constructor is private so that instances only come from bind, which has already checked
     * that every argument was found and is non-null.
     */
    private ItemTrainInfoBinding(@NonNull CardView rootView, @NonNull TextView arrivalDate,
            @NonNull TextView arrivalTime, @NonNull TextView departureDate,
            @NonNull TextView departureTime, @NonNull ImageView electronMark,
            @NonNull RecyclerView rvTrainType, @NonNull TextView timeInWay,
            @NonNull LinearLayout trainAreaList, @NonNull RelativeLayout trainAreaListItemMain,
            @NonNull TextView trainNumber, @NonNull LinearLayout trainNumberArea,
            @NonNull TextView trainRoute, @NonNull LinearLayout trainRouteInfo,
            @NonNull TextView tvDescription, @NonNull TextView tvTrainRoute, @NonNull View view,
            @NonNull View view1) {
        this.rootView = rootView;
        this.arrivalDate = arrivalDate;
        this.arrivalTime = arrivalTime;
        this.departureDate = departureDate;
        this.departureTime = departureTime;
        this.electronMark = electronMark;
        this.rvTrainType = rvTrainType;
        this.timeInWay = timeInWay;
        this.trainAreaList = trainAreaList;
        this.trainAreaListItemMain = trainAreaListItemMain;
        this.trainNumber = trainNumber;
        this.trainNumberArea = trainNumberArea;
        this.trainRoute = trainRoute;
        this.trainRouteInfo = trainRouteInfo;
        this.tvDescription = tvDescription;
        this.tvTrainRoute = tvTrainRoute;
        this.view = view;
        this.view1 = view1;
    }

    /**
     * Returns the same CardView on every call. This is the view a caller must add to a hierarchy
     * when inflate was called without attaching.
     */
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attaching. The root's layout_* attributes
     * therefore get no parent to be resolved against, and the caller must add the root somewhere
     * itself.
     */
    @NonNull
    public static ItemTrainInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null. parent.addView is called
     * on it without a check, so a null parent throws a NullPointerException.
     */
    @NonNull
    public static ItemTrainInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build layout parameters
        // that match the parent's type from the root's attributes, without adding the view yet.
        View root = inflater.inflate(R.layout.item_train_info, parent, false);
        if (attachToParent) {
            // Attaching happens here rather than in the inflater so that the inflater's return
            // value is always the layout root itself, which is what bind expects. Had the inflater
            // attached the view, it would have returned the parent instead.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails fast with a NullPointerException naming the first id that is not found, rather than
     * returning a binding with null fields. For example, if arrival_date is found but arrival_time
     * is not, the lookups stop there, id still holds R.id.arrival_time, and the message carries
     * that resource name.
     */
    @NonNull
    public static ItemTrainInfoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // The lookups run in the same order as the constructor parameters. A new required view
        // needs both a step here and a matching constructor argument.
        missingId: {
            id = R.id.arrival_date;
            TextView arrivalDate = ViewBindings.findChildViewById(rootView, id);
            if (arrivalDate == null) {
                break missingId;
            }

            id = R.id.arrival_time;
            TextView arrivalTime = ViewBindings.findChildViewById(rootView, id);
            if (arrivalTime == null) {
                break missingId;
            }

            id = R.id.departure_date;
            TextView departureDate = ViewBindings.findChildViewById(rootView, id);
            if (departureDate == null) {
                break missingId;
            }

            id = R.id.departure_time;
            TextView departureTime = ViewBindings.findChildViewById(rootView, id);
            if (departureTime == null) {
                break missingId;
            }

            id = R.id.electron_mark;
            ImageView electronMark = ViewBindings.findChildViewById(rootView, id);
            if (electronMark == null) {
                break missingId;
            }

            id = R.id.rv_train_type;
            RecyclerView rvTrainType = ViewBindings.findChildViewById(rootView, id);
            if (rvTrainType == null) {
                break missingId;
            }

            id = R.id.time_in_way;
            TextView timeInWay = ViewBindings.findChildViewById(rootView, id);
            if (timeInWay == null) {
                break missingId;
            }

            id = R.id.train_area_list;
            LinearLayout trainAreaList = ViewBindings.findChildViewById(rootView, id);
            if (trainAreaList == null) {
                break missingId;
            }

            id = R.id.train_area_list_item_main;
            RelativeLayout trainAreaListItemMain = ViewBindings.findChildViewById(rootView, id);
            if (trainAreaListItemMain == null) {
                break missingId;
            }

            id = R.id.train_number;
            TextView trainNumber = ViewBindings.findChildViewById(rootView, id);
            if (trainNumber == null) {
                break missingId;
            }

            id = R.id.train_number_area;
            LinearLayout trainNumberArea = ViewBindings.findChildViewById(rootView, id);
            if (trainNumberArea == null) {
                break missingId;
            }

            id = R.id.train_route;
            TextView trainRoute = ViewBindings.findChildViewById(rootView, id);
            if (trainRoute == null) {
                break missingId;
            }

            id = R.id.train_route_info;
            LinearLayout trainRouteInfo = ViewBindings.findChildViewById(rootView, id);
            if (trainRouteInfo == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTrainRoute;
            TextView tvTrainRoute = ViewBindings.findChildViewById(rootView, id);
            if (tvTrainRoute == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a CardView, for
            // instance a view from a different layout whose children happen to carry these ids.
            return new ItemTrainInfoBinding((CardView) rootView, arrivalDate, arrivalTime,
                    departureDate, departureTime, electronMark, rvTrainType, timeInWay,
                    trainAreaList, trainAreaListItemMain, trainNumber, trainNumberArea, trainRoute,
                    trainRouteInfo, tvDescription, tvTrainRoute, view, view1);
        }
        // getResourceName turns the numeric id into its full resource name so the message is
        // readable. This line is only reached after a break, so id always names a view that was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
