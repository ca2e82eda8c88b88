/*
 * Hosts the payment flow by reading the auth config and invoice that HalykEpaySDK.launchEpay put
 * into the intent. If the invoice sets a language, the locale is switched to it, and both objects
 * are handed to a PaymentViewModel. On destroy the view model's polling callback is removed from
 * its handler, so no poll runs for a finished screen.
 */
package com.ss.halykepay.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.ss.halykepay.data.model.AuthConfig;
import com.ss.halykepay.data.model.Invoice;

import res.LayoutIds;

import payment.PaymentViewModel;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class EpayActivity extends AppCompatActivity {
    private PaymentViewModel viewModel;
    public Map tags;

    public EpayActivity() {
        this.tags = new LinkedHashMap();
    }

    /**
     * Changes both the process default Locale and this activity's resource configuration, so later
     * string lookups use the given language code as it stands.
     */
    private final void applyLocale(String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.setLocale(locale);
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Invoice invoice;
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityEpay);
        AuthConfig authConfig = null;
        // A missing extra, or one of another type, leaves the variable null instead of throwing.
        Serializable serializableExtra = getIntent().getSerializableExtra("auth_config");
        if (serializableExtra instanceof AuthConfig) {
            authConfig = (AuthConfig) serializableExtra;
        }
        Serializable serializableExtra2 = getIntent().getSerializableExtra("invoice");
        if ((serializableExtra2 instanceof Invoice) == true) {
            Invoice invoice2 = (Invoice) serializableExtra2;
            invoice = invoice2;
        } else {
            invoice = null;
        }
        if (invoice != null) {
            Invoice.AutoSelectLanguage language = invoice.getLanguage();
            if (language != null) {
                applyLocale(language.getValue());
            }
        }
        // ViewModelProviders scopes the view model to this activity, so the same instance comes
        // back after a configuration change.
        PaymentViewModel paymentViewModel = (PaymentViewModel) ViewModelProviders.of(this).get(PaymentViewModel.class);
        this.viewModel = paymentViewModel;
        // Without both extras, initialize is skipped and the view model stays uninitialized.
        if (authConfig != null && invoice != null) {
            paymentViewModel.initialize(authConfig, invoice);
        }
    }

    @Override
    protected void onDestroy() {
        Handler handler = this.viewModel.getHandler();
        handler.removeCallbacks(this.viewModel.getPollRunnable());
        super.onDestroy();
    }
}
