/*
 * Shows a reserved order and starts payment for it. onViewCreated reads the order from a Gson JSON
 * fragment argument, then builds one CartRouteView per reservation. It sums the reservation ticket
 * amounts and passes that total, with the fund deadline, to the header, footer and timeline views.
 * initView wires two listeners. The header toggle rotates an arrow and expands or collapses every
 * route view. The pay button launches the Halyk Epay SDK, unless the header reports that time is
 * over.
 */
package kz.pritaza.bilet.ktjbilets.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ss.halykepay.HalykEpaySDK
import com.ss.halykepay.data.model.AuthConfig
import com.ss.halykepay.data.model.Invoice
import environment.Environment
import kz.pritaza.bilet.ktjbilets.App
import kz.pritaza.bilet.ktjbilets.databinding.FragmentBasketBinding
import kz.pritaza.bilet.ktjbilets.enums.OrderStatusEnum
import kz.pritaza.bilet.ktjbilets.models.OrderShowModel
import kz.pritaza.bilet.ktjbilets.models.Reservation
import kz.pritaza.bilet.ktjbilets.utils.DateUtils
import kz.pritaza.bilet.ktjbilets.utils.epay.Epay2Constants
import kz.pritaza.bilet.ktjbilets.view.CartRouteView
import java.util.Date

class BasketFragment : Fragment() {
    /**
     * Tracks whether passenger details are expanded; the header click flips it before applying the
     * new state.
     */
    private var isOpen: Boolean = false
    private lateinit var binding: FragmentBasketBinding

    private fun initView(fragmentBasketBinding: FragmentBasketBinding, orderShowModel: OrderShowModel) {
        fragmentBasketBinding.cartHeader.expandHeaderView.setOnClickListener(OnClickListener {
            // The arrow animates from its current angle to the other one. Opening goes 0→180 and
            // closing goes 180→0.
            val f = if (isOpen) 180.0f else 0.0f
            var f2 = if (isOpen) 0.0f else 180.0f
            isOpen = !isOpen
            val rotateAnimation = RotateAnimation(
                f, f2,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            rotateAnimation.interpolator = DecelerateInterpolator()
            rotateAnimation.repeatCount = 0
            // fillAfter keeps the arrow at its final angle after the 300 ms animation, so the next
            // toggle starts from there.
            rotateAnimation.fillAfter = true
            rotateAnimation.duration = 300
            val childCount: Int = fragmentBasketBinding.cartRouteArea.childCount
            for (i in 0 until childCount) {
                val childAt: View = fragmentBasketBinding.cartRouteArea.getChildAt(i)
                if (childAt is CartRouteView) {
                    // Each route view receives the already-flipped value, so true means expand.
                    childAt.expandePassenger(isOpen)
                }
            }
            fragmentBasketBinding.cartHeader.expandHeaderView.startAnimation(rotateAnimation)
        })

        fragmentBasketBinding.cartFooter.payButton.setOnClickListener(OnClickListener {
            // Payment goes ahead only while the header's timer has not run out; otherwise a toast
            // is shown.
            if (!fragmentBasketBinding.cartHeader.isTimeOver()) {
                makePayment(orderShowModel)
                return@OnClickListener
            }
            Toast.makeText(requireContext(), getText(2132018037), 0).show()
        })
    }

    /**
     * Builds merchant credentials and a production SDK instance bound to the host activity, then
     * launches checkout for this order. The cast throws if the host activity is not an
     * AppCompatActivity.
     */
    private fun makePayment(orderShowModel: OrderShowModel) {
        val authConfig = AuthConfig(
            Epay2Constants.MERCHANT_ID,
            Epay2Constants.MERCHANT_NAME,
            Epay2Constants.CLIENT_ID,
            Epay2Constants.CLIENT_SECRET
        )
        val environment = Environment.PROD
        Log.w("debug", "BuildType:? $environment")

        // Companion is a Java static field; Kotlin reaches it as a value, not through the class name.
        val sdk: HalykEpaySDK.Companion = HalykEpaySDK.Companion
        sdk.create(
            activity as AppCompatActivity,
            authConfig,
            environment
        ).launchEpay(
            Invoice(
                orderShowModel.id.toString(),
                orderShowModel.totalCost!!.toInt().toDouble(),
                "KZT",
                "https://tickets.example/transaction/information/epay",
                "",
                "https://tickets.example/api/v1/banking/epay/gate",
                "",
                null,
                "Оплата билетов КТЖ",
                false
            )
        )
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // The binding is stored in a lateinit field that onViewCreated and the listeners use, so
        // it must be set here first.
        binding =
            FragmentBasketBinding.inflate(getLayoutInflater(), viewGroup, false)

        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // requireArguments() throws when no arguments are set. If the order_info key is missing,
        // Gson returns null and the !! below throws.
        val orderShowModel = App.getGson(
            requireContext()
        ).fromJson(
            requireArguments().getString(EXTRA_ORDER_INFO),
            OrderShowModel::class.java
        )
        initView(binding, orderShowModel!!)
        // Running total of ticket amounts across reservations, each truncated to Int. For example,
        // amounts 2 and 1 give 3.
        var i = 0
        val reservations: Iterator<*> = orderShowModel.reservations.iterator()
        // Each pass adds one reservation's route view. When the iterator is exhausted, the header,
        // footer and timeline are initialised with the final total and the method returns.
        while (true) {
            if (!reservations.hasNext()) {
                binding.cartFooter.initValue(
                    orderShowModel.id.toString(),
                    i
                )
                // The order's fund deadline is parsed to a Date. The header receives it along with
                // the footer's pay-button timer view.
                val parseDate: Date = DateUtils.parseDate(
                    requireContext(),
                    orderShowModel.fundDeadline
                )
                binding.cartHeader.initValue(
                    parseDate,
                    orderShowModel.id.toString(),
                    i,
                    binding.cartFooter.payButtonTimerView
                )
                // The timeline is always shown at the RESERVED stage, whatever the order contains.
                binding.cartTimeline.initValue(OrderStatusEnum.RESERVED)
                return
            }

            val reservation = reservations.next() as Reservation
            i += reservation.totalAmuount.toInt()
            val cartRouteView = CartRouteView(
                requireContext()
            )
            cartRouteView.initValue(reservation)
            binding.cartRouteArea.addView(cartRouteView)
        }
    }

    companion object {
        /**
         * Argument key under which the caller must put the order as a JSON string.
         */
        const val EXTRA_ORDER_INFO: String = "order_info"
    }
}
