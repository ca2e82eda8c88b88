/*
 * Lists search-result trains, one row each with the route endpoints, train number, departure and
 * arrival time and date, travel duration, an optional description link and a nested list of car
 * types built by RvTrainTypeAdapter. Two date formatters are created once in the constructor and
 * reused for every bind. Three optional Consumer callbacks receive clicks: the description link
 * passes the train number string, while the route link and the row itself pass the whole
 * TrainForTrainSearch. Each callback is skipped while it is unset.
 */
package kz.pritaza.bilet.ktjbilets.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.List;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.helpers.StringHelpers;
import kz.pritaza.bilet.ktjbilets.models.TrainForTrainSearch;
import kz.pritaza.bilet.ktjbilets.utils.DateUtils;

public class RvTrainAdapter extends RecyclerView.Adapter<RvTrainAdapter.TrainHolder> {

    private List<TrainForTrainSearch> trainList;
    private Consumer consumer;
    private Consumer descriptionClickCallback;
    private Consumer routeClickCallback;
    private final Context mContext;

    private SimpleDateFormat dfStyledDate;
    private SimpleDateFormat dfTime;


    public RvTrainAdapter(List<TrainForTrainSearch> trainList, Context mContext) {
        this.trainList = trainList;
        this.mContext = mContext;
        // dfTime gives e.g. "14:30", and dfStyledDate gives day, abbreviated month and weekday.
        // Both are built once, so binding a row creates no formatter.
        this.dfStyledDate = DateUtils.getSimpleDateFormat(mContext, "d MMM, E");
        this.dfTime = DateUtils.getSimpleDateFormat(mContext, "HH:mm");
    }


    @NonNull
    @Override
    public TrainHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_row_train_timetable, parent, false);
        return new TrainHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull TrainHolder holder, int position) {
        TrainForTrainSearch train = getItem(position);
        // Only the first two route entries are used, so getRoute() must hold at least two. The
        // names are proper-cased and joined by an HTML numeric character reference, which
        // Html.fromHtml on the next line renders as one character.
        String trainRoute = StringHelpers.toProperCase(train.getRoute().get(0)) + " &#10141 " + StringHelpers.toProperCase(train.getRoute().get(1));
        holder.tvTrainRoute.setText(Html.fromHtml(trainRoute));
        // The row shows getNumber2(), while the description callback is given getNumber().
        holder.tvTrainNumber.setText(train.getNumber2());
        holder.tvDepartureTime.setText(dfTime.format(train.getDepartureDateTime()));
        holder.tvDepartureDate.setText(dfStyledDate.format(train.getDepartureDateTime()));
        holder.tvArrivalTime.setText(dfTime.format(train.getArrivalDateTime()));
        holder.tvArrivalDate.setText(dfStyledDate.format(train.getArrivalDateTime()));
        // Formatting the time in way is left to StringHelpers, which also receives the context.
        holder.tvTravelDuration.setText(StringHelpers.getFormattedTimeInWay(train.getTimeInWay(), mContext));
        if (train.isDescriptionExist())
            holder.tvDescription.setVisibility(View.VISIBLE);
        else holder.tvDescription.setVisibility(View.GONE);
        // A new nested adapter is made on every bind. When cars is null the adapter is cleared, so
        // a recycled row does not keep the previous train's car list.
        if (null != train.getCars()) {
            holder.rvTrainType.setAdapter(new RvTrainTypeAdapter(mContext, train.getCars()));
        } else {
            holder.rvTrainType.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        return trainList.size();
    }

    private TrainForTrainSearch getItem(int position) {
        return this.trainList.get(position);
    }

    /**
     * The callback receives a String, the train's getNumber() value, not a TrainForTrainSearch.
     */
    public void setOnDescriptionClickListener(Consumer callback) {
        this.descriptionClickCallback = callback;
    }

    /**
     * Called with the TrainForTrainSearch of the tapped row.
     */
    public void setOnItemClick(Consumer callback) {
        this.consumer = callback;
    }

    public void setRouteClickCallback(Consumer callback) {
        this.routeClickCallback = callback;
    }

    class TrainHolder extends RecyclerView.ViewHolder {
        private TextView tvTrainNumber;
        private TextView tvTrainRoute;
        private TextView tvDepartureTime;
        private TextView tvArrivalTime;
        private TextView tvDepartureDate;
        private TextView tvArrivalDate;
        private TextView tvDescription;
        private TextView tvTravelDuration;
        private TextView tvRoute;
        private RecyclerView rvTrainType;

        public TrainHolder(@NonNull View itemView) {
            super(itemView);
            tvTrainNumber = itemView.findViewById(R.id.tv_train_number);
            tvTrainRoute = itemView.findViewById(R.id.iv_train_route);
            tvDepartureTime = itemView.findViewById(R.id.tv_departure_time);
            tvArrivalTime = itemView.findViewById(R.id.tv_arrival_time);
            tvDepartureDate = itemView.findViewById(R.id.tv_departure_date);
            tvArrivalDate = itemView.findViewById(R.id.tv_arrival_date);
            tvDescription = itemView.findViewById(R.id.tv_description);
            tvTravelDuration = itemView.findViewById(R.id.tv_travel_duration);
            tvRoute = itemView.findViewById(R.id.tv_route);
            rvTrainType = itemView.findViewById(R.id.rv_train_type);


            // Tells the nested RecyclerView that its own size does not depend on the adapter
            // contents, so swapping adapters on rebind does not force a size recalculation.
            rvTrainType.setHasFixedSize(true);

            // The position is read at click time, so the callback gets the train currently bound
            // to this holder.
            tvDescription.setOnClickListener(view -> {
                String trainNum = getItem(getAdapterPosition()).getNumber();
                if (descriptionClickCallback != null) {
                    descriptionClickCallback.accept(trainNum);
                }
            });

            tvRoute.setOnClickListener(v -> {
                if (routeClickCallback != null) {
                    TrainForTrainSearch trainForTrainSearch = getItem(getAdapterPosition());
                    routeClickCallback.accept(trainForTrainSearch);
                }
            });

            itemView.setOnClickListener(v -> {
                if (consumer != null) {
                    TrainForTrainSearch trainForTrainSearch = getItem(getAdapterPosition());
                    consumer.accept(trainForTrainSearch);
                }
            });
        }
    }
}
