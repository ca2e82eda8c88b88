/*
 * Passes the Samsung Pay status callback on to a Kotlin function as a Boolean. Only status code 2
 * on success gives true; every other code, and every failure, gives false.
 */
package payment;

import com.samsung.android.sdk.samsungpay.v2.StatusListener;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SamsungPayStatusListener implements StatusListener {
    final  Function1 listener;

    SamsungPayStatusListener(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(int i, Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // How the nested checks map codes: 0 gives false, 1 gives false, 2 gives true, and any
        // other code gives false. For example, status 3 falls through to the innermost false
        // branch.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    listener.invoke(false);
                    return;
                } else {
                    listener.invoke(true);
                    return;
                }
            }
            listener.invoke(false);
            return;
        }
        listener.invoke(false);
    }

    @Override
    public void onFail(int i, Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        listener.invoke(false);
    }
}
