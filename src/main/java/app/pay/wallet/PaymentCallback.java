package app.pay.wallet;

/**
 * Receives the outcome of a payment: a result code on an error answer, no code on failure, or
 * success with data.
 */
public abstract class PaymentCallback<T> {
    /**
     * Вызов onResult с аргументом по умолчанию (null), если в маске установлен бит 1.
     */
    public static void failure$default(PaymentCallback callback, Integer result, int mask, Object marker) {
        // Any non-null marker is rejected; callers must pass null.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: failure");
        }
        // Bit 1 of the mask means "argument omitted", so onResult receives null instead of result.
        callback.onResult((mask & 1) != 0 ? null : result);
    }

    public abstract void onResult(Integer result);

    /**
     * A failure without a result code: onResult with the default argument (null).
     */
    public void onFailure() {
        failure$default(this, null, 1, null);
    }

    public abstract void onSuccess(T data);
}
