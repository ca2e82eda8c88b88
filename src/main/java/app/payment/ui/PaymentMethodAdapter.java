/*
 * Shows a list of PaymentMethod items in a RecyclerView as icons tinted with one color, drawing
 * the single selected item opaque and the rest faded. The owner sets color, items and listener,
 * and setItems replaces the list and redraws every row. Each view holder binds one item in bind. A
 * click on a row runs onItemClick, which rewrites the selected flag on every item in the shared
 * list, passes the clicked item to listener, and redraws all rows so each picks up its new alpha.
 */
package app.payment.ui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ss.halykepay.data.model.PaymentMethod;

import databinding.ItemPaymentMethodBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import res.DrawableIds;

public final class PaymentMethodAdapter extends RecyclerView.Adapter {

    /**
     * Color string passed to Color.parseColor for the icon and background tint; it must hold a
     * value parseColor accepts, such as "#RRGGBB", before any row is bound, or bind throws.
     */
    private String color;
    /**
     * Starts empty, so getItemCount returns 0 until setItems runs; onItemClick changes the
     * selected flag on the objects held here.
     */
    private List items = new ArrayList();
    /**
     * Receives the clicked PaymentMethod; when it is null, a click only changes the selection.
     */
    private Function1 listener;

    public final String getColor() {
        return this.color;
    }

    public final List getItems() {
        return this.items;
    }

    public final Function1 getListener() {
        return this.listener;
    }

    public void onBindViewHolder(PaymentMethodViewHolder paymentMethodViewHolder, int i) {
        Intrinsics.checkNotNullParameter(paymentMethodViewHolder, "holder");
        paymentMethodViewHolder.bind((PaymentMethod) this.items.get(i));
    }

    @Override
    public PaymentMethodViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        ItemPaymentMethodBinding binding = ItemPaymentMethodBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        return new PaymentMethodViewHolder(binding);
    }

    public final void setColor(String str) {
        this.color = str;
    }

    public final void setItems(List value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The list is kept by reference, so selection changes made on click also show in the
        // caller's list.
        this.items = value;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final void setListener(Function1 paymentMethodListener) {
        this.listener = paymentMethodListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The adapter is raw-typed, so RecyclerView calls this overload; it casts to the only
        // holder type onCreateViewHolder creates and delegates.
        onBindViewHolder((PaymentMethodViewHolder) viewHolder, i);
    }

    public final class PaymentMethodViewHolder extends RecyclerView.ViewHolder {

        private final ItemPaymentMethodBinding binding;

        public PaymentMethodViewHolder(ItemPaymentMethodBinding itemPaymentMethodBinding) {
            super(itemPaymentMethodBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemPaymentMethodBinding, "binding");
            this.binding = itemPaymentMethodBinding;
            // The click handler is set once per holder, not on every bind, and reads the position
            // at click time, so a recycled holder reports the row it currently shows.
            itemPaymentMethodBinding.getRoot().setOnClickListener(v -> onItemClick(PaymentMethodAdapter.this, PaymentMethodAdapter.PaymentMethodViewHolder.this, v));
        }

        // Marks only the clicked item as selected and reports it to the listener
        private static final void onItemClick(PaymentMethodAdapter paymentMethodAdapter, PaymentMethodViewHolder paymentMethodViewHolder, View view) {
            Intrinsics.checkNotNullParameter(paymentMethodAdapter, "this$0");
            Intrinsics.checkNotNullParameter(paymentMethodViewHolder, "this$1");

            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is not
            // bound, which the range check rejects.
            int position = paymentMethodViewHolder.getAdapterPosition();
            if (position < 0 || position >= paymentMethodAdapter.getItems().size()) {
                return;
            }

            // Every item is rewritten, so at most one stays selected; a click at a position
            // matching no index is ignored.
            int i = 0;
            for (Object obj : paymentMethodAdapter.getItems()) {
                int i2 = i + 1;

                // i turns negative only if the counter wraps past Integer.MAX_VALUE, and then the
                // loop throws instead of marking the wrong item.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                ((PaymentMethod) obj).setSelected(i == position);
                i = i2;
            }

            Function1 listener = paymentMethodAdapter.getListener();

            if (listener != null) {
                // The position was checked above, so it is a valid index into the list here.
                listener.invoke(paymentMethodAdapter.getItems().get(position));
            }

            // Every row is rebound, so the previously selected row fades and the new one turns
            // opaque.
            paymentMethodAdapter.notifyDataSetChanged();
        }

        public final void bind(PaymentMethod paymentMethod) {
            Intrinsics.checkNotNullParameter(paymentMethod, "item");
            this.binding.icon.setImageResource(paymentMethod.getResId());
            this.binding.icon.setColorFilter(Color.parseColor(PaymentMethodAdapter.this.getColor()));

            if (paymentMethod.isSelected()) {
                Drawable drawable = ContextCompat.getDrawable(this.binding.icon.getContext(), DrawableIds.buttonBackground);
                Intrinsics.checkNotNull(drawable);
                Drawable wrap = DrawableCompat.wrap(drawable);
                Intrinsics.checkNotNullExpressionValue(wrap, "wrap(unwrappedDrawable!!)");
                DrawableCompat.setTint(wrap, Color.parseColor(PaymentMethodAdapter.this.getColor()));
                // Selected rows are fully opaque, with alpha 255 on both the tinted background and
                // the icon image.
                wrap.setAlpha(255);
                this.binding.icon.setBackground(wrap);
                this.binding.icon.setImageAlpha(255);
            } else {
                Drawable drawable2 = ContextCompat.getDrawable(this.binding.icon.getContext(), DrawableIds.buttonBackground);
                Intrinsics.checkNotNull(drawable2);
                Drawable wrap2 = DrawableCompat.wrap(drawable2);
                Intrinsics.checkNotNullExpressionValue(wrap2, "wrap(unwrappedDrawable!!)");
                DrawableCompat.setTint(wrap2, Color.parseColor(PaymentMethodAdapter.this.getColor()));
                // Unselected rows use alpha 77, about 30 percent of 255, for background and image
                // alike.
                wrap2.setAlpha(77);
                this.binding.icon.setBackground(wrap2);
                this.binding.icon.setImageAlpha(77);
            }
        }
    }
}
