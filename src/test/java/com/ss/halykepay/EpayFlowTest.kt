/*
 * Drives the payment screen end to end against the stub gateway through EpayDriver. It covers the
 * intro shown while the token is fetched and the method picker with its tiles and embedded card
 * page. It also covers the switch to the waiting screen when the order status changes, and the
 * error page after a declined card, by both its back and its close buttons. The gateway is started
 * once per class, before any screen reads its addresses.
 */
package com.ss.halykepay

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.payment.ui.NewCardPaymentFragment
import app.payment.ui.PaymentMethodAdapter
import com.ss.halykepay.data.model.PaymentMethod
import kz.pritaza.bilet.ktjbilets.R
import kz.pritaza.bilet.ktjbilets.StubServers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** P2 intro, P3 method picker, P14 error page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EpayFlowTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun gateway() {
            // Runs before the first EpayDriver, so the SDK finds the gateway's addresses in the
            // system properties.
            StubServers.gateway()
        }
    }

    @Test
    fun introGetsTokenAndProfileThenOpensMethodPicker() {
        val flow = EpayDriver(EpayDriver.invoice())
        // Checked right after construction, before any looper time has passed, so the intro is
        // still the current destination; the expected text is pay_token_expiry_format filled with
        // 20.
        assertEquals(R.id.popBackDestination, flow.nav.currentDestination!!.id)
        assertEquals(flow.epay.getString(R.string.pay_token_expiry_format, 20), flow.view<TextView>(R.id.tokenExpiryText).text.toString())
        flow.waitFor(R.id.defaultDestination)
    }

    @Test
    fun pickerShowsTheProfilesMethodsAndFollowsTheOrderStatus() {
        val invoice = EpayDriver.invoice()
        val flow = EpayDriver(invoice).waitFor(R.id.defaultDestination)
        flow.waitUntil("tiles") { flow.view<RecyclerView>(R.id.recyclerPaymentMethods).adapter!!.itemCount > 0 }
        val tiles = (flow.view<RecyclerView>(R.id.recyclerPaymentMethods).adapter as PaymentMethodAdapter).items.map { (it as PaymentMethod).type }
        // Order matters: the default card tile first, then QR, then Google Pay; the default tile's
        // page must be the new-card form.
        assertEquals(listOf(PaymentMethod.Type.DEFAULT, PaymentMethod.Type.QR, PaymentMethod.Type.GOOGLE_PAY), tiles)
        assertTrue(flow.page() is NewCardPaymentFragment)

        // the order is decided elsewhere (an installment application is being scanned): the next poll moves on
        StubServers.gateway().setOrderStatus(invoice.id, "SCAN")
        // Ten seconds of looper time are moved at once so a scheduled poll comes due; waitFor then
        // keeps running the looper until the navigation has happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        flow.waitFor(R.id.waitingResultDestination)
    }

    @Test
    fun errorPageAfterADeclinedCardGoesBackToTheCardFormOrClosesWithTheError() {
        // Set before the driver is built, and it also applies to the second card attempt below.
        EpayDriver.gateway(approve = false)
        val flow = EpayDriver(EpayDriver.invoice())
        flow.payWithCard(EpayDriver.CARD)
        flow.waitFor(R.id.errorFragment)
        // the page is read past one order-status poll: a declined card leaves the order as it was
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // statusType becomes non-null once a poll has answered, so the back button is pressed only
        // after that.
        flow.waitUntil("status poll") { flow.viewModel.statusType.value != null }

        // back: the intro asks for a token again and opens the card form
        flow.view<TextView>(R.id.backButton).performClick()
        flow.payWithCard(EpayDriver.CARD)
        flow.waitFor(R.id.errorFragment)
        // Kept to compare with the error message the host receives after closing.
        val description = flow.view<TextView>(R.id.descriptionText).text.toString()

        flow.view<TextView>(R.id.closeButton).performClick()
        assertTrue(flow.epay.isFinishing)
        // Closing the error page finishes with RESULT_OK even though the payment failed; the
        // failure travels in the result intent, which getPaymentResult maps to isSuccessful false
        // with the page's text as errorMessage.
        assertEquals(Activity.RESULT_OK, shadowOf(flow.epay).resultCode)
        val result = flow.sdk.getPaymentResult(HalykEpaySDK.EPAY_SDK_REQUEST_CODE, Activity.RESULT_OK, shadowOf(flow.epay).resultIntent)
        assertFalse(result.isSuccessful)
        assertEquals(description, result.errorMessage)
    }
}
