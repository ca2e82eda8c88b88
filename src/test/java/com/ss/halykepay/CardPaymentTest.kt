/*
 * Drives the card payment flow through EpayDriver, with the gateway told through
 * EpayDriver.gateway whether to approve and whether to ask for 3-D Secure. The tests check that
 * the card form blocks a bad card and a bad email, and how a decline is shown. They also cover an
 * unknown MasterPass wallet and the 3-D Secure issuer step reaching either the receipt or the
 * error page. The last two check that closing the receipt hands the host a result carrying the
 * payment reference, and that the auto-payment request works. The class has no @After, so a test
 * that turns approval on must turn it off itself.
 */
package com.ss.halykepay

import android.app.Activity
import android.app.Application
import android.view.View
import android.webkit.WebView
import android.widget.Switch
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.ss.halykepay.data.model.Invoice
import com.ss.halykepay.data.model.MasterPass
import com.ss.halykepay.data.model.MasterPassAction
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
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** P4 new card, P11 3-D Secure, P12 receipt and result, P13 auto-payment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardPaymentTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun gateway() {
            // The gateway is started once for the class; each test then sets how it answers.
            StubServers.gateway()
        }
    }

    @Test
    fun newCardIsCheckedThenDeclinedUnlessTheGatewayApproves() {
        EpayDriver.gateway(approve = false)
        val declined = EpayDriver(EpayDriver.invoice())
        // One digit off the approved card, the number fails the Luhn check; the form stays on its
        // destination and its second section stays hidden.
        declined.payWithCard("4111111111111112")
        assertEquals(R.id.defaultDestination, declined.nav.currentDestination!!.id)
        assertFalse(declined.page().requireView().findViewById<View>(R.id.layoutSecond).isShown)
        // With a valid card, an email without '@' keeps the form and puts pay_invalid_email on the
        // email field.
        declined.payWithCard(EpayDriver.CARD, email = "payer.example.com")
        assertEquals(R.id.defaultDestination, declined.nav.currentDestination!!.id)
        assertEquals(declined.epay.getString(R.string.pay_invalid_email),
            declined.page().requireView().findViewById<TextInputLayout>(R.id.emailInputLayout).error.toString())

        // A valid card and email reach the gateway, which declines because approve is false,
        // bringing the error page with the 455 message.
        declined.payWithCard(EpayDriver.CARD)
        declined.waitFor(R.id.errorFragment)
        assertEquals(declined.epay.getString(R.string.pay_payment_error_title), declined.view<TextView>(R.id.titleText).text.toString())
        assertEquals(declined.epay.getString(R.string.pay_error_message_455), declined.view<TextView>(R.id.descriptionText).text.toString())

        EpayDriver.gateway(approve = true)
        // A new driver is needed after approval is turned on; the declined flow is not reused.
        val approved = EpayDriver(EpayDriver.invoice())
        approved.payWithCard(EpayDriver.CARD)
        approved.waitFor(R.id.paymentSuccessFragment)
    }

    @Test
    fun unknownMasterPassWalletLeavesTheCardFormEmpty() {
        val wallet = MasterPass(token = "mp-unknown", merchantName = "KTJ", session = "s1", isClientParticipation = false,
            isVisible = true, MasterPassAction = MasterPassAction())
        val flow = EpayDriver(EpayDriver.invoice().copy(masterPass = wallet))
        flow.waitFor(R.id.defaultDestination)
        // The wait ends once the view model has set masterPassCardData, meaning the gateway
        // answered; only then is an empty form meaningful.
        flow.waitUntil("the gateway's answer") { flow.viewModel.masterPassCardData.isInitialized }
        assertEquals(R.id.defaultDestination, flow.nav.currentDestination!!.id)
        val card = flow.page().requireView()
        assertTrue(card.findViewById<View>(R.id.cardNumberEditText).isShown)
        assertEquals("", card.findViewById<TextView>(R.id.cardNumberEditText).text.toString())
        assertEquals("", card.findViewById<TextView>(R.id.cardHolderEditText).text.toString())
    }

    @Test
    fun secure3DResultUrlsLeadToTheReceiptOrTheErrorPage() {
        // try/finally sets the gateway back to decline even when an assertion fails.
        EpayDriver.gateway(approve = true, secure3D = true)
        try {
            val ok = EpayDriver(EpayDriver.invoice())
            ok.payWithCard(EpayDriver.CARD)
            ok.waitFor(R.id.secure3dFragment)
            // The digits after "reference=" in the result URL must match the reference the receipt
            // shows.
            val reference = Regex("reference=(\\d+)").find(checkOnIssuerPage(ok))!!.groupValues[1]
            ok.waitFor(R.id.paymentSuccessFragment)
            assertEquals(ok.epay.getString(R.string.pay_reference_format, reference), ok.view<TextView>(R.id.referenceTextView).text.toString())

            val refused = EpayDriver(EpayDriver.invoice())
            refused.payWithCard(EpayDriver.CARD)
            refused.waitFor(R.id.secure3dFragment)
            // Approval is turned off after the 3-D Secure page is shown but before the issuer
            // step, so the refusal comes from that step.
            EpayDriver.gateway(approve = false, secure3D = true)
            checkOnIssuerPage(refused)
            refused.waitFor(R.id.paymentErrorFragment)
            assertEquals(refused.epay.getString(R.string.pay_error_message_455), refused.view<TextView>(R.id.descriptionText).text.toString())
        } finally {
            EpayDriver.gateway(approve = false)
        }
    }

    /** What the WebView does with the 3-D Secure form the screen posts: the issuer's page redirects, and the screen reads the URL. */
    private fun checkOnIssuerPage(flow: EpayDriver): String {
        // The 3-D Secure data of the latest payment result carries the issuer's action URL and the
        // MD and PaReq values.
        val secure3D = flow.viewModel.paymentResult.value!!.peekContent()!!.data!!.secure3D!!
        val acs = URL(secure3D.action).openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header of the reply holds the result URL.
        acs.instanceFollowRedirects = false
        acs.requestMethod = "POST"
        acs.doOutput = true
        // The body is form-encoded as MD=...&PaReq=..., each value URL-encoded as UTF-8.
        acs.outputStream.use { it.write(("MD=" + URLEncoder.encode(secure3D.MD, "UTF-8") + "&PaReq=" + URLEncoder.encode(secure3D.paReq, "UTF-8")).toByteArray()) }
        val resultUrl = acs.getHeaderField("Location")
        acs.disconnect()
        val webView = flow.view<WebView>(R.id.webView)
        // Calling the screen's WebViewClient with the result URL stands for the WebView starting
        // to load the redirect, which is what the screen reacts to.
        shadowOf(webView).webViewClient.onPageStarted(webView, resultUrl, null)
        return resultUrl
    }

    @Test
    fun receiptClosesWithTheResultForTheHost() {
        EpayDriver.gateway(approve = true)
        val flow = EpayDriver(EpayDriver.invoice(amount = 2500.0))
        flow.payWithCard(EpayDriver.CARD)
        // Right after the card is submitted the flow shows the loading page, before the gateway's
        // answer is handled.
        assertEquals(R.id.loadingFragment, flow.nav.currentDestination!!.id)
        flow.waitFor(R.id.paymentSuccessFragment)
        assertEquals(flow.epay.getString(R.string.pay_invoice_id_format, flow.invoice.id), flow.view<TextView>(R.id.invoiceIdTextView).text.toString())
        val reference = flow.viewModel.paymentResult.value!!.peekContent()!!.data!!.reference!!
        assertEquals(flow.epay.getString(R.string.pay_reference_format, reference), flow.view<TextView>(R.id.referenceTextView).text.toString())

        flow.view<TextView>(R.id.closeButtonTextView).performClick()
        assertTrue(flow.epay.isFinishing)
        // getPaymentResult reads the finished activity's result code and intent as the host would
        // on its activity result.
        val result = flow.sdk.getPaymentResult(HalykEpaySDK.EPAY_SDK_REQUEST_CODE, shadowOf(flow.epay).resultCode, shadowOf(flow.epay).resultIntent)
        assertTrue(result.isSuccessful)
        assertEquals(reference, result.paymentReference)
    }

    @Test
    fun recurrentInvoiceSubscribesToAutoPayment() {
        EpayDriver.gateway(approve = true)
        // A monthly recurrent copy of the invoice is what makes the receipt offer auto-payment.
        val invoice = EpayDriver.invoice().copy(isRecurrent = true, autoPaymentFrequency = Invoice.AutoPaymentFrequency.MONTHLY)
        val flow = EpayDriver(invoice)
        flow.payWithCard(EpayDriver.CARD)
        flow.waitFor(R.id.paymentSuccessFragment)
        flow.view<Switch>(R.id.autoPaymentSwitch).isChecked = true
        flow.view<TextView>(R.id.autoPaymentButtonTextView).performClick()
        flow.waitFor(R.id.requestSuccessFragment)
        assertEquals(flow.epay.getString(R.string.pay_frequency_monthly), flow.view<TextView>(R.id.frequencyText).text.toString())
        // The host gets this auto-payment reference, not the first payment's, once the finish
        // button closes the flow.
        val reference = flow.viewModel.autoPaymentResult.value!!.peekContent()!!.data!!.reference

        flow.view<TextView>(R.id.finishButton).performClick()
        val result = flow.sdk.getPaymentResult(HalykEpaySDK.EPAY_SDK_REQUEST_CODE, shadowOf(flow.epay).resultCode, shadowOf(flow.epay).resultIntent)
        assertEquals(Activity.RESULT_OK, shadowOf(flow.epay).resultCode)
        assertTrue(result.isSuccessful)
        assertEquals(reference, result.paymentReference)
    }
}
