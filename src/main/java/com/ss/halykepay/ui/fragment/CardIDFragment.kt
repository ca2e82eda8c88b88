/*
 * Shows a card-to-card transfer screen and turns what it shows into a card transfer request for
 * the shared PaymentViewModel. onViewCreated runs setupViews, which binds the activity-scoped view
 * model, paints the views from its colors, prefills stored sender and receiver cards in masked
 * form and wires the buttons. The pay button checks the email and then calls submitOrder.
 * submitOrder builds a CardIDOrder plus a sender and receiver pair, each sent by stored reference
 * ("TYPECARDID") or by typed number ("TYPEPAN"), hands it to addCard and navigates on. Card scans
 * come back through onActivityResult into the two number fields, and a back-press callback is
 * registered between onResume and onStop.
 */
package com.ss.halykepay.ui.fragment

import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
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
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ss.halykepay.data.model.CardIDOrder
import com.ss.halykepay.data.model.CardIDReceiver
import com.ss.halykepay.data.model.CardIDSender
import com.ss.halykepay.data.model.CardId
import com.ss.halykepay.data.model.RequestCardID
import app.pay.wallet.formatAmount
import app.payment.ui.GroupingTextWatcher
import app.payment.ui.ViewTintHelper
import res.ColorIds
import res.DrawableIds
import res.LayoutIds
import res.StringIds
import res.ViewIds
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import mask.MaskWatcher
import payment.PaymentViewModel

/**
 * Everything is read through getViewModel, so setupViews must run before any other method here
 * touches the view model.
 */
class CardIDFragment : Fragment(LayoutIds.fragment_card_id) {

    /**
     * Lateinit and set only inside setupViews while the fragment is attached; reading it before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: PaymentViewModel
    /**
     * Starts true and is overwritten in setupViews from the merchant profile; false hides the card
     * holder field.
     */
    private var payerNameVisible: Boolean = true

    companion object

    /**
     * Enabled from creation, so while registered it takes every back press and closes the whole
     * activity instead of popping the navigation stack.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireActivity().finish()
        }
    }

    /**
     * Reads the field values and the invoice at the moment of the click, so it relies on
     * setupViews having bound the view model and filled the fields.
     */
    private fun submitOrder() {
        val amount = getViewModel().amount
        val currency = getViewModel().currency
        val invoiceId = getViewModel().invoiceId
        // The email is read raw here; the pay button has already run validateEmail on this same
        // text before calling this method.
        val email: EditText = requireView().findViewById(ViewIds.emailEditText)
        val emailValue = email.text.toString()
        val merchantId = getViewModel().merchantId
        val backLink = getViewModel().invoice.backLink
        val failureBackLink = getViewModel().invoice.failureBackLink
        val postLink = getViewModel().invoice.postLink
        val failurePostLink = getViewModel().invoice.failurePostLink
        // The order itself has no card-saving flag. Saving is controlled per card through the
        // sender and receiver flags.
        val order = CardIDOrder(
            amount = amount,
            currency = currency,
            description = "Оплата в интернет магазине",
            id = invoiceId,
            senderEmail = emailValue,
            terminalId = merchantId,
            backLink = backLink,
            failureBackLink = failureBackLink,
            postLink = postLink,
            failurePostLink = failurePostLink
        )
        // The sender branch is checked first. When the view model reports both cards, both stored
        // cards are sent by reference. When neither card is
        // present, no request is added but navigation still happens below.
        if (getViewModel().hasSenderCard()) {
            // Both save flags come straight from the checkboxes and are sent even when the cards
            // in this branch are stored ones.
            val cardVerification = requireView().findViewById<CheckBox>(ViewIds.senderSaveCardCheckBox).isChecked
            val sender = CardIDSender(
                save = cardVerification,
                cardCred = getViewModel().invoice.cardId?.sender?.cardCred,
                transferType = "TYPECARDID"
            )
            // Read before the receiver branch because both receiver variants below use the same
            // checkbox value.
            val receiverCardVerification = requireView().findViewById<CheckBox>(ViewIds.receiverSaveCardCheckBox).isChecked
            val cardNumberReceiver: EditText = requireView().findViewById(ViewIds.receiverCardNumberEditText)
            val cardNumberReceiverValue = cardNumberReceiver.text.toString()
            // A stored receiver card is sent by reference. Otherwise the receiver is whatever is
            // currently in the field, sent as "TYPEPAN". Its text
            // may contain the grouping spaces added by GroupingTextWatcher.
            val receiver = if (getViewModel().hasReceiverCard()) {
                CardIDReceiver(
                    save = receiverCardVerification,
                    cardCred = getViewModel().invoice.cardId?.receiver?.cardCred,
                    transferType = "TYPECARDID"
                )
            } else {
                CardIDReceiver(
                    save = receiverCardVerification,
                    cardCred = cardNumberReceiverValue,
                    transferType = "TYPEPAN"
                )
            }
            // CardId pairs the two parties, and together with the order it forms the single
            // RequestCardID handed to addCard.
            val cardId = CardId(
                sender = sender,
                receiver = receiver
            )
            getViewModel().addCard(RequestCardID(order, cardId))
        } else if (getViewModel().hasReceiverCard()) {
            // With only a stored receiver, the sender is the typed or scanned number, which may
            // still contain the grouping spaces added by GroupingTextWatcher, and it carries no
            // save flag.
            val cardNumberSender: EditText = requireView().findViewById(ViewIds.senderCardNumberEditText)
            val cardNumberSenderValue = cardNumberSender.text.toString()
            val sender = CardIDSender(
                cardCred = cardNumberSenderValue,
                transferType = "TYPEPAN"
            )
            // This branch sets no save flag on the receiver either, so neither checkbox is read
            // here.
            val receiver = CardIDReceiver(
                cardCred = getViewModel().invoice.cardId?.receiver?.cardCred,
                transferType = "TYPECARDID"
            )
            val cardId = CardId(
                sender = sender,
                receiver = receiver
            )
            getViewModel().addCard(RequestCardID(order, cardId))
        }
        // Navigation follows directly after addCard returns; this method does not wait for any
        // result of the request.
        findNavController().navigate(ViewIds.cardIdSubmitAction)
    }

    private fun isValidEmail(target: CharSequence?): Boolean {
        return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target)
            .matches()
    }

    /**
     * Asks the scanner for a card number only, since expiry, CVV, postal code and holder name are
     * all switched off. The request code decides which field onActivityResult fills.
     */
    private fun startCardScan(requestCode: Int) {
        val scanIntent = Intent(requireContext(), CardIOActivity::class.java)
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, false)
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, false)
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false)
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CARDHOLDER_NAME, false)
        scanIntent.putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true)
        // Manual entry is suppressed, so the scanner screen offers no typing fallback; the user
        // types into this fragment's fields instead.
        scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true)
        // Uses the deprecated result API, which is why onActivityResult carries a deprecation
        // suppression.
        startActivityForResult(scanIntent, requestCode)
    }

    /**
     * Only informs: its single OK button dismisses the dialog and nothing is cancelled or closed.
     * If the fragment is detached, activity is null and no dialog appears.
     */
    private fun showCancelDialog() {
        val cancelDialog = activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.setPositiveButton(StringIds.ok) { dialog, _ -> dismissDialog(dialog) }
            builder.setTitle(StringIds.cancel_dialog_title)
            builder.setMessage(StringIds.cancel_dialog_message)
            builder.create()
        }
        cancelDialog?.show()
    }

    private fun dismissDialog(dialog: DialogInterface) {
        dialog.dismiss()
    }

    /**
     * Meant to run once per view from onViewCreated, because it adds text watchers and click
     * listeners and each call adds another set. Each Color.parseColor here throws
     * IllegalArgumentException on a color string it cannot parse, which aborts the rest of the
     * setup.
     */
    private fun setupViews() {
        val activity = activity
        if (activity != null) {
            // ViewModelProvider scoped to the activity returns the one instance shared by all
            // fragments of that activity, so values set on earlier screens are visible here.
            setViewModel(ViewModelProvider(activity).get(PaymentViewModel::class.java))
        }
        // Any null link in the profile chain falls back to true, so the holder field shows unless
        // the profile explicitly says false.
        payerNameVisible = getViewModel().publicProfile?.assets?.payment_view_settings?.payerName ?: true
        // The screen background runs top-right to bottom-left from color2 to color1, while the
        // card backgrounds below use color1 then color2.
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TR_BL,
            intArrayOf(
                Color.parseColor(getViewModel().bgGradient.color2),
                Color.parseColor(getViewModel().bgGradient.color1)
            )
        )
        requireView().findViewById<ConstraintLayout>(ViewIds.rootLayout).background = gradientDrawable
        // Glide loads the logo URL asynchronously and ties the request to this fragment's
        // lifecycle.
        Glide.with(this)
            .load(getViewModel().logoUrl)
            .into(requireView().findViewById(ViewIds.logoImageView))
        requireView().findViewById<TextView>(ViewIds.titleTextView)
            .setTextColor(Color.parseColor(getViewModel().textColor))
        // Loaded from the shared resource; the cast assumes the resource is a gradient shape and
        // throws ClassCastException otherwise.
        val gradientDrawableCard: GradientDrawable =
            ResourcesCompat.getDrawable(
                requireActivity().resources,
                DrawableIds.card_gradient_background,
                null
            ) as GradientDrawable
        val colorsCard = intArrayOf(
            Color.parseColor(getViewModel().cardGradient.color1),
            Color.parseColor(getViewModel().cardGradient.color2)
        )
        // mutate gives this drawable its own state, so the new colors and orientation do not leak
        // into other drawables loaded from card_gradient_background, including the receiver copy
        // below.
        gradientDrawableCard.mutate()
        gradientDrawableCard.setGradientCenter(0.1f, 0.5f)
        gradientDrawableCard.setOrientation(GradientDrawable.Orientation.TR_BL)
        gradientDrawableCard.setColors(colorsCard)
        requireView().findViewById<ConstraintLayout>(ViewIds.senderCardLayout).background = gradientDrawableCard
        // Text, hint and underline of the number field all take cardTextColor so they stay
        // readable on the card gradient; the expiry, CVV and holder fields below follow the same
        // rule.
        requireView().findViewById<EditText>(ViewIds.senderCardNumberEditText)
            .setTextColor(Color.parseColor(getViewModel().cardTextColor))
        requireView().findViewById<EditText>(ViewIds.senderCardNumberEditText)
            .setHintTextColor(ColorStateList.valueOf(Color.parseColor(getViewModel().cardTextColor)))
        requireView().findViewById<EditText>(ViewIds.senderCardNumberEditText).backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(getViewModel().cardTextColor))
        requireView().findViewById<TextInputLayout>(ViewIds.expiryMonthInputLayout)
            .setHintTextColor(ColorStateList.valueOf(Color.parseColor(getViewModel().cardTextColor)))
        requireView().findViewById<TextInputEditText>(ViewIds.expiryMonthEditText)
            .setTextColor(Color.parseColor(getViewModel().cardTextColor))
        requireView().findViewById<TextInputLayout>(ViewIds.expiryMonthInputLayout).setDefaultHintTextColor(
            ColorStateList.valueOf(
                Color.parseColor(getViewModel().cardTextColor)
            )
        )
        requireView().findViewById<TextInputLayout>(ViewIds.expiryYearInputLayout)
            .setHintTextColor(ColorStateList.valueOf(Color.parseColor(getViewModel().cardTextColor)))
        requireView().findViewById<TextInputEditText>(ViewIds.expiryYearEditText)
            .setTextColor(Color.parseColor(getViewModel().cardTextColor))
        requireView().findViewById<TextInputLayout>(ViewIds.expiryYearInputLayout).setDefaultHintTextColor(
            ColorStateList.valueOf(
                Color.parseColor(getViewModel().cardTextColor)
            )
        )
        requireView().findViewById<TextInputLayout>(ViewIds.cvvInputLayout)
            .setHintTextColor(ColorStateList.valueOf(Color.parseColor(getViewModel().cardTextColor)))
        requireView().findViewById<TextInputEditText>(ViewIds.cvvEditText)
            .setTextColor(Color.parseColor(getViewModel().cardTextColor))
        requireView().findViewById<TextInputLayout>(ViewIds.cvvInputLayout).setDefaultHintTextColor(
            ColorStateList.valueOf(
                Color.parseColor(getViewModel().cardTextColor)
            )
        )
        requireView().findViewById<TextInputLayout>(ViewIds.cardHolderInputLayout)
            .setHintTextColor(ColorStateList.valueOf(Color.parseColor(getViewModel().cardTextColor)))
        requireView().findViewById<TextInputEditText>(ViewIds.cardHolderEditText)
            .setTextColor(Color.parseColor(getViewModel().cardTextColor))
        requireView().findViewById<TextInputLayout>(ViewIds.cardHolderInputLayout).setDefaultHintTextColor(
            ColorStateList.valueOf(
                Color.parseColor(getViewModel().cardTextColor)
            )
        )

        // GONE lets the layout close the gap; the field itself still receives the stored holder
        // name further down.
        if (!payerNameVisible)
        {
            requireView().findViewById<TextInputLayout>(ViewIds.cardHolderInputLayout).visibility = View.GONE
        }

        requireView().findViewById<CheckBox>(ViewIds.senderSaveCardCheckBox)
            .setTextColor(Color.parseColor(getViewModel().textColor))

        // A second, separate copy of the same resource for the receiver card, which needs its own
        // mutate for the same reason.
        val gradientDrawableCardReceiver: GradientDrawable =
            ResourcesCompat.getDrawable(
                requireActivity().resources,
                DrawableIds.card_gradient_background,
                null
            ) as GradientDrawable
        val colorsCardReceiver = intArrayOf(
            Color.parseColor(getViewModel().cardGradient.color1),
            Color.parseColor(getViewModel().cardGradient.color2)
        )
        gradientDrawableCardReceiver.mutate()
        gradientDrawableCardReceiver.setGradientCenter(0.1f, 0.5f)
        gradientDrawableCardReceiver.setOrientation(GradientDrawable.Orientation.TR_BL)
        gradientDrawableCardReceiver.setColors(colorsCardReceiver)
        requireView().findViewById<ConstraintLayout>(ViewIds.receiverCardLayout)
            .setBackground(gradientDrawableCardReceiver)
        requireView().findViewById<EditText>(ViewIds.receiverCardNumberEditText)
            .setTextColor(Color.parseColor(getViewModel().cardTextColor))
        requireView().findViewById<EditText>(ViewIds.receiverCardNumberEditText).backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(getViewModel().cardTextColor))

        // Fields outside the cards use textColor, which sits on the screen gradient, rather than
        // cardTextColor.
        requireView().findViewById<TextInputLayout>(ViewIds.emailInputLayout)
            .setHintTextColor(ColorStateList.valueOf(Color.parseColor(getViewModel().textColor)))
        requireView().findViewById<TextInputLayout>(ViewIds.emailInputLayout).setDefaultHintTextColor(
            ColorStateList.valueOf(
                Color.parseColor(getViewModel().textColor)
            )
        )
        requireView().findViewById<TextInputEditText>(ViewIds.emailEditText)
            .setTextColor(Color.parseColor(getViewModel().textColor))
        requireView().findViewById<TextInputEditText>(ViewIds.emailEditText).backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(getViewModel().textColor))
        // Prefilled from the invoice, so validateEmail can pass without the user typing anything.
        requireView().findViewById<TextInputEditText>(ViewIds.emailEditText)
            .setText(getViewModel().invoice.email)
        requireView().findViewById<TextInputLayout>(ViewIds.phoneInputLayout)
            .setHintTextColor(ColorStateList.valueOf(Color.parseColor(getViewModel().textColor)))
        requireView().findViewById<TextInputLayout>(ViewIds.phoneInputLayout).setDefaultHintTextColor(
            ColorStateList.valueOf(
                Color.parseColor(getViewModel().textColor)
            )
        )
        requireView().findViewById<TextInputEditText>(ViewIds.phoneEditText)
            .setTextColor(Color.parseColor(getViewModel().textColor))
        requireView().findViewById<TextInputEditText>(ViewIds.phoneEditText).backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(getViewModel().textColor))
        // The pay button is filled with buttonsColor and its text uses bgGradient.color1 to match
        // the screen. The cancel button below is the inverse: an outline tinted with buttonsColor
        // and text in that same color.
        ViewTintHelper.tintBackground(
            requireView().findViewById(ViewIds.payButtonTextView),
            Color.parseColor(getViewModel().buttonsColor)
        )
        requireView().findViewById<TextView>(ViewIds.payButtonTextView)
            .setTextColor(Color.parseColor(getViewModel().bgGradient.color1))
        // wrap returns a drawable that accepts setTint on all supported API levels; the !! throws
        // if the resource cannot be loaded.
        val unwrappedDrawable = AppCompatResources.getDrawable(requireContext(), DrawableIds.button_outline)!!
        val wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable)
        DrawableCompat.setTint(
            wrappedDrawable,
            Color.parseColor(getViewModel().buttonsColor)
        )
        requireView().findViewById<TextView>(ViewIds.cancelButtonTextView).background = wrappedDrawable
        requireView().findViewById<TextView>(ViewIds.cancelButtonTextView)
            .setTextColor(Color.parseColor(getViewModel().buttonsColor))
        requireView().findViewById<CheckBox>(ViewIds.receiverSaveCardCheckBox)
            .setTextColor(Color.parseColor(getViewModel().textColor))
        requireView().findViewById<TextView>(ViewIds.amountLabelTextView)
            .setTextColor(Color.parseColor(getViewModel().textColor))
        requireView().findViewById<TextView>(ViewIds.amountTextView)
            .setTextColor(Color.parseColor(getViewModel().textColor))
        val unwrappedAmountDrawable = AppCompatResources.getDrawable(requireContext(), DrawableIds.amount_background)!!
        val wrappedCornersDrawable = DrawableCompat.wrap(unwrappedAmountDrawable)
        DrawableCompat.setTint(
            wrappedCornersDrawable,
            Color.parseColor(getViewModel().buttonsColor)
        )
        requireView().findViewById<LinearLayout>(ViewIds.amountLayout).background =
            wrappedCornersDrawable
        requireView().findViewById<TextView>(ViewIds.cancelButtonTextView)
            .setTextColor(Color.parseColor(getViewModel().buttonsColor))

        // Создаем экземпляр MaskWatcher с маской телефона
        val phoneMask = MaskWatcher("8 ###-### ## ##", '#')
        // Устанавливаем слушатель изменений на поле для телефона
        requireView().findViewById<TextInputEditText>(ViewIds.phoneEditText)
            .addTextChangedListener(phoneMask)

        // Shows the formatted amount followed by a space and the currency from the view model.
        requireView().findViewById<TextView>(ViewIds.amountTextView)
            .text = "${formatAmount(getViewModel().amount).toString()} ${getViewModel().currency}"

        // Close only shows the information dialog; the cancel button below is what ends the
        // activity.
        requireView().findViewById<View>(ViewIds.closeButton).setOnClickListener {
            showCancelDialog()
        }
        // 6801 and 6802 are the request codes that onActivityResult matches to pick the sender or
        // receiver field.
        requireView().findViewById<ImageView>(ViewIds.senderScanImageView).setOnClickListener {
            startCardScan(6801)
        }
        requireView().findViewById<ImageView>(ViewIds.receiverScanImageView).setOnClickListener {
            startCardScan(6802)
        }
        // submitOrder runs only when the email is valid and the view model reports at least one
        // stored card. With neither card, the click has no effect.
        requireView().findViewById<TextView>(ViewIds.payButtonTextView).setOnClickListener {
            if (validateEmail()) {
                if (getViewModel().hasSenderCard()) {
                    submitOrder()
                } else if (getViewModel().hasReceiverCard()) {
                    submitOrder()
                }
            }
        }
        // activity is null once the fragment is detached, and the click then does nothing.
        requireView().findViewById<TextView>(ViewIds.cancelButtonTextView).setOnClickListener {
            activity?.finish()
        }
        val sender = getViewModel().invoice.cardId?.sender
        val receiver = getViewModel().invoice.cardId?.receiver
        // A stored sender is recognised by a non-empty cardCred. The number field is overwritten
        // only when the stored number is exactly 16 digits after trimming and removing spaces, and
        // otherwise keeps its current text.
        if (!getViewModel().invoice.cardId?.sender?.cardCred.isNullOrEmpty()) {
            val senderCardNumber: String? = if (sender != null) {
                sender.cardNumber?.trim()?.replace(" ", "")
            } else {
                null
            }
            // Keeps the first six and the last four digits. For example, "1234 5678 9012 3456"
            // becomes "1234567890123456" and then "1234 56** **** 3456". Any other length, such as
            // 15 or 19 digits, gives null.
            val maskedNumberSender = if (senderCardNumber != null && senderCardNumber.length == 16) {
                val prefix = senderCardNumber.substring(0, 4)
                val middle = senderCardNumber.substring(4, 6)
                val lastFourDigits = senderCardNumber.substring(senderCardNumber.length - 4, senderCardNumber.length)
                val maskedMiddle = "**"
                val maskedEnd = "**** "
                "$prefix $middle$maskedMiddle $maskedEnd$lastFourDigits"
            } else {
                null
            }

            if (maskedNumberSender != null) {
                requireView().findViewById<EditText>(ViewIds.senderCardNumberEditText).setText(maskedNumberSender)
            }
            // Placeholder stars stand in for the expiry and CVV of a stored card; submitOrder
            // never reads these fields.
            requireView().findViewById<TextInputEditText>(ViewIds.expiryMonthEditText).setText("**")
            requireView().findViewById<TextInputEditText>(ViewIds.expiryYearEditText).setText("**")
            requireView().findViewById<TextInputEditText>(ViewIds.cvvEditText).setText("***")
            requireView().findViewById<TextInputEditText>(ViewIds.cardHolderEditText).setText(sender?.cardHolder)
        }
        // Same non-empty cardCred test and same 16-digit masking as the sender block, but only the
        // receiver number field is filled here.
        if (!getViewModel().invoice.cardId?.receiver?.cardCred.isNullOrEmpty()) {
            val receiverCardNumber: String? = if (receiver != null) {
                receiver.cardNumber?.trim()?.replace(" ", "")
            } else {
                null
            }
            val maskedNumberReceiver =
                if (receiverCardNumber != null && receiverCardNumber.length == 16) {
                    val prefix = receiverCardNumber.substring(0, 4)
                    val middle = receiverCardNumber.substring(4, 6)
                    val lastFourDigits = receiverCardNumber.substring(
                        receiverCardNumber.length - 4,
                        receiverCardNumber.length
                    )
                    val maskedMiddle = "**"
                    val maskedEnd = "**** "
                    "$prefix $middle$maskedMiddle $maskedEnd$lastFourDigits"
                } else {
                    null
                }

            if (maskedNumberReceiver != null) {
                requireView().findViewById<EditText>(ViewIds.receiverCardNumberEditText).setText(maskedNumberReceiver)
            }
        }
        // The watchers are attached after the masked numbers are set, so that prefilled text is
        // not passed through them. Later typing and scan results do go through them.
        val watcher = GroupingTextWatcher(requireView().findViewById<EditText>(ViewIds.senderCardNumberEditText))
        requireView().findViewById<EditText>(ViewIds.senderCardNumberEditText).addTextChangedListener(watcher)
        val watcherReceiver = GroupingTextWatcher(requireView().findViewById<EditText>(ViewIds.receiverCardNumberEditText))
        requireView().findViewById<EditText>(ViewIds.receiverCardNumberEditText).addTextChangedListener(watcherReceiver)
    }

    /**
     * Returns the check result. On failure it tints the field background with the error color
     * using SRC_ATOP, which recolors the drawn pixels but keeps the background's shape.
     */
    private fun validateEmail(): Boolean {
        val email: EditText = requireView().findViewById(ViewIds.emailEditText)
        val emailValue = email.text.toString()

        val result = isValidEmail(emailValue)
        if (!result) {
            requireView().findViewById<TextInputEditText>(ViewIds.emailEditText).background.setColorFilter(
                PorterDuffColorFilter(
                    ContextCompat.getColor(requireContext(), ColorIds.error),
                    PorterDuff.Mode.SRC_ATOP
                )
            )
        }
        return result
    }

    /**
     * getViewModel throws if setupViews has not yet bound the view model.
     */
    fun getViewModel(): PaymentViewModel {
        return viewModel
    }

    fun setViewModel(viewModel: PaymentViewModel) {
        this.viewModel = viewModel
    }

    /**
     * The result code is not checked: a scan counts whenever data carries EXTRA_SCAN_RESULT. The
     * setText call then runs through the GroupingTextWatcher on that field.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 6801 fills the sender field and 6802 the receiver field, matching the codes passed to
        // startCardScan.
        if (requestCode == 6801 && data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            val scanResult =
                data.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)
            if (scanResult != null) {
                requireView().findViewById<EditText>(ViewIds.senderCardNumberEditText)
                    .setText(scanResult.cardNumber)
            }
        }
        if (requestCode == 6802 && data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            val scanResult =
                data.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)
            if (scanResult != null) {
                requireView().findViewById<EditText>(ViewIds.receiverCardNumberEditText)
                    .setText(scanResult.cardNumber)
            }
        }
    }

    /**
     * Added on resume and removed on stop, so the callback intercepts back presses while this
     * screen is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        activity?.onBackPressedDispatcher?.addCallback(backPressedCallback)
    }

    override fun onStop() {
        super.onStop()
        backPressedCallback.remove()
    }

    /**
     * setupViews calls requireView throughout, so it can only run once the view exists, which is
     * why it is called here rather than in onCreate.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

}
