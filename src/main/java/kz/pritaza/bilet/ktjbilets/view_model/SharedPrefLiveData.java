/*
 * Publishes the raw value stored under one preferences key, of any type, rereading it when
 * observers become active and, while they stay active, whenever that key changes.
 */
package kz.pritaza.bilet.ktjbilets.view_model;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import java.util.Objects;

public final class SharedPrefLiveData<T> extends LiveData<T> {

    private final SharedPreferences.OnSharedPreferenceChangeListener listener;

    private final SharedPreferences prefs;
    private final String mKey;

    @Override
    protected void onActive() {
        super.onActive();

        // Reading through getAll() returns whatever type was stored; the cast to T is unchecked,
        // so a mismatch shows up as a ClassCastException where an observer uses the value. A
        // missing key yields null.
        setValue((T) this.prefs.getAll().get(this.mKey));

        this.prefs.registerOnSharedPreferenceChangeListener(this.listener);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        this.prefs.unregisterOnSharedPreferenceChangeListener(this.listener);
    }

    public SharedPrefLiveData(SharedPreferences prefs, String mKey) {
        super();
        this.prefs = prefs;
        this.mKey = mKey;
        this.listener = (sharedPreferences, key) -> {
            if (Objects.equals(this.mKey, key)) {
                this.setValue((T) this.prefs.getAll().get(this.mKey));
            }

        };
    }
}
