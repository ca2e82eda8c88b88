/*
 * Fills the nested car-type list inside each train row of RvTrainAdapter. Each CarInfo becomes one
 * short row showing its car-type label, its free-seat count and the lowest price among its
 * tariffs. The list is fixed at construction and has no click handling.
 */
package kz.pritaza.bilet.ktjbilets.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.enums.CarTypeEnum;
import kz.pritaza.bilet.ktjbilets.helpers.ListHelper;
import kz.pritaza.bilet.ktjbilets.models.CarInfo;
import kz.pritaza.bilet.ktjbilets.models.CarPrices;

public class RvTrainTypeAdapter extends RecyclerView.Adapter<RvTrainTypeAdapter.TrainTypeHolder> {

    private final List<CarInfo> carInfoList;
    private final Context mContext;

    public RvTrainTypeAdapter(Context mContext, List<CarInfo> carInfo) {
        this.mContext = mContext;
        this.carInfoList = carInfo;
    }

    @NonNull
    @Override
    public TrainTypeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor rather than the parent's context.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_row_train_timetable_short, parent, false);
        return new TrainTypeHolder(itemView);
    }

    /**
     * Row text is built by string concatenation, which is why the lint warning is suppressed.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull TrainTypeHolder holder, int position) {
        CarInfo carInfo = carInfoList.get(position);
        // Example: a car whose type label is "X" with 12 free seats shows "X 12". The label comes
        // from CarTypeEnum.getByValue and its toString(Context).
        String carWithFreeSeats = CarTypeEnum.getByValue(carInfo.getType()).toString(mContext) + " " + carInfo.getFreeSeats();
        holder.tvTrainTypeWithSeatCount.setText(carWithFreeSeats);
        // ListHelper.getCarPrices summarises the tariff list. Only its minimum price is shown,
        // followed by a space and a fixed currency character.
        CarPrices carPrices = ListHelper.getCarPrices(carInfo.getTariffs());
        holder.tvPrice.setText(carPrices.getMinPrice() + " \u20B8");
    }


    @Override
    public int getItemCount() {
        return carInfoList.size();
    }

    class TrainTypeHolder extends RecyclerView.ViewHolder {

        private TextView tvTrainTypeWithSeatCount;
        private TextView tvPrice;

        public TrainTypeHolder(@NonNull View itemView) {
            super(itemView);
            this.tvTrainTypeWithSeatCount = itemView.findViewById(R.id.tv_car_type_with_seat_count);
            this.tvPrice = itemView.findViewById(R.id.tv_price);
        }
    }
}
