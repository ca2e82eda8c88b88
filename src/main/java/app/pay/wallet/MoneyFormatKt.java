package app.pay.wallet;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import n6.h_2;

public abstract class MoneyFormatKt {
    public static final String formatAmount(double amount) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
        // A fixed English locale keeps the '.' separator independent of the device locale.
        symbols.setDecimalSeparator('.');
        symbols.setGroupingSeparator(' ');
        // Always two decimals, grouped by spaces, e.g. 1234567.5 becomes "1 234 567.50".
        DecimalFormat formatter = new DecimalFormat("###,###,##0.00", symbols);
        String dest = formatter.format(amount);
        // Убираем нулевую дробную часть или последний ноль после точки
        if (h_2.u(dest, ".00", false, 2, null)) {
            dest = h_2.H0(dest, ".", null, 2, null);
        } else if (h_2.u(dest, "0", false, 2, null)) {
            dest = dest.substring(0, dest.length() - 1);
        }
        return dest;
    }
}
