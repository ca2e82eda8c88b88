/*
 * Adapts a list of wagon models to a RecyclerView, with each holder wrapping a CarInfoView built
 * in code. Binding hands the view the model at its position, and a click calls the optional
 * listener with the model the view holds.
 */
package kz.pritaza.bilet.ktjbilets.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kz.pritaza.bilet.ktjbilets.use_cases.WagonListModel;
import kz.pritaza.bilet.ktjbilets.view.CarInfoView;

/**
 * List of wagons on the car search result screen: one CarInfoView per wagon; a tap hands the wagon
 * to the click listener.
 */
public class CarInfoAdapter extends RecyclerView.Adapter<CarInfoAdapter.CarInfoHolder> {

    /**
     * Kept by reference: the item count and binding read it live, so callers must notify the
     * adapter after changing it.
     */
    private final List<WagonListModel> carList;
    /**
     * May stay null or be set after holders exist, since each click reads the current value; the
     * listener's return value is ignored.
     */
    private Function1<WagonListModel, ?> onItemClickListener;

    public CarInfoAdapter(List<WagonListModel> carList) {
        this.carList = carList;
    }

    public void setOnItemClickListener(Function1<WagonListModel, ?> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public CarInfoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CarInfoView carInfoView = new CarInfoView(parent.getContext());
        // RecyclerView.LayoutParams are needed because the view is created without inflation; the
        // row fills the width and wraps its height.
        carInfoView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CarInfoHolder(carInfoView);
    }

    @Override
    public void onBindViewHolder(@NonNull CarInfoHolder holder, int position) {
        holder.carInfoView.setValue(carList.get(position));
    }

    @Override
    public int getItemCount() {
        return carList.size();
    }

    class CarInfoHolder extends RecyclerView.ViewHolder {

        private final CarInfoView carInfoView;

        CarInfoHolder(@NonNull CarInfoView carInfoView) {
            super(carInfoView);
            this.carInfoView = carInfoView;
            // The wagon is read at click time from the view, so a rebound holder reports its new wagon.
            carInfoView.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.invoke(carInfoView.getCar());
                }
            });
        }
    }
}
