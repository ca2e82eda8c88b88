package com.ss.halykepay

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.payment.ui.CardPaymentFragment4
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
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration

/** P2 intro, P3 method picker, P14 error page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EpayFlowTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun gateway() {
            StubServers.gateway()
        }
    }

    @Test
    fun introGetsTokenAndProfileThenOpensMethodPicker() {
        val flow = EpayDriver(EpayDriver.invoice())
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
        assertEquals(listOf(PaymentMethod.Type.DEFAULT, PaymentMethod.Type.QR, PaymentMethod.Type.GOOGLE_PAY), tiles)
        assertTrue(flow.page() is CardPaymentFragment4)

        // the order is decided elsewhere (an installment application is being scanned): the next poll moves on
        StubServers.gateway().setOrderStatus(invoice.id, "SCAN")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        flow.waitFor(R.id.waitingResultDestination)
    }

    @Test
    fun errorPageWhenTheTokenIsRefusedGoesBackOrClosesWithTheError() {
        val authUrl = System.getProperty("epay.auth.url")
        val closedPort = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { it.localPort }
        System.setProperty("epay.auth.url", "http://127.0.0.1:$closedPort/oauth2/token")
        try {
            val flow = EpayDriver(EpayDriver.invoice()).waitFor(R.id.errorDestination)
            assertEquals(flow.epay.getString(R.string.pay_request_error_title), flow.view<TextView>(R.id.titleText).text.toString())
            val description = flow.view<TextView>(R.id.descriptionText).text.toString()

            // back: the intro asks for a token again, and fails again
            flow.view<TextView>(R.id.backButton).performClick()
            flow.waitFor(R.id.popBackDestination).waitFor(R.id.errorDestination)

            flow.view<TextView>(R.id.closeButton).performClick()
            assertTrue(flow.epay.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(flow.epay).resultCode)
            val result = flow.sdk.getPaymentResult(HalykEpaySDK.EPAY_SDK_REQUEST_CODE, Activity.RESULT_OK, shadowOf(flow.epay).resultIntent)
            assertFalse(result.isSuccessful)
            assertEquals(description, result.errorMessage)
        } finally {
            System.setProperty("epay.auth.url", authUrl)
        }
    }
}
