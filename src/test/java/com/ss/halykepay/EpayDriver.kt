/*
 * Drives the payment SDK inside Robolectric the way a host app would. A minimal AppCompatActivity
 * hosts the SDK, and the EpayDriver constructor makes the SDK launch its payment activity, or
 * takes a launch recorded elsewhere, then builds that activity from the recorded intent. Tests
 * then step the main looper through waitFor and waitUntil until the navigation reaches the screen
 * they expect. They read the current fragment, its views and the PaymentViewModel through getters
 * that look them up anew on every read. The companion makes invoices with unique ids and sets how
 * the shared stub gateway answers the next payments.
 */
package com.ss.halykepay

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.ss.halykepay.data.model.AuthConfig
import com.ss.halykepay.data.model.Invoice
import com.ss.halykepay.ui.EpayActivity
import environment.Environment
import kz.pritaza.bilet.ktjbilets.R
import kz.pritaza.bilet.ktjbilets.StubServers
import kz.pritaza.bilet.ktjbilets.utils.epay.Epay2Constants
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import payment.PaymentViewModel
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

/** A host screen of the payment SDK: an AppCompatActivity that launches it, as the app's fragments do. */
class PaymentHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it already applies when the activity's window
        // and views are created.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }
}

/**
 * Runs the payment SDK the way a host app does: HalykEpaySDK launches EpayActivity for the host,
 * and the main looper (and its clock) runs while the gateway stand-in (StubServers.gateway())
 * answers, until the screen a test waits for shows up.
 */
class EpayDriver(val invoice: Invoice, merchantId: String = TERMINAL, launched: ShadowActivity.IntentForResult? = null) {
    val host: PaymentHostActivity = Robolectric.buildActivity(PaymentHostActivity::class.java).setup().get()
    private val factory: HalykEpaySDK.Companion = HalykEpaySDK.Companion
    /**
     * The sdk is kept so tests can map the payment screen's result back through getPaymentResult
     * with the same instance that launched it.
     */
    val sdk: HalykEpaySDK = factory.create(host, AuthConfig(merchantId, "booking.example", "booking-client", "booking-secret"), Environment.PROD)
    /** What launchEpay asked the host to start (or another host's launch, given). */
    val started: ShadowActivity.IntentForResult
    val epay: EpayActivity

    init {
        // Runs before any view model of this test exists, so EpayActivity's view models get this
        // test's Application and not one left from an earlier test.
        kz.pritaza.bilet.ktjbilets.TestEnvironment.forgetEarlierApplication()
        if (launched == null) sdk.launchEpay(invoice)
        // nextStartedActivityForResult takes the launch the shadow host recorded, so it must run
        // right after launchEpay.
        started = launched ?: shadowOf(host).nextStartedActivityForResult
        // Robolectric does not start the recorded activity by itself, so the payment screen is
        // built here from the exact intent the SDK produced; setup() takes it through create,
        // start and resume.
        epay = Robolectric.buildActivity(EpayActivity::class.java, started.intent).setup().get()
    }

    val nav: NavController
        get() = (epay.supportFragmentManager.findFragmentById(R.id.epayNavHost) as NavHostFragment).navController

    /** The screen shown now. */
    val screen: Fragment
        get() = epay.supportFragmentManager.findFragmentById(R.id.epayNavHost)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Returns the PaymentViewModel held in epay's ViewModelStore, the same instance on every read
     * while the activity lives.
     */
    val viewModel: PaymentViewModel
        get() = ViewModelProvider(epay)[PaymentViewModel::class.java]

    /**
     * The destination id alone can change before its fragment is attached. So the wait also
     * requires the primary navigation fragment to be of that destination's class and to have a
     * view. Returns this so it can be chained onto the constructor.
     */
    fun waitFor(destination: Int): EpayDriver {
        // The entry name is used only in the timeout message.
        waitUntil(epay.resources.getResourceEntryName(destination)) {
            val shown = nav.currentDestination
            shown?.id == destination && (shown as FragmentNavigator.Destination).className == screen.javaClass.name && screen.view != null
        }
        return this
    }

    /** At most 20 s; each round runs the looper and moves its clock 20 ms (the intro routes 1 s after the token). */
    fun waitUntil(what: String, condition: () -> Boolean) {
        // The deadline is in real time, while each round also advances the looper's clock; the
        // condition is checked only after the first round, so even a condition that is already
        // true costs one round.
        val deadline = System.currentTimeMillis() + 20_000
        do {
            if (System.currentTimeMillis() > deadline) {
                // The message names the destination shown when time ran out, or null if there is
                // none.
                throw AssertionError("timed out waiting for $what; shown: " + nav.currentDestination?.id?.let { epay.resources.getResourceEntryName(it) })
            }
            // The real sleep gives work on other threads time to progress before the looper runs
            // what they posted.
            Thread.sleep(10)
            // At 20 ms of looper time per round, a step delayed by 1 s comes due after about 50
            // rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        } while (!condition())
    }

    /**
     * requireView throws while the current fragment has no view, so call this after waitFor.
     */
    fun <T : View> view(id: Int): T = screen.requireView().findViewById(id)

    /** The payment page shown inside the method picker. */
    fun page(): Fragment = screen.childFragmentManager.findFragmentById(R.id.fragmentContainer)!!

    /** Types a card on the new-card page (NewCardPaymentFragment) and taps pay. */
    fun payWithCard(pan: String, email: String = "payer@example.com") {
        waitFor(R.id.defaultDestination)
        // The card page is a child of the method picker and gets its view after the picker does,
        // hence the second wait.
        waitUntil("card page") { page().view != null }
        val card = page().requireView()
        card.findViewById<EditText>(R.id.cardNumberEditText).setText(pan)
        card.findViewById<EditText>(R.id.expMonthEditText).setText("12")
        card.findViewById<EditText>(R.id.expYearEditText).setText("29")
        card.findViewById<EditText>(R.id.cvvEditText).setText("123")
        card.findViewById<EditText>(R.id.cardHolderEditText).setText("IVAN IVANOV")
        card.findViewById<EditText>(R.id.emailEditText).setText(email)
        // Nothing waits here; callers follow with waitFor for the screen that the gateway's answer
        // leads to.
        card.findViewById<TextView>(R.id.payButtonTextView).performClick()
    }

    companion object {
        val TERMINAL: String = Epay2Constants.MERCHANT_ID
        const val CARD = "4111111111111111"
        /**
         * Keeps ids unique within the process even for two invoices in the same millisecond. For
         * example, a clock reading ending in 123456 and the third call give pay9-123456-3.
         */
        private val counter = AtomicInteger()

        /** A new invoice of its own id, so the gateway's orders don't mix. */
        fun invoice(amount: Double = 1500.0): Invoice =
            Invoice(id = "pay9-" + System.currentTimeMillis() % 1_000_000 + "-" + counter.incrementAndGet(), amount = amount, description = "Train tickets")

        /** Sets what the shared gateway stand-in does with the next payments. */
        fun gateway(approve: Boolean, secure3D: Boolean = false) {
            // Both calls go to the one gateway StubServers keeps for the process, so the settings
            // are shared by every test that uses it.
            StubServers.gateway().approvePayments(approve)
            StubServers.gateway().requireSecure3D(secure3D)
        }
    }
}
