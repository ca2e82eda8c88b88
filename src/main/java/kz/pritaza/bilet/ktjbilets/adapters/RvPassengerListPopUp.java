/*
 * Feeds the saved-passenger popup, showing each OrderBlank as "surname name" and reporting a
 * tapped row through OnOrderBlankSelect. The list belongs to the caller, who appends to it and
 * notifies this adapter.
 */
package kz.pritaza.bilet.ktjbilets.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.models.OrderBlank;

public class RvPassengerListPopUp extends RecyclerView.Adapter<RvPassengerListPopUp.PersonHolder> {
    private List<OrderBlank> passengerList;
    /**
     * Stays null until setOnPassengerClickListener is called, and taps are ignored until then.
     */
    private OnOrderBlankSelect listener;

    public interface OnOrderBlankSelect {
        void onOrderBlankSelect(OrderBlank orderBlank);
    }
    class PersonHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        PersonHolder(TextView view) {
            super(view);
            this.textView = view;
            // The entry is looked up by adapter position at tap time, so it matches the row as it
            // is currently bound.
            this.textView.setOnClickListener(view1 -> {
                if (listener != null) {
                    OrderBlank orderBlank = passengerList.get(getAdapterPosition());
                    listener.onOrderBlankSelect(orderBlank);
                }
            });
        }
    }

    public RvPassengerListPopUp(List<OrderBlank> passengerList) {
        this.passengerList = passengerList;
    }

    @Override
    public int getItemCount() {
        return this.passengerList.size();
    }

    /**
     * Replaces any earlier listener, so only the most recently set one receives taps.
     */
    public void setOnPassengerClickListener(OnOrderBlankSelect listener) {
        this.listener = listener;
    }

    @Override
    public PersonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_passenger, parent, false);
        return new PersonHolder(tv);
    }

    @Override
    public void onBindViewHolder(@NonNull PersonHolder holder, int pos) {
        OrderBlank orderBlank = passengerList.get(pos);
        String pasName = orderBlank.getSurname() + " " + orderBlank.getName();
        holder.textView.setText(pasName);
    }
}
