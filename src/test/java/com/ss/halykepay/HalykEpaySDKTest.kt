/*
 * Checks the SDK's public calls. One check covers the intent launchEpay starts, with its request
 * code, target activity, invoice extra and auth config extra. The rest cover how getPaymentResult
 * maps a cancelled screen, a result extra and a wrong request code to PaymentResult. A single
 * EpayDriver supplies both the launch and the sdk used for mapping.
 */
package com.ss.halykepay

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.ss.halykepay.data.model.AuthConfig
import com.ss.halykepay.data.model.EpayActivityResult
import com.ss.halykepay.ui.EpayActivity
import kz.pritaza.bilet.ktjbilets.R
import kz.pritaza.bilet.ktjbilets.StubServers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** P1: the SDK's public calls. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HalykEpaySDKTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun gateway() {
            StubServers.gateway()
        }
    }

    @Test
    fun launchStartsThePaymentScreenAndResultsAreMapped() {
        val invoice = EpayDriver.invoice()
        val flow = EpayDriver(invoice)
        val intent = flow.started.intent
        assertEquals(HalykEpaySDK.EPAY_SDK_REQUEST_CODE, flow.started.requestCode)
        assertEquals(EpayActivity::class.java.name, intent.component!!.className)
        assertEquals(invoice, intent.getSerializableExtra("invoice"))
        assertEquals(EpayDriver.TERMINAL, (intent.getSerializableExtra("auth_config") as AuthConfig).merchantID)

        // the payer backs out of the payment screen: the host gets RESULT_CANCELED and no data
        flow.epay.onBackPressedDispatcher.onBackPressed()
        assertTrue(flow.epay.isFinishing)
        // The code and intent are read from the finished activity's shadow, exactly as the host
        // would receive them.
        val cancelled = flow.sdk.getPaymentResult(HalykEpaySDK.EPAY_SDK_REQUEST_CODE, shadowOf(flow.epay).resultCode, shadowOf(flow.epay).resultIntent)
        val unknown = flow.host.getString(R.string.pay_error_unknown)
        // A cancelled screen gives no result data, and the mapping falls back to
        // EPAY_SDK_UNKNOWN_ERROR with the host's unknown-error text.
        assertEquals(HalykEpaySDK.PaymentResult(false, null, HalykEpaySDK.EPAY_SDK_UNKNOWN_ERROR, unknown, null), cancelled)

        // The result intent is built by hand, so the mapping is tested on its own, without a
        // payment.
        val ok = Intent().putExtra("result", EpayActivityResult(true, "000123456789", null, null, "card-1"))
        // On success the mapping keeps the reference and the card id from the extra, leaves the
        // message null and sets the code EPAY_SDK_PAYMENT_PROCESSING_ERROR.
        assertEquals(HalykEpaySDK.PaymentResult(true, "000123456789", HalykEpaySDK.EPAY_SDK_PAYMENT_PROCESSING_ERROR, null, "card-1"),
            flow.sdk.getPaymentResult(HalykEpaySDK.EPAY_SDK_REQUEST_CODE, Activity.RESULT_OK, ok))
        // A request code other than EPAY_SDK_REQUEST_CODE, here 1, gives the
        // incorrect-request-code result even with RESULT_OK and a valid extra.
        assertEquals(HalykEpaySDK.PaymentResult(false, null, HalykEpaySDK.EPAY_SDK_ERROR_INCORRECT_REQUEST_CODE,
            flow.host.getString(R.string.pay_error_incorrect_request_code), null),
            flow.sdk.getPaymentResult(1, Activity.RESULT_OK, ok))
    }
}
