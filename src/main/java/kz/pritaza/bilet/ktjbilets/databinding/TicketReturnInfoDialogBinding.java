/*
 * Binds the ticket-return dialog layout to typed fields: each inflate overload builds the view
 * tree from R.layout.ticket_return_info_dialog and hands it to bind. bind finds the button and
 * three text views, then calls the private constructor. Because bind is the only caller of that
 * constructor, a returned object always holds four non-null children and its root.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import kz.pritaza.bilet.ktjbilets.R;

public final class TicketReturnInfoDialogBinding {
    public final Button btnReturn;
    private final LinearLayout rootView;
    public final TextView tvReturnSum;
    public final TextView tvReturnType;
    public final TextView tvTillDepart;

    private TicketReturnInfoDialogBinding(LinearLayout rootView, Button btnReturn, TextView tvReturnSum, TextView tvReturnType, TextView tvTillDepart) {
        this.rootView = rootView;
        this.btnReturn = btnReturn;
        this.tvReturnSum = tvReturnSum;
        this.tvReturnType = tvReturnType;
        this.tvTillDepart = tvTillDepart;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public LinearLayout getRoot_2() {
        return this.rootView;
    }

    public static TicketReturnInfoDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TicketReturnInfoDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching happens below, and a null
        // parent with attachToParent true fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.ticket_return_info_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TicketReturnInfoDialogBinding bind(View rootView) {
        // id tracks the lookup in progress, so the throw below names the first missing view; if
        // tv_return_type is absent, id ends as R.id.tv_return_type and tv_till_depart is never
        // searched.
        int id = R.id.btn_return;
        Button btnReturn = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_return);
        if (btnReturn != null) {
            id = R.id.tv_return_sum;
            TextView tvReturnSum = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_return_sum);
            if (tvReturnSum != null) {
                id = R.id.tv_return_type;
                TextView tvReturnType = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_return_type);
                if (tvReturnType != null) {
                    id = R.id.tv_till_depart;
                    TextView tvTillDepart = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_till_depart);
                    if (tvTillDepart != null) {
                        // A root that is not a LinearLayout fails this cast with
                        // ClassCastException even when every child exists.
                        return new TicketReturnInfoDialogBinding((LinearLayout) rootView, btnReturn, tvReturnSum, tvReturnType, tvTillDepart);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
