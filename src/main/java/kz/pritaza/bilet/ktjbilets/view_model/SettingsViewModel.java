/*
 * Exposes an app language LiveData, created with no initial value, through getLanguage typed as
 * read-only LiveData; the application context comes from the AndroidViewModel constructor.
 */
package kz.pritaza.bilet.ktjbilets.view_model;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class SettingsViewModel extends AndroidViewModel {

    private final MutableLiveData appLanguage = new MutableLiveData();

    public final LiveData getLanguage() {
        return this.appLanguage;
    }

    public final void changeLanguage(String lang) {
    }

    public SettingsViewModel(Application app) {
        super(app);
    }
}
