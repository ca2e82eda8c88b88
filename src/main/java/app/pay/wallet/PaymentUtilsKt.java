/*
 * Helpers for the payment screens, with no shared state. An installment calculator writes its
 * monthly payment and overpayment into a view through MoneyFormatKt. Alongside it are a deep-link
 * intent builder keyed by the current environment, a QR bitmap generator and a visibility setter.
 * The $default methods fill in omitted arguments from a bit mask before calling the full method.
 */
package app.pay.wallet;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.ss.halykepay.data.model.CreditConditionsResponseBody;

import environment.EnvironmentProvider;
import res.ViewIds;

import java.util.HashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

public abstract class PaymentUtilsKt {

    /**
     * Рисует параметры кредитного/рассрочного условия (месячный платёж, переплата)
     * в указанном view и возвращает сумму переплаты, если она есть.
     */
    public static final double bindCreditTerm(
            CreditConditionsResponseBody term, double amount, String currency, View view) {
        double monthlyPayment;
        double overpay;
        // With a positive annual rate the annuity formula is used. For example, 12 percent over 12
        // months on 120000 gives a monthly rate of 0.01 and a factor 1.01^12 of about 1.1268. The
        // payment is 10661.85, rounded to 10662, and the overpay is 10662 times 12 minus 120000,
        // which is 7944.
        if (term.getInterestRate() > 0.0) {
            double monthlyPercent = (term.getInterestRate() / 12) / 100;
            double apC = Math.pow(1 + monthlyPercent, term.getMonthCount());
            // Math.rint rounds to the nearest whole number, with ties going to the even one. The
            // overpay is then computed from this rounded payment.
            monthlyPayment = Math.rint(monthlyPercent * (apC / (apC - 1)) * amount);
            overpay = (monthlyPayment * term.getMonthCount()) - amount;
        } else {
            // A zero or negative rate is a plain split with no overpay; for example 120000 over 12
            // months gives 10000.
            monthlyPayment = Math.rint(amount / term.getMonthCount());
            overpay = 0;
        }
        ((TextView) view.findViewById(ViewIds.monthlyPaymentText))
                .setText(MoneyFormatKt.formatAmount(monthlyPayment) + " " + currency);
        ((TextView) view.findViewById(ViewIds.overpaymentText))
                .setText(MoneyFormatKt.formatAmount(overpay) + " " + currency);
        return overpay;
    }

    /**
     * Возвращает Intent на deep link, если на устройстве есть приложение
     * для текущей среды, иначе null.
     */
    public static final Intent buildDeepLinkIntent(String deepLink, Context context, String intentAction) {
        Intent intent = new Intent(intentAction, Uri.parse(deepLink));
        switch (EnvironmentProvider.getEnvironment()) {
            case DEBUG:
                intent.setPackage("com.example.partnerapp.dev");
                break;
            case PROD:
                intent.setPackage("com.example.partnerapp");
                break;
            case PREPROD:
                intent.setPackage("com.example.partnerapp");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // resolveActivityInfo gives null when no activity in the chosen package handles the
        // intent, and the method then returns null rather than an intent that cannot start.
        if (intent.resolveActivityInfo(context.getPackageManager(), PackageManager.MATCH_DEFAULT_ONLY) != null) {
            return intent;
        }
        return null;
    }

    /**
     * Обёртка с intentAction=ACTION_VIEW по умолчанию.
     */
    public static Intent buildDeepLinkIntent$default(
            String deepLink, Context context, String intentAction, int mask, Object obj) {
        // Bit 4 of the mask marks the third argument as omitted, which is then replaced with
        // ACTION_VIEW.
        return buildDeepLinkIntent(deepLink, context, (mask & 4) != 0 ? Intent.ACTION_VIEW : intentAction);
    }

    /**
     * Генерирует QR-код (Bitmap) по строке.
     */
    public static final Bitmap createQrCode(String value) {
        Map map = new HashMap<EncodeHintType, Object>();
        map.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        int width = 1000;
        int height = 1000;
        BitMatrix bitMatrix;
        try {
            MultiFormatWriter writer = new MultiFormatWriter();
            // ZXing reports rejected input, such as an empty string, as IllegalArgumentException,
            // and the method then returns null.
            bitMatrix = writer.encode(value, BarcodeFormat.QR_CODE, width, height, map);
        } catch (IllegalArgumentException illegalArgumentException) {
            return null;
        } catch (WriterException writerException) {
            // Passed on unchecked: the callers declare no checked exception.
            throw rethrow(writerException);
        }
        // The matrix's own size is read back rather than assuming 1000. Pixels are laid out row by
        // row, so index y times width plus x matches setPixels with a stride of that width.
        int bitMatrixWidth = bitMatrix.getWidth();
        int bitMatrixHeight = bitMatrix.getHeight();
        int[] pixels = new int[bitMatrixWidth * bitMatrixHeight];
        for (int y = 0; y < bitMatrixHeight; y++) {
            int offset = y * bitMatrixWidth;
            for (int x = 0; x < bitMatrixWidth; x++) {
                pixels[offset + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_4444);
        bitmap.setPixels(pixels, 0, bitMatrixWidth, 0, 0, bitMatrixWidth, bitMatrixHeight);
        return bitmap;
    }

    /**
     * Пробрасывает исключение дальше, не объявляя его в сигнатуре.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(...) so that the compiler
        // treats the branch as ending.
        throw (T) thrown;
    }

    /**
     * Показывает вью при visible=true, иначе выставляет visibilityWhenHidden
     * (INVISIBLE или GONE).
     */
    public static final void setViewVisibility(View view, boolean visible, int visibilityWhenHidden) {
        view.setVisibility(visible ? View.VISIBLE : visibilityWhenHidden);
    }

    /**
     * Обёртка с visibilityWhenHidden=GONE по умолчанию.
     */
    public static void setViewVisibility$default(
            View view, boolean visible, int visibilityWhenHidden, int mask, Object obj) {
        // Bit 2 of the mask marks the third argument as omitted.
        if ((mask & 2) != 0) {
            visibilityWhenHidden = View.GONE;
        }
        setViewVisibility(view, visible, visibilityWhenHidden);
    }
}
