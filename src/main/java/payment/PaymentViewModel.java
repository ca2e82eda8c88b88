package payment;

import com.google.gson.Gson;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SamsungPay;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ss.halykepay.data.model.AuthConfig;
import com.ss.halykepay.data.model.AutoPaymentRequestBody;
import com.ss.halykepay.data.model.AutoPaymentResponseBody;
import com.ss.halykepay.data.model.CardIDReceiver;
import com.ss.halykepay.data.model.CardIDSender;
import com.ss.halykepay.data.model.CardId;
import com.ss.halykepay.data.model.CardInfo;
import com.ss.halykepay.data.model.ColorScheme;
import com.ss.halykepay.data.model.CreditConditionsResponseBody;
import com.ss.halykepay.data.model.GoBonusRequestBody;
import com.ss.halykepay.data.model.GoBonusResponseBody;
import com.ss.halykepay.data.model.GooglePayRequest;
import com.ss.halykepay.data.model.Gradient;
import com.ss.halykepay.data.model.HalykBankCardsResponse;
import com.ss.halykepay.data.model.HalykIDPaymentRequest;
import com.ss.halykepay.data.model.Invoice;
import com.ss.halykepay.data.model.MasterPass;
import com.ss.halykepay.data.model.MasterPassCardData;
import com.ss.halykepay.data.model.MasterPassCardDataRequest;
import com.ss.halykepay.data.model.MasterPassPaymentRequestBodyRequestBody;
import com.ss.halykepay.data.model.OrderDetailsResponseBody;
import com.ss.halykepay.data.model.OrderRequestBody;
import com.ss.halykepay.data.model.PaymentInfo;
import com.ss.halykepay.data.model.PaymentMethod;
import com.ss.halykepay.data.model.PaymentQRStatusResponse;
import com.ss.halykepay.data.model.PaymentRequestBody;
import com.ss.halykepay.data.model.PaymentResponseBody;
import com.ss.halykepay.data.model.PaymentViewSettings;
import com.ss.halykepay.data.model.PublicProfileAssets;
import com.ss.halykepay.data.model.PublicProfileRequestBody;
import com.ss.halykepay.data.model.PublicProfileResponseBody;
import com.ss.halykepay.data.model.RequestCardID;
import com.ss.halykepay.data.model.RequestP2P;
import com.ss.halykepay.data.model.RequestP2PPhone;
import com.ss.halykepay.data.model.RequestStatus;
import com.ss.halykepay.data.model.ResponseGetGoBonus;
import com.ss.halykepay.data.model.SamsungPaymentRequestBody;
import com.ss.halykepay.data.model.StatusResponseBody;
import com.ss.halykepay.data.model.TerminalDetailsResponseBody;
import com.ss.halykepay.data.model.TokenRequestBody;
import com.ss.halykepay.data.network.EpayRepository;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;

import app.pay.wallet.PaymentCallback;
import app.pay.wallet.PaymentUtilsKt;
import app.pay.wallet.SingleEvent;
import app.pay.wallet.WalletRequestBuilder;

import kotlin.jvm.functions.Function1;

import model.PaymentCredential;

import res.DrawableIds;

import com.google.android.gms.tasks.Task;

import environment.EnvironmentProvider;

/**
 * ViewModel for managing payment processing and related data operations.
 *
 * This ViewModel is responsible for:
 * - Managing the payment flow including authentication, payment method selection, and transaction processing
 * - Handling Google Pay, Samsung Pay, and other payment integrations
 * - Managing terminal configurations, installment options, and bonus calculations
 * - Handling recurring payments and invoice management
 */
public final class PaymentViewModel extends AndroidViewModel {

    private final PaymentsClient paymentsClient;
    /**
     * Defaults until initialize replaces them; the merchant ID read by token, payment and terminal
     * calls stays at its default if initialize was never called.
     */
    private AuthConfig authConfig = new AuthConfig();
    /**
     * Placeholder invoice so getters and callbacks never see a null invoice before initialize; its
     * amount is 0.0, which keeps loadTerminalDetails below the 10000.0 installment threshold.
     */
    private Invoice invoice = new Invoice();

    /**
     * Bound to the main looper, so the poll runnable and every status request it starts run on the
     * UI thread, spaced 10 seconds apart.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the runnable that startPolling both schedules and reposts; stopPolling can only cancel
     * it while this reference points at that same instance.
     */
    public Runnable pollRunnable;
    private final EpayRepository repository = new EpayRepository();
    private final MutableLiveData<SingleEvent<RequestStatus<String>>> tokenStatus = new MutableLiveData<>();
    private final MutableLiveData<SingleEvent<RequestStatus<PaymentResponseBody>>> paymentResult = new MutableLiveData<>();
    private final MutableLiveData<SingleEvent<RequestStatus<AutoPaymentResponseBody>>> autoPaymentResult = new MutableLiveData<>();
    private final MutableLiveData<Double> goBonusResult = new MutableLiveData<>();
    private final MutableLiveData<List<CreditConditionsResponseBody>> creditConditionsResult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> installmentEnabled = new MutableLiveData<>();
    private final MutableLiveData<String> statusType = new MutableLiveData<>();
    private final MutableLiveData<Boolean> installmentCheck = new MutableLiveData<>();
    private MutableLiveData<TerminalDetailsResponseBody> shopDetails = new MutableLiveData<>();
    private volatile TerminalDetailsResponseBody terminalDetails;
    private String token;
    private MutableLiveData<PublicProfileResponseBody> publicProfileResult = new MutableLiveData<>();
    private PublicProfileResponseBody publicProfile;
    private MutableLiveData<List<PaymentMethod>> paymentMethods = new MutableLiveData<>();
    private MutableLiveData<PaymentQRStatusResponse> qrStatusResponse = new MutableLiveData<>();
    private MutableLiveData<List<HalykBankCardsResponse>> halykIdResult = new MutableLiveData<>();
    private HalykBankCardsResponse bankCards;
    private List<CreditConditionsResponseBody> creditConditions;
    private MutableLiveData<MasterPassCardData> masterPassCardData = new MutableLiveData<>();
    /**
     * The saved Halyk ID cards last received, kept for the card picker.
     */
    private List<? extends HalykBankCardsResponse> cards;
    /**
     * The installment order created for this invoice; null until createOrder succeeds.
     */
    private String orderId;
    private final MutableLiveData<Boolean> startEvent = new MutableLiveData<>();
    /**
     * Starts at 0.0 but setGoBonus may store null when the bonus response lacks a value, so
     * readers must still handle null, as payWithHalykId does.
     */
    private Double goBonus = 0.0;



    /**
     * Constructor that initializes the ViewModel with application context.
     * Sets up the Google Pay client for payment processing.
     *
     * @param application Android application context
     */
    public PaymentViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // Created once per ViewModel; loadPaymentData reuses this client for every Google Pay
        // request.
        paymentsClient = WalletRequestBuilder.instance.createPaymentsClient(application);
    }

    /**
     * Checks if Google Pay payment method is enabled in the public profile.
     *
     * @return true if Google Pay is enabled, false otherwise
     */
    private boolean hasGooglePay() {
        // A missing profile, assets or settings object all mean the same thing here: Google Pay
        // stays off.
        PublicProfileAssets assets = null;
        if (publicProfile != null) {
            assets = publicProfile.getAssets();
        }
        boolean hasGPay = false;
        PaymentViewSettings settings = null;
        if (assets != null) {
            settings = assets.getPayment_view_settings();
        }
        if (settings != null) {
            hasGPay = settings.getByGooglePay();
        }
        return hasGPay;
    }

    /**
     * Encrypts card data using RSA public key encryption.
     *
     * @param data The card data string to encrypt
     * @return Base64 encoded encrypted data or null if encryption fails
     */
    private String encryptCardData(String data) {
        // Any failure in key decoding, cipher setup or encryption is swallowed and reported as
        // null; all callers then send an empty string in its place.
        try {
            String encodedPublicKey = EnvironmentProvider.getPublicKey();

            // Decode public key
            byte[] publicBytes = Base64.decode(encodedPublicKey, Base64.DEFAULT);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicBytes);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey pubKey = keyFactory.generatePublic(keySpec);

            // PKCS#1 v1.5 padding limits the plaintext to the key size in bytes minus 11, so a
            // longer card JSON makes doFinal throw and the method return null.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, pubKey);

            byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            // Base64.DEFAULT inserts line breaks every 76 characters and a trailing newline, and
            // the receiving side sees them as part of the value.
            return Base64.encodeToString(encrypted, Base64.DEFAULT);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Checks if installment payment option is available and posts the result to LiveData.
     */
    private void checkInstallmentAvailability() {
        Context context = getApplication().getApplicationContext();
        // Installment is marked available only when a deep link intent can be built for this URL
        // on the device; a null intent reports false.
        installmentCheck.postValue(PaymentUtilsKt.buildDeepLinkIntent("https://bank.example/installment/epay", context, null) != null);
    }

    /**
     * Initiates polling mechanism to check payment status periodically.
     */
    private void startPolling() {
        // Each call replaces the stored runnable; an earlier one still queued is no longer
        // reachable by stopPolling and keeps running.
        setPollRunnable(new Runnable() {
            /**
             * Polls for payment status and schedules next poll after 10 seconds.
             */
            @Override
            public void run() {
                pollStatus();
                // Reschedules itself after every poll, so polling runs every 10 seconds until
                // stopPolling removes it; the next poll is queued whether or not the previous
                // request has answered.
                handler.postDelayed(this, 10000);
            }
        });
        // The first poll also waits 10 seconds; nothing is fetched at the moment polling starts.
        handler.postDelayed(getPollRunnable(), 10000);
    }

    /**
     * Calls loadPaymentMethods, using false for the flag when bit 0 of the mask is set.
     */
    public static void loadPaymentMethodsDefault(PaymentViewModel paymentViewModel, boolean z, int i, Object obj) {
        // Bit 0 of the mask means the caller left the flag out, so HalykID is hidden by default.
        if ((i & 1) != 0) {
            z = false;
        }
        paymentViewModel.loadPaymentMethods(z);
    }

    /**
     * Checks Samsung Pay availability and reports it to the listener.
     *
     * @param context The application context
     * @param listener Callback to handle Samsung Pay availability result
     */
    private void launchSamsungPay(Context context, Function1 listener) {
        Bundle bundle = new Bundle();
        // Samsung Pay is checked for in-app payment service only.
        bundle.putString("PartnerServiceType", SpaySdk.ServiceType.INAPP_PAYMENT.toString());
        ApplicationInfo appInfo;
        try {
            appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            // The app always finds its own package, so this path is not expected; the checked
            // exception is passed on unchecked without wrapping.
            throw rethrow(e);
        }


        // A missing metadata bundle or a missing samsungPayServiceId key both become an empty
        // service ID rather than null.
        String serviceId = appInfo.metaData != null ? appInfo.metaData.getString("samsungPayServiceId") : "";
        if (serviceId == null) {
            serviceId = "";
        }
        PartnerInfo partnerInfo = new PartnerInfo(serviceId, bundle);
        SamsungPay samsungPay;
        try {
            samsungPay = new SamsungPay(context, partnerInfo);
            // The answer comes back through the listener asynchronously, so whatever the listener
            // changes may change after this method returns.
            samsungPay.getSamsungPayStatus(new SamsungPayStatusListener(listener));
        } catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * Checks if QR code payment option is enabled in the public profile.
     *
     * @return true if QR payment is enabled, false otherwise
     */
    private boolean hasQrPayment() {
        PublicProfileAssets assets = null;
        if (publicProfile != null) {
            assets = publicProfile.getAssets();
        }
        boolean hasQR = false;
        PaymentViewSettings settings = null;
        if (assets != null) {
            settings = assets.getPayment_view_settings();
        }
        if (settings != null) {
            hasQR = settings.getByQR();
        }
        return hasQR;
    }

    /**
     * Returns the live data for auto-payment results.
     *
     * @return LiveData containing auto-payment response status
     */
    public final LiveData<SingleEvent<RequestStatus<AutoPaymentResponseBody>>> getAutoPaymentResult() {
        return autoPaymentResult;
    }

    /**
     * Checks if a receiver card is configured in the current invoice.
     *
     * @return true if receiver card exists, false otherwise
     */
    public final boolean hasReceiverCard() {
        CardIDReceiver cardIDReceiver;
        CardId cardId = invoice.getCardId();
        String cardNumber = null;
        if (cardId != null) {
            cardIDReceiver = cardId.getReceiver();
        } else {
            cardIDReceiver = null;
        }

        if (cardIDReceiver != null) {
            cardNumber = cardIDReceiver.getCardNumber();
        }
        // A receiver counts as configured only when it has a card number; a receiver object with a
        // null number counts as absent.
        return cardNumber != null;
    }

    /**
     * Gets the background gradient configuration from the public profile.
     *
     * @return Gradient parsed from the background colors, or null if they are not configured
     */
    public final Gradient getBgGradient() {

        ColorScheme colorScheme = null;
        PublicProfileAssets assets = publicProfile != null ? publicProfile.getAssets() : null;
        if (assets != null) {
            colorScheme = assets.getColor_scheme();
        }
        String string = null;
        if (colorScheme != null) {
            string = colorScheme.getBg();
        }


        // Gson returns null for empty input, so a missing background color yields a null Gradient
        // rather than an exception; text that is not valid JSON still throws.
        if (string == null) {
            string = "";
        }
        return new Gson().fromJson(string, Gradient.class);
    }

    /**
     * Checks if a sender card is configured in the current invoice.
     *
     * @return true if sender card exists, false otherwise
     */
    public final boolean hasSenderCard() {
        CardIDSender cardIDSender;
        CardId cardId = invoice.getCardId();
        String cardNumber = null;
        if (cardId != null) {
            cardIDSender = cardId.getSender();
        } else {
            cardIDSender = null;
        }

        if (cardIDSender != null) {
            cardNumber = cardIDSender.getCardNumber();
        }
        // As with the receiver, only a non-null card number makes the sender count as configured.
        return cardNumber != null;
    }

    /**
     * Gets the buttons color from the public profile color scheme.
     *
     * @return Buttons color as string, or empty string if not configured
     */
    public final String getButtonsColor() {
        ColorScheme colorScheme = null;
        PublicProfileAssets assets = publicProfile != null ? publicProfile.getAssets() : null;
        if (assets != null) {
            colorScheme = assets.getColor_scheme();
        }
        String string = null;
        if (colorScheme != null) {
            string = colorScheme.getButtons();
        }


        if (string == null) {
            return "";
        }
        return string;
    }

    /**
     * Checks if GoBonuses feature is enabled in the payment view settings.
     *
     * @return true if GoBonuses are enabled, false otherwise
     */
    public final boolean isGoBonusesEnabled() {
        PublicProfileAssets assets = null;
        if (publicProfile != null) {
            assets = publicProfile.getAssets();
        }
        boolean hasGoBonus = false;
        PaymentViewSettings settings = null;
        if (assets != null) {
            settings = assets.getPayment_view_settings();
        }
        if (settings != null) {
            hasGoBonus = settings.getByGoBonuses();
        }
        return hasGoBonus;
    }

    /**
     * Returns the live data for installment availability check status.
     *
     * @return LiveData containing installment availability
     */
    public final LiveData<Boolean> getInstallmentCheck() {
        return installmentCheck;
    }

    /**
     * Gets the card gradient configuration from the public profile.
     *
     * @return Gradient parsed from the card background colors, or null if they are not configured
     */
    public final Gradient getCardGradient() {
        ColorScheme colorScheme = null;
        PublicProfileAssets assets = publicProfile != null ? publicProfile.getAssets() : null;
        if (assets != null) {
            colorScheme = assets.getColor_scheme();
        }
        String string = null;
        if (colorScheme != null) {
            string = colorScheme.getCard_bg();
        }


        // Same rule as getBgGradient: a missing card background parses to null, not to a default
        // gradient.
        if (string == null) {
            string = "";
        }
        return new Gson().fromJson(string, Gradient.class);
    }

    /**
     * Checks if HalykID payment option is enabled in the public profile.
     *
     * @return true if HalykID is enabled, false otherwise
     */
    public final boolean isHalykIdEnabled() {
        PublicProfileAssets assets = null;
        if (publicProfile != null) {
            assets = publicProfile.getAssets();
        }
        boolean hasID = false;
        PaymentViewSettings settings = null;
        if (assets != null) {
            settings = assets.getPayment_view_settings();
        }
        if (settings != null) {
            hasID = settings.getByHalykID();
        }
        return hasID;
    }

    /**
     * Gets the card text color from the public profile color scheme.
     *
     * @return Card text color as string, or empty string if not configured
     */
    public final String getCardTextColor() {
        ColorScheme colorScheme = null;
        PublicProfileAssets assets = publicProfile != null ? publicProfile.getAssets() : null;
        if (assets != null) {
            colorScheme = assets.getColor_scheme();
        }
        String string = null;
        if (colorScheme != null) {
            string = colorScheme.getCard_text();
        }

        if (string == null) {
            return "";
        }
        return string;
    }

    /**
     * Returns the live data for installment payment option availability.
     *
     * @return LiveData containing installment enabled status
     */
    public final LiveData<Boolean> getInstallmentEnabled() {
        return installmentEnabled;
    }

    /**
     * Loads credit conditions for the specified shop ID.
     * Posts the results to LiveData and creates an order with the first condition.
     *
     * @param shopId The shop identifier for which to load credit conditions
     */
    public final void loadCreditConditions(String shopId) {
        // A null or empty shop ID makes no request, so installmentEnabled keeps whatever value it
        // had.
        if (shopId == null || shopId.length() == 0) {
            return;
        }
        repository.getCreditConditions(shopId, new PaymentCallback<List<CreditConditionsResponseBody>>() {
            /**
             * Handles error response when loading credit conditions fails.
             * Disables installment option and stops payment polling.
             */
            @Override
            public void onResult(Integer statusCode) {
                installmentEnabled.postValue(false);
                // Failure here also stops status polling, not only the installment option.
                stopPolling();
            }

            @Override
            public void onSuccess(List<CreditConditionsResponseBody> response) {
                Intrinsics.checkNotNullParameter(response, "response");
                // The list is posted as received; it is not saved into creditConditions, which
                // changes only through setCreditConditions.
                creditConditionsResult.postValue(response);
                // Only the first condition is used for the order; an empty list or a missing ID
                // still creates an order with an empty ID.
                CreditConditionsResponseBody first = response.isEmpty() ? null : response.get(0);
                String creditConditionsId = first != null ? first.getCreditConditionsId() : null;
                createOrder(creditConditionsId == null ? "" : creditConditionsId);
            }
        });
    }

    /**
     * Checks if the current invoice is an Original Credit Transaction (OCT).
     *
     * @return true if the invoice is OCT, false otherwise
     */
    public final boolean isOCT() {
        return invoice.isOCT();
    }

    /**
     * Returns the live data for the loaded credit conditions.
     *
     * @return LiveData containing credit conditions
     */
    public final LiveData<List<CreditConditionsResponseBody>> getCreditConditionsResult() {
        return creditConditionsResult;
    }

    /**
     * Checks if the current invoice is a Person-to-Person (P2P) transaction.
     *
     * @return true if the invoice is P2P, false otherwise
     */
    public final boolean isP2P() {
        return invoice.isP2P();
    }

    /**
     * Checks if the current invoice is a P2P transaction using phone number.
     *
     * @return true if the invoice is P2P via phone, false otherwise
     */
    public final boolean isP2PPhone() {
        return invoice.isP2PPhone();
    }

    /**
     * Gets the currency code from the current invoice.
     *
     * @return Currency code as string
     */
    public final String getCurrency() {
        return invoice.getCurrency();
    }

    /**
     * Gets the description from the current invoice.
     *
     * @return Invoice description as string
     */
    public final String getDescription() {
        return invoice.getDescription();
    }

    /**
     * Processes payment with credit card information through MasterPass.
     * Encrypts card data, submits payment request to repository, and handles response.
     *
     * @param info Credit card and customer payment details
     * @param email Customer email address for payment receipt
     */
    public final void payWithCard(PaymentInfo info, String email) {
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(email, "email");
        // Card JSON is built by plain concatenation, so the values are not escaped; a quote or
        // backslash in any field makes invalid JSON before encryption.
        String data = "{\"hpan\":\"" + info.getHpan() + "\",\"expDate\":\"" + info.getExpDate() + "\",\"cvc\":\"" + info.getCvc() + "\",\"terminalId\":\"" + authConfig.getMerchantID() + "\"}";
        String encryptCardData = encryptCardData(data);
        // If encryption fails the request still goes out, carrying an empty card field.
        if (encryptCardData == null) {
            encryptCardData = "";
        }
        String description = invoice.getDescription();
        // An empty or null description is replaced by a fixed Russian default so the request
        // always carries a description.
        if (description == null || description.length() == 0) {
            description = "Оплата в интернет магазине";
        } else {
            description = invoice.getDescription();
        }
        String str = description;
        MasterPass masterPass = invoice.getMasterPass();
        MasterPassCardData cardData = masterPass != null ? masterPass.getCardData() : null;
        String cardHolder = cardData != null ? cardData.getCardHolder() : null;
        if (cardHolder == null) {
            cardHolder = "";
        }
        String masterPassToken = masterPass != null ? masterPass.getToken() : null;
        String merchantName = masterPass != null ? masterPass.getMerchantName() : null;
        String session = masterPass != null ? masterPass.getSession() : null;
        // Each missing MasterPass string is sent as empty and each missing flag as false, so the
        // payload is built even when the invoice has no MasterPass data.
        MasterPassPaymentRequestBodyRequestBody.MasterPassPayload payload = new MasterPassPaymentRequestBodyRequestBody.MasterPassPayload(
                masterPassToken == null ? "" : masterPassToken,
                merchantName == null ? "" : merchantName,
                session == null ? "" : session,
                masterPass != null && masterPass.isClientParticipation(),
                masterPass != null && masterPass.isVisible(),
                masterPass != null ? masterPass.getMasterPassAction() : null);
        // Language and payment type take their defaults ("rus", MASTER_PASS).
        repository.PaymentByMasterPass(new MasterPassPaymentRequestBodyRequestBody(invoice.getAmount(), invoice.getCurrency(), cardHolder, encryptCardData, invoice.getId(), str, invoice.getAccountID(), email, null,
                invoice.getBackLink(), invoice.getFailureBackLink(), invoice.getPostLink(), invoice.getFailurePostLink(),
                "rus", false, info.getCardSave(), MasterPassPaymentRequestBodyRequestBody.PaymentType.MASTER_PASS, payload), new PaymentCallback<PaymentResponseBody>() {
            @Override
            public void onResult(Integer statusCode) {
                // Failure posts success=false with the status code.
                paymentResult.postValue(new SingleEvent(new RequestStatus(false, null, statusCode)));
            }

            @Override
            public void onSuccess(PaymentResponseBody response) {
                paymentResult.postValue(new SingleEvent(new RequestStatus(true, response, null)));
            }
        });
    }

    /**
     * Gets the current go bonus amount.
     *
     * @return Go bonus amount as Double, or 0.0 if not set
     */
    public final Double getGoBonus() {
        return goBonus;
    }

    /**
     * Processes payment request with information including bonus usage.
     * Encrypts card data and submits comprehensive payment request to repository.
     *
     * @param info Complete payment information including card details and preferences
     */
    public final void payWithCardRequest(PaymentInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        String data = "{\"hpan\":\"" + info.getHpan() + "\",\"expDate\":\"" + info.getExpDate() + "\",\"cvc\":\"" + info.getCvc() + "\",\"terminalId\":\"" + authConfig.getMerchantID() + "\"}";
        String encryptCardData = encryptCardData(data);
        if (encryptCardData == null) {
            encryptCardData = "";
        }
        // Same card encryption and description fallback as payWithCard; the language is the
        // default "rus".
        PaymentRequestBody paymentRequestBody = new PaymentRequestBody(invoice.getAmount(), invoice.getCurrency(), info.getName(), encryptCardData, invoice.getId(), ((invoice.getDescription() == null || invoice.getDescription().length() == 0) ? "Оплата в интернет магазине" : invoice.getDescription()), invoice.getAccountID(), info.getEmail(), null,
                invoice.getBackLink(), invoice.getFailureBackLink(), invoice.getPostLink(), invoice.getFailurePostLink(),
                "rus", info.getUseGoBonus(), info.getCardSave());
        repository.DefaultPayment(paymentRequestBody, new PaymentCallback<PaymentResponseBody>() {
            @Override
            public void onResult(Integer statusCode) {
                paymentResult.postValue(new SingleEvent(new RequestStatus(false, null, statusCode)));
            }

            @Override
            public void onSuccess(PaymentResponseBody response) {
                paymentResult.postValue(new SingleEvent(new RequestStatus(true, response, null)));
            }
        });
    }

    /**
     * Loads the GoBonus amount for the given IBAN and posts it.
     * On failure a value of 10.0 is posted.
     *
     * @param iban Account IBAN
     */
    public final void loadGoBonus(String iban) {
        Intrinsics.checkNotNullParameter(iban, "iban");
        // The token comes from the invoice and is an empty string when the invoice has none.
        repository.getBonusByIban(getHomebankToken(), iban, authConfig.getMerchantID(), new PaymentCallback<ResponseGetGoBonus>() {
            @Override
            public void onResult(Integer statusCode) {
                // A failed lookup posts 10.0 rather than null, and does not touch the stored
                // goBonus, so observers see a bonus value even on error.
                goBonusResult.postValue(Double.valueOf(10.0d));
            }

            @Override
            public void onSuccess(ResponseGetGoBonus response) {
                // The bonus is stored before posting so payWithHalykId, which reads the field,
                // sees the same value observers get.
                setGoBonus(response != null ? response.getGoBonus() : null);
                goBonusResult.postValue(response != null ? response.getGoBonus() : null);
            }
        });
    }

    /**
     * Initiates P2P transfer using phone number.
     *
     * @param requestP2PPhone P2P transfer request details with phone information
     */
    public final void sendP2PPhone(RequestP2PPhone requestP2PPhone) {
        Intrinsics.checkNotNullParameter(requestP2PPhone, "requestP2PPhone");
        repository.sendPhoneTransfer(requestP2PPhone, new PaymentCallback<PaymentResponseBody>() {

            /**
             * Handles failed phone transfer response.
             * Posts error status with the failure code.
             *
             * @param statusCode Integer error code indicating the failure reason
             */
            @Override
            public void onResult(Integer statusCode) {
                paymentResult.postValue(new SingleEvent(new RequestStatus(false, null, statusCode)));
            }

            /**
             * Handles successful phone transfer response.
             * Posts success status and response data to LiveData.
             *
             * @param response PaymentResponseBody containing transfer result details
             */
            @Override
            public void onSuccess(PaymentResponseBody response) {
                paymentResult.postValue(new SingleEvent(new RequestStatus(true, response, null)));
            }
        });
    }

    /**
     * Returns the live data for payment status type updates.
     *
     * @return LiveData containing the status type
     */
    public final LiveData<String> getStatusType() {
        return statusType;
    }

    /**
     * Initiates P2P transfer between cards.
     *
     * @param requestP2P P2P transfer request details
     */
    public final void sendP2P(RequestP2P requestP2P) {
        Intrinsics.checkNotNullParameter(requestP2P, "requestP2P");
        repository.sendP2Ptransfer(requestP2P, new PaymentCallback<PaymentResponseBody>() {

            /**
             * Handles failed P2P transfer response.
             * Posts error status with the failure code.
             *
             * @param statusCode Integer error code indicating the failure reason
             */
            @Override
            public void onResult(Integer statusCode) {
                paymentResult.postValue(new SingleEvent(new RequestStatus(false, null, statusCode)));
            }

            /**
             * Handles successful P2P transfer response.
             * Posts success status and response data to LiveData.
             *
             * @param response PaymentResponseBody containing transfer result details
             */
            @Override
            public void onSuccess(PaymentResponseBody response) {
                paymentResult.postValue(new SingleEvent(new RequestStatus(true, response, null)));
            }
        });
    }

    /**
     * Loads the HalykID cards for the current invoice.
     */
    public final void loadCardsList() {
        repository.getHBCards(getInvoiceId(), getHomebankToken(), new PaymentCallback<List<HalykBankCardsResponse>>() {

            /**
             * Handles error response when loading HalykID cards fails.
             * Posts null value to indicate loading failure.
             */
            @Override
            public void onResult(Integer statusCode) {
                halykIdResult.postValue(null);
            }

            @Override
            public void onSuccess(List<HalykBankCardsResponse> response) {
                halykIdResult.postValue(response);
            }
        });
    }

    /**
     * Checks the GoBonus balance for the given card and posts it.
     *
     * @param info Card details
     */
    public final void loadGoBonusBalance(PaymentInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        String data = "{\"hpan\":\"" + info.getHpan() + "\",\"expDate\":\"" + info.getExpDate() + "\",\"cvc\":\"" + info.getCvc() + "\",\"terminalId\":\"" + authConfig.getMerchantID() + "\"}";
        String encryptCardData = encryptCardData(data);
        // Unlike loadGoBonus, this result is posted only and never stored into goBonus, so a
        // discounted HalykID payment does not use it.
        GoBonusRequestBody goBonusRequestBody = new GoBonusRequestBody(encryptCardData == null ? "" : encryptCardData);
        repository.getGoBonusCheck(goBonusRequestBody, new PaymentCallback<GoBonusResponseBody>() {
            @Override
            public void onResult(Integer statusCode) {
                goBonusResult.postValue(null);
            }

            @Override
            public void onSuccess(GoBonusResponseBody response) {
                goBonusResult.postValue(response != null ? Double.valueOf(response.getGoBonus()) : null);
            }
        });
    }

    public final List<CreditConditionsResponseBody> getCreditConditions() {
        return creditConditions;
    }

    /**
     * Requests an OAuth token for payment processing.
     *
     * @param forTransfer Whether this is for a transfer (adds transfer scope)
     */
    public final void requestToken(boolean forTransfer) {
        // The token request carries the invoice's amount and currency along with the merchant
        // credentials, so it must run after initialize has set them.
        TokenRequestBody request = new TokenRequestBody("client_credentials", "payment",
                authConfig.getClientID(), authConfig.getClientSecret(), invoice.getId(),
                        invoice.getAmount(), invoice.getCurrency(),  authConfig.getMerchantID());
        if(forTransfer){
            // Replaces the default "payment" scope with "transfer"; the scopes are not combined.
            request.setScope("transfer");
        }

        repository.getToken(request, new PaymentCallback<String>() {

            /**
             * Handles failed token request response.
             * Posts error status.
             *
             * @param statusCode Integer error code indicating the token request failure reason
             */
            @Override
            public void onResult(Integer statusCode) {
                // Failure drops the status code; observers only learn that the request failed.
                tokenStatus.postValue(new SingleEvent(new RequestStatus(false, null, null)));
            }

            /**
             * Handles successful token request response.
             * Stores the token and posts success status to LiveData.
             *
             * @param response The authentication token string received from the server
             */
            @Override
            public void onSuccess(String response) {
                Intrinsics.checkNotNullParameter(response, "response");
                PaymentViewModel.this.token = response;
                tokenStatus.postValue(new SingleEvent(new RequestStatus(true, null, null)));
            }
        });
    }

    /**
     * Gets the handler instance for managing periodic operations.
     */
    public final Handler getHandler() {
        return handler;
    }

    /**
     * Clears the current go bonus result value.
     */
    public final void clearGoBonusResult() {
        // Uses setValue, so this must run on the main thread, unlike the posts from the network
        // callbacks.
        goBonusResult.setValue(null);
    }
    /**
     * Returns the live data for HalykID card loading results.
     *
     * @return LiveData containing list of Halyk cards
     */
    public final LiveData<List<HalykBankCardsResponse>> getHalykIdResult() {
        return halykIdResult;
    }

    /**
     * Sets the go bonus amount.
     *
     * @param set The bonus amount to configure
     */
    public final void setGoBonus(Double set) {
        this.goBonus = set;
    }

    /**
     * Gets the Halyk Bank authentication token from the invoice.
     *
     * @return Homebank token string, or empty string if null
     */
    public final String getHomebankToken() {
        String token = invoice.getHomebankToken();
        if (token == null) {
            return "";
        }
        return token;
    }

    /**
     * Sets the credit conditions list.
     *
     * @param set List of credit conditions to configure
     */
    public final void setCreditConditions(List<CreditConditionsResponseBody> set) {
        this.creditConditions = set;
    }

    /**
     * Gets the current invoice.
     */
    public final Invoice getInvoice() {
        return invoice;
    }

    /**
     * Sets the payment reference on the last payment response.
     *
     * @param reference Payment reference string to configure
     */
    public final void setPaymentReference(String reference) {
        Intrinsics.checkNotNullParameter(reference, "reference");
        // Mutates the response object held in the last posted event in place; it does nothing when
        // no successful payment result is held.
        SingleEvent<RequestStatus<PaymentResponseBody>> value = paymentResult.getValue();
        RequestStatus<PaymentResponseBody> status = value != null ? value.peekContent() : null;
        PaymentResponseBody data = status != null ? status.getData() : null;
        if (data == null) {
            return;
        }
        data.setReference(reference);
    }

    /**
     * Gets the invoice identifier for the current transaction.
     *
     * @return Invoice ID string
     */
    public final String getInvoiceId() {
        return invoice.getId(); // Get invoice id
    }


    /**
     * Sets the public profile configuration for the payment page.
     *
     * @param set PublicProfileResponseBody containing profile assets and settings
     */
    public final void setPublicProfile(PublicProfileResponseBody set) {
        this.publicProfile = set;
    }

    /**
     * Creates a Google Pay payment data request and loads the payment data.
     *
     * @param paymentAmount Payment amount
     * @return Task returned by the payments client
     */
    public final Task loadPaymentData(long paymentAmount) {
        WalletRequestBuilder walletRequestBuilder = WalletRequestBuilder.instance;
        // The request JSON is built as an object, turned into text and parsed back into the Wallet
        // request type.
        PaymentDataRequest fromJson = PaymentDataRequest.fromJson(walletRequestBuilder.buildPaymentDataRequest(paymentAmount).toString());
        Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(paymentDataRequestJson.toString())");
        Task loadPaymentData = paymentsClient.loadPaymentData(fromJson);
        Intrinsics.checkNotNullExpressionValue(loadPaymentData, "paymentsClient.loadPaymentData(request)");
        return loadPaymentData;
    }

    /**
     * Sets the polling runnable for periodic operations.
     */
    public final void setPollRunnable(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "<set-?>");
        this.pollRunnable = runnable;
    }

    /**
     * Gets the logo URL from the public profile assets.
     *
     * @return Logo URL string, or empty string if not available
     */
    public final String getLogoUrl() {
        String logoUrl = null;
        PublicProfileAssets assets = publicProfile != null ? publicProfile.getAssets() : null;
        if (assets != null) {
            logoUrl = assets.getLogo_url();
        }

        if (logoUrl == null) {
            return "";
        }
        return logoUrl;
    }



    /**
     * Sets the list of Halyk Bank cards.
     *
     * @param set List of Halyk Bank cards to configure
     */
    public final void setBankCards(HalykBankCardsResponse set) {
        this.bankCards = set;
    }

    /**
     * Loads MasterPass card data for the current invoice.
     */
    public final void loadMasterPassCard() {
        MasterPass masterPass = invoice.getMasterPass();
        MasterPassCardDataRequest request = null;

        if (masterPass != null) {
            // The amount is cast to int, dropping the fractional part: 1500.75 becomes 1500.
            request = new MasterPassCardDataRequest(
                    masterPass.getToken(),
                    (int) invoice.getAmount(),
                    masterPass.getMerchantName(),
                    masterPass.getSession(),
                    invoice.getCurrency(),
                    ""
            );
        }
        // Without MasterPass data on the invoice no request is made and masterPassCardData is not
        // updated.
        if (request != null) {
            repository.getMasterPassCard(request, new PaymentCallback<MasterPassCardData>() {

                @Override
                public void onResult(Integer statusCode) {
                    masterPassCardData.postValue(null);
                }

                @Override
                public void onSuccess(MasterPassCardData response) {
                    masterPassCardData.postValue(response);
                }
            });
        }
    }


    /**
     * Creates a new auto-payment subscription for recurring transactions.
     *
     * @param transactionId Identifier of the paid transaction
     */
    public final void createAutoPayment(String transactionId) {
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        // No frequency means no subscription request and no result posted on autoPaymentResult.
        if (invoice.getAutoPaymentFrequency() == null) return;

        AutoPaymentRequestBody body = new AutoPaymentRequestBody(transactionId, invoice.getAutoPaymentFrequency());
        repository.subscribeAutoPayment(body, new PaymentCallback<AutoPaymentResponseBody>() {

            @Override
            public void onResult(Integer statusCode) {
                autoPaymentResult.postValue(new SingleEvent(new RequestStatus(false, null, statusCode)));
            }

            @Override
            public void onSuccess(AutoPaymentResponseBody response) {
                autoPaymentResult.postValue(new SingleEvent(new RequestStatus(true, response, null)));
            }
        });
    }

    /**
     * Gets the MasterPass card data LiveData.
     *
     * @return LiveData containing MasterPass card data
     */
    public final LiveData<MasterPassCardData> getMasterPassCardData() {
        return masterPassCardData;
    }

    /**
     * Gets the merchant ID from the authentication configuration.
     *
     * @return Merchant ID string
     */
    public final String getMerchantId() {
        return authConfig.getMerchantID();
    }

    /**
     * Gets the merchant name from the authentication configuration.
     *
     * @return Merchant name string
     */
    public final String getMerchantName() {
        return authConfig.getMerchantName();
    }

    /**
     * Returns the live data for QR payment status.
     *
     * @return LiveData containing QR status information
     */
    public final LiveData<PaymentQRStatusResponse> getQrStatus() {
        return qrStatusResponse;
    }


    /**
     * Returns the live data for payment processing results.
     *
     * @return LiveData containing payment response status
     */
    public final LiveData<SingleEvent<RequestStatus<PaymentResponseBody>>> getPaymentResult() {
        return paymentResult;
    }

    /**
     * Loads available payment methods based on configuration and device capabilities.
     * Includes Samsung Pay, Google Pay, QR payment, and HalykID options as applicable.
     *
     * @param showHalykID Whether to include HalykID payment option
     */
    public final void loadPaymentMethods(boolean showHalykID) {
        Context applicationContext = getApplication().getApplicationContext();
        List localPaymentMethods = new ArrayList();
        // The default card method is always first and the only one created with the third argument
        // true.
        localPaymentMethods.add(new PaymentMethod(PaymentMethod.Type.DEFAULT, DrawableIds.defaultIcon, true));
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context");
        // Samsung Pay is added to this same list asynchronously, after it has already been
        // published below, so it appears later than the others and the list is posted again.
        launchSamsungPay(applicationContext, new SamsungPayMethodCallback(localPaymentMethods, paymentMethods));
        // Reads the current installment flag; if terminal details or the order have not finished
        // yet, installment is left out of this list.
        if (Intrinsics.areEqual(getInstallmentEnabled().getValue(), true)){
            localPaymentMethods.add(new PaymentMethod(PaymentMethod.Type.INSTALLMENT_PAY, DrawableIds.installmentIcon, false));
        }
        if (hasQrPayment()) {
            localPaymentMethods.add(new PaymentMethod(PaymentMethod.Type.QR, DrawableIds.qrIcon, false));
        }
        if (showHalykID) {
            localPaymentMethods.add(new PaymentMethod(PaymentMethod.Type.HALYK_ID, DrawableIds.halykIdIcon, false));
        }
        if (hasGooglePay()) {
            localPaymentMethods.add(new PaymentMethod(PaymentMethod.Type.GOOGLE_PAY, DrawableIds.googlePayIcon, false));
        }
        // Uses setValue, so this must be called on the main thread.
        paymentMethods.setValue(localPaymentMethods);
    }

    /**
     * Returns the live data for available payment methods.
     *
     * @return LiveData containing list of available payment methods
     */
    public final LiveData<List<PaymentMethod>> getPaymentMethods() {
        return paymentMethods;
    }

    /**
     * Gets the public profile configuration.
     *
     * @return PublicProfileResponseBody containing profile assets and settings
     */
    public final PublicProfileResponseBody getPublicProfile() {
        return publicProfile;
    }

    /**
     * Loads public profile configuration for the payment page.
     * Fetches merchant settings, branding, and payment configuration.
     */
    public final void loadPublicProfile() {
        PublicProfileRequestBody request = new PublicProfileRequestBody("", "",
                invoice.getBackLink(), invoice.getFailureBackLink(), invoice.getPostLink());

        repository.getPublicProfile(request, new PaymentCallback<PublicProfileResponseBody>() {

            /**
             * Handles error response when loading public profile fails.
             * Posts null value to indicate loading failure.
             */
            @Override
            public void onResult(Integer statusCode) {
                publicProfileResult.postValue(null);
            }

            @Override
            public void onSuccess(PublicProfileResponseBody response) {
                // The field is set before posting so getters called by observers already read the
                // new profile.
                setPublicProfile(response);
                publicProfileResult.postValue(response);
            }
        });
    }

    /**
     * Returns the live data for public profile loading results.
     *
     * @return LiveData containing public profile data
     */
    public final LiveData<PublicProfileResponseBody> getPublicProfileResult() {
        return this.publicProfileResult;
    }

    /**
     * Gets the QR code URL from the public profile configuration.
     *
     * @return QR code URL string, or empty string if not available
     */
    public final String getQrCode() {
        String qrCode = null;
        if (publicProfile != null) {
            qrCode = publicProfile.getQR();
        }

        if (qrCode == null) {
            return "";
        }
        return qrCode;
    }

    /**
     * Polls the invoice status and posts the status type when it changes.
     */
    public final void pollStatus() {
        repository.fetchOrderStatus(getInvoiceId(), new PaymentCallback<StatusResponseBody>() {

            /**
             * Handles error response when status polling fails.
             * Marks installment as unavailable.
             */
            @Override
            public void onResult(Integer statusCode) {
                // A failed status poll turns the installment option off, but polling itself
                // continues.
                installmentEnabled.postValue(false);
            }

            @Override
            public void onSuccess(StatusResponseBody response) {
                String currentStatus = response != null ? response.getStatusType() : null;
                // A null status is compared as an empty string, so repeated identical statuses
                // from polling are posted once and not re-delivered.
                if (!Intrinsics.areEqual(statusType.getValue(), currentStatus == null ? "" : currentStatus)) {
                    String newStatus = response != null ? response.getStatusType() : null;
                    statusType.postValue(newStatus != null ? newStatus : "");
                }
            }
        });
    }

    /**
     * Gets the go bonus amount loaded for the card or account.
     *
     * @return LiveData containing go bonus amount
     */
    public final LiveData<Double> getGoBonusResult() {
        return goBonusResult;
    }

    /**
     * Gets the polling runnable for periodic status updates.
     *
     * @return Runnable containing polling logic
     */
    public final Runnable getPollRunnable() {
        Runnable runnable = this.pollRunnable;
        if (runnable != null) {
            return runnable;
        }
        // Thrown when stopPolling or polling runs before startPolling has stored a runnable, that
        // is before initialize.
        Intrinsics.throwUninitializedPropertyAccessException("runnable");
        return null;
    }

    /**
     * Gets the list of available Halyk Bank cards.
     *
     * @return List of Halyk Bank cards
     */
    public final HalykBankCardsResponse getBankCards() {
        return this.bankCards;
    }

    /**
     * Loads terminal details and installment configuration.
     * Fetches terminal settings, credit conditions, and shop information.
     */
    public final void loadTerminalDetails() {
        repository.fetchTerminalDetails(authConfig.getMerchantID(), new PaymentCallback<TerminalDetailsResponseBody>() {

            /**
             * Handles error response when loading terminal details fails.
             * Disables installment option.
             */
            @Override
            public void onResult(Integer statusCode) {
                installmentEnabled.postValue(false);
            }

            @Override
            public void onSuccess(TerminalDetailsResponseBody response) {
                TerminalDetailsResponseBody.Shop shop = response != null ? response.getShop() : null;
                Boolean isCreditEnabled = shop != null ? shop.isCreditEnabled() : null;
                // Installment needs both credit enabled on the shop and an amount of at least
                // 10000.0; 9999.99 leaves it disabled.
                if (Intrinsics.areEqual(isCreditEnabled, true) && getAmount() >= 10000.0){
                    TerminalDetailsResponseBody.Shop currentShop = response != null ? response.getShop() : null;
                    String shopId = currentShop != null ? currentShop.getShopId() : null;
                    // createOrder runs on the credit-conditions thread, before the post below may
                    // reach the main thread, so it reads the details kept here.
                    terminalDetails = response;
                    loadCreditConditions(shopId == null ? "" : shopId);
                    shopDetails.postValue(response);
                }else{
                    installmentEnabled.postValue(false);
                }
            }
        });
    }

    /**
     * Returns the live data for terminal details loading results.
     *
     * @return LiveData containing terminal details information
     */
    public final LiveData<TerminalDetailsResponseBody> getTerminalDetailsResult() {
        return shopDetails;
    }

    /**
     * Stops the polling mechanism for payment status updates.
     * Removes pending callbacks from the polling handler.
     */
    public final void stopPolling() {
        // Only removes the runnable currently stored; it throws if polling was never started.
        handler.removeCallbacks(getPollRunnable());
    }

    /**
     * Gets the text color from the public profile color scheme configuration.
     *
     * @return Text color string, or empty string if not configured
     */
    public final String getTextColor() {
        ColorScheme colorScheme = null;
        PublicProfileAssets assets = publicProfile != null ? publicProfile.getAssets() : null;
        if (assets != null) {
            colorScheme = assets.getColor_scheme();
        }
        String text = null;
        if (colorScheme != null) {
            text = colorScheme.getText();
        }

        if (text == null) {
            return "";
        }
        return text;
    }

    /**
     * Initiates payment adding card using card transfer.
     *
     * @param requestCardID Request with card details.
     */
    public final void addCard(RequestCardID requestCardID) {
        Intrinsics.checkNotNullParameter(requestCardID, "requestCardID");
        repository.sendCardTransfer(requestCardID, new PaymentCallback<PaymentResponseBody>() {
            @Override
            public void onResult(Integer statusCode) {
                paymentResult.postValue(new SingleEvent(new RequestStatus(false, null, statusCode)));
            }

            @Override
            public void onSuccess(PaymentResponseBody response) {
                paymentResult.postValue(new SingleEvent(new RequestStatus(true, response, null)));
            }
        });
    }

    /**
     * Returns the live data for token request status.
     *
     * @return LiveData containing token request status
     */
    public final LiveData<SingleEvent<RequestStatus<String>>> getTokenStatus() {
        return tokenStatus;
    }

    /**
     * Initiates P2P transfer between cards.
     *
     * @param requestP2P P2P transfer request details
     */
    public final void sendP2PTransfer(RequestP2P requestP2P) {
        Intrinsics.checkNotNullParameter(requestP2P, "requestP2P");
        repository.sendDebitTransfer(requestP2P, new PaymentCallback<PaymentResponseBody>() {

            @Override
            public void onResult(Integer statusCode) {
                paymentResult.postValue(new SingleEvent(new RequestStatus(false, null, statusCode)));
            }

            @Override
            public void onSuccess(PaymentResponseBody response) {
                paymentResult.postValue(new SingleEvent(new RequestStatus(true, response, null)));
            }
        });
    }

    /**
     * Initiates payment using Google Pay token.
     *
     * @param requestGooglePay Google Pay payment request with token
     */
    public final void payWithGooglePay(GooglePayRequest requestGooglePay) {
        Intrinsics.checkNotNullParameter(requestGooglePay, "requestGooglePay");
        repository.GooglePayPayment(requestGooglePay, new PaymentCallback<PaymentResponseBody>() {
            @Override
            public void onResult(Integer statusCode) {
                paymentResult.postValue(new SingleEvent(new RequestStatus(false, null, statusCode)));
            }

            @Override
            public void onSuccess(PaymentResponseBody response) {
                paymentResult.postValue(new SingleEvent(new RequestStatus(true, response, null)));
            }
        });
    }

    /**
     * Initiates payment with the payment credential Samsung Pay handed over.
     *
     * @param credential Samsung Pay payment credential
     */
    public final void payWithSamsungPay(PaymentCredential credential) {
        Intrinsics.checkNotNullParameter(credential, "credential");
        // The encrypted card data of the credential goes to the gateway as the Samsung Pay payload.
        PaymentCredential.ThreeDS threeDS = credential.getThreeDS();
        String data = threeDS != null ? threeDS.getData() : null;
        String email = invoice.getEmail();
        SamsungPaymentRequestBody body = new SamsungPaymentRequestBody(invoice.getAmount(), invoice.getCurrency(), "", "",
                invoice.getId(), invoice.getDescription(), invoice.getAccountID(), email == null ? "" : email, null,
                invoice.getBackLink(), invoice.getFailureBackLink(), invoice.getPostLink(), invoice.getFailurePostLink(),
                "rus", false, false, SamsungPaymentRequestBody.PaymentType.SAMSUNG_PAY,
                new SamsungPaymentRequestBody.SamsungPayPayload(data == null ? "" : data));
        repository.SamsungPayPayment(body, new PaymentCallback<PaymentResponseBody>() {
            @Override
            public void onResult(Integer statusCode) {
                paymentResult.postValue(new SingleEvent(new RequestStatus(false, null, statusCode)));
            }

            @Override
            public void onSuccess(PaymentResponseBody response) {
                paymentResult.postValue(new SingleEvent(new RequestStatus(true, response, null)));
            }
        });
    }

    /**
     * Loads the QR payment status.
     */
    public final void loadQrStatus() {
        repository.fetchQrStatus(new PaymentCallback<PaymentQRStatusResponse>() {
            @Override
            public void onResult(Integer statusCode) {
                qrStatusResponse.postValue(null);
            }

            @Override
            public void onSuccess(PaymentQRStatusResponse response) {
                qrStatusResponse.postValue(response);
            }
        });
    }

    /**
     * Processes payment using HalykID with optional amount discount.
     * Submits payment request to Halyk Bank system with tokenized card data.
     *
     * @param response Halyk Bank card data for payment processing
     * @param discounted Whether to subtract the go bonus from the payment amount
     */
    public final void payWithHalykId(HalykBankCardsResponse response, boolean discounted) {
        double amount = invoice.getAmount();
        if (discounted) {
            // A discounted amount subtracts the stored bonus: 5000.0 with a bonus of 1200.0
            // becomes 3800.0; a null bonus subtracts nothing. No floor at zero is applied.
            amount -= (goBonus != null ? goBonus : 0.0);
        }

        CardInfo cardInfo = null;
        if (response != null) {
            cardInfo = response.getCardInfo();
        }
        String currency = null;
        if (cardInfo != null) {
            currency = cardInfo.getCurrency();
        }

        // Currency comes from the chosen card, not the invoice, and becomes empty when the card
        // has none.
        if (currency == null) {
            currency = "";
        }

        PublicProfileAssets assets = publicProfile != null ? publicProfile.getAssets() : null;
        // Email and phone come from the merchant profile assets, not from the payer.
        String email = assets != null ? assets.getEmail() : null;
        if (email == null) {
            email = "";
        }
        String phone = assets != null ? assets.getPhone() : null;
        if (phone == null) {
            phone = "";
        }
        String systemAttributeId = response != null ? response.getSystemAttributeId() : null;

        HalykIDPaymentRequest paymentRequest = new HalykIDPaymentRequest(
                amount, currency, getInvoiceId(),
                "Оплата в интернет магазине",
                email,
                phone,
                invoice.getBackLink(),
                invoice.getFailureBackLink(), invoice.getPostLink(),
                invoice.getFailurePostLink(),
                false, false,
                "halykId",
                systemAttributeId == null ? "" : systemAttributeId,
                authConfig.getMerchantID(),
                discounted
        );

        repository.PaymentByHalykId(
                getHomebankToken(),
                paymentRequest,
                new PaymentCallback<PaymentResponseBody>() {
                    @Override
                    public void onResult(Integer statusCode) {
                        paymentResult.postValue(new SingleEvent(new RequestStatus(false, null, statusCode)));
                    }
                    @Override
                    public void onSuccess(PaymentResponseBody response) {
                        paymentResult.postValue(new SingleEvent(new RequestStatus(true, response, null)));
                    }
                }
        );
    }

    /**
     * Initializes the ViewModel with authentication configuration and invoice data.
     * Starts the payment status polling mechanism.
     *
     * @param authConfig Authentication configuration for the payment service
     * @param invoice Invoice data containing payment details
     */
    public final void initialize(AuthConfig authConfig, Invoice invoice) {
        Intrinsics.checkNotNullParameter(authConfig, "config");
        Intrinsics.checkNotNullParameter(invoice, "invoice");
        this.authConfig = authConfig;
        this.invoice = invoice;
        // Polling starts on every call; calling initialize twice leaves the first runnable running
        // unreachably.
        startPolling();
    }

    /**
     * Initiates P2P transfer request that requires recipient confirmation.
     *
     * @param requestP2P P2P transfer request details
     */
    public final void sendP2PRequest(RequestP2P requestP2P) {
        Intrinsics.checkNotNullParameter(requestP2P, "requestP2P");
        repository.sendTransfer(requestP2P, new PaymentCallback<PaymentResponseBody>() {

            /**
             * Handles failed P2P request response.
             * Posts error status with the failure code.
             *
             * @param statusCode Integer error code indicating the request failure reason
             */
            @Override
            public void onResult(Integer statusCode) {
                paymentResult.postValue(new SingleEvent(new RequestStatus(false, null, statusCode)));
            }

            /**
             * Handles successful P2P request response.
             * Posts success status and response data to LiveData.
             *
             * @param response PaymentResponseBody containing request result details
             */
            @Override
            public void onSuccess(PaymentResponseBody response) {
                paymentResult.postValue(new SingleEvent(new RequestStatus(true, response, null)));
            }
        });
    }

    /**
     * Checks if the current invoice is an Account Funding Transaction (AFT).
     *
     * @return true if the invoice is AFT, false otherwise
     */
    public final boolean isAFT() {
        return invoice.isAFT();
    }

    /**
     * Creates a new order for installment processing.
     *
     * @param creditConditionsId The credit condition identifier for the order
     */
    public final void createOrder(String creditConditionsId) {
        Intrinsics.checkNotNullParameter(creditConditionsId, "creditConditionsId");
        TerminalDetailsResponseBody details = terminalDetails;
        TerminalDetailsResponseBody.Shop shop = details != null ? details.getShop() : null;
        String shopId = shop != null ? shop.getShopId() : null;
        // A missing shop in shopDetails sends an empty shop ID instead of skipping the order.
        repository.createOrder(new OrderRequestBody(shopId == null ? "" : shopId, getAmount(), getInvoiceId(), creditConditionsId, getMerchantId()),
                new PaymentCallback<OrderDetailsResponseBody>() {

                    /**
                     * Handles failed order creation response.
                     * Disables installment option and stops payment polling.
                     *
                     * @param statusCode Integer error code indicating the order creation failure reason
                     */
                    @Override
                    public void onResult(Integer statusCode) {
                        installmentEnabled.postValue(false);
                        stopPolling();
                    }

                    /**
                     * Handles successful order creation response.
                     * Enables installment option and checks availability.
                     */
                    @Override
                    public void onSuccess(OrderDetailsResponseBody response) {
                        orderId = response != null ? response.getOrderId() : null;
                        installmentEnabled.postValue(true);
                        // Installment is enabled first; the device deep-link check is posted
                        // separately on installmentCheck.
                        checkInstallmentAvailability();
                    }
                });
    }

    /**
     * Checks if additional information section is enabled in the payment view settings.
     *
     * @return true if additional info is enabled, false otherwise
     */
    public final boolean hasAdditionalInfo() {
        PublicProfileAssets assets = null;
        if (publicProfile != null) {
            assets = publicProfile.getAssets();
        }
        boolean hasInfo = false;
        PaymentViewSettings settings = null;
        if (assets != null) {
            settings = assets.getPayment_view_settings();
        }
        if (settings != null) {
            hasInfo = settings.getAdditionalInfo();
        }
        return hasInfo;
    }

    /**
     * Gets the payment amount from the current invoice.
     *
     * @return Payment amount as a double value
     */
    public final double getAmount() {
        return invoice.getAmount();
    }

    /**
     * Checks if payment attempts information is enabled in the payment view settings.
     *
     * @return true if attempts info is enabled, false otherwise
     */
    public final boolean hasAttemptsInfo() {
        PublicProfileAssets assets = null;
        if (publicProfile != null) {
            assets = publicProfile.getAssets();
        }
        boolean hasAttempts = false;
        PaymentViewSettings settings = null;
        if (assets != null) {
            settings = assets.getPayment_view_settings();
        }
        if (settings != null) {
            hasAttempts = settings.getAttemptsInfo();
        }
        return hasAttempts;
    }

    /**
     * Sets the saved Halyk ID cards.
     *
     * @param set List of saved cards
     */
    public final void setCards(List<? extends HalykBankCardsResponse> set) {
        this.cards = set;
    }

    /**
     * Gets the saved Halyk ID cards.
     *
     * @return List of saved cards, or null if none were received
     */
    public final List<? extends HalykBankCardsResponse> getCards() {
        return cards;
    }

    /**
     * Gets the identifier of the installment order created for this invoice.
     *
     * @return Order ID, or null if no order was created
     */
    public final String getOrderId() {
        return orderId;
    }

    /**
     * Returns the live data that tells the intro screen to start loading the payment page.
     *
     * @return LiveData emitting once the token has been obtained
     */
    public final LiveData<Boolean> getStartEvent() {
        return startEvent;
    }

    /**
     * Called on the main thread once the token request succeeded: loads the terminal details and
     * starts the payment page setup.
     */
    public final void onRequestSuccess() {
        loadTerminalDetails();
        startEvent.setValue(true);
    }

    /**
     * Gets the token received from the token request.
     *
     * @return Token string
     */
    public final String getToken() {
        return this.token;
    }

    /**
     * Determines if the current invoice represents a recurring payment with frequency.
     *
     * @return true if invoice is recurring with frequency set, false otherwise
     */
    public final boolean isRecurrentWithFrequency() {
        return (invoice.isRecurrent() && invoice.getAutoPaymentFrequency() != null);
    }

    /**
     * Gets the auto-payment frequency for recurring transactions.
     *
     * @return AutoPaymentFrequency enum value
     */
    public final Invoice.AutoPaymentFrequency getAutoPaymentFrequency() {
        return invoice.getAutoPaymentFrequency();
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic cast lets a checked exception be thrown without declaring it; the return type
        // only lets callers write throw.
        throw (T) thrown;
    }

}
