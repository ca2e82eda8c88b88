/*
 * Binds stored search requests to rows that show an arrival and a departure station. The adapter
 * reads the caller's list live. A row click reports the clicked view and its current position to
 * one optional listener, which can then call getItem.
 */
package kz.pritaza.bilet.ktjbilets.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.room.user_db.RequestHistory;

/**
 * Same row layout and binding as the models-based adapter, but fed with the RequestHistory entity
 * from the user database.
 */
public class RequestHistoryEntityAdapter
        extends RecyclerView.Adapter<RequestHistoryEntityAdapter.ViewHolder> {

    private List<RequestHistory> mData;
    private LayoutInflater mInflater;
    private RequestHistoryEntityAdapter.ItemClickListener mClickListener;

    // data is passed into the constructor
    public RequestHistoryEntityAdapter(Context context, List<RequestHistory> data) {
        this.mInflater = LayoutInflater.from(context);
        // The list is kept by reference, so changes made by the caller show up after a notify
        // call.
        this.mData = data;
    }

    // inflates the row layout from xml when needed
    @Override
    public RequestHistoryEntityAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated detached but with the parent's layout params, because RecyclerView
        // attaches it itself.
        View view = mInflater.inflate(R.layout.list_item_request_history, parent, false);
        return new RequestHistoryEntityAdapter.ViewHolder(view);
    }

    // binds the data to the TextViews in each row
    @Override
    public void onBindViewHolder(RequestHistoryEntityAdapter.ViewHolder holder, int position) {
        RequestHistory request = mData.get(position);
        // The readable station name wins; the raw station value is shown only when the name is
        // null.
        holder.arrivView.setText(request.getArrivalStationName() == null ? request.getArrivalStation() : request.getArrivalStationName());
        holder.depView.setText(request.getDepartureStationName() == null ? request.getDepartureStation() : request.getDepartureStationName());
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        /**
         * The arrival and departure views are looked up once per holder and reused on every
         * rebind.
         */
        TextView arrivView;
        TextView depView;

        ViewHolder(View itemView) {
            super(itemView);
            arrivView = itemView.findViewById(R.id.arrivalStation);
            depView = itemView.findViewById(R.id.departureStation);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read at click time, so a row that moved after binding reports its
            // current index; the click is dropped when no listener is set.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    /**
     * Throws for an index outside the list, so callers must pass a position taken from this
     * adapter.
     */
    public RequestHistory getItem(int id) {
        return mData.get(id);
    }

    /**
     * Replacing the listener also affects later clicks on existing rows, since onClick reads the
     * field each time; passing null silences clicks.
     */
    public void setClickListener(RequestHistoryEntityAdapter.ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        /**
         * view is the whole row that was clicked, not one of its text views.
         */
        void onItemClick(View view, int position);
    }
}
