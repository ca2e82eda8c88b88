/*
 * Shows a list of tickets in a RecyclerView, one row per Ticket with its number, a status label, a
 * download-or-show icon and a return icon. onBindViewHolder picks the icon from the ticket's
 * status and stores a string tag on the download icon. The holder's click listener reads that tag
 * back and passes the ticket with the matching Action to the ButtonClickListener set through
 * setButtonClickListener. The return icon appears only for certain statuses when provider equals
 * "DCTS". Before reporting RETURN, its click checks the stop date and, for adult tariffs, runs
 * TicketReturnValidation over the whole list, showing an error dialog instead when a check fails.
 * Clicks do nothing while no listener is set.
 */
package kz.pritaza.bilet.ktjbilets.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.enums.TicketTariff;
import kz.pritaza.bilet.ktjbilets.models.Ticket;
import kz.pritaza.bilet.ktjbilets.utils.AlertDialogsUtils;
import kz.pritaza.bilet.ktjbilets.utils.TicketReturnValidation;

public class RvTicketAdapter extends RecyclerView.Adapter<RvTicketAdapter.TicketHolder> {

    /**
     * Tag values stored on the download icon; they are compile-time constants, which lets the
     * holder's click switch use them as case labels.
     */
    private final String DOWNLOAD_TICKET = "download_ticket";
    private final String DOWNLOAD_RECEIPT = "download_receipt";
    private final String SHOW_TICKET = "show_ticket";
    private final String SHOW_RECEIPT = "show_receipt";
    private List<Ticket> ticketList;
    private Context context;
    private ButtonClickListener buttonClickListener;
    /**
     * Compared against "DCTS" in isTicketAvailableForReturn; a null or different provider means no
     * row ever shows the return icon.
     */
    private final String provider;

    public RvTicketAdapter(List<Ticket> ticketList, Context context, String provider) {
        this.ticketList = ticketList;
        this.context = context;
        this.provider = provider;
    }

    /**
     * Maps the numeric status to a label resource; any value outside the seven listed codes shows
     * the unknown-status text.
     */
    private void setTicketStatus(TextView view, Ticket ticket) {
        switch (ticket.getStatus()) {
            case 1:
                view.setText(R.string.utilized);
                break;
            case -1:
                view.setText(R.string.blank_is_printed);
                break;
            case -3:
                view.setText(R.string.blank_not_printed);
                break;
            case 0:
                view.setText(R.string.reserved);
                break;
            case 2:
                view.setText(R.string.active);
                break;
            case 3:
                view.setText(R.string.no_shows);
                break;
            case -4:
                view.setText(R.string.refunded);
                break;
            default:
                view.setText(R.string.unknown_status);
        }
    }

    @NonNull
    @Override
    public TicketHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_row_ticket, parent, false);
        return new TicketHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull TicketHolder holder, int position) {
        // Each view state is set on every path because holders are recycled; a state left unset
        // would keep the previous ticket's icon or visibility.
        Ticket ticket = getTicket(position);
        if (isTicketAvailableForReturn(ticket))
            holder.ivReturn.setVisibility(View.VISIBLE);
        else holder.ivReturn.setVisibility(View.GONE);

        // The icon's tag tells the click handler which action to report
        holder.iconDownload.setVisibility(View.GONE);
        holder.tvReturnInfo.setVisibility(View.GONE);
        // Statuses 2, -3 and 3 offer the ticket itself: the show icon once it is downloaded,
        // otherwise the download icon.
        if (ticket.getStatus() == 2 || ticket.getStatus() == -3 || ticket.getStatus() == 3) {
            holder.iconDownload.setVisibility(View.VISIBLE);
            if (ticket.isTicketDownloaded()) {
                holder.iconDownload.setImageDrawable(context.getDrawable(R.drawable.ic_show_ticket));
                holder.iconDownload.setTag(SHOW_TICKET);
            } else {
                holder.iconDownload.setImageDrawable(context.getDrawable(R.drawable.ic_download_ticket));
                holder.iconDownload.setTag(DOWNLOAD_TICKET);
            }
        } else if (ticket.getStatus() == -4) {
            // Status -4 offers the receipt instead of the ticket, with the same downloaded or
            // not-downloaded choice.
            holder.iconDownload.setVisibility(View.VISIBLE);
            // tvReturnInfo is hidden above for every row and made visible only here, for refunded
            // rows.
            holder.tvReturnInfo.setVisibility(View.VISIBLE);
            if (ticket.isReceiptDownloaded()) {
                holder.iconDownload.setImageDrawable(context.getDrawable(R.drawable.ic_show_ticket));
                holder.iconDownload.setTag(SHOW_RECEIPT);
            } else {
                holder.iconDownload.setImageDrawable(context.getDrawable(R.drawable.ic_download));
                holder.iconDownload.setTag(DOWNLOAD_RECEIPT);
            }
        } else {
            // Other statuses hide the icon, but the tag is still set, so a recycled holder never
            // keeps a tag left from an earlier row.
            holder.iconDownload.setTag(DOWNLOAD_TICKET);
            holder.iconDownload.setVisibility(View.GONE);
        }
        holder.tvTicketNumber.setText(ticket.getExpressId());
        setTicketStatus(holder.tvTicketStatus, ticket);
    }

    @Override
    public int getItemCount() {
        return ticketList.size();
    }

    private boolean isTicketAvailableForReturn(Ticket ticket) {
        // Example: a ticket with status 3 gets the return icon only when provider is "DCTS";
        // status -3 can be downloaded but never gets a return icon.
        return Arrays.asList(-1, 2, 3).contains(ticket.getStatus()) && "DCTS".equals(provider);
    }

    /**
     * A missing stop date counts as late, so such a ticket always gets the late-return dialog;
     * otherwise late means the stop date is before the current time.
     */
    private boolean isTicketLateForReturn(Ticket ticket) {
        Date stopDate = ticket.getStopDate();
        return stopDate == null || stopDate.before(new Date());
    }

    private Ticket getTicket(int position) {
        return ticketList.get(position);
    }

    public void setButtonClickListener(ButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    /**
     * Receives the ticket at the clicked position and the action chosen either from the icon tag
     * or by the return checks.
     */
    public interface ButtonClickListener {
        void onClick(Ticket ticket, Action action);
    }

    public enum Action {
        DOWNLOAD_TICKET,
        DOWNLOAD_RECEIPT,
        RETURN, SHOW_TICKET, SHOW_RECEIPT
    }

    class TicketHolder extends RecyclerView.ViewHolder {

        private TextView tvTicketNumber;
        private TextView tvTicketStatus;
        private ImageView iconDownload;
        private ImageView ivReturn;
        private TextView tvReturnInfo;

        public TicketHolder(@NonNull View itemView) {
            super(itemView);
            tvTicketNumber = itemView.findViewById(R.id.tv_ticket_number);
            tvTicketStatus = itemView.findViewById(R.id.tv_ticket_status);
            iconDownload = itemView.findViewById(R.id.iv_icon_download);
            ivReturn = itemView.findViewById(R.id.iv_return);
            tvReturnInfo = itemView.findViewById(R.id.tv_return_info);

            // The ticket is looked up at click time by adapter position, so it is the one
            // currently bound to this holder.
            iconDownload.setOnClickListener(v -> {
                if (buttonClickListener != null) {
                    Ticket ticket = getTicket(getAdapterPosition());
                    // A tag outside the four constants matches no case, and the click is ignored.
                    switch ((String) iconDownload.getTag()) {
                        case SHOW_TICKET:
                            buttonClickListener.onClick(ticket, Action.SHOW_TICKET);
                            break;
                        case SHOW_RECEIPT:
                            buttonClickListener.onClick(ticket, Action.SHOW_RECEIPT);
                            break;
                        case DOWNLOAD_TICKET:
                            buttonClickListener.onClick(ticket, Action.DOWNLOAD_TICKET);
                            break;
                        case DOWNLOAD_RECEIPT:
                            buttonClickListener.onClick(ticket, Action.DOWNLOAD_RECEIPT);
                            break;
                    }
                }
            });

            ivReturn.setOnClickListener(v -> {
                if (buttonClickListener != null) {
                    Ticket ticket = getTicket(getAdapterPosition());
                    String childTicketMessage = context.getString(R.string.child_ticket_return_message);
                    // The checks run in order: lateness first, then the adult-tariff check against
                    // the whole ticketList. Only a ticket that passes both is reported as RETURN.
                    if (isTicketLateForReturn(ticket)) {
                        String lateReturnMessage = context.getString(R.string.ticket_is_late_for_return);
                        AlertDialogsUtils.showErrorDialog(context, lateReturnMessage);
                    } else if (TicketTariff.ADULT.getCode().equals(ticket.getTariffType()) && TicketReturnValidation.showChildTicketReturnNotification(ticketList)) {
                        AlertDialogsUtils.showErrorDialog(context, childTicketMessage);
                    } else {
                        buttonClickListener.onClick(ticket, Action.RETURN);
                    }
                }
            });
        }
    }
}
