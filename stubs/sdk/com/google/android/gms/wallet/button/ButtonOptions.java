// Stand-in for Google Pay's com.google.android.gms.wallet.button.ButtonOptions (play-services-wallet, not
// served here): the allowed payment methods JSON for the pay button.
package com.google.android.gms.wallet.button;

public final class ButtonOptions {
    private String allowedPaymentMethods;

    private ButtonOptions() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final ButtonOptions options = new ButtonOptions();

        public Builder setAllowedPaymentMethods(String allowedPaymentMethods) {
            options.allowedPaymentMethods = allowedPaymentMethods;
            return this;
        }

        public ButtonOptions build() {
            return options;
        }
    }
}
