/*
 * Sends order, payment, transfer, card, bonus and token requests to the server over OkHttp and
 * returns the results through PaymentCallback. Each public method builds its request on the
 * caller's thread, with Gson serializing the body and EnvironmentProvider supplying the base or
 * auth URL, then runs it synchronously on a new Thread. A 2xx body is parsed into the method's
 * response model and passed to onSuccess. Other statuses, except in getToken, are parsed as
 * ErrorResponseBody, and the code is mapped through ErrorCodeMapper for onResult; any exception
 * leads to onFailure. getToken stores the access token and its type in companion fields that all
 * instances share, and both the client interceptor and the explicit headers read them, so getToken
 * has to succeed before authorized calls are made.
 */
package com.ss.halykepay.data.network

import android.os.Build
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ss.halykepay.data.model.AutoPaymentRequestBody
import com.ss.halykepay.data.model.AutoPaymentResponseBody
import com.ss.halykepay.data.model.CreditConditionsResponseBody
import com.ss.halykepay.data.model.ErrorResponseBody
import com.ss.halykepay.data.model.GoBonusRequestBody
import com.ss.halykepay.data.model.GoBonusResponseBody
import com.ss.halykepay.data.model.GooglePayRequest
import com.ss.halykepay.data.model.HalykIDPaymentRequest
import com.ss.halykepay.data.model.HalykBankCardsResponse
import com.ss.halykepay.data.model.MasterPassCardData
import com.ss.halykepay.data.model.MasterPassCardDataRequest
import com.ss.halykepay.data.model.MasterPassPaymentRequestBodyRequestBody
import com.ss.halykepay.data.model.OrderDetailsResponseBody
import com.ss.halykepay.data.model.OrderRequestBody
import com.ss.halykepay.data.model.PaymentQRStatusResponse
import com.ss.halykepay.data.model.PaymentRequestBody
import com.ss.halykepay.data.model.PaymentResponseBody
import com.ss.halykepay.data.model.PublicProfileRequestBody
import com.ss.halykepay.data.model.PublicProfileResponseBody
import com.ss.halykepay.data.model.RequestCardID
import com.ss.halykepay.data.model.RequestP2P
import com.ss.halykepay.data.model.RequestP2PPhone
import com.ss.halykepay.data.model.ResponseGetGoBonus
import com.ss.halykepay.data.model.SamsungPaymentRequestBody
import com.ss.halykepay.data.model.StatusResponseBody
import com.ss.halykepay.data.model.TerminalDetailsResponseBody
import com.ss.halykepay.data.model.TokenRequestBody
import com.ss.halykepay.data.model.TokenResponseBody
import environment.EnvironmentProvider
import okhttp3.ConnectionSpec
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor
import app.pay.wallet.ErrorCodeMapper
import app.pay.wallet.PaymentCallback
import tls.SslSocketFactoryWrapper
import java.lang.reflect.Type
import java.security.KeyStore
import java.util.Arrays
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Each instance owns its own OkHttpClient, but the token fields live in the companion object. A
 * token obtained through one instance is therefore sent by every instance.
 */
class EpayRepository {

    companion object {
        /**
         * Content type for every JSON body built below; getToken is the only POST that sends a
         * form instead.
         */
        private val JSON_MEDIA_TYPE: MediaType? = MediaType.parse("application/json; charset=utf-8")

        /**
         * Written only by getToken on its worker thread and read by the interceptor at execution
         * time and by request builders at call time. While it is null, the interceptor leaves
         * requests untouched, so methods that need authorization should run only after getToken
         * reports success.
         */
        private var accessToken: String? = null
        /**
         * Scheme word from the token response, placed before the token in every formatted
         * authorization value; for example, tokenType "Bearer" and token "abc" give "Bearer abc".
         */
        private var tokenType: String? = null

        /**
         * Builds the client that one instance uses for all its calls. Order matters here: OkHttp
         * runs application interceptors in the order they were added, so the loggers see each
         * request before the token interceptor rewrites its Authorization header.
         */
        private fun provideClient(): OkHttpClient {
            val builder = OkHttpClient.Builder()
            // Each phase may take 120 seconds. A stalled call can hold its worker thread for up to
            // two minutes per phase before the exception path reports onFailure.
            builder.connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)

            // Logging is added only when EnvironmentProvider reports debug, so in other builds no
            // headers or bodies reach the log through these interceptors.
            if (EnvironmentProvider.isDebug()) {
                val httpLoggingFirst: HttpLoggingInterceptor = HttpLoggingInterceptor()
                val httpLoggingSecond: HttpLoggingInterceptor = HttpLoggingInterceptor()

                // HEADERS prints only request and response headers, while BODY also prints the
                // bodies, so in debug the headers of each exchange are logged twice.
                httpLoggingFirst.setLevel(HttpLoggingInterceptor.Level.HEADERS)
                httpLoggingSecond.setLevel(HttpLoggingInterceptor.Level.BODY)
                builder.addInterceptor(httpLoggingFirst)
                builder.addInterceptor(httpLoggingSecond)
            }

            // applyTls changes only the socket factory and connection specs, so calling it between
            // the interceptors does not affect their order.
            applyTls(builder)
            // Attaches the current access token to every request once it is known
            builder.addInterceptor { chain ->
                if (accessToken != null) {
                    // header() replaces any Authorization value the method set, with names matched
                    // case-insensitively. The lower-case "authorization" headers and the fixed
                    // "Bearer " prefix below are therefore overwritten with tokenType and
                    // accessToken as they stand when the call executes, not when the request was
                    // built.
                    val response: Response? = chain.proceed(
                        chain.request()
                            .newBuilder()
                            .header("Authorization", String.format("%s %s", tokenType, accessToken))
                            .build()
                    )
                    response?.let {
                        return@addInterceptor it
                    }
                }
                // With no token stored, the request goes out exactly as its method built it,
                // including any header it set explicitly.
                return@addInterceptor chain.proceed(chain.request())
            }

            return builder.build()
        }

        // Older Android versions need TLS 1.2 to be enabled explicitly
        private fun applyTls(builder: OkHttpClient.Builder) {
            // LOLLIPOP_MR1 is API 22, so this branch runs only on API 21 and lower; newer devices
            // keep OkHttp's default socket factory and connection specs.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                try {
                    // Initializing with a null KeyStore makes the factory load the platform's
                    // default trusted certificates, so certificate checks use the system trust
                    // store and only the protocol setup differs.
                    val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                    trustManagerFactory.init(null as KeyStore?)
                    val trustManagers = trustManagerFactory.trustManagers
                    // OkHttp's sslSocketFactory overload needs exactly one X509TrustManager. check
                    // throws IllegalStateException when the platform returns several or a
                    // different kind, which stops the rest of this setup.
                    check(trustManagers.size == 1 && trustManagers[0] is X509TrustManager) { "Unexpected default trust managers:" + Arrays.toString(trustManagers) }
                    val trustManager = trustManagers[0] as X509TrustManager
                    // A context created for "TLSv1.2" supplies the sockets that the wrapper below
                    // receives.
                    val sslContext = SSLContext.getInstance("TLSv1.2")
                    sslContext.init(null, arrayOf<TrustManager>(trustManager), null)

                    val sslSocketFactory = sslContext.getSocketFactory()
                    // The same trust manager is passed alongside the wrapped factory so OkHttp can
                    // use it to validate certificate chains on these connections.
                    builder.sslSocketFactory(SslSocketFactoryWrapper(sslSocketFactory), trustManager)
                    // Starts from MODERN_TLS and narrows its protocol list to TLS 1.2 only,
                    // keeping that spec's cipher suites.
                    val cs = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2)
                        .build()

                    // connectionSpecs replaces OkHttp's defaults, so this list must name every
                    // kind of connection that is still allowed. It tries the TLS 1.2 spec first,
                    // falls back to COMPATIBLE_TLS when a handshake with the first fails, and
                    // keeps CLEARTEXT so plain http URLs are not refused.
                    val specs: MutableList<ConnectionSpec?> = ArrayList<ConnectionSpec?>()
                    specs.add(cs)
                    specs.add(ConnectionSpec.COMPATIBLE_TLS)
                    specs.add(ConnectionSpec.CLEARTEXT)
                    builder.connectionSpecs(specs)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Set once in init and never replaced, so all calls from one repository share its connection
     * pool, timeouts and interceptors.
     */
    private val httpClient: OkHttpClient

    init {
        httpClient = provideClient()
    }

    /**
     * Like every method below, it builds the request on the caller's thread and executes it on a
     * new Thread it starts itself. The callback therefore runs on that worker thread, not the UI
     * thread, and nothing is returned that could cancel the call.
     */
    fun getMasterPassCard(cardData: MasterPassCardDataRequest, callback: PaymentCallback<MasterPassCardData>) {
        val requestBody = RequestBody.create(JSON_MEDIA_TYPE, Gson().toJson(cardData))
        val path: String = "/masterpass/getCard"
        val request = Request.Builder()
            .post(requestBody)
            .url(EnvironmentProvider.getBaseUrl() + path)
            .header("Authorization", String.format("%s %s", tokenType, accessToken))
            .build()

        Thread {
            try {
                val response = httpClient.newCall(request).execute()
                // isSuccessful covers codes 200 to 299; any other status is read as an error body.
                if (response.isSuccessful()) {
                    callback.onSuccess(Gson().fromJson(response.body()?.string(), MasterPassCardData::class.java))
                } else {
                    // An empty or missing error body makes Gson return null, so reading code
                    // throws and the catch reports onFailure instead. A 500 with no body therefore
                    // never reaches onResult.
                    callback.onResult(
                        ErrorCodeMapper.getErrorMessageResId(
                            Gson().fromJson(response.body()?.string(), ErrorResponseBody::class.java).code
                        )
                    )
                }
            } catch (e: Exception) {
                // Network errors, timeouts, malformed JSON and exceptions thrown from inside a
                // callback all end here, and onFailure receives no detail about which one
                // occurred.
                e.printStackTrace()
                callback.onFailure()
            }
        }.start()
    }

    /**
     * No authorization header is set here, so a token is added only by the client interceptor, and
     * only after getToken has stored one.
     */
    fun getPublicProfile(requestBody: PublicProfileRequestBody, callback: PaymentCallback<PublicProfileResponseBody>) {
        val body = RequestBody.create(JSON_MEDIA_TYPE, Gson().toJson(requestBody))
        val request = Request.Builder()
            .url(EnvironmentProvider.getBaseUrl() + "/public-profile")
            .post(body)
            .build()
        Thread {
            try {
                val response = httpClient.newCall(request).execute()
                if (response.isSuccessful()) {
                    // out is nullable because Gson returns null for an empty success body, and
                    // that null is passed to onSuccess as is.
                    val out: PublicProfileResponseBody? = Gson().fromJson(response.body()?.string(), PublicProfileResponseBody::class.java)
                    callback.onSuccess(out)
                } else {
                    val out: ErrorResponseBody = Gson().fromJson(response.body()?.string(), ErrorResponseBody::class.java)
                    callback.onResult(ErrorCodeMapper.getErrorMessageResId(out.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onFailure()
            }
        }.start()
    }

    /**
     * The URL is built with HttpUrl, so orderId is percent-encoded as a query value; for example,
     * "a b" is sent as orderId=a%20b.
     */
    fun fetchOrderStatus(orderId: String, callback: PaymentCallback<StatusResponseBody>) {
        HttpUrl.parse(EnvironmentProvider.getBaseUrl())
            ?.newBuilder()
            ?.addPathSegment("order")
            ?.addPathSegment("status")
            ?.addQueryParameter("orderId", orderId)
            ?.build()?.let {
            val request = Request.Builder()
                .url(it)
                .get()
                .build()
            Thread {
                try {
                    val response = httpClient.newCall(request).execute()
                    if (response.isSuccessful()) {
                        val out: StatusResponseBody? = Gson().fromJson(response.body()?.string(), StatusResponseBody::class.java)
                        callback.onSuccess(out)
                    } else {
                        val out: ErrorResponseBody = Gson().fromJson(response.body()?.string(), ErrorResponseBody::class.java)
                        callback.onResult(ErrorCodeMapper.getErrorMessageResId(out.code))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    callback.onFailure()
                }
            }.start()
        } ?: run {
            // HttpUrl.parse returns null for a base URL it cannot parse. In that case no request
            // is made, and onResult receives the literal 123 directly rather than a value from
            // ErrorCodeMapper.
            callback.onResult(123)
        }
    }

    /**
     * terminalId is concatenated into the path as given, not added through HttpUrl's segment
     * builder as in fetchOrderStatus.
     */
    fun fetchTerminalDetails(terminalId: String, callback: PaymentCallback<TerminalDetailsResponseBody>) {
        val request = Request.Builder()
            .get()
            .url(EnvironmentProvider.getBaseUrl() + "/terminals/" + terminalId)
            .build()

        Thread {
            try {
                val response = httpClient.newCall(request).execute()
                if (response.isSuccessful()) {
                    val out: TerminalDetailsResponseBody? = Gson().fromJson(response.body()?.string(), TerminalDetailsResponseBody::class.java)
                    callback.onSuccess(out)
                } else {
                    val out: ErrorResponseBody = Gson().fromJson(response.body()?.string(), ErrorResponseBody::class.java)
                    callback.onResult(ErrorCodeMapper.getErrorMessageResId(out.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onFailure()
            }
        }.start()
    }

    /**
     * Posts to the same cryptopay endpoint as the Samsung, HalykId, MasterPass and default
     * payments; only the body model and headers differ. The fixed "Bearer " prefix is sent only
     * while no token is stored, because after that the interceptor writes tokenType in its place.
     */
    fun GooglePayPayment(googlePayRequest: GooglePayRequest, callback: PaymentCallback<PaymentResponseBody>) {
        val requestBody = RequestBody.create(JSON_MEDIA_TYPE, Gson().toJson(googlePayRequest))
        val request = Request.Builder()
            .url(EnvironmentProvider.getBaseUrl() + "/payment/cryptopay")
            .header("Authorization", "Bearer " + accessToken)
            .post(requestBody)
            .build()

        Thread {
            try {
                val response = httpClient.newCall(request).execute()
                if (response.isSuccessful()) {
                    val out: PaymentResponseBody? = Gson().fromJson(response.body()?.string(), PaymentResponseBody::class.java)
                    callback.onSuccess(out)
                } else {
                    val out: ErrorResponseBody = Gson().fromJson(response.body()?.string(), ErrorResponseBody::class.java)
                    callback.onResult(ErrorCodeMapper.getErrorMessageResId(out.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onFailure()
            }
        }.start()
    }

    /**
     * Same endpoint, parsing and error handling as GooglePayPayment. The header is formatted from
     * tokenType, which matches what the interceptor itself would set.
     */
    fun SamsungPayPayment(samsungPaymentRequestBody: SamsungPaymentRequestBody, callback: PaymentCallback<PaymentResponseBody>) {
        val requestBody = RequestBody.create(JSON_MEDIA_TYPE, Gson().toJson(samsungPaymentRequestBody))
        val request = Request.Builder()
            .url(EnvironmentProvider.getBaseUrl() + "/payment/cryptopay")
            .header("Authorization", String.format("%s %s", tokenType, accessToken))
            .post(requestBody)
            .build()

        Thread {
            try {
                val response = httpClient.newCall(request).execute()
                if (response.isSuccessful()) {
                    val out: PaymentResponseBody? = Gson().fromJson(response.body()?.string(), PaymentResponseBody::class.java)
                    callback.onSuccess(out)
                } else {
                    val out: ErrorResponseBody = Gson().fromJson(response.body()?.string(), ErrorResponseBody::class.java)
                    callback.onResult(ErrorCodeMapper.getErrorMessageResId(out.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onFailure()
            }
        }.start()
    }

    /**
     * Sends two credentials: the stored access token and the caller's homebankToken, and both are
     * prefixed with the stored tokenType. For example, tokenType "Bearer" and homebankToken "hb1"
     * give x-homebank-auth: Bearer hb1. The interceptor replaces only the authorization header, so
     * x-homebank-auth passes through unchanged.
     */
    fun PaymentByHalykId(homebankToken: String, halykIDPaymentRequest: HalykIDPaymentRequest, callback: PaymentCallback<PaymentResponseBody>) {
        val requestBody = RequestBody.create(JSON_MEDIA_TYPE, Gson().toJson(halykIDPaymentRequest))
        val path: String = "/payment/cryptopay"
        val request = Request.Builder()
            .url(EnvironmentProvider.getBaseUrl() + path)
            .header("authorization", String.format("%s %s", tokenType, accessToken))
            .header("x-homebank-auth", String.format("%s %s", tokenType, homebankToken))
            .post(requestBody)
            .build()

        Thread {
            try {
                val response = httpClient.newCall(request).execute()
                if (response.isSuccessful()) {
                    val out: PaymentResponseBody? = Gson().fromJson(response.body()?.string(), PaymentResponseBody::class.java)
                    callback.onSuccess(out)
                } else {
                    val out: ErrorResponseBody = Gson().fromJson(response.body()?.string(), ErrorResponseBody::class.java)
                    callback.onResult(ErrorCodeMapper.getErrorMessageResId(out.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onFailure()
            }
        }.start()
    }

    /**
     * No header is set explicitly, so authorization depends entirely on the interceptor having a
     * stored token when the call runs.
     */
    fun PaymentByMasterPass(obj: MasterPassPaymentRequestBodyRequestBody, callback: PaymentCallback<PaymentResponseBody>) {
        val requestBody = RequestBody.create(JSON_MEDIA_TYPE, Gson().toJson(obj))
        val path: String = "/payment/cryptopay"
        val request = Request.Builder()
            .url(EnvironmentProvider.getBaseUrl() + path)
            .post(requestBody)
            .build()

        Thread {
            try {
                val response = httpClient.newCall(request).execute()
                if (response.isSuccessful()) {
                    val out: PaymentResponseBody? = Gson().fromJson(response.body()?.string(), PaymentResponseBody::class.java)
                    callback.onSuccess(out)
                } else {
                    val out: ErrorResponseBody = Gson().fromJson(response.body()?.string(), ErrorResponseBody::class.java)
                    callback.onResult(ErrorCodeMapper.getErrorMessageResId(out.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onFailure()
            }
        }.start()
    }

    /**
     * Posts a PaymentRequestBody to cryptopay, and like PaymentByMasterPass it relies only on the
     * interceptor for authorization.
     */
    fun DefaultPayment(obj: PaymentRequestBody, callback: PaymentCallback<PaymentResponseBody>) {
        val requestBody = RequestBody.create(JSON_MEDIA_TYPE, Gson().toJson(obj))
        val request = Request.Builder()
            .url(EnvironmentProvider.getBaseUrl() + "/payment/cryptopay")
            .post(requestBody)
            .build()

        Thread {
            try {
                val response = httpClient.newCall(request).execute()
                if (response.isSuccessful()) {
                    val out: PaymentResponseBody? = Gson().fromJson(response.body()?.string(), PaymentResponseBody::class.java)
                    callback.onSuccess(out)
                } else {
                    val out: ErrorResponseBody = Gson().fromJson(response.body()?.string(), ErrorResponseBody::class.java)
                    callback.onResult(ErrorCodeMapper.getErrorMessageResId(out.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onFailure()
            }
        }.start()
    }

    /**
     * Shares /chpayment/transfer with sendTransfer; the two differ only in the body model,
     * RequestP2PPhone here and RequestP2P there.
     */
    fun sendPhoneTransfer(requestP2PPhone: RequestP2PPhone, callback: PaymentCallback<PaymentResponseBody>) {
        val requestBody = RequestBody.create(JSON_MEDIA_TYPE, Gson().toJson(requestP2PPhone))
        val path: String = "/chpayment/transfer"
        val request = Request.Builder()
            .url(EnvironmentProvider.getBaseUrl() + path)
            .header("authorization", String.format("%s %s", tokenType, accessToken))
            .post(requestBody)
            .build()

        Thread {
            try {
                val response = httpClient.newCall(request).execute()
                if (response.isSuccessful()) {
                    val out: PaymentResponseBody? = Gson().fromJson(response.body()?.string(), PaymentResponseBody::class.java)
                    callback.onSuccess(out)
                } else {
                    val out: ErrorResponseBody = Gson().fromJson(response.body()?.string(), ErrorResponseBody::class.java)
                    callback.onResult(ErrorCodeMapper.getErrorMessageResId(out.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onFailure()
            }
        }.start()
    }

    /**
     * Shares /p2p/transfer with sendCardTransfer, which sends a RequestCardID body instead of
     * RequestP2P.
     */
    fun sendP2Ptransfer(requestP2P: RequestP2P, callback: PaymentCallback<PaymentResponseBody>) {
        val requestBody = RequestBody.create(JSON_MEDIA_TYPE, Gson().toJson(requestP2P))
        val path: String = "/p2p/transfer"
        val request = Request.Builder()
            .url(EnvironmentProvider.getBaseUrl() + path)
            .header("authorization", String.format("%s %s", tokenType, accessToken))
            .post(requestBody)
            .build()

        Thread {
            try {
                val response = httpClient.newCall(request).execute()
                if (response.isSuccessful()) {
                    val out: PaymentResponseBody? = Gson().fromJson(response.body()?.string(), PaymentResponseBody::class.java)
                    callback.onSuccess(out)
                } else {
                    val out: ErrorResponseBody = Gson().fromJson(response.body()?.string(), ErrorResponseBody::class.java)
                    callback.onResult(ErrorCodeMapper.getErrorMessageResId(out.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onFailure()
            }
        }.start()
    }

    /**
     * No method is set on the builder, so OkHttp sends a GET. invoiceId is concatenated straight
     * into the query string rather than added through HttpUrl's addQueryParameter as in other
     * methods.
     */
    fun getHBCards(invoiceId: String, homebankToken: String, callback: PaymentCallback<List<HalykBankCardsResponse?>>) {
        val request = Request.Builder()
            .url(EnvironmentProvider.getBaseUrl() + "/hb-cards?invoiceId=" + invoiceId)
            .header("authorization", String.format("%s %s", tokenType, accessToken))
            .header("x-homebank-auth", String.format("%s %s", tokenType, homebankToken))
            .build()

        Thread {
            try {
                val response = httpClient.newCall(request).execute()
                if (response.isSuccessful()) {
                    // TypeToken keeps the full generic type List<HalykBankCardsResponse?>, which a
                    // class literal cannot carry because of type erasure. A JSON array of n
                    // objects becomes a list of n elements, and an empty body gives null.
                    val listOfMyClassObject = object : TypeToken<List<HalykBankCardsResponse?>?>() {
                    }.type
                    callback.onSuccess(Gson().fromJson<List<HalykBankCardsResponse?>?>(response.body()?.string(), listOfMyClassObject))
                } else {
                    val out: ErrorResponseBody = Gson().fromJson(response.body()?.string(), ErrorResponseBody::class.java)
                    callback.onResult(ErrorCodeMapper.getErrorMessageResId(out.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onFailure()
            }
        }.start()
    }

    fun getBonusByIban(homebankToken: String, iban: String, terminalId: String, callback: PaymentCallback<ResponseGetGoBonus>) {
        // The fixed path is appended to the base URL before parsing, and both values go through
        // addQueryParameter, so an iban or terminalId containing spaces or '&' is percent-encoded
        // rather than splitting the query.
        val url: HttpUrl? = HttpUrl.parse(EnvironmentProvider.getBaseUrl() + "/payment/bonus-by-iban")
            ?.newBuilder()
            ?.addQueryParameter("iban", iban)
            ?.addQueryParameter("terminalId", terminalId)
            ?.build()

        if (url != null) {
            val request = Request.Builder()
                .url(url)
                .get()
                .header("authorization", String.format("%s %s", tokenType, accessToken))
                .header("x-homebank-auth", String.format("%s %s", tokenType, homebankToken))
                .build()

            Thread {
                try {
                    val response = httpClient.newCall(request).execute()
                    if (response.isSuccessful()) {
                        val out: ResponseGetGoBonus? = Gson().fromJson(response.body()?.string(), ResponseGetGoBonus::class.java)
                        callback.onSuccess(out)
                    } else {
                        val out: ErrorResponseBody = Gson().fromJson(response.body()?.string(), ErrorResponseBody::class.java)
                        callback.onResult(ErrorCodeMapper.getErrorMessageResId(out.code))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    callback.onFailure()
                }
            }.start()
        }
    }

    /**
     * shopId may be null; OkHttp then adds the parameter name with no value, giving ?shopId,
     * rather than leaving it out.
     */
    fun getCreditConditions(shopId: String?, callback: PaymentCallback<List<CreditConditionsResponseBody?>>) {
        val url = HttpUrl.parse(EnvironmentProvider.getBaseUrl())
            ?.newBuilder()
            ?.addPathSegment("credit-condition")
            ?.addQueryParameter("shopId",shopId)
            ?.build()
        url?.let {
            val request: Request = Request.Builder()
                .url(url)
                .get()
                .build()
            Thread {
                try {
                    val response = httpClient.newCall(request).execute()
                    // The list Type is created before the status check but used only on success;
                    // error statuses are parsed into ErrorResponseBody as in the other methods.
                    val listType: Type = object : TypeToken<List<CreditConditionsResponseBody?>?>() {}.type
                    if (response.isSuccessful()) {
                        val responseMode: List<CreditConditionsResponseBody?> = Gson().fromJson(response.body()?.string(), listType)
                        callback.onSuccess(responseMode)
                    } else {
                        val error: ErrorResponseBody = Gson().fromJson(response.body()?.string(), ErrorResponseBody::class.java)
                        callback.onResult(ErrorCodeMapper.getErrorMessageResId(error.code))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    callback.onFailure()
                }
            }.start()
        } ?: run {
            // Same fallback as fetchOrderStatus: an unparsable base URL gives onResult(123)
            // without any network call.
            callback.onResult(123)
        }
    }

    /**
     * No header is set explicitly, so an order created before getToken has succeeded is sent
     * without authorization.
     */
    fun createOrder(obj: OrderRequestBody, callback: PaymentCallback<OrderDetailsResponseBody>) {
        val requestBody = RequestBody.create(JSON_MEDIA_TYPE, Gson().toJson(obj))
        val request = Request.Builder()
            .url(EnvironmentProvider.getBaseUrl() + "/order")
            .post(requestBody)
            .build()

        Thread {
            try {
                val response = httpClient.newCall(request).execute()
                if (response.isSuccessful()) {
                    val out: OrderDetailsResponseBody? = Gson().fromJson(response.body()?.string(), OrderDetailsResponseBody::class.java)
                    callback.onSuccess(out)
                } else {
                    val out: ErrorResponseBody = Gson().fromJson(response.body()?.string(), ErrorResponseBody::class.java)
                    callback.onResult(ErrorCodeMapper.getErrorMessageResId(out.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onFailure()
            }
        }.start()
    }

    /**
     * Takes the same RequestP2P model as sendP2Ptransfer and sendTransfer but posts it to
     * /chdebit/transfer.
     */
    fun sendDebitTransfer(requestP2P: RequestP2P, callback: PaymentCallback<PaymentResponseBody>) {
        val requestBody = RequestBody.create(JSON_MEDIA_TYPE, Gson().toJson(requestP2P))
        val path: String = "/chdebit/transfer"
        val request = Request.Builder()
            .url(EnvironmentProvider.getBaseUrl() + path)
            .header("authorization", String.format("%s %s", tokenType, accessToken))
            .post(requestBody)
            .build()

        Thread {
            try {
                val response = httpClient.newCall(request).execute()
                if (response.isSuccessful()) {
                    val out: PaymentResponseBody? = Gson().fromJson(response.body()?.string(), PaymentResponseBody::class.java)
                    callback.onSuccess(out)
                } else {
                    val out: ErrorResponseBody = Gson().fromJson(response.body()?.string(), ErrorResponseBody::class.java)
                    callback.onResult(ErrorCodeMapper.getErrorMessageResId(out.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onFailure()
            }
        }.start()
    }

    fun sendCardTransfer(requestCardID: RequestCardID, callback: PaymentCallback<PaymentResponseBody>) {
        val requestBody = RequestBody.create(JSON_MEDIA_TYPE, Gson().toJson(requestCardID))
        val path: String = "/p2p/transfer"
        val request = Request.Builder()
            .url(EnvironmentProvider.getBaseUrl() + path)
            .header("authorization", String.format("%s %s", tokenType, accessToken))
            .post(requestBody)
            .build()

        Thread {
            try {
                val response = httpClient.newCall(request).execute()
                if (response.isSuccessful()) {
                    val out: PaymentResponseBody? = Gson().fromJson(response.body()?.string(), PaymentResponseBody::class.java)
                    callback.onSuccess(out)
                } else {
                    val out: ErrorResponseBody = Gson().fromJson(response.body()?.string(), ErrorResponseBody::class.java)
                    callback.onResult(ErrorCodeMapper.getErrorMessageResId(out.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onFailure()
            }
        }.start()
    }

    /**
     * Only the interceptor supplies authorization here. The success body is parsed as
     * AutoPaymentResponseBody rather than the PaymentResponseBody that the payment methods use.
     */
    fun subscribeAutoPayment(obj: AutoPaymentRequestBody, callback: PaymentCallback<AutoPaymentResponseBody>) {
        val requestBody = RequestBody.create(JSON_MEDIA_TYPE, Gson().toJson(obj))
        val path: String = "/recurrent/subscribe"
        val request = Request.Builder()
            .url(EnvironmentProvider.getBaseUrl() + path)
            .post(requestBody)
            .build()

        Thread {
            try {
                val response = httpClient.newCall(request).execute()
                if (response.isSuccessful()) {
                    val out: AutoPaymentResponseBody? = Gson().fromJson(response.body()?.string(), AutoPaymentResponseBody::class.java)
                    callback.onSuccess(out)
                } else {
                    val out: ErrorResponseBody = Gson().fromJson(response.body()?.string(), ErrorResponseBody::class.java)
                    callback.onResult(ErrorCodeMapper.getErrorMessageResId(out.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onFailure()
            }
        }.start()
    }

    /**
     * Exchanges form credentials for an access token at the auth URL, not the base URL, and is the
     * only writer of accessToken and tokenType. If a token is already stored, the interceptor
     * attaches it to this request as well.
     */
    fun getToken(obj: TokenRequestBody, callback: PaymentCallback<String>) {
        // Sent as application/x-www-form-urlencoded rather than JSON. amount is converted with
        // toString, and the "currency" field is read from obj.curency.
        val formBody = FormBody.Builder()
            .add("grant_type", obj.grant_type)
            .add("scope", obj.scope)
            .add("client_id", obj.client_id)
            .add("client_secret", obj.client_secret)
            .add("invoiceID", obj.invoiceID)
            .add("amount", obj.amount.toString())
            .add("currency", obj.curency)
            .add("terminal", obj.terminal)
            .build()
        val request = Request.Builder()
            .url(EnvironmentProvider.getAuthUrl())
            .post(formBody)
            .build()

        Thread {
            try {
                val response = httpClient.newCall(request).execute()
                if (response.isSuccessful()) {
                    val out = Gson().fromJson(response.body()?.string(), TokenResponseBody::class.java)
                    // Both fields are written before the callback runs, so calls started from
                    // onSuccess already see the new token. If the response has no access_token,
                    // the !! below throws after the fields are set, and the catch reports
                    // onFailure.
                    accessToken = out.access_token
                    tokenType = out.token_type
                    callback.onSuccess(accessToken!!)
                } else {
                    // Unlike the other methods, a non-2xx token response is reported only through
                    // onFailure; the parsed error code is neither mapped nor passed on.
                    val out: ErrorResponseBody? = Gson().fromJson(response.body()?.string(), ErrorResponseBody::class.java)
                    callback.onFailure()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onFailure()
            }
        }.start()
    }

    /**
     * Posts the bonus check body to /payment/checkgobonus, with authorization coming only from the
     * interceptor.
     */
    fun getGoBonusCheck(obj: GoBonusRequestBody, callback: PaymentCallback<GoBonusResponseBody>) {
        val requestBody = RequestBody.create(JSON_MEDIA_TYPE, Gson().toJson(obj))
        val path: String = "/payment/checkgobonus"
        val request = Request.Builder()
            .url(EnvironmentProvider.getBaseUrl() + path)
            .post(requestBody)
            .build()

        Thread {
            try {
                val response = httpClient.newCall(request).execute()
                if (response.isSuccessful()) {
                    val out: GoBonusResponseBody? = Gson().fromJson(response.body()?.string(), GoBonusResponseBody::class.java)
                    callback.onSuccess(out)
                } else {
                    val out: ErrorResponseBody = Gson().fromJson(response.body()?.string(), ErrorResponseBody::class.java)
                    callback.onResult(ErrorCodeMapper.getErrorMessageResId(out.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onFailure()
            }
        }.start()
    }

    /**
     * Same endpoint as sendPhoneTransfer but with a RequestP2P body. Once a token exists, the
     * explicit header equals what the interceptor sets.
     */
    fun sendTransfer(requestP2P: RequestP2P, callback: PaymentCallback<PaymentResponseBody>) {
        val requestBody = RequestBody.create(JSON_MEDIA_TYPE, Gson().toJson(requestP2P))
        val path: String = "/chpayment/transfer"
        val request = Request.Builder()
            .url(EnvironmentProvider.getBaseUrl() + path)
            .header("authorization", String.format("%s %s", tokenType, accessToken))
            .post(requestBody)
            .build()

        Thread {
            try {
                val response = httpClient.newCall(request).execute()
                if (response.isSuccessful()) {
                    val out: PaymentResponseBody? = Gson().fromJson(response.body()?.string(), PaymentResponseBody::class.java)
                    callback.onSuccess(out)
                } else {
                    val out: ErrorResponseBody = Gson().fromJson(response.body()?.string(), ErrorResponseBody::class.java)
                    callback.onResult(ErrorCodeMapper.getErrorMessageResId(out.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onFailure()
            }
        }.start()
    }

    /**
     * A GET by default, since no method is set. No order or invoice id is sent, so the request
     * carries only the token in its header.
     */
    fun fetchQrStatus(callback: PaymentCallback<PaymentQRStatusResponse>) {
        val path: String = "/qr"
        val request = Request.Builder()
            .url(EnvironmentProvider.getBaseUrl() + path)
            .header("authorization", "Bearer " + accessToken)
            .build()

        Thread {
            try {
                val response = httpClient.newCall(request).execute()
                if (response.isSuccessful()) {
                    val out: PaymentQRStatusResponse? = Gson().fromJson(response.body()?.string(), PaymentQRStatusResponse::class.java)
                    callback.onSuccess(out)
                } else {
                    val out: ErrorResponseBody = Gson().fromJson(response.body()?.string(), ErrorResponseBody::class.java)
                    callback.onResult(ErrorCodeMapper.getErrorMessageResId(out.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onFailure()
            }
        }.start()
    }
}
