package app.pay.wallet;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Конвертирует целое значение в минорных единицах (тиынах) в строку суммы
 * (например, 100 → "1.00"), используя HALF_EVEN rounding и текущий divisor.
 */
public abstract class MinorUnitsFormatKt {
    public static final String formatMinorUnits(long amount) {
        // Divides by 100 and forces two decimals, e.g. 12345 becomes "123.45" and 5 becomes
        // "0.05".
        return new BigDecimal(amount).divide(WalletRequestBuilder.instance.getMinorUnitsDivisor())
                .setScale(2, RoundingMode.HALF_EVEN).toString();
    }
}
