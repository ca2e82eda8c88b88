/*
 * Lists the available extra services with name, station, price in tenge, comments, terms, expiry
 * date and a checkbox. The checkbox writes straight into the service's isChecked field, and
 * binding reads that field back, so the selection lives in the models rather than in recycled
 * views. addServices replaces the whole list in place. getSelectedServices walks the list and
 * returns the checked entries in list order.
 */
package kz.pritaza.bilet.ktjbilets.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.models.extra_services.ExtraService;
import kz.pritaza.bilet.ktjbilets.utils.DateUtils;

public final class MyServicesRecyclerViewAdapter extends RecyclerView.Adapter<MyServicesRecyclerViewAdapter.ViewHolder> {

    /**
     * The no-argument constructor starts with an empty list of its own. The other constructor
     * keeps the caller's list itself.
     */
    private final ArrayList<ExtraService> services;

    public MyServicesRecyclerViewAdapter() {
        this(new ArrayList<>());
    }

    public MyServicesRecyclerViewAdapter(ArrayList<ExtraService> services) {
        this.services = services;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_service, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ExtraService service = services.get(position);
        holder.getTvServiceName().setText(service.serviceName);
        holder.getTvStationName().setText(service.stationName);
        // The price is joined with the tenge sign. For example, 1500 is shown as "1500 ₸".
        holder.getTvPrice().setText(service.price + " ₸");
        holder.getTvComments().setText(service.comments);
        holder.getTvTerms().setText(service.terms);
        // setChecked fires the listener only when the state changes. The listener then writes the
        // bound model's own value back, so binding leaves the model unchanged.
        holder.getCheckService().setChecked(service.isChecked);
        // The expiry date is formatted with DateUtils' birthday formatter.
        holder.getTvExpireDate().setText(DateUtils.getBirthdayFormattedStr(service.endDate));
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvServiceName;
        private final TextView tvPrice;
        private final TextView tvComments;
        private final TextView tvTerms;
        private final TextView tvStationName;
        private final TextView tvExpireDate;
        private final CheckBox checkService;

        public ViewHolder(View view) {
            super(view);
            tvServiceName = view.findViewById(R.id.tv_service_name);
            tvPrice = view.findViewById(R.id.tv_service_price);
            tvComments = view.findViewById(R.id.tv_service_comment);
            tvTerms = view.findViewById(R.id.tv_terms);
            tvStationName = view.findViewById(R.id.tv_station_name);
            tvExpireDate = view.findViewById(R.id.tv_expire_date_value);
            checkService = view.findViewById(R.id.check_service);
            checkService.setOnCheckedChangeListener((buttonView, isChecked) -> {
                Log.w("debug", "checkedChanged " + isChecked);
                int position = getAdapterPosition();
                // Skips the write when the holder is not tied to any adapter position.
                if (position != RecyclerView.NO_POSITION) {
                    services.get(position).isChecked = isChecked;
                }
            });
        }

        public final TextView getTvServiceName() {
            return tvServiceName;
        }

        public final TextView getTvPrice() {
            return tvPrice;
        }

        public final TextView getTvComments() {
            return tvComments;
        }

        public final TextView getTvTerms() {
            return tvTerms;
        }

        public final TextView getTvStationName() {
            return tvStationName;
        }

        public final TextView getTvExpireDate() {
            return tvExpireDate;
        }

        public final CheckBox getCheckService() {
            return checkService;
        }
    }

    /**
     * Clears the adapter's own list and copies in the given elements, so the argument list itself
     * is not kept. Then it redraws everything.
     */
    public final void addServices(List<? extends ExtraService> services) {
        this.services.clear();
        this.services.addAll(services);
        notifyDataSetChanged();
    }

    /**
     * Returns a new list on each call, but its elements are the adapter's own ExtraService
     * objects.
     */
    public final List<ExtraService> getSelectedServices() {
        List<ExtraService> selected = new ArrayList<>();
        for (ExtraService service : services) {
            if (service.isChecked) {
                selected.add(service);
            }
        }
        return selected;
    }
}
