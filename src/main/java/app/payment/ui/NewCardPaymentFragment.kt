/*
 * Drives a card-entry payment screen: it formats and checks the card number, expiry, cvvEditText,
 * holder name and email as the user types, then either starts a bonus-balance lookup or submits a
 * payment through the shared PaymentViewModel. Every field watcher ends in validateForm, which
 * with submitIfClear calls submitPayment once the card part is complete; submitPayment matches the
 * BIN against the list read from the bins.json asset and asks the view model for the bonus
 * balance. The balance and a saved card come back through two LiveData observers that update the
 * bonus row and prefill the form. The savedCard flag is shared by the watchers, validation and
 * onPayClicked, and it decides which view model call pays. onViewCreated must run first, since it
 * sets viewModel, loads the bins, attaches observers and listeners and applies the profile colors.
 */
package app.payment.ui

import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.ss.halykepay.data.model.BankBinModel
import com.ss.halykepay.data.model.MasterPassCardData
import com.ss.halykepay.data.model.PaymentInfo
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import java.io.IOException
import java.util.Calendar
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import payment.PaymentViewModel
import app.pay.wallet.formatAmount
import res.ColorIds
import res.DrawableIds
import res.LayoutIds
import res.StringIds
import res.ViewIds

/**
 * Reads every value straight from its views through requireView, so the helpers below may only run
 * while the view exists, between onViewCreated and onDestroyView.
 */
class NewCardPaymentFragment : Fragment() {
    /**
     * Set in onViewCreated from the host activity's ViewModelProvider; because the property is
     * lateinit, any use before that, or when no activity was attached at that point, throws.
     */
    private lateinit var viewModel: PaymentViewModel
    /**
     * True while the number field holds a masked saved card. fillMasterPassCard sets it and the
     * number watcher clears it when the text drops to six characters or fewer. It turns off the
     * Luhn check and the BIN lookup, and routes onPayClicked to payWithCard instead of
     * payWithCardRequest.
     */
    private var savedCard = false

    /**
     * Null until loadBankBins parses the asset; findBankByBin treats null as no match, so the
     * bonus lookup never starts without it.
     */
    private var bankBins: List<BankBinModel>? = null

    companion object {
        /**
         * Matches a scan result in onActivityResult to the request sent by openCardScanner.
         */
        private const val SCAN_REQUEST_CODE = 678

        /**
         * Takes no arguments; all state comes from the activity-scoped view model.
         */
        fun newInstance() = NewCardPaymentFragment()
    }

    /**
     * Refreshed from the profile setting each time a saved card arrives through
     * masterPassObserver.
     */
    private var masterPassAvailable = false

    /**
     * Starts as true and is overwritten near the end of onViewCreated from the profile's payerName
     * setting. When false, the holder-name layout is hidden, validateForm skips the name and the
     * cvvEditText watcher no longer moves focus to it.
     */
    private var payerNameRequired = true

    // Expected PAN length for the entered prefix; 1 while the length is not known yet
    private fun getPanLengthFor(cardNumber: String): Int {
        // An empty string gives 0, and so does a first digit other than 3 to 6; the number watcher
        // then caps the text at zero characters, so a first digit such as 1 is erased as soon as
        // it is typed.
        var panLen = 0
        if (cardNumber.isEmpty()) {
            return panLen
        }

        // A lone first digit only tells whether the number may start at all, so 3 to 6 yield 1 and
        // leave the final length open.
        if (cardNumber.length == 1) {
            if (listOf("3", "4", "5", "6").contains(cardNumber)) {
                panLen = 1
            }
            return panLen
        }

        // From two characters on, the first two digits pick the length. Prefixes 32, 33 and 39
        // return 1, which caps the field at one character and so removes the second digit as it is
        // typed.
        val startStr = cardNumber.slice(0..1)
        if (listOf("32", "33", "39").contains(startStr)) {
            return 1
        }

        val startFirst = cardNumber[0]

        // Any other 3x prefix gives 15 and any 4x gives 19. Among 5x and 6x, the prefixes 59, 61,
        // 64, 65, 66, 68 and 69 end up as 1, so their second digit is cut off just like 32.
        when (startFirst) {
            '3' -> {
                // Amex
                return 15
            }

            '4' -> {
                // Visa
                return 19
            }

            else -> {
                if (startStr == "59") {
                    return 1
                }

                // Mastercard
                if (listOf("51", "52", "53", "54", "55").contains(startStr)) {
                    return 16
                }

                if (listOf("50", "56", "57", "58").contains(startStr)) {
                    return 19
                }

                if (listOf("60", "62", "63", "67").contains(startStr)) {
                    return 19
                }
            }
        }

        // Reached by unlisted 5x and 6x prefixes and by any first digit outside 3 to 6 once two or
        // more characters are present, for example pasted text.
        return 1
    }

    /**
     * Checks every visible field and returns whether all of them pass. With showErrors it marks
     * the failing fields; with submitIfClear it calls submitPayment once the number, cvvEditText
     * and expiry pass, and clears the bonus result otherwise. The watchers call it with the
     * defaults on each edit, onViewCreated calls it once on open, and onPayClicked calls it with
     * showErrors.
     */
    private fun validateForm(
        showErrors: Boolean = false,
        submitIfClear: Boolean = false
    ): Boolean {
        var isValid = true


        // Keeps '*' so a masked saved card still counts at full length, while the spaces added by
        // the number watcher's grouping are dropped.
        val cardPan =
            requireView().findViewById<EditText>(ViewIds.cardNumberEditText).text.toString().filter { it.isDigit() || it == '*' }

        val cardHolder = requireView().findViewById<TextInputEditText>(ViewIds.cvvEditText).text.toString()
        // The PAN digits plus the cvvEditText text must total exactly 19 characters; saved cards
        // skip the Luhn check because their PAN is masked with '*'. Example: a 16-digit PAN needs
        // 3 characters in cvvEditText, a 15-digit one needs 4.
        if (cardPan.length + cardHolder.length != 19 || (!savedCard && !isLuhnValid(cardPan))) {
            isValid = false
            // Error marks set here stay until the field's own watcher clears them on the next
            // edit; validateForm itself never removes one.
            if (showErrors) {
                // Fewer than 15 PAN characters marks the number field; otherwise the PAN length is
                // plausible and the error goes on cvvInputLayout instead.
                if (cardPan.length < 15) {
                    // SRC_ATOP paints the error color over the field background;
                    // clearCardNumberTint removes it on the next number edit.
                    requireView().findViewById<EditText>(ViewIds.cardNumberEditText)
                        .background.setColorFilter(
                            PorterDuffColorFilter(
                                ContextCompat.getColor(requireContext(), ColorIds.errorColor),
                                PorterDuff.Mode.SRC_ATOP
                            )
                        )
                } else {
                    // A single space sets the error state and tint on the layout without showing
                    // any message text.
                    requireView().findViewById<TextInputLayout>(ViewIds.cvvInputLayout).error = " "
                }
            }
        }

        val expMonthStr = requireView().findViewById<TextInputEditText>(ViewIds.expMonthEditText).text.toString()
        val expMonth = expMonthStr.toIntOrNull() ?: 0
        // Requires exactly two characters, so "7" fails until focus loss pads it to "07"; a
        // non-numeric value falls back to 0 and fails the range check.
        if (expMonthStr.length != 2 || (expMonth < 1 || expMonth > 12)) {
            isValid = false
            if (showErrors) {
                requireView().findViewById<TextInputLayout>(ViewIds.expMonthInputLayout).error = " "
            }
        }

        // Only the length is checked here. The year watcher enforces the range by cutting a
        // two-digit year more than ten years ahead back to one digit.
        val expYearStr = requireView().findViewById<TextInputEditText>(ViewIds.expYearEditText).text.toString()
        if (expYearStr.length != 2) {
            isValid = false
            if (showErrors) {
                requireView().findViewById<TextInputLayout>(ViewIds.expYearInputLayout).error = " "
            }
        }

        // Submission runs before the email check, so a card-only valid form can trigger
        // submitPayment even when the email is still empty or invalid.
        if (submitIfClear) {
            if (isValid) {
                submitPayment()
            } else {
                // Any invalid state resets the view model status so a stale result from an earlier
                // complete entry is not kept.
                viewModel.clearGoBonusResult()
            }
        }

        // The name counts only when the profile requires it and its layout is shown. During the
        // first call from onViewCreated payerNameRequired still holds its default of true, so at
        // that point only the visibility decides.
        val nameLayout = requireView().findViewById<TextInputLayout>(ViewIds.cardHolderInputLayout)
        if (payerNameRequired && nameLayout.visibility == View.VISIBLE) {
            val name = requireView().findViewById<TextInputEditText>(ViewIds.cardHolderEditText).text.toString()
            if (name.isBlank()) {
                isValid = false
                if (showErrors) {
                    nameLayout.error = " "
                }
            }
        }

        // Whether email is checked follows the layout's visibility, which onViewCreated sets from
        // the profile's contact settings after the first validation.
        val emailLayout = requireView().findViewById<TextInputLayout>(ViewIds.emailInputLayout)
        if (emailLayout.visibility == View.VISIBLE) {
            val email = requireView().findViewById<TextInputEditText>(ViewIds.emailEditText).text.toString()
            // An empty email gets the blank error marker, while a malformed one shows the
            // invalidEmail message text.
            if (email.isEmpty()) {
                isValid = false
                if (showErrors) {
                    emailLayout.error = " "
                }
            } else if (!isValidEmail(email)) {
                isValid = false
                if (showErrors) {
                    emailLayout.error = getString(StringIds.invalidEmail)
                }
            }
        }

        return isValid
    }

    /**
     * Starts the bonus-balance lookup once the card part of the form is complete. It is called
     * only from validateForm with submitIfClear, so it runs on edits to the number, expiry and
     * cvvEditText fields, but not on name or email edits.
     */
    private fun submitPayment() {
        // Saved cards carry a masked PAN, so there is no usable BIN to check here.
        if (savedCard) {
            return
        }

        // Unlike validateForm, this keeps only digits, because BIN matching needs a numeric
        // string.
        val cardNumberStr = requireView().findViewById<EditText>(ViewIds.cardNumberEditText).text.toString()
        val cardPan = cardNumberStr.filter { it.isDigit() }
        // Six digits are the minimum for a BIN lookup in findBankByBin.
        if (cardPan.length < 6) {
            viewModel.clearGoBonusResult()
            return
        }

        val bankBin = findBankByBin(cardPan)
        // Only cards whose BIN maps to the "halykbank" code trigger the bonus balance request; an
        // unknown BIN (null bank) also clears the status.
        if (bankBin?.code != "halykbank") {
            viewModel.clearGoBonusResult()
            return
        }

        val cardPan1 =
            requireView().findViewById<EditText>(ViewIds.cardNumberEditText).text.toString()
                .filter { it.isDigit() }

        val expMonth = requireView().findViewById<TextInputEditText>(ViewIds.expMonthEditText).text.toString()
        val expYear = requireView().findViewById<TextInputEditText>(ViewIds.expYearEditText).text.toString()
        // Expiry is joined month first, so "07" and "27" give "0727".
        val expDate = "$expMonth$expYear"

        // Read from cvvEditText, the same field whose length validateForm adds to the PAN length.
        val cardHolder = requireView().findViewById<TextInputEditText>(ViewIds.cvvEditText).text.toString(

        )

        val email = requireView().findViewById<TextInputEditText>(ViewIds.emailEditText).text.toString()
        // The checkbox is read directly here, while onPayClicked falls back to the invoice's
        // cardSave when there is no saved-card option.
        val sendReceipt = requireView().findViewById<CheckBox>(ViewIds.saveCardCheckBox).isChecked
        // The empty string and false fill the payer name and bonus slots; the bonus choice is not
        // known until the balance returns.
        val paymentInfo = PaymentInfo(cardPan1, expDate, cardHolder, email, "", false, sendReceipt)
        // The result returns through goBonusResult and goBonusObserver into updateBonusSwitch.
        viewModel.loadGoBonusBalance(paymentInfo)
    }

    /**
     * Removes the error filter that validateForm puts on the number field background; the number
     * watcher calls this on every edit, so an error mark lasts only until the next change.
     */
    private fun clearCardNumberTint() {
        requireView().findViewById<EditText>(ViewIds.cardNumberEditText)
            .background.clearColorFilter()
    }

    /**
     * Runs on open when the invoice has a saved-card option and the profile enables it. It
     * requests the stored card and fills the form at once from whatever cardData the invoice
     * already holds; masterPassObserver fills it again when the card arrives.
     */
    private fun applyMasterPassCard() {
        val enabled = isMasterPassEnabled()
        if (enabled) {
            if (viewModel.invoice.masterPass != null) {
                viewModel.loadMasterPassCard()
                // While cardData is still null, every field gets an empty string, and maskPan of
                // an empty PAN is empty too.
                fillMasterPassCard(true)
            }
        }

    }

    private fun findBankByBin(bin: String): BankBinModel? {
        // Returns null until loadBankBins has filled the list, or when the asset failed to load.
        val banks = bankBins ?: return null
        if (bin.length < 6) return null
        // Only the first six digits are compared; toLong is safe here because the caller passes a
        // digit-only string.
        val bin = bin.substring(0, 6).toLong()
        // Returns the first bank in list order whose bins contain the value, so a BIN listed under
        // two banks resolves to the earlier entry.
        return banks.find { it.bins.contains(bin) }
    }

    private fun maskPan(pan: String): String {
        // PANs shorter than 10 characters cannot show six leading and four trailing digits without
        // overlap, so an empty string is returned. Example: "4400430112345678" becomes
        // "440043******5678".
        if (pan.length < 10) {
            return ""
        }
        val start = pan.substring(0, 6)
        val end = pan.substring(pan.length - 4, pan.length)
        // The mask is always six asterisks, whatever the PAN length. The masked text is therefore
        // always 16 characters: a 16-digit PAN keeps its length, while a 19-digit PAN shrinks to
        // 16.
        return "$start******$end"
    }

    /**
     * Shows or hides the bonus row for a balance from the view model and presets the split of the
     * amount between card and bonus.
     */
    private fun updateBonusSwitch(goBonusBalance: Double?) {
        // Read once here and then captured by the switch listener below.
        val amount = viewModel.amount
        // A null, zero or negative balance hides the bonus row and unchecks the switch, so
        // onPayClicked reads false for the bonus.
        if (goBonusBalance == null || goBonusBalance <= 0.0) {
            requireView().findViewById<View>(ViewIds.goBonusLayout).visibility = View.GONE
            requireView().findViewById<Switch>(ViewIds.goBonusSwitch).isChecked = false
            return
        }
        requireView().findViewById<View>(ViewIds.goBonusLayout).visibility = View.VISIBLE
        // isChecked is set before the new listener is attached, so this change can only trigger a
        // listener left from an earlier call; the amount texts are written explicitly below either
        // way.
        requireView().findViewById<Switch>(ViewIds.goBonusSwitch).isChecked = true
        // The listener captures amount and balance as they were when this balance arrived; a later
        // observer call replaces it.
        requireView().findViewById<Switch>(ViewIds.goBonusSwitch)
            .setOnCheckedChangeListener { _, isOn ->
                onBonusToggled(amount, goBonusBalance, isOn)
            }
        // The balance is passed to the format string as a Float, so it is formatted at Float
        // precision.
        requireView().findViewById<TextView>(ViewIds.goBonusBalanceTextView)
            .text = getString(StringIds.goBonusBalanceFormat, goBonusBalance.toFloat())
        // Card part is clamped at 0 and the bonus part at the full amount. Example: amount 1000,
        // balance 1500 gives card 0 and bonus 1000; balance 300 gives card 700 and bonus 300. Both
        // are truncated to whole units by toInt.
        requireView().findViewById<TextView>(ViewIds.cardAmountTextView).text =
            max(amount - goBonusBalance, 0.0).toInt()
                .toString()
        requireView().findViewById<TextView>(ViewIds.bonusAmountTextView)
            .text = min(goBonusBalance, amount).toInt().toString()
    }

    /**
     * Attached in onViewCreated to viewModel.goBonusResult with the view lifecycle, so LiveData
     * calls it only while the view exists and requireView can succeed.
     */
    private val goBonusObserver = Observer<Double?> { goBonusBalance ->
        updateBonusSwitch(goBonusBalance)
    }

    /**
     * Recomputes the split when the user flips the switch. On gives the same clamped split as
     * updateBonusSwitch, and off puts the whole amount on the card. Example: amount 1000 and
     * balance 300 show 700 and 300 when on, and 1000 and 0 when off.
     */
    private fun onBonusToggled(amount: Double, balance: Double, isChecked: Boolean) {
        if (isChecked) {
            requireView().findViewById<TextView>(ViewIds.cardAmountTextView).text =
                max(amount - balance, 0.0).toInt()
                    .toString()
            requireView().findViewById<TextView>(ViewIds.bonusAmountTextView)
                .text = min(balance, amount).toInt().toString()
        } else {
            requireView().findViewById<TextView>(ViewIds.cardAmountTextView).text =
                amount.toInt().toString()
            requireView().findViewById<TextView>(ViewIds.bonusAmountTextView).text = "0"
        }
    }

    /**
     * Luhn checksum over a digit string; validateForm calls it only for non-saved cards. Example:
     * "4111111111111111" reversed has seven doubled 1s (14), a doubled 4 (8) and eight plain 1s
     * (8), for 30, which passes.
     */
    private fun isLuhnValid(cardNumber: String): Boolean {
        // Digits are processed from the right so the doubled positions (odd indices) line up with
        // the check digit at index 0 whatever the PAN length.
        val digits = cardNumber.reversed().map { Character.getNumericValue(it) }.toMutableList()
        val sum = digits.mapIndexed { index, digit ->
            var value = digit
            if (index % 2 != 0) {
                if (value < 5) {
                    value *= 2
                } else {
                    // Doubling a digit of 5 to 9 gives 10 to 18; subtracting 9 equals summing its
                    // two digits. Example: 7 becomes 14, then 5.
                    value = value * 2 - 9
                }
            }
            value
        }

        // Passes when the total is a multiple of 10. An empty string sums to 0 and passes, so it
        // is validateForm's 19-character rule that rejects an empty number.
        return sum.sum() % 10 == 0
    }

    private fun isMasterPassEnabled(): Boolean {
        // A missing profile, assets or settings object counts as disabled.
        return viewModel.publicProfile?.assets?.payment_view_settings?.byMasterPass ?: false
    }

    /**
     * The platform email pattern must match the whole string; validateForm handles the empty case
     * itself before calling this.
     */
    private fun isValidEmail(email: CharSequence): Boolean {
        return (!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email)
            .matches())
    }

    /**
     * Reads the bins.json asset once, on the thread that runs onViewCreated, and parses it with
     * Gson into a list of BankBinModel.
     */
    private fun loadBankBins() {
        // Called during view setup; returns quietly when the fragment is already detached.
        if (context == null) return
        try {
            val inStream = requireContext().assets.open("bins.json")
            // available() is used as the full file size, so the whole asset is expected to be
            // readable in one read call.
            val size = inStream.available()

            val buffer = ByteArray(size)
            inStream.read(buffer)
            inStream.close()

            val json = String(buffer, charset("UTF-8"))
            val banks = Gson().fromJson<Array<BankBinModel>>(
                json,
                Array<BankBinModel>::class.java
            )
            // Gson returns null for an empty document; bankBins then stays null and BIN lookups
            // return null.
            if (banks != null) {
                this.bankBins = banks.toList()
            }
        } catch (ex: IOException) {
            // A read failure only prints the stack trace, and bankBins keeps its previous value,
            // which is null on the first load.
            ex.printStackTrace()
        }
    }

    /**
     * Every emission, including null, goes to onMasterPassCardChanged, which may rewrite the
     * number, expiry and name fields.
     */
    private val masterPassObserver = Observer<MasterPassCardData?> { data ->
        onMasterPassCardChanged(data)
    }

    /**
     * Null data also clears the invoice's cardData. When invoice.masterPass is null the assignment
     * is skipped, but the form is still filled if the profile enables it, so the fields become
     * empty.
     */
    private fun onMasterPassCardChanged(data: MasterPassCardData?) {
        // Stores the card on the invoice before fillMasterPassCard, which reads the fields back
        // from there.
        viewModel.invoice.masterPass?.cardData = data
        // The profile flag decides whether anything is filled. When it is off, fillMasterPassCard
        // does nothing and savedCard keeps its value.
        masterPassAvailable = isMasterPassEnabled()
        fillMasterPassCard(masterPassAvailable)
    }

    /**
     * Opens the card.io scanner; the result comes back in onActivityResult under
     * SCAN_REQUEST_CODE.
     */
    private fun openCardScanner() {
        val scanIntent = Intent(requireContext(), CardIOActivity::class.java)
        // Only the card number is taken from the scan; expiry, CVV, postal code and name are not
        // requested.
        scanIntent.putExtra(
            CardIOActivity.EXTRA_REQUIRE_EXPIRY,
            false
        )
        scanIntent.putExtra(
            CardIOActivity.EXTRA_REQUIRE_CVV,
            false
        )
        scanIntent.putExtra(
            CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE,
            false
        )
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CARDHOLDER_NAME, false)
        scanIntent.putExtra(
            CardIOActivity.EXTRA_HIDE_CARDIO_LOGO,
            true
        )
        // With manual entry suppressed, the scanner screen either returns a camera-read number or
        // nothing.
        scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true)

        startActivityForResult(scanIntent, SCAN_REQUEST_CODE)
    }

    /**
     * Wires every input field. Each gets a TextWatcher that reformats or trims its text and calls
     * validateForm, and most get a key listener that moves focus back on backspace in an empty
     * field. The backward chain runs email, holder name, cvvEditText, expiry year, expiry month,
     * card number; forward moves happen in the watchers when a field is full.
     */
    private fun setupTextWatchers() {
        // A null transformation method shows the text exactly as stored, with no masking from the
        // layout.
        requireView().findViewById<EditText>(ViewIds.cardNumberEditText)
            .transformationMethod = null
        requireView().findViewById<EditText>(ViewIds.cardNumberEditText).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs for user typing and for every setText on the field, including the masked saved
            // card and scan results.
            override fun afterTextChanged(s: Editable?) {
                val input = s.toString()
                // Spaces and any other characters are dropped before measuring, while '*' is kept
                // so masked saved cards survive.
                val filteredNumber = input.filter { it.isDigit() || it == '*' }
                var cardNumber = filteredNumber

                // Max PAN length is capped so PAN plus cvvEditText text never exceeds 19. Example:
                // Visa prefix gives 19, with 3 characters in cvvEditText the cap becomes 16.
                val maxLen =
                    minOf(
                        getPanLengthFor(cardNumber),
                        19 - requireView().findViewById<TextInputEditText>(ViewIds.cvvEditText).text.toString().length
                    )

                // Logo fading uses the filtered text before it is trimmed to maxLen.
                updateCardIconAlpha(cardNumber)
                // Any edit that shortens the field to six characters or fewer drops the saved-card
                // state, so a user can replace a masked card by typing over it.
                if (cardNumber.length <= 6) {
                    savedCard = false
                }

                // Characters past maxLen are removed from the end. Example: prefix 51 gives 16, so
                // a pasted 19-digit number keeps its first 16 digits.
                if (cardNumber.length > maxLen) {
                    cardNumber = cardNumber.slice(0..<maxLen)
                }

                // 15-digit numbers are grouped 4-6-5; the later split is inserted first so the
                // earlier index stays correct. Example: "378282246310005" becomes "3782 822463
                // 10005".
                if (maxLen == 15) {
                    if (cardNumber.length > 10) {
                        cardNumber =
                            cardNumber.substring(0, 10) + " " + cardNumber.substring(10)
                    }
                    if (cardNumber.length > 4) {
                        cardNumber = cardNumber.substring(0, 4) + " " + cardNumber.substring(4)
                    }
                } else if (maxLen > 15) {
                    // Longer numbers are grouped in fours, splitting from the right end first for
                    // the same index reason. Example: "4400430112345678" becomes "4400 4301 1234
                    // 5678".
                    if (cardNumber.length > 12) {
                        cardNumber =
                            cardNumber.substring(0, 12) + " " + cardNumber.substring(12)
                    }
                    if (cardNumber.length > 8) {
                        cardNumber =
                            cardNumber.substring(0, 8) + " " + cardNumber.substring(8)
                    }
                    if (cardNumber.length > 4) {
                        cardNumber = cardNumber.substring(0, 4) + " " + cardNumber.substring(4)
                    }
                }

                // setText re-enters this watcher; the second pass finds the text already formatted
                // and stops, so there is no loop.
                if (cardNumber != input) {
                    val editText = requireView().findViewById<EditText>(ViewIds.cardNumberEditText)
                    // Cursor shifts by the number of spaces added or removed, clamped at 0.
                    val cursorPosition = maxOf(0, editText.selectionEnd + cardNumber.length - input.length)
                    // Example: typing the fifth digit of "44004" with the cursor at 5 yields "4400
                    // 4" and a cursor of 6.
                    editText.setText(cardNumber)
                    editText.setSelection(cursorPosition)
                } else if (maxLen > 1 && filteredNumber.length == maxLen) {
                    requireView().findViewById<TextInputEditText>(ViewIds.expMonthEditText)
                        .requestFocus()
                }

                clearCardNumberTint()
                // Validation runs with submit on every number edit, so a complete card triggers
                // submitPayment.
                validateForm(submitIfClear = true)
            }
        })
        requireView().findViewById<TextInputEditText>(ViewIds.expMonthEditText)
            .setTransformationMethod(null)
        requireView().findViewById<TextInputEditText>(ViewIds.expMonthEditText)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val input = s.toString()
                    val month = input.toIntOrNull() ?: 0

                    // Two digits outside 1..12 are cut back to the first digit instead of moving
                    // on. Example: "13" becomes "1".
                    if (input.length == 2) {
                        if (month >= 1 && month <= 12) {
                            requireView().findViewById<TextInputEditText>(ViewIds.expYearEditText)
                                .requestFocus()
                        } else {
                            val expMonth =
                                requireView().findViewById<TextInputEditText>(ViewIds.expMonthEditText)
                            // setText re-enters this watcher with one character, which skips both
                            // branches and only revalidates.
                            expMonth.setText(input.slice(0..0))
                            expMonth.setSelection(1)
                        }
                    }

                    // Any edit clears the month error that a pay attempt may have set.
                    requireView().findViewById<TextInputLayout>(ViewIds.expMonthInputLayout).error =
                        null
                    validateForm(submitIfClear = true)
                }
            })
        requireView().findViewById<TextInputEditText>(ViewIds.expMonthEditText)
            .setOnFocusChangeListener { view, focused ->
                onExpMonthFocusChanged(view, focused)
            }
        requireView().findViewById<TextInputEditText>(ViewIds.expMonthEditText)
            .setOnKeyListener { view, keyCode, keyEvent ->
                onExpMonthKey(view, keyCode, keyEvent)
            }
        requireView().findViewById<TextInputEditText>(ViewIds.expYearEditText)
            .setTransformationMethod(null)
        requireView().findViewById<TextInputEditText>(ViewIds.expYearEditText)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val input = s.toString()
                    // The current year comes from the device calendar, so these limits follow the
                    // device clock.
                    val year = Calendar.getInstance().get(Calendar.YEAR)
                    // Two-digit year is placed in the current century and moved forward 100 years
                    // if that is already past. Example: in 2025, "24" becomes 2124, "30" becomes
                    // 2030.
                    var expYear = (input.toIntOrNull()
                        ?: 0) + year / 100 * 100
                    if (expYear < year) {
                        expYear += 100
                    }

                    if (input.length == 2) {
                        // Years more than ten ahead are rejected by keeping only the first digit;
                        // this also catches past years lifted into the next century.
                        if (expYear > year + 10) {
                            val expYear =
                                requireView().findViewById<TextInputEditText>(ViewIds.expYearEditText)
                            expYear.setText(input.slice(0..0))
                            expYear.setSelection(1)
                        } else {
                            // A two-digit year within the limit moves focus on to cvvEditText.
                            requireView().findViewById<TextInputEditText>(ViewIds.cvvEditText)
                                .requestFocus()
                        }
                    }

                    requireView().findViewById<TextInputLayout>(ViewIds.expYearInputLayout).error =
                        null
                    validateForm(submitIfClear = true)
                }
            })
        requireView().findViewById<TextInputEditText>(ViewIds.expYearEditText)
            .setOnFocusChangeListener { view, focused ->
                onExpYearFocusChanged(view, focused)
            }
        requireView().findViewById<TextInputEditText>(ViewIds.expYearEditText)
            .setOnKeyListener { view, keyCode, keyEvent ->
                onExpYearKey(view, keyCode, keyEvent)
            }
        requireView().findViewById<TextInputEditText>(ViewIds.cvvEditText)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val cardHolder = s.toString()

                    val cardPan =
                        requireView().findViewById<EditText>(ViewIds.cardNumberEditText).text.toString()
                            .filter { it.isDigit() }
                    // The length is derived from the digits typed so far, so the allowed
                    // cvvEditText length can change as the number is edited.
                    val panLen = getPanLengthFor(cardPan)

                    // The allowed cvvEditText length is 4 for 15-digit PANs and 3 otherwise, and
                    // never more than the room left under 19 characters.
                    val maxNameLen =
                        minOf(
                            if (panLen == 15) 4 else 3,
                            19 - cardPan.length
                        )
                    // Example: with a 16-digit PAN starting 51, the cap is min(3, 3) = 3, so
                    // typing "1234" leaves "123"; with a 15-digit PAN starting 37, it is min(4, 4)
                    // = 4.
                    val newCardHolder = cardHolder.slice(0..<minOf(maxNameLen, cardHolder.length))
                    if (newCardHolder != cardHolder) {
                        val card = requireView().findViewById<TextInputEditText>(ViewIds.cvvEditText)
                        val cursorPosition = maxOf(0, card.selectionEnd + newCardHolder.length - cardHolder.length)
                        card.setText(newCardHolder)
                        card.setSelection(cursorPosition)
                    } else if (payerNameRequired && cardHolder.length == maxNameLen) {
                        requireView().findViewById<TextInputEditText>(ViewIds.cardHolderEditText)
                            .requestFocus()
                    }

                    // Editing clears the error mark that validateForm may have put on
                    // cvvInputLayout.
                    requireView().findViewById<TextInputLayout>(ViewIds.cvvInputLayout).error =
                        null
                    validateForm(submitIfClear = true)
                }
            })
        // Backspace in an empty field sends focus back to the previous field with the cursor at
        // its end; returning false lets the key event continue.
        requireView().findViewById<TextInputEditText>(ViewIds.cvvEditText)
            .setOnKeyListener { _, keyCode, keyEvent ->
                if (keyCode == KeyEvent.KEYCODE_DEL
                    && keyEvent.action == KeyEvent.ACTION_DOWN
                ) {
                    if (requireView().findViewById<TextInputEditText>(ViewIds.cvvEditText).length() == 0
                    ) {
                        val focusView =
                            requireView().findViewById<TextInputEditText>(ViewIds.expYearEditText)
                        focusView.requestFocus()
                        focusView.setSelection(focusView.length())
                    }
                }
                return@setOnKeyListener false
            }
        // This watcher validates first and only then upper-cases and filters the name, so the pass
        // after its own setText validates the cleaned text.
        requireView().findViewById<TextInputEditText>(ViewIds.cardHolderEditText)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    requireView().findViewById<TextInputLayout>(ViewIds.cardHolderInputLayout).error = null
                    // Validation runs with no submit, so editing the name never starts the bonus
                    // request.
                    validateForm()

                    // remove non-latin chars
                    var cardHolder =
                        requireView().findViewById<TextInputEditText>(ViewIds.cardHolderEditText).text.toString()
                    // Name is upper-cased and characters outside US-ASCII are dropped. Example:
                    // "ivan é" becomes "IVAN ".
                    val cardHolderUpper = cardHolder.uppercase(Locale.getDefault())

                    // canEncode is checked per character, so each non-ASCII character is removed
                    // on its own while the ASCII ones keep their order.
                    val encoder = Charsets.US_ASCII.newEncoder()

                    cardHolder = ""
                    for (ch in cardHolderUpper) {
                        if (encoder.canEncode(ch))
                            cardHolder += ch
                    }
                    val card = requireView().findViewById<TextInputEditText>(ViewIds.cardHolderEditText)
                    // Only rewrites when filtering changed something, so the setText echo in this
                    // watcher ends.
                    if (cardHolder != card.text.toString()) {
                        // The cursor moves back by the number of characters removed, clamped at 0;
                        // upper-casing alone keeps the length and the cursor position.
                        val cursorPosition = maxOf(0, card.selectionEnd + cardHolder.length - s.toString().length)
                        card.setText(cardHolder)
                        card.setSelection(cursorPosition)
                    }
                }
            })
        // Backspace in an empty name field returns focus to cvvEditText.
        requireView().findViewById<TextInputEditText>(ViewIds.cardHolderEditText)
            .setOnKeyListener { _, keyCode, keyEvent ->
                if (keyCode == KeyEvent.KEYCODE_DEL
                    && keyEvent.action == KeyEvent.ACTION_DOWN
                ) {
                    if (requireView().findViewById<TextInputEditText>(ViewIds.cardHolderEditText).length() == 0
                    ) {
                        val focusView =
                            requireView().findViewById<TextInputEditText>(ViewIds.cvvEditText)
                        focusView.requestFocus()
                        focusView.setSelection(focusView.length())
                    }
                }
                return@setOnKeyListener false
            }

        // Email edits revalidate without submit, so they never start the bonus lookup.
        requireView().findViewById<TextInputEditText>(ViewIds.emailEditText)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Errors are cleared on each edit, and validation runs without showErrors, so
                    // a new error appears only after the next pay attempt.
                    requireView().findViewById<TextInputLayout>(ViewIds.emailInputLayout).error = null
                    validateForm()
                }
            })
        // Backspace in an empty email field returns focus to the holder name.
        requireView().findViewById<TextInputEditText>(ViewIds.emailEditText)
            .setOnKeyListener { _, keyCode, keyEvent ->
                if (keyCode == KeyEvent.KEYCODE_DEL
                    && keyEvent.action == KeyEvent.ACTION_DOWN
                ) {
                    if (requireView().findViewById<TextInputEditText>(ViewIds.emailEditText).length() == 0
                    ) {
                        val focusView =
                            requireView().findViewById<TextInputEditText>(ViewIds.cardHolderEditText)
                        focusView.requestFocus()
                        focusView.setSelection(focusView.length())
                    }
                }
                return@setOnKeyListener false
            }
    }

    /**
     * Runs when the month field loses focus; values that already have two characters are left as
     * they are.
     */
    private fun onExpMonthFocusChanged(view: View, focused: Boolean) {
        if (!focused) {
            val expMonthStr = requireView().findViewById<TextInputEditText>(ViewIds.expMonthEditText).text.toString()
            // On focus loss a single digit is zero-padded, with 0 raised to 1. Example: "7"
            // becomes "07", "0" becomes "01".
            val month = 1
            // The setText below runs the month watcher, which sees two digits in range and moves
            // focus to the year field.
            if (expMonthStr.length == 1) {
                // A non-numeric character falls back to 1, giving "01".
                val expMonth = maxOf(expMonthStr.toIntOrNull() ?: month, month)
                requireView().findViewById<TextInputEditText>(ViewIds.expMonthEditText)
                    .setText("0$expMonth")
            }
        }
    }

    /**
     * Backspace in an empty month field returns focus to the card number with the cursor at its
     * end.
     */
    private fun onExpMonthKey(view: View, keyCode: Int, keyEvent: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL
            && keyEvent.action == KeyEvent.ACTION_DOWN
        ) {
            if (requireView().findViewById<TextInputEditText>(ViewIds.expMonthEditText).length() == 0
            ) {
                val focusView =
                    requireView().findViewById<EditText>(ViewIds.cardNumberEditText)
                focusView.requestFocus()
                focusView.setSelection(focusView.length())
            }
        }
        return false
    }

    /**
     * Pads a single-digit year when the year field loses focus; two-digit values are left alone.
     */
    private fun onExpYearFocusChanged(view: View, focused: Boolean) {
        if (!focused) {
            val input = requireView().findViewById<TextInputEditText>(ViewIds.expYearEditText).text.toString()
            val year = Calendar.getInstance().get(Calendar.YEAR)
            // Despite its name this holds the decade: 2025 / 10 is 202.
            val century = year / 10
            if (input.length == 1) {
                // A single digit becomes the first year in the current decade ending in that
                // digit, or ten years on if already past, then keeps two digits. Example: in 2025,
                // "7" gives 2027 and "07"; "3" gives 2023, then 2033 and "33".
                val expYear = (input.toIntOrNull() ?: 0) + century * 10
                var newExpYear = expYear
                if (expYear < year) {
                    newExpYear += 10
                }
                // The padded text runs the year watcher, which applies its ten-year check to the
                // result.
                requireView().findViewById<TextInputEditText>(ViewIds.expYearEditText)
                    .setText(newExpYear.mod(100).let { if (it < 10) "0$it" else it.toString() })
            }
        }
    }

    /**
     * Backspace in an empty year field returns focus to the month field.
     */
    private fun onExpYearKey(view: View, keyCode: Int, keyEvent: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL
            && keyEvent.action == KeyEvent.ACTION_DOWN
        ) {
            if (requireView().findViewById<TextInputEditText>(ViewIds.expYearEditText).length() == 0
            ) {
                val focusView =
                    requireView().findViewById<TextInputEditText>(ViewIds.expMonthEditText)
                focusView.requestFocus()
                focusView.setSelection(focusView.length())
            }
        }
        return false
    }

    /**
     * Routes the four buttons: closeButton asks for confirmation, cancelButton finishes the host
     * activity at once, the pay text submits and the scan image opens the scanner.
     */
    private fun setupClickListeners() {
        requireView().findViewById<View>(ViewIds.closeButton).setOnClickListener { view ->
            this.onCancelClicked(view)
        }
        requireView().findViewById<TextView>(ViewIds.payButtonTextView).setOnClickListener { view ->
            this.onPayClicked(view)
        }
        requireView().findViewById<TextView>(ViewIds.cancelButton).setOnClickListener { view ->
            this.onBackClicked(view)
        }
        requireView().findViewById<ImageView>(ViewIds.scanCardImageView).setOnClickListener { view ->
            this.onScanClicked(view)
        }
    }

    /**
     * Finishes the whole host activity, not just this fragment, and does nothing when detached.
     */
    private fun onBackClicked(view: View) {
        activity?.finish()
    }

    private fun onScanClicked(view: View) {
        openCardScanner()
    }

    private fun onCancelClicked(view: View) {
        showConfirmDialog()
    }

    /**
     * Re-runs validation with error marks. Only when everything passes does it build PaymentInfo
     * from the fields and start the payment.
     */
    private fun onPayClicked(view: View) {
        if (validateForm(showErrors = true)) {
            val cardNumberStr = requireView().findViewById<EditText>(ViewIds.cardNumberEditText).text.toString()
            // Keeps digits only, so for a saved card the mask's asterisks are dropped. Example:
            // "440043******5678" becomes the ten digits "4400435678".
            val cardNumber = cardNumberStr.filter { it.isDigit() }

            val expMonth = requireView().findViewById<TextInputEditText>(ViewIds.expMonthEditText).text.toString()
            val expYear = requireView().findViewById<TextInputEditText>(ViewIds.expYearEditText).text.toString()
            // Same month-then-year order as in submitPayment.
            val expDate = "$expMonth${expYear}"

            val cardHolder =
                requireView().findViewById<TextInputEditText>(ViewIds.cvvEditText).text.toString()

            val email = requireView().findViewById<TextInputEditText>(ViewIds.emailEditText).text.toString()

            // The trimmed holder name fills the slot that submitPayment leaves as an empty string.
            val cardNamePpEnabled =
                requireView().findViewById<TextInputEditText>(ViewIds.cardHolderEditText).text.toString().trim()

            // updateBonusSwitch turns the switch off whenever it hides the bonus row, so a missing
            // balance means no bonus here.
            val hasGoBonus = requireView().findViewById<Switch>(ViewIds.goBonusSwitch).isChecked
            // The checkbox is read only when a saved-card option exists; otherwise the invoice's
            // cardSave flag is used, defaulting to false.
            val sendReceipt =
                if (viewModel.invoice?.masterPass != null) requireView().findViewById<CheckBox>(
                    ViewIds.saveCardCheckBox
                ).isChecked else viewModel.invoice?.cardSave ?: false
            val paymentInfo = PaymentInfo(
                cardNumber,
                expDate,
                cardHolder,
                email,
                cardNamePpEnabled,
                hasGoBonus,
                sendReceipt
            )
            // Saved-card payments go through payWithCard with the email; new cards go through
            // payWithCardRequest.
            if (savedCard) {
                // hpan is set to an empty string before payWithCard, which also receives the email
                // text read again from the field.
                paymentInfo.hpan = ""
                viewModel.payWithCard(paymentInfo, requireView().findViewById<TextInputEditText>(ViewIds.emailEditText).text.toString())
            } else {
                viewModel.payWithCardRequest(paymentInfo)
            }
            // Navigation happens right after the request is started and does not wait for its
            // outcome.
            findNavController().navigate(ViewIds.actionPay)
        }
    }

    /**
     * Copies the saved card from invoice.masterPass.cardData into the form when visible is true.
     * When it is false nothing changes, not even savedCard.
     */
    private fun fillMasterPassCard(visible: Boolean) {
        if (visible) {
            // Marks the form as holding a masked saved card, which skips Luhn and the BIN lookup
            // until the number is cut to six characters or fewer.
            this.savedCard = true
            // INVISIBLE rather than GONE keeps the checkbox's space in the layout.
            val visActiveSend = viewModel.invoice.masterPass?.isVisible ?: false
            if (visActiveSend) {
                requireView().findViewById<CheckBox>(ViewIds.saveCardCheckBox)
                    .setVisibility(View.VISIBLE)
            } else {
                requireView().findViewById<CheckBox>(ViewIds.saveCardCheckBox)
                    .setVisibility(View.INVISIBLE)
            }
            // Each setText runs that field's watcher, so valid expiry values move focus forward
            // and the masked number is regrouped, all with savedCard already true.
            requireView().findViewById<TextInputEditText>(ViewIds.expMonthEditText)
                .setText(
                    viewModel.invoice.masterPass?.cardData?.ExpMonth ?: ""
                )
            requireView().findViewById<TextInputEditText>(ViewIds.expYearEditText)
                .setText(
                    viewModel.invoice.masterPass?.cardData?.ExpYear ?: ""
                )
            // savedCard survives only if the masked text is longer than six characters. An empty
            // PAN from null cardData gives an empty field, and the number watcher then sets
            // savedCard back to false.
            requireView().findViewById<EditText>(ViewIds.cardNumberEditText)
                .setText(
                    maskPan(
                        viewModel.invoice.masterPass?.cardData?.PAN ?: ""
                    )
                )
            requireView().findViewById<TextInputEditText>(ViewIds.cardHolderEditText)
                .setText(
                    viewModel.invoice.masterPass?.cardData?.CardHolder ?: ""
                )
        }
    }

    /**
     * Shows a dialog whose only button dismisses it, so confirming does nothing else; no dialog
     * appears when the fragment is detached.
     */
    private fun showConfirmDialog() {
        val act = activity
        act?.let {
            val builder = AlertDialog.Builder(act)
            builder.setPositiveButton(StringIds.dialogOk) { d, _ ->
                onDialogDismiss(d)
            }
            builder.setTitle(StringIds.dialogTitle)
            builder.setMessage(StringIds.dialogMessage)
            val dialog: AlertDialog? = builder.create()
            dialog?.show()
        }
    }

    private fun onDialogDismiss(d: DialogInterface) {
        d.dismiss()
    }

    /**
     * Once there is a first digit, the logo matching it (5, 4 or 6) stays at full opacity and the
     * other two fade to 0.3. An empty number shows all three at full opacity, and any other first
     * digit fades all three.
     */
    private fun updateCardIconAlpha(cardNumber: String) {
        requireView().findViewById<ImageView>(ViewIds.mastercardLogoImageView)
            .setAlpha(if (cardNumber.isEmpty() || cardNumber.substring(0, 1) == "5") 1.0F else 0.3F)
        requireView().findViewById<ImageView>(ViewIds.visaLogoImageView)
            .setAlpha(if (cardNumber.isEmpty() || cardNumber.substring(0, 1) == "4") 1.0F else 0.3F)
        requireView().findViewById<ImageView>(ViewIds.unionPayLogoImageView)
            .setAlpha(if (cardNumber.isEmpty() || cardNumber.substring(0, 1) == "6") 1.0F else 0.3F)
    }

    /**
     * Only scanner results are handled; other request codes just reach super.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled scan or one without a result leaves the field unchanged; setting the text
        // runs the number watcher, which formats it.
        if (requestCode == SCAN_REQUEST_CODE && data != null
            && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)
        ) {
            val scanResult: CreditCard? =
                data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT)
            if (scanResult != null) {
                requireView().findViewById<EditText>(ViewIds.cardNumberEditText)
                    .setText(
                        scanResult.cardNumber
                    )
            }
        }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(LayoutIds.fragmentCardPayment, container, false)
    }

    /**
     * Only calls super; LiveData removes the observers tied to viewLifecycleOwner when the view is
     * destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Sets up the screen in a fixed order: view model, bank bins, pay button text, observers,
     * listeners, a first validation that marks and submits nothing, the saved card, and then
     * profile colors and field visibility.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to the activity so this fragment shares state with the other
        // payment screens.
        this.activity?.let { _act ->
            viewModel = ViewModelProvider(_act).get(PaymentViewModel::class.java)
        }
        // Bins are loaded before the watchers are attached, since those call findBankByBin.
        loadBankBins()

        // The label is HTML so that the formatted amount and currency render in bold once
        // Html.fromHtml parses the tags.
        val sum =
            getString(StringIds.payButtonText) + " <b>" + formatAmount(viewModel.amount) + " " + viewModel?.currency + "</b>"
        requireView().findViewById<TextView>(ViewIds.payButtonTextView)
            .text = Html.fromHtml(sum)

        // LiveData delivers a value it already holds once the view lifecycle starts, so a balance
        // or card fetched before this screen opened still reaches the form.
        viewModel.goBonusResult.observe(
            viewLifecycleOwner,
            goBonusObserver
        )
        viewModel.masterPassCardData.observe(
            viewLifecycleOwner,
            masterPassObserver
        )

        setupClickListeners()
        setupTextWatchers()
        // Initial check with no errors shown and no submit, so a prefilled form does not fire
        // requests on open.
        validateForm()

        // applyMasterPassCard repeats this null check and also requires the profile's byMasterPass
        // setting.
        if (viewModel.invoice.masterPass != null) {
            applyMasterPassCard()
        }
        // This is read after the watchers are attached and the saved card is filled, so those
        // steps use the default of true.
        payerNameRequired = viewModel?.publicProfile?.assets?.payment_view_settings?.payerName ?: true

        val button = requireView().findViewById<TextView>(ViewIds.payButtonTextView)

        // Color.parseColor throws on a string it cannot parse, so buttonsColor and the other color
        // values used below must be valid color strings.
        ViewTintHelper.tintBackground(
            button,
            Color.parseColor(viewModel.buttonsColor)
        )
        // The pay button text takes the first color of the background gradient.
        button.setTextColor(Color.parseColor(viewModel.bgGradient.color1))

        val cancelButton = requireView().findViewById<TextView>(ViewIds.cancelButton)
        // The !! throws if the drawable resource cannot be loaded.
        var cancelButtonDrawable =
            AppCompatResources.getDrawable(requireContext(), DrawableIds.cancelButtonBackground)!!
        // wrap returns a drawable that DrawableCompat.setTint can tint; that tinted wrapper
        // becomes the cancel button background.
        cancelButtonDrawable = DrawableCompat.wrap(cancelButtonDrawable)
        DrawableCompat.setTint(cancelButtonDrawable, Color.parseColor(viewModel.buttonsColor))
        cancelButton.background = cancelButtonDrawable

        cancelButton.setTextColor(Color.parseColor(viewModel.buttonsColor))

        // card form background
        val gradient = ResourcesCompat.getDrawable(
            requireActivity().resources,
            DrawableIds.cardFormBackground,
            null
        ) as GradientDrawable

        // The card form uses its own two-color gradient, separate from the button colors.
        val color1 = Color.parseColor(viewModel.cardGradient.color1)
        val color2 = Color.parseColor(viewModel.cardGradient.color2)

        val colors: IntArray = intArrayOf(color1, color2)

        // mutate keeps the new colors on this drawable instance and off other users of the same
        // resource.
        gradient.mutate()
        gradient.setGradientCenter(0.1F, 0.5F)
        gradient.orientation = GradientDrawable.Orientation.TR_BL
        gradient.setColors(colors)

        requireView().findViewById<ConstraintLayout>(ViewIds.cardFormLayout).background =
            gradient

        // card form colors
        requireView().findViewById<EditText>(ViewIds.cardNumberEditText)
            .setTextColor(Color.parseColor(viewModel.cardTextColor))
        // The card fields all take cardTextColor for text, hints and tint, while the checkbox,
        // email and phone fields below use textColor.
        requireView().findViewById<EditText>(ViewIds.cardNumberEditText)
            .setHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor)))
        requireView().findViewById<EditText>(ViewIds.cardNumberEditText).backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor))

        requireView().findViewById<TextInputLayout>(ViewIds.expMonthInputLayout)
            .hintTextColor =
            ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor))

        requireView().findViewById<TextInputEditText>(ViewIds.expMonthEditText)
            .setTextColor(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<TextInputLayout>(ViewIds.expMonthInputLayout)
            .defaultHintTextColor =
            ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<TextInputLayout>(ViewIds.expMonthInputLayout).backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<TextInputLayout>(ViewIds.expYearInputLayout)
            .hintTextColor =
            ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor))

        requireView().findViewById<TextInputEditText>(ViewIds.expYearEditText)
            .setTextColor(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<TextInputLayout>(ViewIds.expYearInputLayout)
            .defaultHintTextColor =
            ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor))

        requireView().findViewById<TextInputLayout>(ViewIds.cvvInputLayout)
            .hintTextColor =
            ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<TextInputEditText>(ViewIds.cvvEditText)
            .setTextColor(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<TextInputLayout>(ViewIds.cvvInputLayout)
            .defaultHintTextColor =
            ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<TextInputLayout>(ViewIds.cardHolderInputLayout)
            .hintTextColor =
            ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<TextInputEditText>(ViewIds.cardHolderEditText)
            .setTextColor(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<TextInputLayout>(ViewIds.cardHolderInputLayout)
            .defaultHintTextColor =
            ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor))

        // Hiding the layout also makes validateForm skip the name, because it checks visibility.
        if (!payerNameRequired) {
            requireView().findViewById<TextInputLayout>(ViewIds.cardHolderInputLayout).visibility = View.GONE
        }
        requireView().findViewById<CheckBox>(ViewIds.saveCardCheckBox)
            .setTextColor(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextInputLayout>(ViewIds.emailInputLayout)
            .hintTextColor =
            ColorStateList.valueOf(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextInputLayout>(ViewIds.emailInputLayout)
            .defaultHintTextColor =
            ColorStateList.valueOf(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextInputEditText>(ViewIds.emailEditText)
            .setTextColor(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextInputEditText>(ViewIds.emailEditText).backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(viewModel.textColor))
        // Prefilling the email runs the email watcher, which clears its error and revalidates.
        requireView().findViewById<TextInputEditText>(ViewIds.emailEditText)
            .setText(viewModel.invoice.email)

        requireView().findViewById<TextInputLayout>(ViewIds.phoneInputLayout)
            .hintTextColor =
            ColorStateList.valueOf(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextInputLayout>(ViewIds.phoneInputLayout)
            .defaultHintTextColor =
            ColorStateList.valueOf(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextInputEditText>(ViewIds.phoneEditText)
            .setTextColor(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextInputEditText>(ViewIds.phoneEditText).backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(viewModel.textColor))

        // Email is shown when all contacts or email contacts are enabled; validateForm checks
        // email only while this layout is visible.
        requireView().findViewById<TextInputLayout>(ViewIds.emailInputLayout).visibility =
            if (viewModel?.publicProfile?.assets?.payment_view_settings?.userContactsAll == true
                || viewModel?.publicProfile?.assets?.payment_view_settings?.userContactsByEmail == true
            ) View.VISIBLE else View.GONE
        // The phone row needs userContactsAll; unlike email, the by-email setting alone does not
        // show it, and no validation reads the phone field.
        requireView().findViewById<TextInputLayout>(ViewIds.phoneInputLayout).visibility =
            if (viewModel?.publicProfile?.assets?.payment_view_settings?.userContactsAll == true
            ) View.VISIBLE else View.GONE
    }
}
