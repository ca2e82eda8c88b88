/*
 * Lists the extra services the user has chosen with name and count, and lets the user raise, lower
 * or remove each one in place. The caller's list is changed directly: counts are written into the
 * ExtraService objects and deletions remove elements, so the caller sees every edit through its
 * own reference. Each change calls notifyDataSetChanged, which redraws every row. Deleting goes
 * through a confirmation dialog, and only its confirm button removes the service.
 */
package kz.pritaza.bilet.ktjbilets.adapters;

import kotlin.Unit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.models.extra_services.ExtraService;
import kz.pritaza.bilet.ktjbilets.view.SweetAlert.SweetAlertDialog;

public final class ExtraServiceConfirmAdapter extends RecyclerView.Adapter<ExtraServiceConfirmAdapter.Holder> {

    /**
     * Shared with the caller and changed by the holder's click handlers and by the delete dialog.
     */
    private final List<ExtraService> services;

    public ExtraServiceConfirmAdapter(List<ExtraService> services) {
        this.services = services;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_selected_service, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ExtraService service = services.get(position);
        holder.getTvServiceName().setText(service.serviceName);
        // The count is turned into text first. A bare int passed to setText would be read as a
        // string resource id.
        holder.getTvCount().setText(String.valueOf(service.count));
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    public final class Holder extends RecyclerView.ViewHolder {

        private final TextView tvServiceName;
        private final TextView tvCount;
        /**
         * These three fields only hold Kotlin's Unit singleton once the listeners are set. The
         * image views themselves stay local to the constructor.
         */
        private final Unit ivIncrease;
        private final Unit ivDecrease;
        private final Unit ivDelete;

        public Holder(View itemView) {
            super(itemView);
            tvServiceName = itemView.findViewById(R.id.tv_service_name);
            tvCount = itemView.findViewById(R.id.tv_count);
            ImageView ivIncrease = itemView.findViewById(R.id.iv_increase);
            ivIncrease.setOnClickListener(view -> {
                ExtraService service = services.get(getAdapterPosition());
                // Caps the count at maxAvailableCount. For example, with a maximum of 3 and a
                // count of 3, the tap does nothing.
                if (service.count < service.maxAvailableCount) {
                    service.count++;
                    notifyDataSetChanged();
                }
            });
            this.ivIncrease = Unit.INSTANCE;

            ImageView ivDecrease = itemView.findViewById(R.id.iv_decrease);
            ivDecrease.setOnClickListener(view -> {
                ExtraService service = services.get(getAdapterPosition());
                // The lowest count is 1, so decreasing never reaches zero. Taking a service out
                // needs the delete icon.
                if (service.count > 1) {
                    service.count--;
                    notifyDataSetChanged();
                }
            });
            this.ivDecrease = Unit.INSTANCE;

            ImageView ivDelete = itemView.findViewById(R.id.iv_delete);
            ivDelete.setOnClickListener(view -> {
                Context context = itemView.getContext();
                // The position is taken when the icon is tapped and handed to the dialog. That
                // index is what gets removed later on confirm.
                showAlertDialog(context, getAdapterPosition());
            });
            this.ivDelete = Unit.INSTANCE;
        }

        public final TextView getTvServiceName() {
            return tvServiceName;
        }

        public final TextView getTvCount() {
            return tvCount;
        }

        public final Unit getIvIncrease() {
            return ivIncrease;
        }

        public final Unit getIvDecrease() {
            return ivDecrease;
        }

        public final Unit getIvDelete() {
            return ivDelete;
        }
    }

    /**
     * Asks before deleting. Confirm closes the dialog, removes the element at index from the
     * shared list and redraws all rows. Cancel only closes the dialog.
     */
    private void showAlertDialog(Context context, int index) {
        String cancelMsg = context.getString(R.string.delete_pack_service_msg);
        new SweetAlertDialog(context, 0)
                .setTitleText(R.string.delete_pack_service_title)
                .setContentText(cancelMsg)
                .setConfirmText(context.getString(R.string.yes))
                .setCancelText(context.getString(R.string.no))
                .setConfirmClickListener(sDialog -> {
                    sDialog.dismiss();
                    // The index was fixed when the delete icon was tapped, so the list must still
                    // hold the same service at that index when the user confirms.
                    services.remove(index);
                    notifyDataSetChanged();
                })
                .setCancelClickListener(SweetAlertDialog::dismiss)
                .show();
    }
}
