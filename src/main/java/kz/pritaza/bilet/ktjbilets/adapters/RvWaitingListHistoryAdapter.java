/*
 * Binds waiting-list requests to rows that show the route, the departure date range and the status
 * text. A cancel button is shown only when the request has a status and
 * Utils.canCancelWaitingListItem accepts it. Tapping the row passes the row's adapter position to
 * the first callback. Tapping cancel passes the request object itself to the second callback. The
 * list is kept by reference and read again on every bind and every click, so any change to it must
 * be followed by the usual RecyclerView notify calls.
 */
package kz.pritaza.bilet.ktjbilets.adapters;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.models.waiting_list.RequestStatus;
import kz.pritaza.bilet.ktjbilets.models.waiting_list.WLDataResponse;
import kz.pritaza.bilet.ktjbilets.utils.DateUtils;
import kz.pritaza.bilet.ktjbilets.utils.Utils;

public class RvWaitingListHistoryAdapter extends RecyclerView.Adapter<RvWaitingListHistoryAdapter.RequestHolder> {

    private final Context context;
    /**
     * Raw Consumer that receives the tapped row's adapter position, boxed as an Integer.
     */
    private Consumer consumer;
    /**
     * Raw Consumer that receives the WLDataResponse of the row whose cancel button was tapped.
     */
    private Consumer cancelItemConsumer;
    List<WLDataResponse> historyList;

    public RvWaitingListHistoryAdapter(Context context,
                                       List<WLDataResponse> historyList,
                                       Consumer consumer,
                                       Consumer cancelItemConsumer) {
        this.context = context;
        this.historyList = historyList;
        this.consumer = consumer;
        this.cancelItemConsumer = cancelItemConsumer;
    }

    private WLDataResponse getItem(int position) {
        return historyList.get(position);
    }

    @Override
    public int getItemCount() {
        return historyList.size();
    }

    @Override
    public void onBindViewHolder(RequestHolder holder, int position) {
        WLDataResponse data = getItem(position);
        // Html.fromHtml turns the numeric character reference into a separator glyph between the
        // two station names. The station names are parsed as HTML as well.
        Spanned route = Html.fromHtml(
                data.getDepartureStation() + " &#10132 " + data.getArrivalStation()
        );
        holder.tvRoute.setText(route);

        String period = DateUtils.getFormattedDateStr(data.getDepartureDateFrom()) +
                " - " +
                DateUtils.getFormattedDateStr(data.getDepartureDateTo());
        holder.tvPeriod.setText(period);

        RequestStatus status = data.getStatus();
        // Defaults to an empty string so that a recycled holder never keeps the previous row's
        // status when this request has none.
        String statusTxt = "";
        if (status != null)
            statusTxt = context.getString(status.getStatus());
        holder.tvStatus.setText(statusTxt);

        // Both branches set the visibility, because holders are reused and would otherwise keep
        // the last row's button state.
        if (status != null && Utils.canCancelWaitingListItem(status))
            holder.btnCancelRequest.setVisibility(View.VISIBLE);
        else holder.btnCancelRequest.setVisibility(View.GONE);
    }

    @Override
    public RvWaitingListHistoryAdapter.RequestHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(context)
                .inflate(R.layout.item_request_list, parent, false);
        return new RequestHolder(view);
    }

    class RequestHolder extends RecyclerView.ViewHolder {

        TextView tvRoute;
        TextView tvPeriod;
        TextView tvStatus;
        LinearLayout viewContainer;
        Button btnCancelRequest;

        public RequestHolder(View view) {
            super(view);
            viewContainer = view.findViewById(R.id.request_cont);
            tvRoute = view.findViewById(R.id.tv_roadway);
            tvPeriod = view.findViewById(R.id.tvPeriod);
            tvStatus = view.findViewById(R.id.tv_status);
            btnCancelRequest = view.findViewById(R.id.btn_cancel_request);

            // Passes the current position rather than the data, so the receiver has to look up the
            // item in its own copy of the list.
            viewContainer.setOnClickListener(view1 -> consumer.accept(getAdapterPosition()));

            btnCancelRequest.setOnClickListener(view1 -> {
                // Looks up the item when the click happens, not when the holder is created,
                // because the same holder is rebound to different positions.
                WLDataResponse response = historyList.get(getAbsoluteAdapterPosition());
                cancelItemConsumer.accept(response);
            });
        }
    }
}
