/*
 * Shows one order's reservations as ticket lists and drives download, viewing and refund of each
 * ticket or whole reservation. The order id and an optional JSON order snapshot come from saved
 * state or arguments. Once the view exists, the login LiveData decides whether to build the lists
 * or navigate to login. Loading goes through getSingleOrder into initAdapters, and adapter button
 * clicks route through two static dispatchers to the download, show and return methods. Return
 * flows fetch refund terms, ask for confirmation in a dialog, then confirm and reload the order;
 * every network subscription delivers on the main thread and is added to the inherited composite
 * disposable.
 */
package kz.pritaza.bilet.ktjbilets.fragments;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kz.pritaza.bilet.ktjbilets.App;
import kz.pritaza.bilet.ktjbilets.adapters.RvTicketAdapter;
import kz.pritaza.bilet.ktjbilets.databinding.FragmentOrderInfoBinding;
import kz.pritaza.bilet.ktjbilets.models.OrderShowModel;
import kz.pritaza.bilet.ktjbilets.models.Reservation;
import kz.pritaza.bilet.ktjbilets.models.Ticket;
import kz.pritaza.bilet.ktjbilets.pojo.OrderForm;
import kz.pritaza.bilet.ktjbilets.pojo.refund.TicketReturnInfo;
import kz.pritaza.bilet.ktjbilets.utils.AlertDialogsUtils;
import kz.pritaza.bilet.ktjbilets.utils.DateUtils;
import kz.pritaza.bilet.ktjbilets.utils.FileUtils;
import kz.pritaza.bilet.ktjbilets.utils.NotificationUtils;

import okhttp3.MediaType;

/**
 * Relies on BaseAuthFragment for getAuthStatusViewModel, getCompositeDisposable and
 * navigateLoginFragment, all used below.
 */
public final class OrderInfoFragment extends BaseAuthFragment {
    /**
     * Argument and saved-state keys; onCreate and onSaveInstanceState use the same literal
     * strings, so a key change must be made in both places.
     */
    public static final String EXTRA_ORDER_ID = "order_id";
    public static final String EXTRA_ORDER_SHOW_MODEL = "order_show_model";

    public static final OrderInfoFragment.Companion Companion = new OrderInfoFragment.Companion(null);
    /**
     * -1 means no order id was given: initView then skips the first fetch, though pull-to-refresh
     * still calls getSingleOrder with this value.
     */
    private long orderId = -1L;
    /**
     * Raw JSON of the order snapshot, kept so onSaveInstanceState can write it back unchanged;
     * onCreate parses it into orderShowModel.
     */
    private String model;
    private OrderShowModel orderShowModel;
    /**
     * Provider of the order last shown, handed to each RvTicketAdapter; set from the snapshot or
     * from each fetched order just before initAdapters runs.
     */
    private String provider;
    public FragmentOrderInfoBinding binding;

    /**
     * Throws Kotlin's uninitialized-property exception if called before onCreateView sets the
     * binding; the return null after it is never reached.
     */
    public final FragmentOrderInfoBinding getBinding() {
        FragmentOrderInfoBinding binding = this.binding;
        if (binding != null) {
            return binding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }
    }

    public final void setBinding(FragmentOrderInfoBinding binding) {
        this.binding = binding;
    }

    @Override
    public int getDestId() {
        return 2131364165;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority over arguments, so a recreated fragment uses the values it
        // saved itself.
        if (savedInstanceState != null) {
            this.orderId = savedInstanceState.getLong("order_id");
            this.model = savedInstanceState.getString("order_show_model", null);
        } else {
            this.orderId = this.requireArguments().getLong("order_id", -1L);
            this.model = this.requireArguments().getString("order_show_model", null);
        }

        String model = this.model;
        // Parsed with the app's Gson; without a snapshot orderShowModel stays null and the lists
        // come only from the network fetch.
        if (model != null) {
            this.orderShowModel = App.getGson(this.requireContext()).fromJson(model, OrderShowModel.class);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentOrderInfoBinding inflatedBinding = FragmentOrderInfoBinding.inflate(this.getLayoutInflater(), container, false);
        this.setBinding(inflatedBinding);
        SwipeRefreshLayout root = this.getBinding().getRoot();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing with the view lifecycle owner ties the callbacks to the view; a value already
        // set is delivered when the view becomes active, and each value either builds the screen
        // or sends the user to login.
        LiveData<Boolean> loginLiveData = this.getAuthStatusViewModel().getLoginLiveData();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        // The cast and unboxing require every emitted value to be a non-null Boolean.
        Function1<Object, Unit> onLoginChanged = value -> {
            onLoginStatusChanged((Boolean) value);
            return Unit.INSTANCE;
        };
        loginLiveData.observe(viewLifecycleOwner, new LiveDataObserver(onLoginChanged));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the same keys onCreate reads, so a recreated fragment restores both the id and
        // the snapshot.
        outState.putLong("order_id", this.orderId);
        outState.putString("order_show_model", this.model);
    }

    private final void initView(FragmentOrderInfoBinding binding) {
        // Both paths can run: with an id and a snapshot, the snapshot is shown at once and the
        // fetched order replaces its adapters when the response arrives.
        if (this.orderId != -1L) {
            this.getSingleOrder(binding, this.orderId);
        }

        // The lambda reads orderId when the refresh happens, not when the listener is set.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> getSingleOrder(binding, orderId));
        OrderShowModel showModel = this.orderShowModel;
        if (showModel != null) {
            this.provider = showModel.getProvider();
            this.initAdapters(binding, showModel.reservations);
        }
    }

    private final void getSingleOrder(FragmentOrderInfoBinding binding, long id) {
        // The order is requested by posting an OrderForm with the id; the spinner starts on
        // subscribe and is cleared on both success and error.
        OrderForm body = new OrderForm(id);
        Disposable disposable = App.authService.getSingleOrder(body).subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> binding.swipeRefreshLayout.setRefreshing(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(order -> {
                    binding.swipeRefreshLayout.setRefreshing(false);
                    this.provider = order.getProvider();
                    this.initAdapters(binding, order.getReservations());
                }, error -> {
                    binding.swipeRefreshLayout.setRefreshing(false);
                    AlertDialogsUtils.handleError(error, this.getContext());
                });
        // Registered with the inherited composite disposable, like every subscription in this
        // class.
        this.getCompositeDisposable().add(disposable);
    }

    /**
     * Requires at least one reservation: index 0 is the forward trip and, when present, index 1
     * the return trip, each with its own adapter and return-order button.
     */
    private final void initAdapters(FragmentOrderInfoBinding binding, List<? extends Reservation> list) {
        List<Ticket> tickets = list.get(0).getTickets();
        RvTicketAdapter ticketsAdapter = new RvTicketAdapter(tickets, this.requireContext(), this.provider);

        // Mark tickets and receipts whose PDFs are already saved on the device
        for (Ticket ticket : tickets) {
            // Ticket PDFs are named by express id and receipt PDFs by ticket id; for example a
            // ticket with express id X is flagged as downloaded when X.pdf exists.
            if (FileUtils.isFileExist(ticket.getExpressId() + ".pdf", this.requireContext())) {
                ticket.setTicketDownloaded(true);
            }

            if (FileUtils.isFileExist(ticket.getId() + ".pdf", this.requireContext())) {
                ticket.setReceiptDownloaded(true);
            }
        }

        // The click listener captures this adapter, so a download handler refreshes exactly the
        // list the click came from.
        ticketsAdapter.setButtonClickListener((ticket, action) -> onForwardTicketAction(this, ticketsAdapter, ticket, action));
        binding.rvForward.setAdapter(ticketsAdapter);
        binding.btnReturnOrderForwardDir.setOnClickListener(v -> onReturnForwardOrderClick(this, list, v));
        // The backward card is made visible only here; with a single reservation it keeps the
        // visibility the layout gives it.
        if (list.size() > 1) {
            binding.cvBackward.setVisibility(View.VISIBLE);
            List<Ticket> returnTickets = list.get(1).getTickets();
            RvTicketAdapter returnTicketAdapter = new RvTicketAdapter(returnTickets, this.requireContext(), this.provider);

            // Return-trip tickets only have their ticket flag restored from disk here.
            for (Ticket ticket : returnTickets) {
                if (FileUtils.isFileExist(ticket.getExpressId() + ".pdf", this.requireContext())) {
                    ticket.setTicketDownloaded(true);
                }
            }

            returnTicketAdapter.setButtonClickListener((ticket, action) -> onBackwardTicketAction(this, returnTicketAdapter, ticket, action));
            binding.rvBackward.setAdapter(returnTicketAdapter);
            binding.btnReturnOrderBackwardDir.setOnClickListener(v -> onReturnBackwardOrderClick(this, list, v));
        }

    }

    /**
     * Returns the whole forward reservation, index 0 of the list captured when the listener was
     * set.
     */
    private static final void onReturnForwardOrderClick(OrderInfoFragment fragment, List reservations, View view) {
        fragment.returnOrder(((Reservation) reservations.get(0)).getId());
    }

    /**
     * Maps each adapter action to its handler, and any other action does nothing. Download actions
     * also get the adapter so they can redraw its rows after saving.
     */
    private static final void onForwardTicketAction(OrderInfoFragment fragment, RvTicketAdapter ticketsAdapter, Ticket ticket, RvTicketAdapter.Action action) {
        if (action == RvTicketAdapter.Action.DOWNLOAD_TICKET) {
            fragment.downloadTicket(ticket, ticketsAdapter);
        } else if (action == RvTicketAdapter.Action.SHOW_TICKET) {
            fragment.showTicket(ticket);
        } else if (action == RvTicketAdapter.Action.RETURN) {
            fragment.returnTicket(ticket.getId());
        } else if (action == RvTicketAdapter.Action.DOWNLOAD_RECEIPT) {
            fragment.downloadReceipt(ticket, ticketsAdapter);
        } else if (action == RvTicketAdapter.Action.SHOW_RECEIPT) {
            fragment.showReceipt(ticket);
        }

    }

    /**
     * Returns the whole return-trip reservation, index 1 of the captured list; this listener is
     * set only when that index exists.
     */
    private static final void onReturnBackwardOrderClick(OrderInfoFragment fragment, List reservations, View view) {
        fragment.returnOrder(((Reservation) reservations.get(1)).getId());
    }

    /**
     * Same mapping as the forward dispatcher, but downloads refresh the return-trip adapter.
     */
    private static final void onBackwardTicketAction(OrderInfoFragment fragment, RvTicketAdapter returnTicketAdapter, Ticket ticket, RvTicketAdapter.Action action) {
        if (action == RvTicketAdapter.Action.DOWNLOAD_TICKET) {
            fragment.downloadTicket(ticket, returnTicketAdapter);
        } else if (action == RvTicketAdapter.Action.SHOW_TICKET) {
            fragment.showTicket(ticket);
        } else if (action == RvTicketAdapter.Action.RETURN) {
            fragment.returnTicket(ticket.getId());
        } else if (action == RvTicketAdapter.Action.DOWNLOAD_RECEIPT) {
            fragment.downloadReceipt(ticket, returnTicketAdapter);
        } else if (action == RvTicketAdapter.Action.SHOW_RECEIPT) {
            fragment.showReceipt(ticket);
        }

    }

    /**
     * Fetches refund terms for a whole reservation and shows them with isTicket false, so
     * confirming the dialog calls confirmOrderReturn.
     */
    private final void returnOrder(long reservationId) {
        Disposable disposable = App.authService.getReservationReturnInfo(reservationId).subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> this.getBinding().swipeRefreshLayout.setRefreshing(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    this.getBinding().swipeRefreshLayout.setRefreshing(false);
                    this.showAlertDialog(info, reservationId, false);
                }, error -> {
                    this.getBinding().swipeRefreshLayout.setRefreshing(false);
                    AlertDialogsUtils.handleError(error, this.getContext());
                });
        this.getCompositeDisposable().add(disposable);
    }

    /**
     * Fetches refund terms for one ticket and shows them with isTicket true, so confirming the
     * dialog calls confirmTicketReturn.
     */
    private final void returnTicket(long ticketId) {
        Disposable disposable = App.authService.getTicketReturnInfo(ticketId).subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> this.getBinding().swipeRefreshLayout.setRefreshing(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    this.getBinding().swipeRefreshLayout.setRefreshing(false);
                    this.showAlertDialog(info, ticketId, true);
                }, error -> {
                    this.getBinding().swipeRefreshLayout.setRefreshing(false);
                    AlertDialogsUtils.handleError(error, this.getContext());
                });
        this.getCompositeDisposable().add(disposable);
    }

    /**
     * Opens the saved ticket PDF named by express id; requireNonNull throws a NullPointerException
     * if getTicketFile returns null.
     */
    private final void showTicket(Ticket ticket) {
        File ticketFile = FileUtils.getTicketFile(ticket.getExpressId() + ".pdf", this.getContext());
        Objects.requireNonNull(ticketFile);
        this.showPdf(ticketFile);
    }

    /**
     * Opens the saved receipt PDF, named by ticket id as in downloadReceipt.
     */
    private final void showReceipt(Ticket ticket) {
        File ticketFile = FileUtils.getTicketFile(ticket.getId() + ".pdf", this.getContext());
        Objects.requireNonNull(ticketFile);
        this.showPdf(ticketFile);
    }

    /**
     * Saves the body only when the content type string is exactly application/pdf and savePdfFile
     * reports success. For example "application/pdf; charset=utf-8" compares unequal, so nothing
     * is saved, flagged or notified. Errors go to handleError, and no spinner is involved.
     */
    private final void downloadTicket(Ticket ticket, RvTicketAdapter ticketsAdapter) {
        String expressId = ticket.getExpressId();
        Disposable disposable = App.authService.downloadTicket(expressId).subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> Toast.makeText(this.getContext(), this.getResources().getString(2132017444), 0).show())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    MediaType type = response.contentType();
                    if (type != null && "application/pdf".equals(type.toString())
                            && FileUtils.savePdfFile(response.byteStream(), expressId, this.getContext())) {
                        ticket.setTicketDownloaded(true);
                        ticketsAdapter.notifyDataSetChanged();
                        NotificationUtils.showNotification(expressId + ".pdf", this.getContext());
                    }
                }, error -> AlertDialogsUtils.handleError(error, this.getContext()));
        this.getCompositeDisposable().add(disposable);
    }

    /**
     * The ticket id serves both as the request key and as the saved file name, which matches the
     * lookup in initAdapters and showReceipt.
     */
    private final void downloadReceipt(Ticket ticket, RvTicketAdapter ticketsAdapter) {
        Long ticketId = ticket.getId();
        Disposable disposable = App.authService.downloadInvoice(ticket.getId()).subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> Toast.makeText(this.getContext(), this.getResources().getString(2132017443), 0).show())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    MediaType type = response.contentType();
                    if (type != null && "application/pdf".equals(type.toString())
                            && FileUtils.savePdfFile(response.byteStream(), String.valueOf(ticketId), this.getContext())) {
                        ticket.setReceiptDownloaded(true);
                        ticketsAdapter.notifyDataSetChanged();
                        NotificationUtils.showNotification(ticketId + ".pdf", this.getContext());
                    }
                }, error -> AlertDialogsUtils.handleError(error, this.getContext()));
        this.getCompositeDisposable().add(disposable);
    }

    /**
     * After a confirmed ticket refund, shows a toast and reloads the order by orderId so the lists
     * reflect the refund.
     */
    private final void confirmTicketReturn(long ticketId) {
        Disposable disposable = App.authService.confirmTicketRefund(ticketId).subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> this.getBinding().swipeRefreshLayout.setRefreshing(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    this.getBinding().swipeRefreshLayout.setRefreshing(false);
                    Toast.makeText(this.getContext(), this.getString(2132017946), 0).show();
                    this.getSingleOrder(this.getBinding(), this.orderId);
                }, error -> {
                    this.getBinding().swipeRefreshLayout.setRefreshing(false);
                    AlertDialogsUtils.handleError(error, this.getContext());
                });
        this.getCompositeDisposable().add(disposable);
    }

    /**
     * Whole-reservation refund, with the same toast and reload as confirmTicketReturn.
     */
    private final void confirmOrderReturn(long reservationId) {
        Disposable disposable = App.authService.confirmReservationRefund(reservationId).subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> this.getBinding().swipeRefreshLayout.setRefreshing(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    this.getBinding().swipeRefreshLayout.setRefreshing(false);
                    Toast.makeText(this.getContext(), this.getString(2132017946), 0).show();
                    this.getSingleOrder(this.getBinding(), this.orderId);
                }, error -> {
                    this.getBinding().swipeRefreshLayout.setRefreshing(false);
                    AlertDialogsUtils.handleError(error, this.getContext());
                });
        this.getCompositeDisposable().add(disposable);
    }

    /**
     * Builds the refund dialog from a custom layout showing the tariff, the return type and the
     * time before departure, the last formatted by DateUtils. id is a ticket or a reservation id,
     * and isTicket picks the matching confirm call.
     */
    private final void showAlertDialog(TicketReturnInfo info, long id, boolean isTicket) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.requireContext());
        View dialogView = LayoutInflater.from(this.getContext()).inflate(2131558670, null);
        TextView tariffView = (TextView) dialogView.findViewById(2131365233);
        TextView returnTypeView = (TextView) dialogView.findViewById(2131365234);
        TextView timeBeforeDepartureView = (TextView) dialogView.findViewById(2131365243);
        String remainingTime = DateUtils.getParsedTime(info.getTimeBeforeDep(), this.getContext());
        // Concatenating with an empty string turns the tariff value into text whatever its type.
        tariffView.setText("" + info.getRetTariff());
        timeBeforeDepartureView.setText(remainingTime);
        returnTypeView.setText(info.getRetTypeInfo());
        builder.setView(dialogView);
        builder.setPositiveButton(this.getString(2132018107), (dialog, which) -> {
            // The dialog is dismissed before the request starts, so progress shows only through
            // the refresh spinner.
            dialog.dismiss();
            if (isTicket) {
                confirmTicketReturn(id);
                return;
            }
            confirmOrderReturn(id);
        });
        builder.setNegativeButton(this.getString(2132017250), (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    private final void showPdf(File file) {
        // Exposes the file through the app's FileProvider authority as a content URI; the viewer
        // can open it only because of the read-grant flag set below.
        Uri selectedUri = FileProvider.getUriForFile(this.requireContext(), "kz.pritaza.bilet.ktjbilets.provider", file);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(selectedUri, "application/pdf");
        // No history; grant read access to the shared file
        intent.setFlags(1073741824);
        intent.addFlags(1);

        try {
            this.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            this.showOpenPlayStoreDialog();
        }

    }

    /**
     * The positive button starts a view intent for a fixed search for PDF apps, and the negative
     * button only dismisses.
     */
    private final void showOpenPlayStoreDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.requireContext());
        builder.setMessage(this.getString(2132017604))
                .setPositiveButton(this.getString(2132018107), (dialogInterface, which) -> this.startActivity(
                        new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/search?q=pdf&c=apps"))))
                .setNegativeButton(this.getString(2132017824), (dialogInterface, which) -> dialogInterface.dismiss());
        Dialog dialog = builder.create();
        dialog.show();
    }

    /**
     * initView runs on every true value, so a repeated login emission sets the listeners again and
     * fetches the order again.
     */
    private final void onLoginStatusChanged(boolean isLoggedIn) {
        if (isLoggedIn) {
            this.initView(this.getBinding());
        } else {
            this.navigateLoginFragment();
        }
    }

    /**
     * Empty holder exposed through the static Companion field; the constructor with the marker
     * only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
