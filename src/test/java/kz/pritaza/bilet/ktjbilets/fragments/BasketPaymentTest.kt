/*
 * Checks that the basket's pay button goes through the payment SDK and that the order's tickets
 * then read as active. The test registers and logs in, buys a two-seat order through
 * App.authService, and opens the basket with the order passed as a JSON string argument. It takes
 * the invoice from the activity that the pay button starts for a result, and lets EpayDriver pay
 * by card against an approving gateway. Finally it opens the order details and reads each ticket's
 * status.
 */
package kz.pritaza.bilet.ktjbilets.fragments

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ss.halykepay.EpayDriver
import com.ss.halykepay.data.model.Invoice
import kz.pritaza.bilet.ktjbilets.App
import kz.pritaza.bilet.ktjbilets.R
import kz.pritaza.bilet.ktjbilets.StubServers
import kz.pritaza.bilet.ktjbilets.TestEnvironment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A6: the basket's pay button pays the order through the payment SDK with the app's own settings; A7 then shows its tickets paid. */
@RunWith(RobolectricTestRunner::class)
class BasketPaymentTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun servers() {
            StubServers.railway()
            StubServers.gateway()
        }
    }

    @Test
    fun payButtonPaysTheOrderAndTheServerHasItPaid() {
        TestEnvironment.forgetEarlierApplication()
        Trips.registerAndLogIn("basket.payer@mail.test", "secret123")
        val order = App.authService.buyOrderRx(BookingTest.twoSeatOrder("033", "034")).blockingGet()
        val main = Trips.launch()
        // the order as the reservation screen hands it on to the basket, with the station names it looks up
        val info = App.getGson(main).toJsonTree(order).asJsonObject
        // Station names are added only to the first reservation's JSON before the whole object is
        // handed to the basket as a string.
        info.getAsJsonArray("reservations")[0].asJsonObject.run { addProperty("departureStationName", "ASTANA"); addProperty("arrivalStationName", "KARAGANDY") }
        Trips.nav(main).navigate(R.id.resultFragment, Bundle().apply { putString(BasketFragment.EXTRA_ORDER_INFO, info.toString()) })
        Trips.waitForDestination(main, R.id.resultFragment)
        // The rules box is ticked before pay is pressed; the pay click then starts an activity for
        // a result, which the shadow records.
        main.findViewById<CheckBox>(R.id.rules_check_box).performClick()
        main.findViewById<View>(R.id.pay_button).performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        val invoice = started.intent.getSerializableExtra("invoice") as Invoice
        // The invoice id is the order id as a string, which ties the payment to this order.
        assertEquals(order.id.toString(), invoice.id)

        // Approval is switched on only for this payment and switched off in finally, so a failure
        // here never leaves it on for later tests.
        EpayDriver.gateway(approve = true)
        try {
            val flow = EpayDriver(invoice, launched = started)
            flow.payWithCard(EpayDriver.CARD)
            flow.waitFor(R.id.paymentSuccessFragment)
        } finally {
            EpayDriver.gateway(approve = false)
        }

        // A7: the order's tickets read as paid
        Trips.nav(main).navigate(R.id.orderDetailsFragment, Bundle().apply { putLong("order_id", order.id) })
        val tickets = arrayOfNulls<RecyclerView>(1)
        Trips.waitForItems(tickets, main, R.id.rvForward)
        // Items 0 and 1 are the two tickets of the two-seat order, and both must read active.
        for (i in 0..1) {
            assertEquals(main.getString(R.string.active), Trips.item(tickets[0]!!, i).findViewById<TextView>(R.id.tv_ticket_status).text.toString())
        }
    }
}
