/*
 * Holds the latest fingerprint authentication result, starting at
 * FingerAuthResult.Default.INSTANCE, writable through setFingerAuthResult and readable as plain
 * LiveData.
 */
package kz.pritaza.bilet.ktjbilets.view_model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kz.pritaza.bilet.ktjbilets.fingerprint_auth.FingerAuthResult;

public final class FingerAuthViewModel extends ViewModel {

    private final MutableLiveData _fingerAuthResult = new MutableLiveData(FingerAuthResult.Default.INSTANCE);

    /**
     * Same object as _fingerAuthResult, typed as LiveData so observers cannot call setValue on it.
     */
    private final LiveData fingerAuthResult = this._fingerAuthResult;

    public final LiveData getFingerAuthResult() {
        return this.fingerAuthResult;
    }

    public final void setFingerAuthResult(FingerAuthResult authResult) {
        this._fingerAuthResult.setValue(authResult);
    }
}
