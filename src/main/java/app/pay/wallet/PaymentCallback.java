package app.pay.wallet;

/**
 * Receives the outcome of a payment: failure with an optional result code, or success with data.
 */
public abstract class PaymentCallback {
    /**
     * Вызов failure с аргументом по умолчанию (null), если в маске установлен бит 1.
     */
    public static void failure$default(PaymentCallback callback, Integer result, int mask, Object marker) {
        // Any non-null marker is rejected; callers must pass null.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: failure");
        }
        // Bit 1 of the mask means "argument omitted", so failure receives null instead of result.
        callback.failure((mask & 1) != 0 ? null : result);
    }

    public abstract void failure(Integer result);

    public abstract void success(Object data);
}
