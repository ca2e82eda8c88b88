/*
 * Paging adapter for the order history. PagingDataAdapter supplies orders page by page and uses
 * the passed DiffUtil callback, such as OrderComparator, to work out what changed. Each row shows
 * the order number, its reservations as child views, the total amount, and either a pay button or
 * an expiry notice based on the funding deadline and the funded flag. It also shows a cash-only
 * refund notice for provider "MQ". Tapping the row opens the order details and tapping pay opens
 * payment, and both pass the order as Gson JSON in the navigation arguments.
 */
package kz.pritaza.bilet.ktjbilets.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import kz.pritaza.bilet.ktjbilets.App;
import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.databinding.ViewOrderHistoryItemBinding;
import kz.pritaza.bilet.ktjbilets.models.OrderShowModel;
import kz.pritaza.bilet.ktjbilets.models.Reservation;
import kz.pritaza.bilet.ktjbilets.utils.DateUtils;
import kz.pritaza.bilet.ktjbilets.view.ReservationItemView;

public class OrderListPagingAdapter extends PagingDataAdapter<OrderShowModel, OrderListPagingAdapter.OrderViewHolder> {

    public OrderListPagingAdapter(@NonNull DiffUtil.ItemCallback<OrderShowModel> diffCallback) {
        super(diffCallback);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        // We pass the data model from our adapter to our custom ViewHolder, where
        // we will extract the data in our custom ViewHolder
        OrderShowModel orderModel = getItem(position);
        // Besides returning the item, PagingDataAdapter.getItem signals which position is being
        // accessed, which lets the paging machinery load more pages.
        holder.bind(orderModel);
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Here we inflate the item layout and create a new ViewHolder object that
        // will contain all relevant UI components
        ViewOrderHistoryItemBinding binding = ViewOrderHistoryItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new OrderViewHolder(binding);
    }

    /**
     * Diff rules: two entries are the same order when their ids match, and unchanged when equals
     * holds. The SuppressLint silences lint's warning about the equals check.
     */
    public static class OrderComparator extends DiffUtil.ItemCallback<OrderShowModel> {
        @Override
        public boolean areItemsTheSame(@NonNull OrderShowModel oldItem,
                                       @NonNull OrderShowModel newItem) {
            // The ids are boxed, so they are compared with equals. Using == on Long values would
            // only match the cached range from -128 to 127.
            return oldItem.getId().equals(newItem.getId());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull OrderShowModel oldItem,
                                          @NonNull OrderShowModel newItem) {
            // Whether content changes are detected depends entirely on OrderShowModel.equals.
            return oldItem.equals(newItem);
        }
    }

    class OrderViewHolder extends RecyclerView.ViewHolder {

        private final ViewOrderHistoryItemBinding itemBinding;
        /**
         * Taken from the row's root view and used for Gson, string resources and the reservation
         * child views.
         */
        private Context context;

        public OrderViewHolder(@NonNull ViewOrderHistoryItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
            context = itemBinding.getRoot().getContext();
            // Clicking a list item opens the details of that order.
            itemBinding.getRoot().setOnClickListener(view -> {
                // The order is looked up at tap time from the holder's current binding position,
                // so it matches what the row shows now.
                OrderShowModel orderModel = getItem(getBindingAdapterPosition());
                // The model travels as a JSON string in the Bundle, and the details screen
                // receives both the id and this JSON.
                String s = App.getGson(context).toJson(orderModel, OrderShowModel.class);

                Bundle args = new Bundle();
                args.putLong("order_id", orderModel.getId());
                args.putString("order_show_model", s);
                Navigation.findNavController(itemView)
                        .navigate(R.id.orderDetailsFragment, args);
            });

            itemBinding.btnPay.setOnClickListener(view -> {
                OrderShowModel orderModel = getItem(getBindingAdapterPosition());
                String s = App.getGson(context).toJson(orderModel, OrderShowModel.class);

                Bundle args = new Bundle();
                args.putString("order_info", s);
                Navigation.findNavController(itemView)
                        .navigate(R.id.paymentFragment, args);
            });
        }

        // This is invoked by the PagingDataAdapter
        public void bind(OrderShowModel orderModel) {
            // The pay button shows only while the deadline is still valid and the order is unpaid.
            // Otherwise, unpaid orders show the expiry text and paid orders show neither.
            if (DateUtils.isOrderValid(orderModel.getFundDeadline()) && !orderModel.getIsFunded()) {
                itemBinding.tvTimeExpire.setVisibility(View.GONE);
                itemBinding.btnPay.setVisibility(View.VISIBLE);
            } else {
                itemBinding.btnPay.setVisibility(View.GONE);
                if (!orderModel.getIsFunded())
                    itemBinding.tvTimeExpire.setVisibility(View.VISIBLE);
                else
                    itemBinding.tvTimeExpire.setVisibility(View.GONE);
            }

            itemBinding.orderNumber.setText(orderModel.getId().toString());

            // Rows are recycled, so the reservation views of the previous order are removed first.
            // Without this they would pile up.
            itemBinding.routeArea.removeAllViews();
            // Sums getTotalAmuount over the reservations. For example, reservations of 5000 and
            // 3500 give 8500.
            Integer totalAmount = 0;
            for (Reservation reserve : orderModel.getReservations()) {
                totalAmount += reserve.getTotalAmuount();
                ReservationItemView reservationView = new ReservationItemView(context, reserve);
                itemBinding.routeArea.addView(reservationView);
            }

            String totalStr = context.getResources().getString(R.string.ticket_total_amount_str);
            // The string resource holds a "{0}" placeholder, and plain replace puts the total
            // there. For example, "... {0} ..." becomes "... 8500 ...".
            totalStr = totalStr.replace("{0}", String.valueOf(totalAmount));
            itemBinding.totalAmount.setText(totalStr);

            // Checked after the pay and expiry logic, so for provider "MQ" it hides the expiry
            // notice set above and leaves the pay button as it was. Putting the constant first
            // keeps a null provider from throwing.
            if ("MQ".equals(orderModel.getProvider())) {
                itemBinding.tvRefundOnlyInCash.setVisibility(View.VISIBLE);
                itemBinding.tvTimeExpire.setVisibility(View.GONE);
            } else
                itemBinding.tvRefundOnlyInCash.setVisibility(View.GONE);

        }
    }
}
