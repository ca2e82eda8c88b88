/*
 * Formats an amount with two fixed decimals, a dot separator and spaces between thousands, then
 * trims trailing zeros from the fraction.
 */
package app.pay.wallet;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import kotlin.text.StringsKt;

public abstract class MoneyFormatKt {
    public static final String formatAmount(double amount) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
        symbols.setDecimalSeparator('.');
        symbols.setGroupingSeparator(' ');
        DecimalFormat formatter = new DecimalFormat("###,###,##0.00", symbols);
        String dest = formatter.format(amount);
        // Убираем нулевую дробную часть или последний ноль после точки
        if (StringsKt.endsWith(dest, ".00", false)) {
            // For example 1234567 formats as "1 234 567.00" and is returned as "1 234 567"; 12.5
            // formats as "12.50", and the next branch returns "12.5".
            dest = StringsKt.substringBefore(dest, ".", dest);
        } else if (StringsKt.endsWith(dest, "0", false)) {
            dest = dest.substring(0, dest.length() - 1);
        }
        return dest;
    }
}
