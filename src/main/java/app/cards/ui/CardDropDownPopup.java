package app.cards.ui;

import R5.D_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ss.halykepay.data.model.HalykBankCardsResponse;

import d6.l_2;

import e6.t;
import e6.u_2;

import app.res.LayoutIds;
import app.res.ViewIds;

import java.util.ArrayList;
import java.util.List;

/**
 * Popup window that lists cards in a RecyclerView and reports the tapped card to its own listener.
 */
public final class CardDropDownPopup extends PopupWindow {
    private final CardListAdapter adapter;
    private RecyclerView recyclerView;
    private l_2 listener;
    private List items;

    public CardDropDownPopup(Context context) {
        super();
        this.adapter = new CardListAdapter();
        t.f(context, "context");
        View view = LayoutInflater.from(context).inflate(LayoutIds.popup_drop_down, null);
        t.e(view, "from(context).inflate(R.…ut.popup_drop_down, null)");
        View found = view.findViewById(ViewIds.recyclerView);
        // recyclerView is null if the layout has no view with this id or that view is not a
        // RecyclerView. Every setup step below is then skipped.
        RecyclerView recyclerView = (RecyclerView) (found instanceof RecyclerView ? found : null);
        this.recyclerView = recyclerView;
        RecyclerView target = this.recyclerView;
        if (target != null) {
            target.setHasFixedSize(true);
        }

        target = this.recyclerView;
        if (target != null) {
            // Orientation 1 is vertical, not reversed.
            target.setLayoutManager(new LinearLayoutManager(context, 1, false));
        }

        target = this.recyclerView;
        if (target != null) {
            target.setAdapter(this.adapter);
        }

        // Set once here. The popup's listener is read at click time, so setListener can be called
        // before or after this.
        this.adapter.setListener(new CardDropDownPopup.DropDownItemListener());
        this.setContentView(view);
        this.items = new ArrayList();
    }

    public final l_2 getListener() {
        return this.listener;
    }

    /**
     * items is kept alongside submitList. It starts as an empty list until this is first called.
     */
    public final void setItems(List value) {
        t.f(value, "value");
        this.items = value;
        this.adapter.submitList(value);
    }

    public final void setListener(l_2 paymentMethodListener) {
        this.listener = paymentMethodListener;
    }

    // Forwards the adapter's item clicks to the popup's own listener
    private final class DropDownItemListener extends u_2 implements l_2 {
        public void onDropDownItem(HalykBankCardsResponse dropDownItem) {
            t.f(dropDownItem, "dropDownItem");
            l_2 paymentMethodListener = CardDropDownPopup.this.getListener();
            if (paymentMethodListener != null) {
                paymentMethodListener.k(dropDownItem);
            }

        }

        @Override
        public Object k(Object item) {
            this.onDropDownItem((HalykBankCardsResponse) item);
            return D_2.a;
        }

        DropDownItemListener() {
            super(1);
        }
    }
}
