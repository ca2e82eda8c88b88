/*
 * Publishes true while a string is stored under one preferences key and false otherwise, rereading
 * it on activation and whenever that key changes. The change listener is registered only while the
 * LiveData has active observers.
 */
package kz.pritaza.bilet.ktjbilets.view_model;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.LiveData;

import java.util.Objects;

public final class LoginLiveData extends LiveData<Boolean> {

    private final SharedPreferences.OnSharedPreferenceChangeListener listener;

    private final SharedPreferences prefs;
    private final String mKey;

    /**
     * Treats both a missing key and a stored "null" as logged out; for example, a stored "abc"
     * gives true.
     */
    private final void setValue() {
        SharedPreferences prefs = this.prefs;
        String mKey = this.mKey;
        String string = prefs.getString(mKey, null);
        // a stored literal "null" counts as logged out
        if("null".equals(string)){
            string = null;
        }
        Log.w("debug123", "LoginLiveData: "+(string != null));
        Boolean value = string != null;
        setValue(value);
    }

    @Override
    protected void onActive() {
        super.onActive();
        Log.w("debug","LoginLiveData onActive");
        // Rereads first because changes made while inactive were not heard.
        setValue();
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        Log.w("debug","LoginLiveData onInactive");
        prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }

    public LoginLiveData(SharedPreferences prefs, String mKey) {
        super();
        this.prefs = prefs;
        this.mKey = mKey;
        // Changes to other keys are ignored.
        this.listener = (sharedPreferences, key) -> {
            if (Objects.equals(this.mKey, key)) {
                this.setValue();
            }
        };
    }
}
