/*
 * Collects card details for one of three transfer modes and calls the subclass's submitForm only
 * after the fields that mode needs pass validation. onViewCreated gets the PaymentViewModel scoped
 * to the activity, colours every view from the strings it holds, and wires the scan, pay, cancel
 * and info buttons. It then installs the field listeners through setupTextWatchers. Those
 * listeners rewrite each field in place (spacing and trimming card numbers, trimming month, year
 * and CVV, uppercasing the holder name), move focus forward when a field fills and back on
 * backspace in an empty field, and re-run the error tinting. Scans leave through launchCardScanner
 * and return through onActivityResult, matched by request code. Views are looked up by id on each
 * use and are never kept in fields.
 */
package app.payment.ui

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import res.ColorIds
import res.DrawableIds
import res.LayoutIds
import res.StringIds
import res.ViewIds

import io.card.payment.CardIOActivity
import io.card.payment.CreditCard

import app.pay.wallet.formatAmount
import mask.MaskWatcher
import payment.PaymentViewModel

import java.util.Calendar
import java.util.Locale

import kotlin.math.max
import kotlin.math.min

/**
 * Base screen for entering one or two card numbers, expiry, CVV, holder name and email, restyled
 * from colours held in the view model. Subclasses decide what submitForm does once the pay-button
 * checks pass.
 */
abstract class CardTransferFragment : Fragment(LayoutIds.fragmentCardPayment) {

    /**
     * Read from the public profile in onViewCreated. It defaults to true when the profile or its
     * setting is absent, and it hides the holder field and stops the card-number field from moving
     * focus to the month field.
     */
    private var showPayerName = true
    /**
     * Assigned in onViewCreated, and only when the fragment has an activity at that moment.
     * Reading it earlier, or after that assignment was skipped, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PaymentViewModel

    /**
     * Enabled from creation. It is added in onResume and removed in onStop so it only handles back
     * while the fragment is in the foreground.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // While this callback is registered and enabled, the dispatcher calls it instead of the
        // default back handling. Back therefore closes the whole activity rather than popping a
        // fragment.
        override fun handleOnBackPressed() {
            // Закрываем активити
            requireActivity().finish()
        }
    }

    /**
     * Returns the digit limit for a card number from its leading digits. A result of 0 or 1 means
     * no limit is known yet, and the formatter then leaves the text unspaced. For example, "4"
     * gives 1, "41" gives 19, "37" gives 15, "52" gives 16 and "59" gives 1.
     */
    private fun maxDigitsFor(rawInput: String): Int {
        val raw = rawInput
        // The branches are tried top to bottom and the first match wins. "3782" misses the
        // 32/33/39 list and hits the '3' rule for 15. "6011" falls past every earlier test to the
        // 60 list for 19. "7123" or "61" reach only the else branch for 1. The number watchers cut
        // any text longer than its limit, so typing "61" leaves "6" and typing "59" leaves "5".
        return when {
            raw.isEmpty() -> 0
            // With a single digit, only 3 to 6 are accepted as a prefix (limit 1). Any other first
            // digit gives 0, which trims the field to empty.
            raw.length == 1 -> if (raw in listOf("3", "4", "5", "6")) 1 else 0
            // These prefixes are checked before the generic '3' rule, so "32", "33" and "39" stay
            // at 1 instead of 15.
            raw.slice(0..1) in listOf("32", "33", "39") -> 1
            raw[0] == '3' -> 15  // American Express
            raw[0] == '4' -> 19  // Visa
            // This is checked before the Maestro list, so "59" never gets 19.
            raw.slice(0..1) == "59" -> 1
            raw.slice(0..1) in listOf("51", "52", "53", "54", "55") -> 16  // MasterCard
            raw.slice(0..1) in listOf("50", "56", "57", "58") -> 19  // Maestro
            raw.slice(0..1) in listOf("60", "62", "63", "67") -> 19
            else -> 1
        }
    }

    /**
     * Tints each invalid field of the first card with the error colour. It only adds filters and
     * never removes them; the text watchers clear a field's filter before calling this. The local
     * named cardMonth holds the CVV text, and cardYear holds the month field parsed as a number (0
     * when not numeric).
     */
    private fun highlightSenderFields() {
        // The digit filter drops the spaces the number watcher inserts, so "4111 1111 1111 1111"
        // is measured as 16 digits.
        val cardNumber = requireView().findViewById<EditText>(ViewIds.cardNumberEditText).text.toString()
            .filter { it.isDigit() }
        val cardMonth = requireView().findViewById<TextInputEditText>(ViewIds.cvvEditText).text.toString()
        val cardYear = requireView().findViewById<TextInputEditText>(ViewIds.monthEditText)
            .text.toString().toIntOrNull() ?: 0
        val cardHolder = requireView().findViewById<TextInputEditText>(ViewIds.cardHolderEditText).text.toString()

        // Only exactly 16 digits that pass the Luhn check count as valid here, even for prefixes
        // whose digit limit is 15 or 19.
        if (cardNumber.length != 16 || !passesLuhnCheck(cardNumber)) {
            // SRC_ATOP paints the error colour only where the background already has pixels, so
            // the field's shape and transparency are kept.
            requireView().findViewById<EditText>(ViewIds.cardNumberEditText).background.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(requireContext(), ColorIds.errorColor),
                PorterDuff.Mode.SRC_ATOP
            )
        }
        // Month must be two characters in 1..12. For example, "00" and "13" are both flagged.
        if (requireView().findViewById<TextInputEditText>(ViewIds.monthEditText).text
                .toString().length != 2 || cardYear < 1 || cardYear > 12
        ) {
            requireView().findViewById<TextInputEditText>(ViewIds.monthEditText).background.colorFilter =
                PorterDuffColorFilter(
                    ContextCompat.getColor(requireContext(), ColorIds.errorColor),
                    PorterDuff.Mode.SRC_ATOP
                )
        }
        // The year is checked here only for having two characters. Its range is enforced
        // separately by the year watcher, which cuts values too far ahead back to one digit.
        if (requireView().findViewById<TextInputEditText>(ViewIds.yearEditText).text
                .toString().length != 2
        ) {
            requireView().findViewById<TextInputEditText>(ViewIds.yearEditText).background.colorFilter =
                PorterDuffColorFilter(
                    ContextCompat.getColor(requireContext(), ColorIds.errorColor),
                    PorterDuff.Mode.SRC_ATOP
                )
        }
        // The CVV field counts as valid only at exactly 3 characters, so a 4-character CVV allowed
        // for 15-digit numbers is still flagged.
        if (cardMonth.length != 3) {
            requireView().findViewById<TextInputEditText>(ViewIds.cvvEditText).background.colorFilter =
                PorterDuffColorFilter(
                    ContextCompat.getColor(requireContext(), ColorIds.errorColor),
                    PorterDuff.Mode.SRC_ATOP
                )
        }
        // This check does not look at showPayerName, so an empty holder field is tinted even when
        // it is hidden.
        if (cardHolder.isEmpty()) {
            requireView().findViewById<TextInputEditText>(ViewIds.cardHolderEditText).background.colorFilter =
                PorterDuffColorFilter(
                    ContextCompat.getColor(requireContext(), ColorIds.errorColor),
                    PorterDuff.Mode.SRC_ATOP
                )
        }
    }

    /**
     * An empty email sets an empty error string rather than clearing it. A non-empty invalid
     * address gets the message. A valid one leaves whatever error the caller set, and the email
     * watcher sets it to null first.
     */
    private fun showEmailError() {
        if (requireView().findViewById<TextInputEditText>(ViewIds.emailEditText).text.toString().isEmpty()) {
            requireView().findViewById<TextInputLayout>(ViewIds.emailInputLayout).error = ""
        } else if (!isValidEmail(requireView().findViewById<TextInputEditText>(ViewIds.emailEditText).text.toString())) {
            requireView().findViewById<TextInputLayout>(ViewIds.emailInputLayout).error =
                getString(StringIds.invalidEmailError)

        }
    }

    /**
     * Same 16-digit plus Luhn rule as the first card, applied to the second card number field.
     */
    private fun highlightReceiverCardNumber() {
        val cardNumber = requireView().findViewById<EditText>(ViewIds.secondCardNumberEditText).text.toString()
            .filter { it.isDigit() }
        if (cardNumber.length != 16 || !passesLuhnCheck(cardNumber)) {
            requireView().findViewById<EditText>(ViewIds.secondCardNumberEditText).background.colorFilter =
                PorterDuffColorFilter(
                    ContextCompat.getColor(requireContext(), ColorIds.errorColor),
                    PorterDuff.Mode.SRC_ATOP
                )
        }
    }

    /**
     * Called only from the first card's number watcher, just before highlightSenderFields, so the
     * number's tint always reflects the current text.
     */
    private fun clearCardNumberColorFilter() {
        requireView().findViewById<EditText>(ViewIds.cardNumberEditText).background.clearColorFilter()
    }

    /**
     * Luhn checksum. Digits are read from the right, every second one is doubled, and 9 is
     * subtracted when the double exceeds 9. For example, "79927398713" reversed gives doubled
     * positions 1→2, 8→7, 3→6, 2→4, 9→9, and the total is 70, so it passes. Non-digit characters
     * map through getNumericValue, so callers pass digits only. An empty string sums to 0 and
     * passes, which is why every caller also checks the length.
     */
    private fun passesLuhnCheck(cardNumber: String): Boolean {
        // Character.getNumericValue maps letters to 10 through 35 and characters with no numeric
        // value to -1, so anything other than digits would skew the sum.
        val digits = cardNumber.reversed().map { Character.getNumericValue(it) }
        // Index 0 is the rightmost digit, so odd indexes are the second, fourth and so on from the
        // right. The value from digit.times(2) is passed to let but not used. The branch inside
        // recomputes it as 2d for digits below 5 and 2d - 9 otherwise, so 7 becomes 5 and 4
        // becomes 8.
        val doubledDigits = digits.mapIndexed { index, digit ->
            if (index % 2 != 0) digit.times(2).let { if (digit < 5) digit.times(2) else (digit * 2) - 9 } else digit
        }
        return doubledDigits.sum() % 10 == 0
    }

    /**
     * Empty input is rejected before the platform email pattern runs.
     */
    private fun isValidEmail(email: CharSequence): Boolean {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * The request code picks which field receives the scanned number: 6799 fills the first card
     * field and 6800 fills the second, matching the codes passed to launchCardScanner. Results
     * without the scan extra are ignored. Setting the text runs that field's watcher, which trims
     * and spaces it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code and the presence of the scan extra decide what happens, and
        // resultCode plays no part in either block. Because 6799 and 6800 differ, at most one
        // block runs per result.
        if (requestCode == 6799 && data != null && data.hasExtra("io.card.payment.scanResult")) {
            val scanResult: CreditCard? =
                data.getParcelableExtra("io.card.payment.scanResult")
            if (scanResult != null) {
                requireView().findViewById<EditText>(ViewIds.cardNumberEditText).setText(scanResult.cardNumber)
            }
        }
        if (requestCode == 6800 && data != null && data.hasExtra("io.card.payment.scanResult")) {
            val scanResult: CreditCard? =
                data.getParcelableExtra("io.card.payment.scanResult")
            if (scanResult != null) {
                requireView().findViewById<EditText>(ViewIds.secondCardNumberEditText).setText(scanResult.cardNumber)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Added on every resume; the matching remove in onStop keeps this from registering the
        // same callback twice.
        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)
    }

    override fun onStop() {
        super.onStop()
        onBackPressedCallback.remove() // Убираем обработчик при остановке фрагмента
    }

    /**
     * The view model is shared with the activity, so it must be obtained before any styling below
     * reads it. Every colour string goes through Color.parseColor, which throws on a malformed
     * value.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When activity is null the view model is never assigned, and the first read of viewModel
        // on the next line throws.
        activity?.let {
            viewModel = ViewModelProviders.of(it).get(PaymentViewModel::class.java)
        }

        showPayerName = viewModel.getPublicProfile()?.assets?.payment_view_settings?.payerName ?: true

        // The two background colours are passed in reverse order (color2 first) for the top-right
        // to bottom-left gradient.
        val drawable1 = GradientDrawable(
            GradientDrawable.Orientation.TR_BL,
            intArrayOf(
                Color.parseColor(viewModel.bgGradient.color2),
                Color.parseColor(viewModel.bgGradient.color1)
            )
        )
        requireView().findViewById<ConstraintLayout>(ViewIds.backgroundLayout).background = drawable1
        // Glide.with(this) ties the request to this fragment's lifecycle, so it is paused or
        // cleared along with the fragment. The URL is loaded straight into the logo view.
        Glide.with(this)
            .load(viewModel.logoUrl)
            .into(requireView().findViewById<ImageView>(ViewIds.logoImageView))
        requireView().findViewById<TextView>(ViewIds.titleTextView).setTextColor(Color.parseColor(viewModel.textColor))
        // The resource drawable is mutated before its colours change, so other users of the same
        // resource keep the original gradient. The second card block repeats this with its own
        // instance.
        val drawable = ResourcesCompat.getDrawable(requireActivity().resources, DrawableIds.cardGradientBackground, null) as GradientDrawable
        // The card block lists color1 then color2, the reverse of the screen background above,
        // although both use the TR_BL orientation.
        val colors = intArrayOf(
            Color.parseColor(viewModel.cardGradient.color1),
            Color.parseColor(viewModel.cardGradient.color2)
        )

        drawable.mutate()
        // The centre is given as fractions of the drawable's bounds: 0.1 across and 0.5 down.
        drawable.setGradientCenter(0.1f, 0.5f)
        drawable.orientation = GradientDrawable.Orientation.TR_BL
        // Assigning colors replaces the resource's own colour list with the two taken from the
        // view model.
        drawable.colors = colors

        // Устанавливаем новый drawable как фон для view
        requireView().findViewById<ConstraintLayout>(ViewIds.cardConstraintLayout).background = drawable
        // Text, hint and background tint of the number field all take cardTextColor. That colour
        // is used for every field inside the card blocks, while the other fields use textColor.
        requireView().findViewById<EditText>(ViewIds.cardNumberEditText).setTextColor(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<EditText>(ViewIds.cardNumberEditText)
            .setHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor)))
        requireView().findViewById<EditText>(ViewIds.cardNumberEditText).setBackgroundTintList(
            ColorStateList.valueOf(
                Color.parseColor(
                    viewModel.cardTextColor
                )
            )
        )
        // Each TextInputLayout gets both hint setters. setHintTextColor covers the hint while the
        // field is focused and setDefaultHintTextColor covers it otherwise, so the hint shows
        // cardTextColor in both states.
        requireView().findViewById<TextInputLayout>(ViewIds.monthInputLayout)
            .setHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor)))
        requireView().findViewById<TextInputEditText>(ViewIds.monthEditText)
            .setTextColor(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<TextInputLayout>(ViewIds.monthInputLayout)
            .setDefaultHintTextColor(
                ColorStateList.valueOf(
                    Color.parseColor(
                        viewModel.cardTextColor
                    )
                )
            )
        requireView().findViewById<TextInputLayout>(ViewIds.yearInputLayout)
            .setHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor)))
        requireView().findViewById<TextInputEditText>(ViewIds.yearEditText)
            .setTextColor(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<TextInputLayout>(ViewIds.yearInputLayout)
            .setDefaultHintTextColor(
                ColorStateList.valueOf(
                    Color.parseColor(
                        viewModel.cardTextColor
                    )
                )
            )
        requireView().findViewById<TextInputLayout>(ViewIds.cvvInputLayout)
            .setHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor)))
        requireView().findViewById<TextInputEditText>(ViewIds.cvvEditText)
            .setTextColor(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<TextInputLayout>(ViewIds.cvvInputLayout)
            .setDefaultHintTextColor(
                ColorStateList.valueOf(
                    Color.parseColor(
                        viewModel.cardTextColor
                    )
                )
            )
        requireView().findViewById<TextInputLayout>(ViewIds.cardHolderInputLayout)
            .setHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor)))
        requireView().findViewById<TextInputEditText>(ViewIds.cardHolderEditText)
            .setTextColor(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<TextInputLayout>(ViewIds.cardHolderInputLayout)
            .setDefaultHintTextColor(
                ColorStateList.valueOf(
                    Color.parseColor(
                        viewModel.cardTextColor
                    )
                )
            )
        if (!showPayerName) {
            requireView().findViewById<TextInputLayout>(ViewIds.cardHolderInputLayout).visibility = View.GONE
        }
        requireView().findViewById<CheckBox>(ViewIds.checkBoxSaveSender)
            .setTextColor(Color.parseColor(viewModel.textColor))

        // A separate drawable instance is needed because a Drawable can only back one view at a
        // time.
        val drawable2 =
            ResourcesCompat.getDrawable(requireActivity().resources, DrawableIds.cardGradientBackground, null) as GradientDrawable
        // Built with the same colour order, centre and orientation as the first card block, so
        // both blocks render the same gradient.
        val colors2 = intArrayOf(
            Color.parseColor(viewModel.cardGradient.color1),
            Color.parseColor(viewModel.cardGradient.color2)
        )

        drawable2.mutate()
        drawable2.setGradientCenter(0.1f, 0.5f)
        drawable2.orientation = GradientDrawable.Orientation.TR_BL
        drawable2.colors = colors2

        // Устанавливаем новый drawable как фон для view
        requireView().findViewById<ConstraintLayout>(ViewIds.layoutSecond).background = drawable2

        requireView().findViewById<EditText>(ViewIds.secondCardNumberEditText).setTextColor(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<EditText>(ViewIds.secondCardNumberEditText)
            .setHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor)))
        requireView().findViewById<EditText>(ViewIds.secondCardNumberEditText).setBackgroundTintList(
            ColorStateList.valueOf(
                Color.parseColor(
                    viewModel.cardTextColor
                )
            )
        )
        // The email and phone fields take textColor, like the title, checkboxes and amount labels,
        // rather than cardTextColor.
        requireView().findViewById<TextInputLayout>(ViewIds.emailInputLayout)
            .setHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.textColor)))
        requireView().findViewById<TextInputLayout>(ViewIds.emailInputLayout)
            .setDefaultHintTextColor(
                ColorStateList.valueOf(
                    Color.parseColor(
                        viewModel.textColor
                    )
                )
            )
        requireView().findViewById<TextInputEditText>(ViewIds.emailEditText)
            .setTextColor(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextInputEditText>(ViewIds.emailEditText)
            .setBackgroundTintList(
                ColorStateList.valueOf(
                    Color.parseColor(
                        viewModel.textColor
                    )
                )
            )
        requireView().findViewById<TextInputEditText>(ViewIds.emailEditText)
            .setText(viewModel.invoice.email)
        requireView().findViewById<TextInputLayout>(ViewIds.phoneInputLayout)
            .setHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.textColor)))
        requireView().findViewById<TextInputLayout>(ViewIds.phoneInputLayout)
            .setDefaultHintTextColor(
                ColorStateList.valueOf(
                    Color.parseColor(
                        viewModel.textColor
                    )
                )
            )
        requireView().findViewById<TextInputEditText>(ViewIds.phoneEditText)
            .setTextColor(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextInputEditText>(ViewIds.phoneEditText)
            .setBackgroundTintList(
                ColorStateList.valueOf(
                    Color.parseColor(
                        viewModel.textColor
                    )
                )
            )

        ViewTintHelper.tintBackground(requireView().findViewById<TextView>(ViewIds.payButtonTextView),
            Color.parseColor(viewModel.buttonsColor))

        // The pay button's label takes bgGradient.color1, one end of the screen background, while
        // its background is tinted with buttonsColor on the line above.
        requireView().findViewById<TextView>(ViewIds.payButtonTextView)
            .setTextColor(Color.parseColor(viewModel.bgGradient.color1))

        // The drawable is wrapped before tinting so the tint applies through DrawableCompat on
        // every API level.
        val bg = AppCompatResources.getDrawable(requireContext(), DrawableIds.buttonBackground)
        // The !! throws NullPointerException if the resource does not resolve to a drawable.
        val wrapped = DrawableCompat.wrap(bg!!)
        DrawableCompat.setTint(wrapped, Color.parseColor(viewModel.buttonsColor))
        // The cancel button gets the tinted wrapper as its background and buttonsColor for its
        // text, so its label and background share one colour.
        requireView().findViewById<TextView>(ViewIds.cancelButtonTextView).background = wrapped
        requireView().findViewById<TextView>(ViewIds.cancelButtonTextView)
            .setTextColor(Color.parseColor(viewModel.buttonsColor))

        requireView().findViewById<CheckBox>(ViewIds.checkBoxSaveReceiver)
            .setTextColor(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextView>(ViewIds.amountLabelTextView)
            .setTextColor(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextView>(ViewIds.amountTextView)
            .setTextColor(Color.parseColor(viewModel.textColor))

        // The amount block gets its own resource, wrapped and tinted with buttonsColor in the same
        // way.
        val bg2 = AppCompatResources.getDrawable(requireContext(), DrawableIds.amountBackground)
        val wrapped2 = DrawableCompat.wrap(bg2!!)
        DrawableCompat.setTint(wrapped2, Color.parseColor(viewModel.buttonsColor))
        requireView().findViewById<LinearLayout>(ViewIds.amountLayout).background = wrapped2
        requireView().findViewById<TextView>(ViewIds.cancelButtonTextView)
            .setTextColor(Color.parseColor(viewModel.buttonsColor))
        // The save checkboxes and the email field show only when the profile setting is exactly
        // true. A missing profile hides them.
        requireView().findViewById<CheckBox>(ViewIds.checkBoxSaveSender)
            .setVisibility(if (viewModel.getPublicProfile()?.assets?.p2p_view_settings?.checkboxSaveCardSender == true) View.VISIBLE else View.GONE)
        requireView().findViewById<CheckBox>(ViewIds.checkBoxSaveReceiver)
            .setVisibility(if (viewModel.getPublicProfile()?.assets?.p2p_view_settings?.checkboxSaveCardReceiver == true) View.VISIBLE else View.GONE)
        requireView().findViewById<TextInputLayout>(ViewIds.emailInputLayout)
            .setVisibility(if (viewModel.getPublicProfile()?.assets?.p2p_view_settings?.notificationByEmail == true) View.VISIBLE else View.GONE)
        // The phone field is always hidden, although its mask watcher is still attached.
        requireView().findViewById<TextInputLayout>(ViewIds.phoneInputLayout).visibility = View.GONE
        // Mask pattern in which '#' marks a digit slot. The other characters are literal.
        val watcher = MaskWatcher(
            "8 ###-### ## ##",
            '#'
        )
        requireView().findViewById<TextInputEditText>(ViewIds.phoneEditText).addTextChangedListener(watcher)
        // The amount is shown as the formatted value followed by the currency text from the view
        // model.
        requireView().findViewById<TextView>(ViewIds.amountTextView).text =
                "${formatAmount(viewModel.amount)} ${viewModel.currency}"
        requireView().findViewById<TextView>(ViewIds.payButtonTextView).text =
            getString(StringIds.payButtonText)
        // The info button's dialog only shows text and a dismiss button; it cancels nothing.
        requireView().findViewById<View>(ViewIds.infoButton)
            .setOnClickListener { showCancelDialog() }
        // These request codes must stay equal to the ones checked in onActivityResult. A scan
        // started with any other code is ignored there and fills no field.
        requireView().findViewById<ImageView>(ViewIds.scanCardImageView)
            .setOnClickListener { launchCardScanner(6799) }
        requireView().findViewById<ImageView>(ViewIds.scanSecondCardImageView)
            .setOnClickListener { launchCardScanner(6800) }
        // The values are read at click time. cardMonth holds the CVV and cardYear holds the
        // numeric month, as in highlightSenderFields. senderCardNumber comes from the second card
        // field.
        requireView().findViewById<TextView>(ViewIds.payButtonTextView)
            .setOnClickListener {
                val cardNumber = requireView().findViewById<EditText>(ViewIds.cardNumberEditText).text.toString()
                    .filter { it.isDigit() }
                val cardMonth = requireView().findViewById<TextInputEditText>(ViewIds.cvvEditText).text.toString()
                val cardYear = requireView().findViewById<TextInputEditText>(ViewIds.monthEditText).text.toString().toIntOrNull() ?: 0
                val cardHolder = requireView().findViewById<TextInputEditText>(ViewIds.cardHolderEditText).text.toString()
                val senderCardNumber = requireView().findViewById<EditText>(ViewIds.secondCardNumberEditText).text.toString().filter { it.isDigit() }
                val senderEmail = requireView().findViewById<TextInputEditText>(ViewIds.emailEditText).text.toString()

                // Both highlight passes run before the mode checks, so invalid fields are tinted
                // even when nothing is submitted.
                highlightSenderFields()
                highlightReceiverCardNumber()
                // P2P needs both cards valid. AFT needs only the first card plus expiry, CVV and
                // holder. OCT needs only the second card number. If none of the three flags is
                // set, the click does nothing.
                if (viewModel.isP2P) {
                    // The checks are nested, so the first one that fails ends the click with
                    // nothing submitted. The month is length-checked here and range-checked just
                    // inside. The year, CVV, holder and second card are then checked in that
                    // order.
                    if (cardNumber.length == 16 && passesLuhnCheck(cardNumber) && requireView().findViewById<TextInputEditText>(ViewIds.monthEditText).text.toString().length == 2
                    ) {
                        // A month outside 1..12 ends the click with no submit.
                        if (cardYear < 1 || cardYear >= 13) {
                            return@setOnClickListener
                        }
                        // The year is checked only for a length of two, because its range was
                        // already enforced by the year watcher while typing.
                        if (requireView().findViewById<TextInputEditText>(ViewIds.yearEditText).text.toString().length == 2 && cardMonth.length == 3
                        ) {
                            // The holder check is skipped when showPayerName has hidden the
                            // field, since the hidden field stays empty.
                            if (!showPayerName || cardHolder.isNotEmpty()) {
                                // The second card number must also be exactly 16 digits with a
                                // valid checksum. An empty field passes the Luhn test with a sum
                                // of 0 but fails the length check.
                                if (passesLuhnCheck(senderCardNumber) && senderCardNumber.length == 16
                                ) {
                                    // submitForm runs once whether or not this email condition
                                    // holds. The condition only decides whether the click returns
                                    // straight after submitting.
                                    if (viewModel.getPublicProfile()?.assets?.p2p_view_settings?.notificationByEmail == true
                                        && senderEmail.isNotEmpty() && isValidEmail(senderEmail)
                                    ) {
                                        submitForm()
                                        return@setOnClickListener
                                    }
                                    submitForm()
                                }
                            }

                        }
                    }
                } else if (viewModel.isAFT) {
                    // AFT runs the same first-card checks as P2P but never reads the second card
                    // field, so an empty or invalid second number does not block it.
                    if (cardNumber.length == 16 && passesLuhnCheck(cardNumber) && requireView().findViewById<TextInputEditText>(ViewIds.monthEditText).text.toString().length == 2) {
                        if (cardYear < 1 || cardYear >= 13) {
                            return@setOnClickListener
                        }
                        if (requireView().findViewById<TextInputEditText>(ViewIds.yearEditText).text.toString().length == 2 && cardMonth.length == 3
                        ) {
                            if (!showPayerName || cardHolder.isNotEmpty()) {
                                if (viewModel.getPublicProfile()?.assets?.p2p_view_settings?.notificationByEmail == true
                                    && senderEmail.isNotEmpty() && isValidEmail(senderEmail)
                                ) {
                                    submitForm()
                                    return@setOnClickListener
                                }
                                submitForm()
                            }
                        }
                    }
                } else if (viewModel.isOCT) {
                    // OCT checks only the second card. The first card's number, expiry, CVV and
                    // holder play no part here, even though highlightSenderFields has already
                    // tinted them.
                    if (passesLuhnCheck(senderCardNumber) && senderCardNumber.length == 16
                    ) {
                        if (viewModel.getPublicProfile()?.assets?.p2p_view_settings?.notificationByEmail == true
                            && senderEmail.isNotEmpty() && isValidEmail(senderEmail)
                        ) {
                            submitForm()
                            return@setOnClickListener
                        }
                        submitForm()
                    }
                }
            }
        // Cancel finishes the activity directly, with the same result as pressing back while the
        // back callback is registered.
        requireView().findViewById<TextView>(ViewIds.cancelButtonTextView)
            .setOnClickListener { activity?.finish() }

        // Watchers are attached after the initial email text is set, so setting that text does not
        // run the email watcher.
        setupTextWatchers()
        // The mode flags are checked in the same order as in the click handler, so a model with
        // more than one flag set is handled as the first that matches.
        if (viewModel.isP2P) {
            // P2P shows both card blocks. When none of the three flags is set, no branch runs and
            // every block keeps the visibility given by the layout and the settings above.
            requireView().findViewById<ConstraintLayout>(ViewIds.cardConstraintLayout).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(ViewIds.layoutSecond).visibility = View.VISIBLE
        } else if (viewModel.isAFT) {
            requireView().findViewById<ConstraintLayout>(ViewIds.cardConstraintLayout).visibility = View.VISIBLE
            // AFT hides the second card block together with the arrow and the receiver save
            // checkbox, leaving only the first card.
            requireView().findViewById<ImageView>(ViewIds.imageViewBottomArrow).visibility = View.GONE
            requireView().findViewById<CheckBox>(ViewIds.checkBoxSaveReceiver).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(ViewIds.layoutSecond).visibility = View.GONE
        } else if (viewModel.isOCT) {
            // OCT hides the first card block and its save checkbox, leaving only the second card.
            requireView().findViewById<ConstraintLayout>(ViewIds.cardConstraintLayout).visibility = View.GONE
            requireView().findViewById<CheckBox>(ViewIds.checkBoxSaveSender).visibility = View.GONE
            requireView().findViewById<ImageView>(ViewIds.imageViewBottomArrow).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(ViewIds.layoutSecond).visibility = View.VISIBLE
        }
    }

    /**
     * Called once from onViewCreated, after the email field has been prefilled. The two card
     * numbers and the month, year, CVV, holder and email fields each get a watcher that rewrites
     * or checks its own text and re-runs the tinting. Month, year, CVV, holder and email also get
     * a key listener for the backward focus jump.
     */
    private fun setupTextWatchers() {
        // Clearing the transformation method makes the field show its raw text unmasked.
        requireView().findViewById<EditText>(ViewIds.cardNumberEditText).transformationMethod = null
        // Everything after the if/else below runs on both passes of this watcher: the outer pass
        // and the one re-entered through setText. The icons and the tinting are therefore updated
        // twice for any edit that changes the format.
        requireView().findViewById<EditText>(ViewIds.cardNumberEditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // This runs again after its own setText. On that second pass the text already matches
            // its formatted form, so the else branch runs instead of looping.
            override fun afterTextChanged(s: Editable?) {
                // Digits are taken out first so the spaces added on an earlier pass do not count
                // toward the limit.
                val rawText = s.toString().filter { it.isDigit() }
                // Длина номера карты ограничена так, чтобы вместе с CVV было не больше 19 символов
                val maxCardNumerLength = minOf(
                    maxDigitsFor(rawText),
                    19 - requireView().findViewById<TextInputEditText>(ViewIds.cvvEditText).text.toString().length
                )
                // For example, "4111" with a 3-character CVV gives min(19, 16) = 16, so a Visa
                // number typed after its CVV stops at 16 digits, while an empty CVV allows 19. The
                // brand icons are updated from the digits before any trimming.
                updateReceiverBrandIcons(rawText)
                // Extra digits beyond the limit are dropped from the end. A limit of 0 gives an
                // empty string.
                val cardLength = if (rawText.length > maxCardNumerLength) rawText.slice(0..maxCardNumerLength - 1) else rawText
                val formattedText = when {
                    // A 15-digit limit is grouped 4-6-5. For example, "378282246310005" becomes
                    // "3782 822463 10005". The later split is inserted first, so the earlier index
                    // stays correct.
                    maxCardNumerLength == 15 -> {  // American Express
                        val preNum = when {
                            cardLength.length > 10 -> cardLength.substring(0, 10) + " " + cardLength.substring(10)
                            else -> cardLength
                        }
                        when {
                            preNum.length > 4 -> preNum.substring(0, 4) + " " + preNum.substring(4)
                            else -> preNum
                        }
                    }

                    // Limits above 15 are grouped in fours from the right-most split inward. For
                    // example, 16 digits become "4111 1111 1111 1111" and digits 17 to 19 stay in
                    // the last group.
                    maxCardNumerLength > 15 -> {  // Все остальные карты
                        val preNum = when {
                            cardLength.length > 12 -> cardLength.substring(0, 12) + " " + cardLength.substring(12)
                            else -> cardLength
                        }
                        // Each earlier split is made on text that has no space at or before that
                        // index yet. For example, 19 digits "4000123456789012345" become
                        // "400012345678 9012345", then "40001234 5678 9012345", and finally "4000
                        // 1234 5678 9012345".
                        val midNum = when {
                            preNum.length > 8 -> preNum.substring(0, 8) + " " + preNum.substring(8)
                            else -> preNum
                        }
                        when {
                            midNum.length > 4 -> midNum.substring(0, 4) + " " + midNum.substring(4)
                            else -> midNum
                        }
                    }

                    else -> cardLength
                }

                if (formattedText != s.toString()) {
                    // The caret moves by the change in length. For example, typing the fifth digit
                    // at the end gives "12345" (caret 5) and then "1234 5", so the caret moves to
                    // 6. It never goes below 0.
                    val newCaretPos = maxOf(0, requireView().findViewById<EditText>(ViewIds.cardNumberEditText).selectionEnd + formattedText.length - s.toString().length)
                    // selectionEnd was read above from the old text. setText here re-enters this
                    // watcher, which finds the text already formatted, before setSelection places
                    // the caret.
                    requireView().findViewById<EditText>(ViewIds.cardNumberEditText).setText(formattedText)
                    requireView().findViewById<EditText>(ViewIds.cardNumberEditText).setSelection(newCaretPos)
                } else {
                    // Focus jumps to the month field only on the unchanged pass, once the digit
                    // count equals a real limit (more than 1), and only when the holder field is
                    // shown.
                    if (showPayerName && maxCardNumerLength > 1 && rawText.length == maxCardNumerLength) {
                        requireView().findViewById<TextInputEditText>(ViewIds.monthEditText).requestFocus()
                    }
                }
                // The filter is cleared and then re-evaluated, so an error tint is removed as soon
                // as the number becomes valid.
                clearCardNumberColorFilter()
                highlightSenderFields()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        requireView().findViewById<EditText>(ViewIds.secondCardNumberEditText).transformationMethod = null
        requireView().findViewById<EditText>(ViewIds.secondCardNumberEditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val rawText = s.toString().filter { it.isDigit() }
                // Unlike the first card, this limit is not reduced by the CVV length.
                val maxCardNumerLength = maxDigitsFor(rawText)
                // updateSenderBrandIcons drives the icons of this, the second, card block.
                updateSenderBrandIcons(rawText)
                // Trimming matches the first card. "59" gets limit 1 and is cut back to "5", and a
                // "4" followed by 19 more digits keeps only the first 19.
                val cardLength = if (rawText.length > maxCardNumerLength) rawText.slice(0..maxCardNumerLength - 1) else rawText
                val formattedText = when {
                    maxCardNumerLength == 15 -> {  // American Express
                        val preNum = when {
                            cardLength.length > 10 -> cardLength.substring(0, 10) + " " + cardLength.substring(10)
                            else -> cardLength
                        }
                        when {
                            preNum.length > 4 -> preNum.substring(0, 4) + " " + preNum.substring(4)
                            else -> preNum
                        }
                    }

                    maxCardNumerLength > 15 -> {  // Все остальные карты
                        val preNum = when {
                            cardLength.length > 12 -> cardLength.substring(0, 12) + " " + cardLength.substring(12)
                            else -> cardLength
                        }
                        val midNum = when {
                            preNum.length > 8 -> preNum.substring(0, 8) + " " + preNum.substring(8)
                            else -> preNum
                        }
                        when {
                            midNum.length > 4 -> midNum.substring(0, 4) + " " + midNum.substring(4)
                            else -> midNum
                        }
                    }

                    else -> cardLength
                }

                // There is no else branch here, so a full second number never moves focus
                // anywhere.
                if (formattedText != s.toString()) {
                    val newCaretPos = maxOf(0, requireView().findViewById<EditText>(ViewIds.secondCardNumberEditText).selectionEnd + formattedText.length - s.toString().length)
                    requireView().findViewById<EditText>(ViewIds.secondCardNumberEditText).setText(formattedText)
                    requireView().findViewById<EditText>(ViewIds.secondCardNumberEditText).setSelection(newCaretPos)
                }
                // The highlight is applied and then cleared at once, so this field shows no error
                // tint while typing; only the pay button leaves it tinted.
                highlightReceiverCardNumber()
                requireView().findViewById<EditText>(ViewIds.secondCardNumberEditText).background.clearColorFilter()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        requireView().findViewById<TextInputEditText>(ViewIds.monthEditText).transformationMethod = null
        // The month, year and CVV watchers trim or reject text but never pad it. Padding happens
        // only in the focus-loss listeners.
        requireView().findViewById<TextInputEditText>(ViewIds.monthEditText).addTextChangedListener(object :
            TextWatcher {
            // The local named cardYear holds the month text. Two digits in 1..12 move focus to the
            // year field. Any other two-digit value is cut back to its first digit, which runs
            // this watcher again with one character.
            override fun afterTextChanged(s: Editable?) {
                val cardYear = s.toString()
                // Non-numeric text counts as month 0, which fails the 1..12 range below.
                val month = cardYear.toIntOrNull() ?: 0


                // For example, "12" moves focus to the year, while "13" is cut to "1" and "00" to
                // "0". The re-entered pass sees one character and skips this block.
                if (cardYear.length == 2) {
                    if (month >= 1 && month <= 12) {
                        requireView().findViewById<TextInputEditText>(ViewIds.yearEditText).requestFocus()
                    } else {
                        requireView().findViewById<TextInputEditText>(ViewIds.monthEditText).setText(cardYear.slice(0..0))
                        requireView().findViewById<TextInputEditText>(ViewIds.monthEditText).setSelection(1)
                    }
                }
                requireView().findViewById<TextInputLayout>(ViewIds.monthInputLayout).error = null
                highlightSenderFields()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // On leaving the field, a single digit is padded to two. "0" or a non-number becomes "01"
        // because of the max with 1, and "7" becomes "07".
        requireView().findViewById<TextInputEditText>(ViewIds.monthEditText).onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) {
                    val cardYear = requireView().findViewById<TextInputEditText>(ViewIds.monthEditText).text.toString()
                    if (cardYear.length == 1) {
                        val currentMonth = max(cardYear.toIntOrNull() ?: 1, 1)
                        // Writing the padded text re-runs the month watcher. That watcher sees two
                        // characters in 1..9, accepts them and requests focus on the year field.
                        requireView().findViewById<TextInputEditText>(ViewIds.monthEditText)
                            .setText("0$currentMonth")
                    }
                }
            }
        // Backspace on an empty month field moves focus to the end of the card number. Returning
        // false lets the key event continue to the default handling.
        requireView().findViewById<TextInputEditText>(ViewIds.monthEditText).setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN && requireView().findViewById<TextInputEditText>(ViewIds.monthEditText).length() == 0) {
                requireView().findViewById<EditText>(ViewIds.cardNumberEditText).requestFocus()
                requireView().findViewById<EditText>(ViewIds.cardNumberEditText)
                    .setSelection(requireView().findViewById<EditText>(ViewIds.cardNumberEditText).length())
            }
            false
        }
        requireView().findViewById<TextInputEditText>(ViewIds.yearEditText).transformationMethod = null
        // Year field
        requireView().findViewById<TextInputEditText>(ViewIds.yearEditText).addTextChangedListener(object :
            TextWatcher {
            // Two digits are placed in the current century. A value below the current year is
            // moved into the next century, and a result beyond currentYear + 10 is cut back to its
            // first digit. So a two-digit value already in the past becomes a century ahead and is
            // rejected.
            override fun afterTextChanged(s: Editable?) {
                // The local named cardYear holds the year text, and non-numeric text counts as 0
                // through YearInt.
                val cardYear = s.toString()
                // The year is read from the device clock on every change, so the accepted range
                // moves with the clock.
                val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                val YearInt = cardYear.toIntOrNull() ?: 0

                // Integer division drops the last two digits of the current year, so the typed
                // value replaces them.
                val fullYear = YearInt + currentYear / 100 * 100
                val fixedYear = if (fullYear < currentYear) fullYear + 100 else fullYear


                if (cardYear.length == 2) {
                    // Проверяем, что год находится в пределах от текущего года до максимального (например, 10 лет от текущего)
                    val maxYear = currentYear + 10
                    // Let y be the last two digits of the current year. Accepted two-digit values
                    // run from y to y + 10 and wrap past 99. If y is 95, then 95 to 99 and 00 to
                    // 05 pass, while 06 to 94 are cut back to one digit.
                    if (fixedYear > maxYear) {
                        requireView().findViewById<TextInputEditText>(ViewIds.yearEditText)
                            .setText(cardYear.slice(0..0))
                        requireView().findViewById<TextInputEditText>(ViewIds.yearEditText).setSelection(1)
                    } else {

                        // An accepted year moves focus to the CVV field. This includes a value
                        // that is equal to the current year.
                        requireView().findViewById<TextInputEditText>(ViewIds.cvvEditText).requestFocus()

                    }
                }
                // The year tint is cleared before re-checking, so it goes away once the field
                // holds two characters. A cut-back value of one character is tinted again by the
                // highlight.
                requireView().findViewById<TextInputEditText>(ViewIds.yearEditText).background.clearColorFilter()

                highlightSenderFields()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

// Дополняем однозначный год до двух цифр
        requireView().findViewById<TextInputEditText>(ViewIds.yearEditText).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    // On leaving the field, a single digit replaces the last digit of the current
                    // year. If that falls before the current year, 10 years are added, so the
                    // result is the next year ending in that digit. Only the last two digits are
                    // written back, padded with a leading zero.
                    val cardYear = requireView().findViewById<TextInputEditText>(ViewIds.yearEditText).text.toString()
                    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                    val yearPrefix = (currentYear / 10)

                    if (cardYear.length == 1) {
                        // A non-digit character counts as 0.
                        val cardYearInt = cardYear.toIntOrNull() ?: 0

                        val fullYear = yearPrefix * 10 + cardYearInt
                        val fixedYear = if (fullYear < currentYear) fullYear + 10 else fullYear
                        // Writing the two digits re-runs the year watcher. The value always lies
                        // within ten years of now, so that watcher accepts it and requests focus
                        // on the CVV field.
                        requireView().findViewById<TextInputEditText>(ViewIds.yearEditText).setText(
                            (fixedYear % 100).let {
                                // Only the last two digits are kept, so a result ending in 03 is
                                // written as "03", not "3".
                                if (it < 10) "0$it" else it.toString()
                            }
                        )
                    }
                }
            }
        // Backspace on an empty year field moves focus back to the end of the month field.
        requireView().findViewById<TextInputEditText>(ViewIds.yearEditText).setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN && requireView().findViewById<TextInputEditText>(ViewIds.yearEditText).length() == 0
            ) {
                requireView().findViewById<TextInputEditText>(ViewIds.monthEditText).requestFocus()
                requireView().findViewById<TextInputEditText>(ViewIds.monthEditText)
                    .setSelection(requireView().findViewById<TextInputEditText>(ViewIds.monthEditText).length())
            }
            false
        }

        // CVV field
        requireView().findViewById<TextInputEditText>(ViewIds.cvvEditText).addTextChangedListener(object :
            TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // The local named cardMonth holds the CVV text. The limit is 4 for numbers whose
            // prefix limit is 15 and 3 otherwise, and it is also capped by 19 minus the digits
            // already in the card number.
            override fun afterTextChanged(s: Editable?) {
                val cardMonth = s.toString()
                // The limit below depends on the first card's digits at this moment. For example,
                // "378282" (prefix limit 15) gives min(4, 13) = 4, while 17 digits starting with 4
                // give min(3, 2) = 2.
                val cardNumber = requireView().findViewById<EditText>(ViewIds.cardNumberEditText).text.toString().filter { it.isDigit() }

                // Берем минимальное значение между 3 (4 для 15-значных карт) и оставшимся количеством символов
                val maxTextLength = min(if (maxDigitsFor(cardNumber) == 15) 4 else 3, 19 - cardNumber.length)

                // Если текущая длина текста больше допустимой, обрезаем текст
                val cardMonthFinal = if (cardMonth.length > min(maxTextLength, cardMonth.length))
                    // The condition is true only when the text is longer than maxTextLength, and
                    // the extra characters are dropped from the end. If the cap reaches 0, the
                    // slice is empty.
                    cardMonth.slice(0..(maxTextLength - 1))
                else
                    cardMonth

                // Если текст изменился, устанавливаем его и позиционируем курсор
                if (cardMonthFinal != cardMonth) {
                    // Позиционирование курсора должно быть после всех измененных символов
                    val newCaretPos = maxOf(0, requireView().findViewById<TextInputEditText>(ViewIds.cvvEditText).selectionEnd + cardMonthFinal.length - cardMonth.length)
                    // setText re-enters this watcher with the trimmed text. That pass takes the
                    // else branch, where a full CVV moves focus on.
                    requireView().findViewById<TextInputEditText>(ViewIds.cvvEditText).setText(cardMonthFinal)
                    requireView().findViewById<TextInputEditText>(ViewIds.cvvEditText).setSelection(newCaretPos)
                } else {
                    // Если длина достигла максимальной, переключаем фокус на следующий EditText
                    if (cardMonth.length == maxTextLength) {
                        // The CVV is full on the unchanged pass, so focus moves on to the holder
                        // name.
                        requireView().findViewById<TextInputEditText>(ViewIds.cardHolderEditText).requestFocus()
                    }
                }

                // Убираем ошибку и обновляем выделение полей
                requireView().findViewById<TextInputLayout>(ViewIds.cvvInputLayout).error = null
                highlightSenderFields()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Backspace on an empty CVV field moves focus back to the end of the year field.
        requireView().findViewById<TextInputEditText>(ViewIds.cvvEditText).setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN && requireView().findViewById<TextInputEditText>(ViewIds.cvvEditText).length() == 0
            ) {
                requireView().findViewById<TextInputEditText>(ViewIds.yearEditText).requestFocus()
                requireView().findViewById<TextInputEditText>(ViewIds.yearEditText)
                    .setSelection(requireView().findViewById<TextInputEditText>(ViewIds.yearEditText).length())
            }
            false
        }
        requireView().findViewById<TextInputEditText>(ViewIds.cardHolderEditText).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // The highlight runs both before and after the text is rewritten. The second call uses
            // the final text, after the colour filter has been cleared.
            override fun afterTextChanged(s: Editable?) {
                // Only the layout's error text is reset here; the background tint is cleared
                // further down, after the rewrite.
                requireView().findViewById<TextInputLayout>(ViewIds.cardHolderInputLayout).error = null
                highlightSenderFields()
                // Uppercasing uses the device locale, so results can vary. Under a Turkish locale
                // "i" becomes "İ", which ISO-8859-1 cannot encode, so the filter below removes it.
                var cardHolderName = requireView().findViewById<TextInputEditText>(ViewIds.cardHolderEditText).text.toString()

                // Преобразуем в верхний регистр
                cardHolderName = cardHolderName.uppercase(Locale.getDefault())

                // Оставляем только символы, поддерживаемые кодировкой
                val encoder = Charsets.ISO_8859_1.newEncoder()
                // Characters the encoder cannot represent are removed after uppercasing, so the
                // uppercase form is what gets tested.
                cardHolderName = cardHolderName.filter { encoder.canEncode(it) }


                // Устанавливаем отфильтрованное имя, только если оно изменилось
                if (cardHolderName != requireView().findViewById<TextInputEditText>(ViewIds.cardHolderEditText).text.toString()) {
                    // The caret shifts back by the number of removed characters and never goes
                    // below 0.
                    val newCaretPos = max(0, requireView().findViewById<TextInputEditText>(ViewIds.cardHolderEditText).selectionEnd + cardHolderName.length - s.toString().length)
                    // setText re-runs this watcher. The text is then already uppercased and
                    // encodable, so no further rewrite happens.
                    requireView().findViewById<TextInputEditText>(ViewIds.cardHolderEditText)
                        .setText(cardHolderName)
                    requireView().findViewById<TextInputEditText>(ViewIds.cardHolderEditText)
                        .setSelection(newCaretPos)
                }
                // The tint is cleared so that the highlight call after it tints the holder field
                // again only if the name is still empty.
                requireView().findViewById<TextInputEditText>(ViewIds.cardHolderEditText).background.clearColorFilter()

                highlightSenderFields()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Backspace on an empty holder field moves focus back to the end of the CVV field.
        requireView().findViewById<TextInputEditText>(ViewIds.cardHolderEditText).setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN && requireView().findViewById<TextInputEditText>(ViewIds.cardHolderEditText).length() == 0
            ) {
                requireView().findViewById<TextInputEditText>(ViewIds.cvvEditText).requestFocus()
                requireView().findViewById<TextInputEditText>(ViewIds.cvvEditText)
                    .setSelection(requireView().findViewById<TextInputEditText>(ViewIds.cvvEditText).length())
            }
            false
        }
        // The error is reset and then re-evaluated on every change, so it tracks the current text.
        requireView().findViewById<TextInputEditText>(ViewIds.emailEditText).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                requireView().findViewById<TextInputLayout>(ViewIds.emailInputLayout).error = null
                showEmailError()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Backspace on an empty email field moves focus back to the end of the holder field.
        requireView().findViewById<TextInputEditText>(ViewIds.emailEditText)
            .setOnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN && requireView().findViewById<TextInputEditText>(ViewIds.emailEditText).length() == 0
                ) {
                    requireView().findViewById<TextInputEditText>(ViewIds.cardHolderEditText).requestFocus()
                    requireView().findViewById<TextInputEditText>(ViewIds.cardHolderEditText)
                        .setSelection(requireView().findViewById<TextInputEditText>(ViewIds.cardHolderEditText).length())
                }
                false
            }
    }

    /**
     * The dialog is built and shown only while the fragment is attached to an activity. Its single
     * button just dismisses it.
     */
    private fun showCancelDialog() {
        activity?.let {
            AlertDialog.Builder(it)
                .setPositiveButton(StringIds.dialogButtonText) { dialog, _ -> dialog.dismiss() }
                .setTitle(StringIds.infoDialogTitle)
                .setMessage(StringIds.infoDialogMessage)
                .create()
        }?.show()
    }

    /**
     * All three icons are dimmed to 0.3 and then the one matching the first digit is restored to
     * full opacity. An empty number restores all three. Any other first digit leaves all three
     * dimmed.
     */
    private fun updateSenderBrandIcons(cardNumber: String) {
        // Alpha 0.3 dims an icon without hiding it, so the icon keeps its place in the layout.
        requireView().findViewById<ImageView>(ViewIds.secondCardMastercardIcon).alpha = 0.3f
        requireView().findViewById<ImageView>(ViewIds.secondCardVisaIcon).alpha = 0.3f
        requireView().findViewById<ImageView>(ViewIds.secondCardThirdBrandIcon).alpha = 0.3f

        when {
            // substring(0..0) yields the first character as a String. The isNotEmpty guard comes
            // first, so it never runs on empty input.
            cardNumber.isNotEmpty() && cardNumber.substring(0..0) == "5" -> requireView().findViewById<ImageView>(ViewIds.secondCardMastercardIcon).alpha = 1.0f
            cardNumber.isNotEmpty() && cardNumber.substring(0..0) == "4" -> requireView().findViewById<ImageView>(ViewIds.secondCardVisaIcon).alpha = 1.0f
            cardNumber.isNotEmpty() && cardNumber.substring(0..0) == "6" -> requireView().findViewById<ImageView>(ViewIds.secondCardThirdBrandIcon).alpha = 1.0f
            cardNumber.isEmpty() -> {
                requireView().findViewById<ImageView>(ViewIds.secondCardMastercardIcon).alpha = 1.0f
                requireView().findViewById<ImageView>(ViewIds.secondCardVisaIcon).alpha = 1.0f
                requireView().findViewById<ImageView>(ViewIds.secondCardThirdBrandIcon).alpha = 1.0f
            }
        }
    }

    /**
     * Same rule as updateSenderBrandIcons, applied to the first card's icons.
     */
    private fun updateReceiverBrandIcons(cardNumber: String) {
        requireView().findViewById<ImageView>(ViewIds.cardMastercardIcon).alpha = 0.3f
        requireView().findViewById<ImageView>(ViewIds.cardVisaIcon).alpha = 0.3f
        requireView().findViewById<ImageView>(ViewIds.cardThirdBrandIcon).alpha = 0.3f

        when {
            cardNumber.isNotEmpty() && cardNumber.substring(0..0) == "5" -> requireView().findViewById<ImageView>(ViewIds.cardMastercardIcon).alpha = 1.0f
            cardNumber.isNotEmpty() && cardNumber.substring(0..0) == "4" -> requireView().findViewById<ImageView>(ViewIds.cardVisaIcon).alpha = 1.0f
            cardNumber.isNotEmpty() && cardNumber.substring(0..0) == "6" -> requireView().findViewById<ImageView>(ViewIds.cardThirdBrandIcon).alpha = 1.0f
            cardNumber.isEmpty() -> {
                requireView().findViewById<ImageView>(ViewIds.cardMastercardIcon).alpha = 1.0f
                requireView().findViewById<ImageView>(ViewIds.cardVisaIcon).alpha = 1.0f
                requireView().findViewById<ImageView>(ViewIds.cardThirdBrandIcon).alpha = 1.0f
            }
        }
    }

    /**
     * The scanner is asked for the number only: expiry, CVV, postal code and holder name are all
     * switched off. The request code is echoed back to onActivityResult to pick the target field.
     */
    private fun launchCardScanner(requestCode: Int) {
        val intent = Intent(requireContext(), CardIOActivity::class.java).apply {
            putExtra("io.card.payment.requireExpiry", false)
            putExtra("io.card.payment.requireCVV", false)
            putExtra("io.card.payment.requirePostalCode", false)
            putExtra("io.card.payment.requireCardholderName", false)
            putExtra("io.card.payment.hideLogo", true)
            putExtra("io.card.payment.suppressManual", true)
        }
        // The activity is started from the fragment, so its result is delivered to this fragment's
        // onActivityResult with the same request code.
        startActivityForResult(intent, requestCode)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Called at most once per pay click, and only after the checks for the active mode have
     * passed; subclasses decide what submitting means.
     */
    abstract fun submitForm()

    /**
     * Looks a view up in this fragment's view; subclasses may keep the views they found.
     */
    open fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * Drops views kept by findCachedView; the base keeps none.
     */
    open fun clearViews() {
    }

    companion object
}
