/*
 * Lists waiting-list passengers as one line of text each, built from the WLBlank name fields or,
 * when there is no name, from its discount text. There is no click handling, and the caller's list
 * is read at bind time.
 */
package kz.pritaza.bilet.ktjbilets.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.models.waiting_list.WLBlank;

public class RvPassengerInfoAdapter extends RecyclerView.Adapter<RvPassengerInfoAdapter.PassengerHolder> {

    private List<WLBlank> passengerInfos;

    class PassengerHolder extends RecyclerView.ViewHolder {

        private TextView tvFIO;

        public PassengerHolder(View view) {
            super(view);
            this.tvFIO = view.findViewById(R.id.tv_fio);
        }
    }


    public RvPassengerInfoAdapter(List<WLBlank> passengerInfos) {
        this.passengerInfos = passengerInfos;
    }

    @Override
    public int getItemCount() {
        return this.passengerInfos.size();
    }

    @Override
    public PassengerHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_passenger_info, viewGroup, false);
        return new PassengerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PassengerHolder holder, int i) {
        WLBlank passengerInfo = this.passengerInfos.get(i);
        String fio = "";
        // A name line is built when at least one of first or last name is non-null, in the order
        // last, first, patronymic; a null patronymic becomes an empty string.
        if (passengerInfo.getFirstName() != null || passengerInfo.getLastName() != null) {
            String mid = "";
            if (passengerInfo.getPatronymic() != null) {
                mid = passengerInfo.getPatronymic();
            }
            fio = passengerInfo.getLastName() + " " + passengerInfo.getFirstName() + " " + mid;
        } else {
            // When both names are null the discount text is shown, and the row is empty if that is
            // null too.
            if (passengerInfo.getDiscount() != null) {
                fio = passengerInfo.getDiscount();
            }
        }
        holder.tvFIO.setText(fio);
    }
}
