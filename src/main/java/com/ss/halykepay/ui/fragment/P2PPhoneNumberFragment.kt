/*
 * Collects a sender card, a receiver phone and id, and an optional email, then builds a
 * phone-to-phone transfer request, hands it to the activity-scoped PaymentViewModel and navigates
 * to the confirm destination. onViewCreated obtains the view model, paints every view from its
 * colour strings, wires the buttons, asks for contacts permission and calls setupInputWatchers.
 * The watchers reformat, cap and auto-advance the card fields, and each one re-runs
 * highlightInvalidFields after every edit. Card-scan and contact-pick results come back through
 * onActivityResult and are written into fields, which fires those same watchers. The pay button
 * checks the fields again before submitPayment runs, and every helper looks views up through
 * requireView, so it may run only while the view exists.
 */
package com.ss.halykepay.ui.fragment

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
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
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ss.halykepay.data.model.P2PPhoneCard
import com.ss.halykepay.data.model.P2PPhoneExpire
import com.ss.halykepay.data.model.P2PPhoneOrder
import com.ss.halykepay.data.model.P2PPhoneReceiver
import com.ss.halykepay.data.model.P2PPhoneSender
import com.ss.halykepay.data.model.RequestP2PPhone
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import java.io.IOException
import java.util.Calendar
import kotlin.math.max
import kotlin.math.min
import mask.MaskWatcher
import payment.PaymentViewModel
import res.ColorIds
import res.DrawableIds
import res.LayoutIds
import res.StringIds
import res.ViewIds
import app.payment.ui.ViewTintHelper
import app.pay.wallet.formatAmount

/**
 * The layout is inflated by the Fragment constructor, so views exist from onViewCreated onward and
 * every helper below depends on that.
 */
class P2PPhoneNumberFragment : Fragment(LayoutIds.fragmentP2pPhoneNumber) {

    /**
     * Enabled from construction, it finishes the whole host activity instead of popping a
     * navigation entry. onResume registers it and onStop removes it, so it never stays registered
     * twice across resume cycles.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() { requireActivity().finish() }
    }

    /**
     * Assigned only in onViewCreated, and only when the fragment has an activity; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PaymentViewModel

    /**
     * Returns how many digits the card field may hold, judged from the prefix. The result is 0 for
     * an empty value, and the card watcher then truncates everything. For example, "4" gives 1,
     * "41" gives 19, "52" gives 16, "34" gives 15, "32" and "59" give 1, "7" gives 0 and "71"
     * gives 1. A value of 1 keeps the field at its first digit.
     */
    private fun getCardMaxLength(cardNumber: String): Int {
        if (cardNumber.isEmpty()) return 0
        // The one-digit case is settled here because substring(0..1) below needs at least two
        // characters. A lone 3–6 may grow, and any other first digit yields 0, so typing "7"
        // clears the field.
        if (cardNumber.length == 1) return when (cardNumber) {
            "3", "4", "5", "6" -> 1
            else -> 0
        }
        // Must stay ahead of the general rule for '3' below; otherwise "32" would get 15.
        if (cardNumber.substring(0..1) in listOf("32", "33", "39")) return 1

        // First-character rules are tested before the two-digit lists, so a leading '3' or '4'
        // never reaches them.
        return when {
            cardNumber[0] == '3' -> 15
            cardNumber[0] == '4' -> 19
            cardNumber.substring(0..1) == "59" -> 1
            cardNumber.substring(0..1) in listOf(
                "51",
                "52",
                "53",
                "54",
                "55"
            ) -> 16
            cardNumber.substring(0..1) in listOf(
                "50",
                "56",
                "57",
                "58"
            ) -> 19
            cardNumber.substring(0..1) in listOf(
                "60",
                "62",
                "63",
                "67"
            ) -> 19

            else -> 1
        }
    }

    /**
     * Only adds a red tint, never removes one; clearing happens in clearCardNumberHighlight and in
     * the year watcher. A field is tinted when its check fails: the card needs exactly 16 digits
     * that pass Luhn, the month needs two characters with a value in 1..12, the year needs two
     * characters, and the cvvEditText text needs exactly 3 characters. A 15- or 19-digit number is
     * therefore tinted too.
     */
    private fun highlightInvalidFields() {
        val cardNumberV = requireView().findViewById<EditText>(ViewIds.cardNumberEditText).text.toString()
            .filter {
                Character.isDigit(it)
            }

        // cardExpM holds the cvvEditText text and cardExpMY the month as a number; a non-numeric
        // month becomes 0 and fails the range test.
        val cardExpM = requireView().findViewById<TextInputEditText>(ViewIds.cvvEditText).text.toString()
        val cardExpMY = requireView().findViewById<TextInputEditText>(ViewIds.expiryMonthEditText).text.toString()
            .toIntOrNull() ?: 0

        // SRC_ATOP paints the error colour over the field's background drawable, and it stays
        // until clearColorFilter is called on that drawable.
        if (cardNumberV.length != 16 || !isValidLuhn(cardNumberV)) {
            requireView().findViewById<EditText>(ViewIds.cardNumberEditText).background.setColorFilter(
                PorterDuffColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        ColorIds.errorColor
                    ), PorterDuff.Mode.SRC_ATOP
                )
            )
        }
        // "1" fails on length, "13" on the upper bound, and "00" parses to 0 and fails the lower
        // bound.
        if ((requireView().findViewById<TextInputEditText>(ViewIds.expiryMonthEditText).text.toString().length != 2) || cardExpMY < 1 || cardExpMY > 12) {
            requireView().findViewById<TextInputEditText>(ViewIds.expiryMonthEditText).background.setColorFilter(
                PorterDuffColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        ColorIds.errorColor
                    ), PorterDuff.Mode.SRC_ATOP
                )
            )
        }
        if ((requireView().findViewById<TextInputEditText>(ViewIds.expiryYearEditText).text.toString().length != 2)) {
            requireView().findViewById<TextInputEditText>(ViewIds.expiryYearEditText).background.setColorFilter(
                PorterDuffColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        ColorIds.errorColor
                    ), PorterDuff.Mode.SRC_ATOP
                )
            )
        }
        if (cardExpM.length != 3) {
            requireView().findViewById<TextInputEditText>(ViewIds.cvvEditText).background.setColorFilter(
                PorterDuffColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        ColorIds.errorColor
                    ), PorterDuff.Mode.SRC_ATOP
                )
            )
        }
    }

    /**
     * Empty text sets the error to an empty string and returns. Non-empty text that fails
     * isValidEmail gets the invalidEmail message. Valid text leaves the error as the caller left
     * it; the email watcher sets it to null first.
     */
    private fun validateEmail() {
        if (requireView().findViewById<TextInputEditText>(ViewIds.emailEditText).text.toString().isEmpty()) {
            requireView().findViewById<TextInputLayout>(ViewIds.emailInputLayout).error = ""
            return
        }
        if (!isValidEmail(
                requireView().findViewById<TextInputEditText>(ViewIds.emailEditText).text.toString()
            )
        ) {
            requireView().findViewById<TextInputLayout>(ViewIds.emailInputLayout).error =
                getString(StringIds.invalidEmail)
        }
    }

    /**
     * Called just before highlightInvalidFields in the card watcher, so the card tint always
     * reflects the current text rather than an earlier failure.
     */
    private fun clearCardNumberHighlight() {
        requireView().findViewById<EditText>(ViewIds.cardNumberEditText).background.clearColorFilter()
    }

    /**
     * Builds the order, the sender and receiver card parts, wraps them in RequestP2PPhone, passes
     * that to viewModel.sendP2PPhone and then navigates at once. No result from that call is
     * checked here. It runs only from the pay button, after its field checks.
     */
    @Throws(IOException::class)
    private fun submitPayment() {
        // The receiver phone is normalised for the request. "+" and spaces are removed, and a
        // leading 8 becomes 7 ("8 701…" becomes "7701…"). first() throws on empty text.
        var phoneNumberV = requireView().findViewById<EditText>(ViewIds.receiverPhoneEditText).text.toString().trim()
            .replace("+", "")
            .replace(" ", "")
        // Only the first character is inspected; an 8 later in the number is kept.
        if (phoneNumberV.first() == '8') phoneNumberV = "7" + phoneNumberV.substring(1)

        // Strips the spaces inserted by the card watcher's grouping, so the request gets bare
        // digits.
        val cardNumberV = requireView().findViewById<EditText>(ViewIds.cardNumberEditText).text.toString()
            .filter {
                Character.isDigit(it)
            }

        // cardHolderName is read from cvvEditText. cardYv is the expiry month as a number, so "05"
        // becomes 5 and later reaches P2PPhoneExpire as "5".
        val cardHolderName = requireView().findViewById<TextInputEditText>(ViewIds.cvvEditText).text.toString()
        val cardYv =
            requireView().findViewById<TextInputEditText>(ViewIds.expiryMonthEditText).text.toString().toIntOrNull()
                ?: 0


        val amountIn = viewModel.amount.toDouble()
        // A fixed description string, sent with every order whatever the invoice holds.
        val orderDescriptionIn = "Оплата в интернет магазине"
        val invoiceIdIn = viewModel.invoiceId
        val accountIDIn = viewModel.invoice.accountID


        // The first five arguments are positional and the rest are named. The email is sent as
        // typed, even when its field is hidden or empty. foreign is fixed to false, and terminalId
        // and the four link fields are copied from the view model and its invoice.
        val item = P2PPhoneOrder(
            amountIn,
            viewModel.currency,
            orderDescriptionIn,
            invoiceIdIn,
            accountIDIn,
            senderEmail = requireView().findViewById<TextInputEditText>(ViewIds.emailEditText).text.toString(),
            foreign = false,
            terminalId = viewModel.merchantId,
            backLink = viewModel.invoice.backLink,
            failureBackLink = viewModel.invoice.failureBackLink,
            postLink = viewModel.invoice.postLink,
            failurePostLink = viewModel.invoice.failurePostLink
        )
        // cardCvvV is read from expiryYearEditText and becomes the second argument of
        // P2PPhoneExpire, after the month string.
        val cardCvvV = requireView().findViewById<TextInputEditText>(ViewIds.expiryYearEditText).text.toString()
        val expire = P2PPhoneExpire(
            cardYv.toString(),
            cardCvvV

        )
        // save is fixed to false here. Three arguments are blank strings, the digits-only card
        // number is passed as text, and the type tag is "TYPEPAN".
        val sender = P2PPhoneSender(
            save = false,
            "",
            cardHolderName,
            "",
            expire,
            "",
            cardNumberV.toString(),
            "TYPEPAN"

        )
        // The receiver gets the normalised phone and the receiverIdEditText text untrimmed, tagged
        // "TYPEPHONE".
        val receiver = P2PPhoneReceiver(
            phoneNumberV,
            requireView().findViewById<EditText>(ViewIds.receiverIdEditText).text.toString(),
            "TYPEPHONE"

        )
        val card = P2PPhoneCard(
            sender, receiver
        )



        val p2pTransaction = RequestP2PPhone(item, card)
        viewModel.sendP2PPhone(p2pTransaction)
        // The confirm destination receives KEY_IS_P2P set to true.
        val bundle = bundleOf("KEY_IS_P2P" to true)

        findNavController().navigate(ViewIds.confirmDestination, bundle)
    }

    /**
     * True only when READ_CONTACTS is currently granted; a denied or never-asked permission gives
     * false.
     */
    private fun hasContactsPermission() = ContextCompat.checkSelfPermission(
        requireContext(), Manifest.permission.READ_CONTACTS
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * Luhn checksum. The digits are reversed so that index 1, 3, 5 and so on are every second
     * digit from the right; those are doubled and the rest are kept, and the total must be
     * divisible by 10. For example, "18" reverses to [8, 1], the 1 doubles to 2 and 8 + 2 = 10, so
     * it is valid. An empty string sums to 0 and passes, which is why callers check the length
     * first. Callers pass digits only, since getNumericValue returns -1 for a non-digit.
     */
    private fun isValidLuhn(value: String): Boolean {
        val digits = value.reversed().map { Character.getNumericValue(it) }

        val processedDigits = digits.mapIndexed { index, digit ->
            if (index % 2 != 0) {
                // Subtracting 9 equals summing the two digits of the doubled value: 7 gives 14 and
                // 14 − 9 = 5 = 1 + 4.
                if (digit < 5) digit * 2 else (digit * 2) - 9
            } else {
                digit
            }
        }

        val sum = processedDigits.sum()

        return sum % 10 == 0
    }

    /**
     * Needs non-empty text that wholly matches Android's Patterns.EMAIL_ADDRESS; a partial match
     * is not enough.
     */
    private fun isValidEmail(email: CharSequence): Boolean {
        return !TextUtils.isEmpty(email) && android.util.Patterns.EMAIL_ADDRESS.matcher(email)
            .matches()
    }

    /**
     * Opens card.io without asking for expiry, CVV, postal code or cardholder name, with the logo
     * hidden and manual entry suppressed. onActivityResult reads back only the card number, under
     * the given requestCode.
     */
    private fun startCardScan(requestCode: Int) {
        val intent = Intent(requireContext(), CardIOActivity::class.java)
        intent.putExtra("io.card.payment.requireExpiry", false)
        intent.putExtra("io.card.payment.requireCVV", false)
        intent.putExtra("io.card.payment.requirePostalCode", false)
        intent.putExtra("io.card.payment.requireCardholderName", false)
        intent.putExtra("io.card.payment.hideLogo", true)
        intent.putExtra("io.card.payment.suppressManual", true)
        startActivityForResult(intent, requestCode)
    }

    /**
     * Asks through the activity with request code 0, and only when the permission is not yet
     * granted, so repeated view creation does not ask again once it is granted.
     */
    private fun requestContactsPermission() {
        if (!hasContactsPermission()) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.READ_CONTACTS),
                0
            )
        }
    }

    /**
     * Must run after the view exists; onViewCreated calls it near its end. Each watcher that calls
     * setText on its own field re-enters itself, and each one's length or format guard ends that
     * second pass without another change.
     */
    private fun setupInputWatchers() {
        // With no transformation method the text shows exactly as typed, whatever the layout sets.
        requireView().findViewById<EditText>(ViewIds.cardNumberEditText).transformationMethod = null
        requireView().findViewById<EditText>(ViewIds.cardNumberEditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Steps: keep digits, find the prefix limit, cap it by the CVV length, update icons,
            // truncate, group with spaces, write back if the text changed, otherwise maybe move
            // focus, and finally refresh the tint.
            override fun afterTextChanged(s: Editable?) {
                val digits = s.toString().filter { it.isDigit() }

                val cardMaxLength = getCardMaxLength(digits)
                val remainingchx =
                    requireView().findViewById<TextInputEditText>(ViewIds.cvvEditText).text.toString().length
                // The card digits and the cvvEditText length together may not exceed 19. For
                // example, prefix "41" allows 19, but with "123" in the CVV field the cap is
                // min(19, 16) = 16.
                val maxLength = min(cardMaxLength, (19 - remainingchx))

                // Icons are updated from the untruncated digits, before the cap is applied.
                updateCardIcons(digits)

                val truncated = if (digits.length > maxLength) digits.substring(0 until maxLength) else digits
                // A 15-digit cap groups as 4-6-5: "378282246310005" becomes "3782 822463 10005". A
                // cap above 15 groups in fours from the left: "4111111111111111" becomes "4111
                // 1111 1111 1111". Spaces are inserted from the rightmost cut first, so earlier
                // offsets stay valid. Any cap of 14 or less shows the digits with no spaces.
                val formatted = when {
                    maxLength == 15 -> {
                        val part1 = if (truncated.length > 10) truncated.substring(0, 10) + " " + truncated.substring(10) else truncated
                        if (part1.length > 4) part1.substring(0, 4) + " " + part1.substring(4) else part1
                    }
                    maxLength > 15 -> {
                        val part1 = if (truncated.length > 12) truncated.substring(0, 12) + " " + truncated.substring(12) else truncated
                        val part2 = if (part1.length > 8) part1.substring(0, 8) + " " + part1.substring(8) else part1
                        if (part2.length > 4) part2.substring(0, 4) + " " + part2.substring(4) else part2
                    }
                    else -> truncated
                }

                // setText fires this watcher again; on that pass the text already equals
                // formatted, so the loop stops. The cursor is shifted by the length change and
                // clamped at 0. For example, end 5 in "41111" becomes 6 in "4111 1".
                if (formatted != s.toString()) {
                    val cursorPosition = max(0, requireView().findViewById<EditText>(ViewIds.cardNumberEditText).selectionEnd + formatted.length - s.toString().length)
                    requireView().findViewById<EditText>(ViewIds.cardNumberEditText).setText(formatted)
                    requireView().findViewById<EditText>(ViewIds.cardNumberEditText).setSelection(cursorPosition)
                } else if (maxLength > 1 && digits.length == maxLength) {
                    requireView().findViewById<TextInputEditText>(ViewIds.expiryMonthEditText).requestFocus()
                }

                // Clearing first and re-checking next means the card tint disappears as soon as
                // the number becomes valid.
                clearCardNumberHighlight()
                highlightInvalidFields()
            }
        })

        requireView().findViewById<TextInputEditText>(ViewIds.expiryMonthEditText).transformationMethod = null
        requireView().findViewById<TextInputEditText>(ViewIds.expiryMonthEditText).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Two characters outside 1..12 are cut back to the first one, with the cursor after
            // it: "13" becomes "1" and "00" becomes "0". That setText re-enters with one character
            // and does nothing more. A valid pair such as "07" moves focus to the year.
            override fun afterTextChanged(s: Editable?) {
                val input = s.toString()
                val exp = input.toIntOrNull() ?: 0

                if (input.length == 2) {
                    if (exp < 1 || exp > 12) {
                        requireView().findViewById<TextInputEditText>(ViewIds.expiryMonthEditText).setText(input.substring(0..0))
                        requireView().findViewById<TextInputEditText>(ViewIds.expiryMonthEditText).setSelection(1)
                    } else {
                        requireView().findViewById<TextInputEditText>(ViewIds.expiryYearEditText).requestFocus()
                    }
                }

                requireView().findViewById<TextInputLayout>(ViewIds.expiryMonthInputLayout).error = null
                highlightInvalidFields()
            }
        })

        // On leaving the field, a single character is padded to two: "5" becomes "05", "0" becomes
        // "01" through max, and a non-digit becomes "01". The setText fires the month watcher,
        // which sees a valid pair and requests focus on the year.
        requireView().findViewById<TextInputEditText>(ViewIds.expiryMonthEditText).setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val month =
                    requireView().findViewById<TextInputEditText>(ViewIds.expiryMonthEditText).text.toString()
                if (month.length == 1) {
                    val fixedMonth = month.toIntOrNull() ?: 1
                    val correctedMonth = max(fixedMonth, 1)
                    requireView().findViewById<TextInputEditText>(ViewIds.expiryMonthEditText)
                        .setText("0$correctedMonth")
                }
            }
        }

        // Backspace on an empty month returns focus to the card number with the cursor at its end.
        // Returning false leaves the key unconsumed, so normal deletion still happens.
        requireView().findViewById<TextInputEditText>(ViewIds.expiryMonthEditText).setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (requireView().findViewById<TextInputEditText>(ViewIds.expiryMonthEditText).length() == 0) {
                    requireView().findViewById<EditText>(ViewIds.cardNumberEditText).requestFocus()
                    requireView().findViewById<EditText>(ViewIds.cardNumberEditText).setSelection(
                        requireView().findViewById<EditText>(ViewIds.cardNumberEditText).length()
                    )
                }
            }
            false
        }

        requireView().findViewById<TextInputEditText>(ViewIds.expiryYearEditText).transformationMethod = null
        requireView().findViewById<TextInputEditText>(ViewIds.expiryYearEditText).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Expands the two digits to a full year. With current year C and century base B = C /
            // 100 * 100, input yy gives B + yy, or B + 100 + yy when B + yy is already past. A
            // two-character value more than ten years ahead is cut to its first character. Because
            // a past yy is pushed to the next century, it always lands beyond that limit and is
            // cut too. A valid pair moves focus to the CVV field.
            override fun afterTextChanged(s: Editable?) {
                val year = s.toString()
                val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                val fiveCentury = currentYear / 100 * 100
                val causedYear = year.toIntOrNull() ?: 0
                val fixedYear = if ((fiveCentury + causedYear) < currentYear) {
                    fiveCentury + 100 + causedYear
                } else {
                    fiveCentury + causedYear
                }

                if (year.length == 2) {
                    if (fixedYear > (currentYear + 10)) {
                        requireView().findViewById<TextInputEditText>(ViewIds.expiryYearEditText)
                            .setText(year.substring(0..0))
                        requireView().findViewById<TextInputEditText>(ViewIds.expiryYearEditText).setSelection(1)
                    } else {
                        requireView().findViewById<TextInputEditText>(ViewIds.cvvEditText).requestFocus()
                    }
                }

                // Unlike the month, the year field clears its own tint here, so
                // highlightInvalidFields re-tints it only if it is still short.
                requireView().findViewById<TextInputEditText>(ViewIds.expiryYearEditText).background.clearColorFilter()
                highlightInvalidFields()
            }
        })

        // On leaving the field, a single digit d is placed in the current decade: (C / 10) × 10 +
        // d. Ten is added if that is before the current year, and the last two digits are written
        // with zero-padding. That setText then fires the year watcher, which applies the ten-year
        // check.
        requireView().findViewById<TextInputEditText>(ViewIds.expiryYearEditText).setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val year =
                    requireView().findViewById<TextInputEditText>(ViewIds.expiryYearEditText).text.toString()
                if (year.length == 1) {
                    val lastYear = Calendar.getInstance().get(Calendar.YEAR) / 10
                    val fixedYear = (lastYear * 10) + (year.toIntOrNull() ?: 0)
                    val correctedYear = if (fixedYear < Calendar.getInstance()
                            .get(Calendar.YEAR)
                    ) fixedYear + 10 else fixedYear

                    requireView().findViewById<TextInputEditText>(ViewIds.expiryYearEditText)
                        .setText((correctedYear % 100).let { if (it < 10) "0$it" else "$it" })
                }
            }
        }

        // Backspace on an empty year moves back to the month, mirroring the month-to-card
        // behaviour.
        requireView().findViewById<TextInputEditText>(ViewIds.expiryYearEditText).setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (requireView().findViewById<TextInputEditText>(ViewIds.expiryYearEditText).length() == 0) {
                    requireView().findViewById<TextInputEditText>(ViewIds.expiryMonthEditText).requestFocus()
                    requireView().findViewById<TextInputEditText>(ViewIds.expiryMonthEditText).setSelection(
                        requireView().findViewById<TextInputEditText>(ViewIds.expiryMonthEditText).length()
                    )
                }
            }
            false
        }


        // Caps the cvvEditText text at 4 characters when the card prefix limit is 15, otherwise at
        // 3. The result is lowered further so that it plus the card digit count stays within 19.
        // For example, 16 card digits leave min(3, 3) = 3, while 19 digits leave 0 and clear the
        // field. This mirrors the card watcher, which subtracts this field's length from its own
        // cap.
        requireView().findViewById<TextInputEditText>(ViewIds.cvvEditText).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val cardHolderName = s.toString()

                val cardNumber = requireView().findViewById<EditText>(ViewIds.cardNumberEditText).text
                    .toString()
                    .filter { Character.isDigit(it) }

                val lastChar = when (getCardMaxLength(cardNumber)) {
                    15 -> 4
                    else -> 3
                }
                val remainingChars = 19 - cardNumber.length
                val maxLength = minOf(lastChar, remainingChars)


                val limitedCardHolderName = cardHolderName.substring(
                    0 until minOf(
                        maxLength,
                        cardHolderName.length
                    )
                )


                // Same rewrite pattern as the card field: setText re-enters with text already
                // within the cap, so the second pass changes nothing.
                if (limitedCardHolderName != cardHolderName) {
                    val cursorPosition =
                        maxOf(
                            0,
                            requireView().findViewById<TextInputEditText>(ViewIds.cvvEditText)
                                .getSelectionEnd() + limitedCardHolderName.length - cardHolderName.length
                        )
                    requireView().findViewById<TextInputEditText>(ViewIds.cvvEditText)
                        .setText(limitedCardHolderName)
                    requireView().findViewById<TextInputEditText>(ViewIds.cvvEditText)
                        .setSelection(cursorPosition)
                }

                requireView().findViewById<TextInputLayout>(ViewIds.cvvInputLayout).error = null
                highlightInvalidFields()
            }
        })


        // Backspace on an empty CVV field moves back to the year, completing the backward chain to
        // the card number.
        requireView().findViewById<TextInputEditText>(ViewIds.cvvEditText).setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (requireView().findViewById<TextInputEditText>(ViewIds.cvvEditText).length() == 0) {
                    requireView().findViewById<TextInputEditText>(ViewIds.expiryYearEditText).requestFocus()
                    requireView().findViewById<TextInputEditText>(ViewIds.expiryYearEditText).setSelection(
                        requireView().findViewById<TextInputEditText>(ViewIds.expiryYearEditText).length()
                    )
                }
            }
            false
        }

        // The error is reset to null on every edit before validation, so a now-valid address ends
        // with no error shown.
        requireView().findViewById<TextInputEditText>(ViewIds.emailEditText).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                requireView().findViewById<TextInputLayout>(ViewIds.emailInputLayout).error = null
                validateEmail()
            }
        })
    }

    /**
     * Builds a dialog with one button that only dismisses it, and only while the fragment has an
     * activity; otherwise nothing is shown. It is opened from infoButton.
     */
    private fun showCancelDialog() {
        val dialog: Dialog? = activity?.let {
            AlertDialog.Builder(it)
                .setPositiveButton(StringIds.dialogPositiveButton) { dialogInterface, _ -> dialogInterface.dismiss() }
                .setTitle(StringIds.dialogTitle)
                .setMessage(StringIds.dialogMessage)
                .create()
        }
        dialog?.show()
    }

    /**
     * Each icon stays fully opaque when the number is empty or starts with its own digit, and dims
     * to 0.3 otherwise: ivVisa for "5", ivUnion for "4" and ivMir for "6".
     */
    private fun updateCardIcons(cardNumberV: String) {
        requireView().findViewById<ImageView>(ViewIds.ivVisa).alpha = if (cardNumberV.isNotEmpty() && (cardNumberV.substring(0, 1) != "5")) {
            0.3f
        } else {
            1.0f
        }

        requireView().findViewById<ImageView>(ViewIds.ivUnion).alpha = if (cardNumberV.isNotEmpty() && (cardNumberV.substring(0, 1) != "4")) {
            0.3f
        } else {
            1.0f
        }

        requireView().findViewById<ImageView>(ViewIds.ivMir).alpha = if (cardNumberV.isNotEmpty() && (cardNumberV.substring(0, 1) != "6")) {
            0.3f
        } else {
            1.0f
        }
    }

    /**
     * Request code 1 is the contact pick and CARD_SCAN_REQUEST_CODE is card.io. Any non-OK result
     * for any request code only logs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == 1) {
                try {
                    val uri: Uri? = data?.data
                    val contentResolver = requireActivity().contentResolver
                    // uri!! throws when the picker returns no data. That exception, and an empty
                    // phone value failing on first() below, are caught by the catch block, which
                    // only prints the stack trace.
                    val cursor = contentResolver.query(uri!!, null, null, null, null)
                    cursor?.moveToFirst()
                    val phoneIndex = cursor?.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    cursor?.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                    val rawPhoneNumber: String? =
                        cursor?.getString(phoneIndex ?: 0)?.trim()?.replace(" ", "")
                    // A leading 8 is dropped; otherwise the first two characters are removed. For
                    // example, "87011234567" and "+77011234567" both become "7011234567". The text
                    // then passes through the receiver phone mask watcher.
                    val phNo = if (rawPhoneNumber != null && rawPhoneNumber.first() == '8') {
                        rawPhoneNumber.substring(1)
                    } else {
                        rawPhoneNumber?.substring(2)
                    }
                    requireView().findViewById<EditText>(ViewIds.receiverPhoneEditText).setText(phNo)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Setting the scanned number fires the card watcher, which groups, truncates and
            // validates it like typed input.
            if (requestCode == CARD_SCAN_REQUEST_CODE && data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
                val scanResult: CreditCard? =
                    data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT)
                if (scanResult != null) {
                    requireView().findViewById<EditText>(ViewIds.cardNumberEditText)
                        .setText(scanResult.cardNumber)
                }
            }
        } else {
            Log.e("Failed", "Not able to pick contact")
        }
    }
    /**
     * Does nothing beyond the default. The contacts request is sent through the activity, so this
     * fragment is not where it is reported.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Paired with onStop, so the callback is registered from resume to stop.
     */
    override fun onResume() {
        super.onResume()
        activity?.apply {
            onBackPressedDispatcher.addCallback(backPressCallback)
        }
    }

    override fun onStop() {
        super.onStop()
        backPressCallback.remove()
    }

    /**
     * The view model must be obtained first, because every step after it reads colours, URLs and
     * flags from it. Color.parseColor throws IllegalArgumentException on an unparsable string, so
     * a bad colour value fails view creation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { viewModel = ViewModelProvider(it)[PaymentViewModel::class.java] }

        // color2 is listed first, so it starts at the top-right corner of the TR_BL gradient.
        GradientDrawable(
            GradientDrawable.Orientation.TR_BL,
            intArrayOf(
                Color.parseColor(viewModel.bgGradient.color2),
                Color.parseColor(viewModel.bgGradient.color1)
            )
        ).apply {
            requireView().findViewById<ConstraintLayout>(ViewIds.rootLayout).background = this
        }

        Glide.with(this).load(viewModel.logoUrl).into(requireView().findViewById<ImageView>(ViewIds.ivLogo))

        requireView().findViewById<TextView>(ViewIds.tvAmount).setTextColor(Color.parseColor(viewModel.textColor))

        // mutate() gives this drawable its own state, so recolouring it leaves other users of
        // cardBackground unchanged. gd2 below is a second, separately mutated copy for the
        // receiver layout.
        val gd1 =
            ResourcesCompat.getDrawable(requireActivity().resources, DrawableIds.cardBackground, null) as GradientDrawable
        gd1.apply {
            val color1 = Color.parseColor(viewModel.cardGradient.color1)
            val color2 = Color.parseColor(viewModel.cardGradient.color2)
            val colors = intArrayOf(color1, color2)
            mutate()

            setGradientCenter(0.1f, 0.5f)
            orientation = GradientDrawable.Orientation.TR_BL
            setColors(colors)
            requireView().findViewById<ConstraintLayout>(ViewIds.senderCardLayout).background = this
        }

        requireView().findViewById<EditText>(ViewIds.cardNumberEditText)
            .setTextColor(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<EditText>(ViewIds.cardNumberEditText)
            .setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor)))
        requireView().findViewById<EditText>(ViewIds.cardNumberEditText)
            .setHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor)))
        requireView().findViewById<TextInputLayout>(ViewIds.expiryMonthInputLayout)
            .setHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor)))

        requireView().findViewById<TextInputEditText>(ViewIds.expiryMonthEditText)
            .setTextColor(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<TextInputLayout>(ViewIds.expiryMonthInputLayout)
            .setDefaultHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor)))

        requireView().findViewById<TextInputLayout>(ViewIds.expiryYearInputLayout)
            .setHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor)))
        requireView().findViewById<TextInputEditText>(ViewIds.expiryYearEditText)
            .setTextColor(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<TextInputLayout>(ViewIds.expiryYearInputLayout)
            .setDefaultHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor)))

        requireView().findViewById<TextInputLayout>(ViewIds.cvvInputLayout)
            .setHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor)))

        requireView().findViewById<TextInputEditText>(ViewIds.cvvEditText)
            .setTextColor(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<TextInputLayout>(ViewIds.cvvInputLayout)
            .setDefaultHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor)))

        requireView().findViewById<CheckBox>(ViewIds.checkBoxSaveSender)
            .setTextColor(Color.parseColor(viewModel.textColor))

        val gd2 = ResourcesCompat.getDrawable(
            requireActivity().resources,
            DrawableIds.cardBackground,
            null
        ) as GradientDrawable
        gd2.apply {
            val color1 = Color.parseColor(viewModel.cardGradient.color1)
            val color2 = Color.parseColor(viewModel.cardGradient.color2)
            val colors = intArrayOf(color1, color2)
            mutate()

            setGradientCenter(0.1f, 0.5f)
            orientation = GradientDrawable.Orientation.TR_BL
            setColors(colors)
            requireView().findViewById<ConstraintLayout>(ViewIds.receiverCardLayout).background = this
        }

        requireView().findViewById<EditText>(ViewIds.receiverPhoneEditText)
            .setTextColor(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<EditText>(ViewIds.receiverPhoneEditText)
            .setHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor)))


        requireView().findViewById<EditText>(ViewIds.receiverIdEditText)
            .setTextColor(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<EditText>(ViewIds.receiverIdEditText)
            .setHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor)))

        requireView().findViewById<TextInputLayout>(ViewIds.emailInputLayout)
            .setHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.textColor)))
        requireView().findViewById<TextInputLayout>(ViewIds.emailInputLayout)
            .setDefaultHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.textColor)))

        requireView().findViewById<TextInputEditText>(ViewIds.emailEditText)
            .setTextColor(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextInputEditText>(ViewIds.emailEditText)
            .setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(viewModel.textColor)))


        requireView().findViewById<TextInputLayout>(ViewIds.phoneInputLayout)
            .setHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.textColor)))
        requireView().findViewById<TextInputLayout>(ViewIds.phoneInputLayout)
            .setDefaultHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.textColor)))


        requireView().findViewById<TextInputEditText>(ViewIds.phoneEditText)
            .setTextColor(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextInputEditText>(ViewIds.phoneEditText)
            .setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(viewModel.textColor)))

        // The pay button background uses buttonsColor and its text uses bgGradient.color1.
        ViewTintHelper.tintBackground(
            requireView().findViewById<TextView>(ViewIds.payButtonTextView),
            Color.parseColor(viewModel.buttonsColor)
        )

        requireView().findViewById<TextView>(ViewIds.payButtonTextView)
            .setTextColor(Color.parseColor(viewModel.bgGradient.color1))

        // drawable!! throws if the resource cannot be loaded; the tinted wrapper becomes the
        // cancel button background.
        val drawable =
            AppCompatResources.getDrawable(requireContext(), DrawableIds.buttonBackground)
        val wrappedDrawable = DrawableCompat.wrap(drawable!!)
        DrawableCompat.setTint(wrappedDrawable, Color.parseColor(viewModel.buttonsColor))
        requireView().findViewById<TextView>(ViewIds.cancelButtonTextView).background = wrappedDrawable
        requireView().findViewById<TextView>(ViewIds.cancelButtonTextView)
            .setTextColor(Color.parseColor(viewModel.buttonsColor))

        requireView().findViewById<CheckBox>(ViewIds.checkBoxSaveReceiver)
            .setTextColor(Color.parseColor(viewModel.textColor))

        requireView().findViewById<TextView>(ViewIds.tvBalanceLabel)
            .setTextColor(Color.parseColor(viewModel.textColor))

        requireView().findViewById<TextView>(ViewIds.tvBalanceAmount)
            .setTextColor(Color.parseColor(viewModel.textColor))

        val llDrawable = AppCompatResources.getDrawable(
            requireContext(), DrawableIds.amountBackground
        )
        val llWrappedDrawable = DrawableCompat.wrap(llDrawable!!)

        DrawableCompat.setTint(
            llWrappedDrawable, Color.parseColor(viewModel.buttonsColor)
        )

        requireView().findViewById<LinearLayout>(ViewIds.amountLayout).background = llWrappedDrawable

        requireView().findViewById<TextView>(ViewIds.cancelButtonTextView)
            .setTextColor(Color.parseColor(viewModel.buttonsColor))

        // Each of these views is visible only when its profile flag is true; a null anywhere in
        // the chain counts as false and hides the view.
        requireView().findViewById<CheckBox>(ViewIds.checkBoxSaveSender).visibility =
            if (viewModel.publicProfile?.assets?.p2p_view_settings?.checkboxSaveCardSender == true)
                View.VISIBLE else View.GONE
        requireView().findViewById<CheckBox>(ViewIds.checkBoxSaveReceiver).visibility =
            if (viewModel.publicProfile?.assets?.p2p_view_settings?.checkboxSaveCardReceiver == true)
                View.VISIBLE else View.GONE

        requireView().findViewById<TextInputLayout>(ViewIds.emailInputLayout).visibility =
            if (viewModel.publicProfile?.assets?.p2p_view_settings?.notificationByEmail == true)
                View.VISIBLE else View.GONE
        // The mask uses '#' as the digit placeholder and is attached to phoneEditText. The
        // receiver phone gets a different mask at the end of this method.
        val mobile1Formatter = MaskWatcher("8 ###-### ## ##", '#')
        requireView().findViewById<TextInputEditText>(ViewIds.phoneEditText).addTextChangedListener(
            mobile1Formatter
        )
        // Shows the invoice amount through formatAmount, followed by the currency.
        requireView().findViewById<TextView>(ViewIds.tvBalanceAmount).text =
            "${formatAmount(viewModel.amount)} ${viewModel.currency}"

        requireView().findViewById<View>(ViewIds.infoButton).setOnClickListener {
            showCancelDialog()
        }

        requireView().findViewById<ImageView>(ViewIds.scanCardButton).setOnClickListener {
            startCardScan(CARD_SCAN_REQUEST_CODE)
        }

        requireView().findViewById<TextView>(ViewIds.cancelButtonTextView).setOnClickListener {
            activity?.finish()
        }

        // Picks from phone-number rows, so the returned URI points at a row that has the NUMBER
        // column read in onActivityResult under request code 1.
        val pickContact = Intent(
            Intent.ACTION_PICK,
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        )

        requireView().findViewById<ImageView>(ViewIds.pickContactButton).setOnClickListener {
            startActivityForResult(pickContact, 1)
        }

        // Runs on every view creation, but requestContactsPermission asks only while the
        // permission is missing.
        requestContactsPermission()

        // Re-checks the fields read by highlightInvalidFields, plus the receiver phone (11
        // characters after removing spaces, for example "8 701 123 45 67") and the trimmed
        // receiver id (exactly 12 characters). If any check fails, the click does nothing. Both
        // branches of the email condition call submitPayment, so the email does not change the
        // outcome.
        requireView().findViewById<TextView>(ViewIds.payButtonTextView).setOnClickListener {
            val cardNumberV = requireView().findViewById<EditText>(ViewIds.cardNumberEditText).text.toString()
                .filter {
                    Character.isDigit(it)
                }

            val cardExpM =
                requireView().findViewById<TextInputEditText>(ViewIds.cvvEditText).text.toString()
            val cardExpMY =
                requireView().findViewById<TextInputEditText>(ViewIds.expiryMonthEditText).text.toString()
                    .toIntOrNull() ?: 0

            val email =
                requireView().findViewById<TextInputEditText>(ViewIds.emailEditText).text.toString()

            val phone =
                requireView().findViewById<EditText>(ViewIds.receiverPhoneEditText).text.toString().trim()
                    .replace(" ", "")

            if (
                cardNumberV.length == 16 &&
                isValidLuhn(cardNumberV) &&
                (requireView().findViewById<TextInputEditText>(ViewIds.expiryMonthEditText).text.toString().length == 2) &&
                (cardExpMY in 1..12) &&
                (requireView().findViewById<TextInputEditText>(ViewIds.expiryYearEditText).text.toString().length == 2) &&
                (cardExpM.length == 3) &&
                (phone.length == 11) &&
                (requireView().findViewById<EditText>(ViewIds.receiverIdEditText)
                    .text
                    .toString()
                    .trim().length == 12)
            ) if (
                viewModel.publicProfile?.assets?.p2p_view_settings?.notificationByEmail == true && (email.isNotEmpty()) &&
                isValidEmail(email)
            ) {
                submitPayment()
            } else {
                submitPayment()
            }
        }

        // Installed after the colours and listeners so the watchers find all fields already
        // styled.
        setupInputWatchers()

        // Same '#' placeholder mask as above, here with spaces only; a picked contact's number
        // passes through it when written to the field.
        val mobile2Formatter = MaskWatcher("8 ### ### ## ##", '#')
        requireView().findViewById<EditText>(ViewIds.receiverPhoneEditText).addTextChangedListener(
            mobile2Formatter
        )
    }

    companion object {
        /**
         * Request code for card.io results, distinct from the 1 used for the contact picker so
         * onActivityResult can tell them apart.
         */
        private const val CARD_SCAN_REQUEST_CODE = 6799
    }
}
