/*
 * Gives the payment screens' drawables a second set of names, each field holding an id from the
 * app's generated R class. Some resources have two names here, one in camel case and one with
 * underscores; code may use either and gets the same int. Other pairs that look alike point at
 * different resources, so a name can't be swapped for a similar one without checking its target.
 */
package res;

import kz.pritaza.bilet.ktjbilets.R;

/**
 * The card-payment SDK's names for its drawables, each pointing at R.
 */
public final class DrawableIds {
    /**
     * amountBackground and amount_background hold the same id, so comparing ids taken from either
     * name succeeds; retargeting one without the other would split them.
     */
    public static final int amountBackground = R.drawable.pay_amount_background;
    public static final int amount_background = R.drawable.pay_amount_background;
    public static final int background = R.drawable.pay_background;
    public static final int border = R.drawable.pay_border;
    public static final int buttonBackground = R.drawable.pay_button_background;
    public static final int button_outline = R.drawable.pay_button_outline;
    public static final int cancelButtonBackground = R.drawable.pay_cancel_button_background;
    public static final int cardBackground = R.drawable.pay_card_background;
    public static final int cardFormBackground = R.drawable.pay_card_form_background;
    /**
     * cardGradientBackground and card_gradient_background are another such pair, both
     * pay_card_gradient_background.
     */
    public static final int cardGradientBackground = R.drawable.pay_card_gradient_background;
    public static final int card_gradient_background = R.drawable.pay_card_gradient_background;
    public static final int closeButtonBackground = R.drawable.pay_close_button_background;
    public static final int defaultCardLogo = R.drawable.pay_default_card_logo;
    public static final int defaultIcon = R.drawable.pay_default_icon;
    public static final int googlePayIcon = R.drawable.pay_google_pay_icon;
    public static final int halykIdIcon = R.drawable.pay_halyk_id_icon;
    public static final int icCard = R.drawable.pay_ic_card;
    /**
     * These are not the same as ic_collapse and ic_expand below: pay_ic_collapsed and
     * pay_ic_expanded are separate resources from pay_ic_collapse and pay_ic_expand.
     */
    public static final int icCollapsed = R.drawable.pay_ic_collapsed;
    public static final int icExpanded = R.drawable.pay_ic_expanded;
    public static final int icMastercard = R.drawable.pay_ic_mastercard;
    public static final int icVisa = R.drawable.pay_ic_visa;
    public static final int ic_accepted = R.drawable.pay_ic_accepted;
    public static final int ic_collapse = R.drawable.pay_ic_collapse;
    public static final int ic_expand = R.drawable.pay_ic_expand;
    public static final int ic_in_progress = R.drawable.pay_ic_in_progress;
    public static final int ic_rejected = R.drawable.pay_ic_rejected;
    public static final int infoCollapsedIcon = R.drawable.pay_info_collapsed_icon;
    public static final int infoExpandedIcon = R.drawable.pay_info_expanded_icon;
    public static final int installmentIcon = R.drawable.pay_installment_icon;
    public static final int mastercardLogo = R.drawable.pay_mastercard_logo;
    public static final int outlinedButtonBackground = R.drawable.pay_outlined_button_background;
    public static final int qrIcon = R.drawable.pay_qr_icon;
    public static final int samsungPayIcon = R.drawable.pay_samsung_pay_icon;
    public static final int visaLogo = R.drawable.pay_visa_logo;
}
