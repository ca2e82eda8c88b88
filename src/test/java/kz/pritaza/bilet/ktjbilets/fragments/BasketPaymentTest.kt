package kz.pritaza.bilet.ktjbilets.fragments

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import com.ss.halykepay.HalykEpaySDK
import com.ss.halykepay.data.model.AuthConfig
import com.ss.halykepay.data.model.Invoice
import com.ss.halykepay.ui.EpayActivity
import com.ss.halykepay.PaymentHostActivity
import kz.pritaza.bilet.ktjbilets.R
import kz.pritaza.bilet.ktjbilets.StubServers
import kz.pritaza.bilet.ktjbilets.utils.epay.Epay2Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A6: the basket's pay button starts the payment SDK with the order. */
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
    fun payButtonLaunchesThePaymentScreenForTheOrder() {
        // the app's MainActivity doesn't start yet (its home screen is not in the build): a plain AppCompat host instead
        val main = Robolectric.buildActivity(PaymentHostActivity::class.java).setup().get()
        val deadline = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date(System.currentTimeMillis() + 15 * 60_000))
        // the order as the reservation screen hands it on (ReservationFragment: "order_info")
        val order = """{"id":5001,"fundDeadline":"$deadline","reservations":[{"departureStationName":"ASTANA","arrivalStationName":"ALMATY",
            "departureTrain":"081","car":"05","tickets":[{"id":1,"seats":["12"],"tariffTotal":7500,
            "passengers":[{"name":"AIGERIM BEKOVA","document":"012345678"}]}]}]}"""
        val basket = BasketFragment().apply { arguments = Bundle().apply { putString(BasketFragment.EXTRA_ORDER_INFO, order) } }
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, basket).commitNow()

        main.findViewById<CheckBox>(R.id.rules_check_box).performClick()
        val pay = main.findViewById<View>(R.id.pay_button)
        assertTrue(pay.isEnabled)
        pay.performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(EpayActivity::class.java.name, started.intent.component!!.className)
        assertEquals(HalykEpaySDK.EPAY_SDK_REQUEST_CODE, started.requestCode)
        val invoice = started.intent.getSerializableExtra("invoice") as Invoice
        assertEquals("5001", invoice.id)
        assertEquals(7500.0, invoice.amount, 0.0)
        assertEquals(Epay2Constants.MERCHANT_ID, (started.intent.getSerializableExtra("auth_config") as AuthConfig).merchantID)
    }
}
