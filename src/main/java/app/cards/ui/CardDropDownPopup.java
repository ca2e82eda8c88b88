/*
 * Shows a popup window holding a vertical list of cards and reports which card the user taps. The
 * constructor inflates the popup layout, wires its RecyclerView to a private CardListAdapter and
 * installs an inner listener on that adapter. setItems pushes a new list into the adapter. Each
 * tap flows from the adapter through DropDownItemListener to the Function1 last passed to
 * setListener, which is read at tap time, so it may be set after construction.
 */
package app.cards.ui;

import kotlin.Unit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ss.halykepay.data.model.HalykBankCardsResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import res.LayoutIds;
import res.ViewIds;

import java.util.ArrayList;
import java.util.List;

public final class CardDropDownPopup extends PopupWindow {
    private final CardListAdapter adapter;
    private RecyclerView recyclerView;
    private Function1 listener;
    private List items;

    public CardDropDownPopup(Context context) {
        super();
        this.adapter = new CardListAdapter();
        Intrinsics.checkNotNullParameter(context, "context");
        View view = LayoutInflater.from(context).inflate(LayoutIds.popup_drop_down, null);
        Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(R.…ut.popup_drop_down, null)");
        View found = view.findViewById(ViewIds.recyclerView);
        // If the layout has no RecyclerView under that id, recyclerView stays null and the three
        // setup steps below are skipped, leaving the adapter unattached.
        RecyclerView recyclerView = (RecyclerView) (found instanceof RecyclerView ? found : null);
        this.recyclerView = recyclerView;
        RecyclerView target = this.recyclerView;
        if (target != null) {
            target.setHasFixedSize(true);
        }

        target = this.recyclerView;
        if (target != null) {
            // Orientation 1 is LinearLayoutManager's vertical orientation; false keeps items in
            // normal, non-reversed order.
            target.setLayoutManager(new LinearLayoutManager(context, 1, false));
        }

        target = this.recyclerView;
        if (target != null) {
            target.setAdapter(this.adapter);
        }

        this.adapter.setListener(new CardDropDownPopup.DropDownItemListener());
        this.setContentView(view);
        this.items = new ArrayList();
    }

    public final Function1 getListener() {
        return this.listener;
    }

    public final void setItems(List value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.items = value;
        // submitList hands the list to the adapter's DiffUtil, which compares it with the current
        // list using CardDiffCallback.
        this.adapter.submitList(value);
    }

    public final void setListener(Function1 paymentMethodListener) {
        this.listener = paymentMethodListener;
    }

    // Forwards the adapter's item clicks to the popup's own listener
    private final class DropDownItemListener extends Lambda implements Function1 {
        public void onDropDownItem(HalykBankCardsResponse dropDownItem) {
            Intrinsics.checkNotNullParameter(dropDownItem, "dropDownItem");
            Function1 paymentMethodListener = CardDropDownPopup.this.getListener();
            // With no listener set, a tap is ignored.
            if (paymentMethodListener != null) {
                paymentMethodListener.invoke(dropDownItem);
            }

        }

        @Override
        public Object invoke(Object item) {
            this.onDropDownItem((HalykBankCardsResponse) item);
            return Unit.INSTANCE;
        }

        DropDownItemListener() {
            super(1);
        }
    }
}
