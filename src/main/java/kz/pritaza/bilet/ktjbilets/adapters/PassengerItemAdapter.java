/*
 * Binds a list of saved passenger blanks to popup rows, each showing a short name built from the
 * surname and initials plus the document number. Clicks and long clicks go through one listener
 * interface, with a flag telling them apart. The reported position lets the caller fetch the blank
 * with getItem.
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
import kz.pritaza.bilet.ktjbilets.enums.SwitchMode;
import kz.pritaza.bilet.ktjbilets.models.OrderBlank;

/**
 * Lists saved passengers as "Surname N.P" with their document number, and reports short and long
 * clicks by position.
 */
public class PassengerItemAdapter extends RecyclerView.Adapter<PassengerItemAdapter.ViewHolder> {
    /**
     * Kept by reference and never copied, so getItem and the row count reflect the caller's
     * changes once the adapter is notified.
     */
    private List<OrderBlank> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private final SwitchMode switchMode;
    // data is passed into the constructor
    public PassengerItemAdapter(Context context, List<OrderBlank> data, final SwitchMode switchMode) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.switchMode = switchMode;
    }

    // inflates the row layout from xml when needed
    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.passenger_list_popup_item, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextViews in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderBlank passenger = mData.get(position);
        // Requires a non-empty name: a null or empty name throws here. The patronymic initial is
        // added only when getLastName is not null, and an empty value there would also throw.
        String first_letter = String.valueOf(passenger.getName().charAt(0));
        // For surname Ivanov, name Petr and last name Sergeevich the row reads "Ivanov P.S". With
        // a null last name it reads "Ivanov P", with no trailing dot.
        String fullName = passenger.getSurname() + " " + first_letter;
        if (passenger.getLastName() != null) {
            String second_letter = String.valueOf(passenger.getLastName().charAt(0));
            fullName  = fullName + "." + second_letter;
        }
        holder.fullNameView.setText(fullName);
        // The document string is shown unchanged, with no formatting or masking.
        holder.tvDocNumber.setText(passenger.getDocument());
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView fullNameView;
        private TextView tvDocNumber;

        ViewHolder(View itemView) {
            super(itemView);
            fullNameView = itemView.findViewById(R.id.tv_fullname);
            tvDocNumber = itemView.findViewById(R.id.tv_doc_number);
            // A short click goes through onClick with false and the long click below passes true,
            // so one listener serves both.
            itemView.setOnClickListener(this);
            // The long click is consumed only when a listener is set, so without one the system
            // handles it normally.
            itemView.setOnLongClickListener(longClickedView -> {
                if (mClickListener != null) {
                    // Returning true consumes the long press, so no short click follows it.
                    mClickListener.onItemClick(true, getAdapterPosition());
                    return true;
                }
                return false;
            });
        }

        @Override
        public void onClick(View view) {
            // The position may be NO_POSITION (-1) if the row is being removed. Listeners get it
            // unchanged.
            if (mClickListener != null) mClickListener.onItemClick(false, getAdapterPosition());
        }
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        // The listener may be replaced or cleared at any time; both click paths read the field
        // when the click happens.
        this.mClickListener = itemClickListener;
    }

    // implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(boolean isLongClick, int position);
    }

    // convenience method for getting data at click position
    public OrderBlank getItem(int id) {
        // Takes a position as reported to the listener; NO_POSITION or any other index outside the
        // list throws IndexOutOfBoundsException.
        return mData.get(id);
    }
}
