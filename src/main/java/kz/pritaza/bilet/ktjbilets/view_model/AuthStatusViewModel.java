/*
 * Tracks whether a login token is stored by wrapping the app's shared preferences in a
 * LoginLiveData bound to the "oauth_new" key, and exposes both to the UI.
 */
package kz.pritaza.bilet.ktjbilets.view_model;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import kz.pritaza.bilet.ktjbilets.utils.Preferences;

public final class AuthStatusViewModel extends AndroidViewModel {

    private final LoginLiveData loginLiveData;

    /**
     * Field initializers run after super(app) returns, so getApplication() is already set here and
     * sharedPrefs is ready before the constructor body uses it.
     */
    private final SharedPreferences sharedPrefs = Preferences.getPreferences(getApplication());

    public AuthStatusViewModel(@NonNull Application app) {
        super(app);
        loginLiveData = new LoginLiveData(
                sharedPrefs, "oauth_new"
        );
    }
    public final LoginLiveData getLoginLiveData() {
        return loginLiveData;

    }

    public final SharedPreferences getSharedPrefs() {
        return sharedPrefs;
    }
}
