/*
 * Shows a train's stops as a list, one row per Stop with the station name, arrival time, waiting
 * time and departure time. The three times are taken as strings straight from the model. Row
 * backgrounds alternate between gray and white by position, and the adapter has no click handling.
 */
package kz.pritaza.bilet.ktjbilets.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.helpers.StringHelpers;
import kz.pritaza.bilet.ktjbilets.models.Stop;

public class RvTrainRouteAdapter extends RecyclerView.Adapter<RvTrainRouteAdapter.TrainRouteHolder> {

    private List<Stop> stopList;
    private Context mContext;

    public RvTrainRouteAdapter(List<Stop> stopList, Context mContext) {
        this.stopList = stopList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public TrainRouteHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_row_train_route_list, parent, false);
        return new TrainRouteHolder(itemView);
    }

    /**
     * Both colours are set explicitly because holders are reused. Odd positions get gray and even
     * positions white, so positions 0, 1 and 2 show white, gray, white.
     */
    @Override
    public void onBindViewHolder(@NonNull TrainRouteHolder holder, int position) {
        // Alternate row backgrounds
        if (position % 2 != 0) holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.colorGray));
        else holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.colorWhite));
        Stop stop = stopList.get(position);
        // Only the station name is reformatted; the arrival, waiting and departure values appear
        // exactly as the Stop returns them.
        holder.tvStationName.setText(StringHelpers.toProperCase(stop.getStation()));
        holder.tvArrivalDate.setText(stop.getArvTime());
        holder.tvStopTime.setText(stop.getWaitingTime());
        holder.tvDepartureDate.setText(stop.getDepTime());
    }

    @Override
    public int getItemCount() {
        return stopList.size();
    }

    class TrainRouteHolder extends RecyclerView.ViewHolder {

        private View itemView;
        private TextView tvStationName;
        private TextView tvArrivalDate;
        private TextView tvStopTime;
        private TextView tvDepartureDate;

        public TrainRouteHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            tvStationName = itemView.findViewById(R.id.tv_station_name);
            // Arrival goes to the first stop-time view and departure to the second, with the
            // waiting time between them.
            tvArrivalDate = itemView.findViewById(R.id.tv_stop_time_first);
            tvStopTime = itemView.findViewById(R.id.tv_stop_time);
            tvDepartureDate = itemView.findViewById(R.id.tv_stop_time_second);
        }
    }
}
