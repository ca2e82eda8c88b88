/*
 * Shows wagons as numbered cells and keeps a single selected index. A tap moves the highlight from
 * the old cell to the new one and then reports the position to the optional listener. selectedPos
 * starts at 0, so the first cell is highlighted until another is tapped or setSelectedItem is
 * called.
 */
package kz.pritaza.bilet.ktjbilets.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.helpers.ViewHelper;
import kz.pritaza.bilet.ktjbilets.use_cases.WagonListModel;

public class WagonSelectorItemAdapter extends RecyclerView.Adapter<WagonSelectorItemAdapter.ViewHolder> {

    private List<WagonListModel> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    /**
     * Index of the highlighted cell. It defaults to 0 and is compared against each bound position.
     */
    private int selectedPos;

    public WagonSelectorItemAdapter(Context context, List<WagonListModel> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WagonListModel wagon = mData.get(position);
        // A prefix symbol decoded from a character reference, followed by the car number
        // zero-padded to two digits. For example, car 3 shows as the symbol then "03", and car 12
        // as the symbol then "12".
        String wagonNumStr = Html.fromHtml("&#8470").toString() + String.format("%02d", wagon.getCarNumber());
        holder.wagonNumber.setText(wagonNumStr);
        // Sets the view's selected state, which a state-list background can use. Every bind sets
        // it, so a recycled cell cannot keep a stale highlight.
        holder.itemView.setSelected(selectedPos == position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_wagon_number, parent, false);
        ViewHelper.setClickable(view);
        return new ViewHolder(view);
    }

    // total number of cells
    @Override
    public int getItemCount() {
        return mData.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView wagonNumber;

        ViewHolder(View itemView) {
            super(itemView);
            wagonNumber = itemView.findViewById(R.id.tv_wagon_number);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Rebinds the previously selected cell so that it loses its highlight. Then the index
            // is updated and the newly selected cell is rebound so that it gains one.
            notifyItemChanged(selectedPos);
            selectedPos = getLayoutPosition();
            notifyItemChanged(selectedPos);
            // The listener is optional. With none set, a tap only moves the highlight.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    public WagonListModel getItem(int position) {
        return mData.get(position);
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    /**
     * Changes only the index, without a notify call. It takes effect on the next bind, so call it
     * before the list is shown or follow it with a notify.
     */
    public void setSelectedItem(int position) {
        selectedPos = position;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
