/*
 * Exercises booking and order management against the railway server through the launched
 * MainActivity, using the statically imported Trips helpers to search, wait and read list items.
 * One test goes from a home search through seat selection to the passenger form, then decodes the
 * order handed to the basket. The other buys an order through App.authService and marks it paid.
 * On the order details screen it then saves and opens a ticket PDF, refunds a ticket, saves and
 * opens its receipt, and refunds the reservation, polling the server for ticket statuses.
 * twoSeatOrder is also used by BasketPaymentTest.
 */
package kz.pritaza.bilet.ktjbilets.fragments;

import static kz.pritaza.bilet.ktjbilets.fragments.Trips.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kz.pritaza.bilet.ktjbilets.App;
import kz.pritaza.bilet.ktjbilets.MainActivity;
import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.StubServers;
import kz.pritaza.bilet.ktjbilets.databinding.ItemPassengerFormBinding1;
import kz.pritaza.bilet.ktjbilets.models.BuyForm;
import kz.pritaza.bilet.ktjbilets.models.OrderBlank;
import kz.pritaza.bilet.ktjbilets.models.OrderCarRequest;
import kz.pritaza.bilet.ktjbilets.models.OrderDirection;
import kz.pritaza.bilet.ktjbilets.pojo.OrderForm;
import kz.pritaza.bilet.ktjbilets.models.OrderRequest;
import kz.pritaza.bilet.ktjbilets.models.OrderShowModel;
import kz.pritaza.bilet.ktjbilets.models.PassengerForm;
import kz.pritaza.bilet.ktjbilets.models.Ticket;
import kz.pritaza.bilet.ktjbilets.utils.FileUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A5 passengers and booking (logged in), A7 order details: ticket PDF, receipt, refund of a ticket and of a reservation. */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {
    /**
     * Incremented by each test, so each registration in a run uses a new e-mail.
     */
    private static int users;

    @BeforeClass
    public static void startServer() {
        StubServers.railway();
    }

    @Test
    public void passengerFormBooksOrderIntoBasket() {
        registerAndLogIn("booker" + (++users) + "@mail.test", "secret123");
        MainActivity activity = launch();
        searchFromHome(activity, ASTANA, KARAGANDY, daysFromToday(1), null);
        // A one-element array, so the waiting helper can fill in the list it finds for the test to
        // use.
        RecyclerView[] trains = new RecyclerView[1];
        waitForItems(trains, activity, R.id.rv_train_result);
        item(trains[0], 0).performClick();
        waitForDestination(activity, R.id.searchCarResultWindowFragment);
        SeatSelectionTest.pickFirstCarAndSeats(activity, 1);
        waitForDestination(activity, R.id.reservationFragment);

        RecyclerView[] forms = new RecyclerView[1];
        waitForItems(forms, activity, R.id.rvPassengerForm);
        ItemPassengerFormBinding1[] binding = new ItemPassengerFormBinding1[1];
        // The form row can bind after the list has items, so the lookup is retried; the lambda
        // saves what it finds so the test can use it afterwards.
        waitFor("passenger form inflated", () -> (binding[0] = findBinding(item(forms[0], 0))) != null);
        // The values go straight into the PassengerForm bound to the row rather than being typed
        // into its views.
        PassengerForm form = binding[0].getPassengerForm();
        form.setLastName("IVANOV");
        form.setFirstName("IVAN");
        form.setDocNumber("12345678");
        form.setPhoneNumber("+7 (701) 123-45-67");
        form.setIin("900101300123");
        activity.findViewById(R.id.create).performClick();

        waitForDestination(activity, R.id.resultFragment);
        // The basket receives the order as a JSON string argument, and decoding it with the app's
        // Gson shows what the reservation screen passed on.
        Bundle args = nav(activity).getCurrentBackStackEntry().getArguments();
        OrderShowModel order = App.getGson(activity).fromJson(args.getString("order_info"), OrderShowModel.class);
        assertEquals("709Х", order.getReservations().get(0).getDepartureTrain());
        assertEquals("ASTANA", order.getReservations().get(0).getDepartureStationName());
    }

    @Test
    public void orderDetailsSaveAndOfferTicketAndReceiptAndRefund() {
        registerAndLogIn("refunder" + (++users) + "@mail.test", "secret123");
        // The order is bought and marked paid on the server before launch, so the details screen
        // opens on a paid one-way order with two tickets.
        OrderShowModel order = App.authService.buyOrderRx(twoSeatOrder("031", "032")).blockingGet();
        StubServers.railway().markOrderPaid(order.getId());
        MainActivity activity = launch();
        Bundle args = new Bundle();
        args.putLong("order_id", order.getId());
        nav(activity).navigate(R.id.orderDetailsFragment, args);
        RecyclerView[] tickets = new RecyclerView[1];
        waitForItems(tickets, activity, R.id.rvForward);
        Ticket first = order.getReservations().get(0).getTickets().get(0);
        assertEquals("a one-way order shows no return section", View.GONE, activity.findViewById(R.id.cvBackward).getVisibility());

        // ticket PDF: download, then show through the FileProvider
        item(tickets[0], 0).findViewById(R.id.iv_icon_download).performClick();
        // The first click saves the ticket under its express id; once the file exists, the second
        // click must offer it for viewing.
        waitFor("ticket saved", () -> FileUtils.isFileExist(first.getExpressId() + ".pdf", activity));
        item(tickets[0], 0).findViewById(R.id.iv_icon_download).performClick();
        assertPdfOffered(first.getExpressId() + ".pdf");

        // refund of one ticket, then its receipt
        item(tickets[0], 0).findViewById(R.id.iv_return).performClick();
        // A refund asks for confirmation, which confirmLatestDialog accepts.
        confirmLatestDialog();
        // Polls the server until the first ticket's status is -4.
        waitFor("ticket returned", () -> status(order, 0) == -4);
        // After the refund the list reloads and the icon's tag becomes download_receipt, so the
        // row is fetched again rather than reused.
        waitFor("list reloaded", () -> "download_receipt".equals(String.valueOf(
                item((RecyclerView) activity.findViewById(R.id.rvForward), 0).findViewById(R.id.iv_icon_download).getTag())));
        item((RecyclerView) activity.findViewById(R.id.rvForward), 0).findViewById(R.id.iv_icon_download).performClick();
        // The receipt file is named by the ticket id, not by its express id.
        waitFor("receipt saved", () -> FileUtils.isFileExist(first.getId() + ".pdf", activity));
        item((RecyclerView) activity.findViewById(R.id.rvForward), 0).findViewById(R.id.iv_icon_download).performClick();
        assertPdfOffered(first.getId() + ".pdf");

        // refund of the whole reservation
        activity.findViewById(R.id.btnReturnOrderForwardDir).performClick();
        confirmLatestDialog();
        // The reservation refund is confirmed the same way, and the second ticket must then reach
        // -4 as well.
        waitFor("reservation returned", () -> status(order, 1) == -4);
    }

    private static void confirmLatestDialog() {
        // Earlier dialogs stay recorded, so it waits for the latest to be an AlertDialog that is
        // showing before pressing its positive button.
        waitFor("refund terms", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static int status(OrderShowModel order, int ticket) {
        // Reads the order from the server on every call, so polling sees status changes; only the
        // first reservation is inspected.
        OrderShowModel now = App.authService.getSingleOrder(new OrderForm(order.getId())).blockingGet();
        return now.getReservations().get(0).getTickets().get(ticket).getStatus();
    }

    private static void assertPdfOffered(String fileName) {
        Application app = RuntimeEnvironment.getApplication();
        // Activities started during launch are recorded too, so intents are skipped until a VIEW
        // with a content URI; running out of intents fails the assertion.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        while (!Intent.ACTION_VIEW.equals(intent.getAction()) || intent.getData() == null
                || !"content".equals(intent.getData().getScheme())) {
            intent = shadowOf(app).getNextStartedActivity(); // skips what the start launched
            assertNotNull(intent);
        }
        // The URI must come from the app's FileProvider authority and end with the expected file
        // name, and the intent must carry the PDF MIME type.
        assertEquals("kz.pritaza.bilet.ktjbilets.provider", intent.getData().getAuthority());
        assertTrue(intent.getData().getPath().endsWith(fileName));
        assertEquals("application/pdf", intent.getType());
    }

    /** Two adults in car 01 of the Talgo 709Х ASTANA → KARAGANDY leaving 07:00 tomorrow, on these seats. */
    static OrderRequest twoSeatOrder(String... seats) {
        // Only the hour is set, so the minutes and seconds carry over from the date daysFromToday
        // returns.
        Calendar departure = Calendar.getInstance();
        departure.setTime(daysFromToday(1));
        departure.set(Calendar.HOUR_OF_DAY, 7);
        OrderDirection forward = new OrderDirection();
        forward.setTrain("709Х");
        forward.setDepartureStation("2708001");
        forward.setArrivalStation("2704830");
        forward.setDepartureDatetime(departure.getTime());
        OrderCarRequest car = new OrderCarRequest();
        car.setNumber("01");
        forward.setCar(car);
        // Callers pass two seats, matching the two blanks below.
        forward.setSeats(List.of(seats));
        BuyForm buyForm = new BuyForm();
        buyForm.setForwardDirection(forward);
        buyForm.setBlanks(List.of(blank("IVAN"), blank("MARIA")));
        OrderRequest request = new OrderRequest();
        request.setBuyForm(buyForm);
        return request;
    }

    private static OrderBlank blank(String name) {
        OrderBlank blank = new OrderBlank();
        // Both blanks use tariff type 0 and document type 0, with the same surname and document;
        // only the given name differs.
        blank.setTariffType(0);
        blank.setName(name);
        blank.setSurname("IVANOVA");
        blank.setDocumentType(0);
        blank.setDocument("N12345678");
        return blank;
    }

    private static ItemPassengerFormBinding1 findBinding(View view) {
        // Searches depth first from the row for the first view bound to ItemPassengerFormBinding1,
        // since the binding can sit on a descendant; null keeps waitFor polling.
        if (view == null) return null;
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (binding instanceof ItemPassengerFormBinding1) return (ItemPassengerFormBinding1) binding;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ItemPassengerFormBinding1 found = findBinding(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
