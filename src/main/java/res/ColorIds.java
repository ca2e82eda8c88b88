/*
 * Maps two colour names to ids from the generated R class; error and errorColor point at different
 * resources.
 */
package res;

import kz.pritaza.bilet.ktjbilets.R;

/**
 * The card-payment SDK's names for its colours, each pointing at R.
 */
public final class ColorIds {
    public static final int error = R.color.pay_error;
    public static final int errorColor = R.color.pay_error_color;
}
