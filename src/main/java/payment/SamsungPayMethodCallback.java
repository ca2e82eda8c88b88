/*
 * Turns the Samsung Pay availability result, passed in as a one-argument Kotlin function, into a
 * change to the payment method list. When Samsung Pay is available, it adds an entry to the list
 * that was already published and posts that same list object to the LiveData again.
 */
package payment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import res.DrawableIds;

import com.ss.halykepay.data.model.PaymentMethod;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

final class SamsungPayMethodCallback extends Lambda implements Function1 {
    final List methods;
    final MutableLiveData published;

    SamsungPayMethodCallback(List list, MutableLiveData published) {
        super(1);
        this.methods = list;
        this.published = published;
    }

    /**
     * Adds to the list that loadPaymentMethods has already published and posts it again, so
     * observers show the new entry.
     */
    public final void onAvailable(boolean z) {
        if (z) {
            this.methods.add(new PaymentMethod(PaymentMethod.Type.SAMSUNG_PAY, DrawableIds.samsungPayIcon, false));
            this.published.postValue(this.methods);
        }
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast and unboxed, so a non-Boolean argument throws ClassCastException
        // and a null one throws NullPointerException.
        onAvailable(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
