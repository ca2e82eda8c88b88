/*
 * Gives the payment screens' layouts a second set of names, each field holding an id from the
 * app's generated R class. Here every name points at its own layout, with no two fields sharing an
 * id, and most names match their resource name in camel case.
 */
package res;

import kz.pritaza.bilet.ktjbilets.R;

/**
 * The card-payment SDK's names for its layouts, each pointing at R.
 */
public final class LayoutIds {
    public static final int activityEpay = R.layout.activity_epay;
    public static final int cardDropDown = R.layout.card_drop_down;
    public static final int cardDropDownActive = R.layout.card_drop_down_active;
    public static final int cardDropDownDefault = R.layout.card_drop_down_default;
    public static final int cardPaymentLayout = R.layout.card_payment_layout;
    public static final int creditConditionItem = R.layout.credit_condition_item;
    public static final int dialogHelp = R.layout.dialog_help;
    public static final int errorDialogLayout = R.layout.error_dialog_layout;
    public static final int fragmentCardPayment = R.layout.fragment_card_payment;
    public static final int fragmentCreditConditions = R.layout.fragment_credit_conditions;
    /**
     * Unlike its neighbours, this one targets pay_fragment_epay, not a resource named
     * fragment_epay.
     */
    public static final int fragmentEpay = R.layout.pay_fragment_epay;
    public static final int fragmentIntro = R.layout.fragment_intro;
    public static final int fragmentP2pPhoneNumber = R.layout.fragment_p2p_phone_number;
    public static final int fragmentPaymentQr = R.layout.fragment_payment_qr;
    public static final int fragmentPaymentSuccess = R.layout.fragment_payment_success;
    public static final int fragmentProcess3dSecure = R.layout.fragment_process_3d_secure;
    public static final int fragmentQrLoading = R.layout.fragment_qr_loading;
    /**
     * These underscore names are layouts of their own, not aliases of camel-case fields.
     */
    public static final int fragment_card_id = R.layout.fragment_card_id;
    public static final int fragment_loading = R.layout.fragment_loading;
    public static final int fragment_waiting_result = R.layout.fragment_waiting_result;
    public static final int googlePayLayout = R.layout.google_pay_layout;
    public static final int popup_drop_down = R.layout.popup_drop_down;
}
