/*
 * Declares the backend endpoints as a Retrofit interface: registration, password reset, OAuth
 * token grant and refresh, train and car search, train routes, station updates, active trains,
 * train comments and ad images. Bodies are converted to JSON by the Gson converter set up in
 * `RetrofitHelper`. Methods returning `Single` run asynchronously through RxJava3, while those
 * returning `Call` are executed synchronously by the token-refresh code on OkHttp's own threads.
 */
package kz.pritaza.bilet.ktjbilets.api;

import java.util.List;

import retrofit2.Call;

import kz.pritaza.bilet.ktjbilets.models.CarSearchForm;
import kz.pritaza.bilet.ktjbilets.models.Comment;
import kz.pritaza.bilet.ktjbilets.models.Oauth;
import kz.pritaza.bilet.ktjbilets.models.PassRouteModelForCarSearch;
import kz.pritaza.bilet.ktjbilets.models.PassRouteModelForTrainSearch;
import kz.pritaza.bilet.ktjbilets.models.ResponseStatus;
import kz.pritaza.bilet.ktjbilets.models.RouteSearchForm;
import kz.pritaza.bilet.ktjbilets.models.TrainRouteResponse;
import kz.pritaza.bilet.ktjbilets.models.forms.RegisterFormModel;
import kz.pritaza.bilet.ktjbilets.models.forms.ResetFormModel;
import kz.pritaza.bilet.ktjbilets.models.forms.TrainRouteForm;
import kz.pritaza.bilet.ktjbilets.pojo.AdsImage;
import kz.pritaza.bilet.ktjbilets.pojo.StationNextSearch;
import kz.pritaza.bilet.ktjbilets.pojo.StationUpdate;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.rxjava3.core.Single;

public interface WebService {
    String CONTENT_TYPE_JSON = "Content-Type: application/json; charset=utf-8";
    String ACCEPT_JSON = "Accept: application/json; charset=utf-8";
    /**
     * Sent as client_id and client_secret in the form body of every token request below.
     */
    String clientId = "YOUR_CLIENT_ID";
    String secret = "YOUR_CLIENT_SECRET";
    @POST("api/v1/user/user/register")
    @Headers({CONTENT_TYPE_JSON, ACCEPT_JSON})
    Single<ResponseStatus> registerUser(@Body RegisterFormModel registerFormModel);

    @POST("api/v1/user/user/password/reset")
    @Headers({CONTENT_TYPE_JSON, ACCEPT_JSON})
    Single<ResponseStatus> resetPassword(@Body ResetFormModel resetFormModel);
    
    /**
     * The leading slash makes Retrofit resolve this path against the host root, which drops any
     * path part of the base URL; the other paths here are appended to the base URL instead.
     */
    @Headers({CONTENT_TYPE_JSON})
    @POST("/api/v1/ktj/train/search")
    Single<PassRouteModelForTrainSearch> searchTrain(@Body RouteSearchForm searchForm);

    @Headers({CONTENT_TYPE_JSON})
    @POST("api/v1/ktj/car/search")
    Single<PassRouteModelForCarSearch> searchCars(@Body CarSearchForm searchForm);



    /**
     * The grant type is passed in by the caller, and the response comes back as a `Call` to be
     * executed synchronously.
     */
    @FormUrlEncoded
    @POST("api/oauth/v2/token")
    Call<Oauth> getTokenResponse(@Field("client_id") String clientId, @Field("client_secret") String secret, @Field("grant_type") String grantType, @Field("username") String emailOrPhone, @Field("password") String password);

    /**
     * Sends the same token request as `getTokenResponse`, but wraps it in a `Single` for
     * asynchronous use.
     */
    @FormUrlEncoded
    @POST("api/oauth/v2/token")
    Single<Oauth> getTokenResponseRx(@Field("client_id") String clientId, @Field("client_secret") String secret, @Field("grant_type") String grantType, @Field("username") String emailOrPhone, @Field("password") String password);

    /**
     * Called with "refresh_token" by `AuthRequestInterceptor` and `TokenAuthenticator`, which run
     * `execute()` on the current OkHttp thread.
     */
    @FormUrlEncoded
    @POST("api/oauth/v2/token")
    Call<Oauth> getRefreshedToken(@Field("client_id") String clientId, @Field("client_secret") String secret, @Field("grant_type") String grantType, @Field("refresh_token") String refreshToken);

    @GET("api/v1/ktj/gif/list")
    @Headers(ACCEPT_JSON)
    Single<List<AdsImage>> getAdsImageList();

    @Headers(ACCEPT_JSON)
    @POST("api/v1/ktj/train/route")
    Single<TrainRouteResponse> getTrainRoute(@Body TrainRouteForm form);

    @Headers(CONTENT_TYPE_JSON)
    @POST("api/v1/ktj/station/next")
    Single<StationUpdate> getStationUpdate(@Body StationNextSearch form);

    @Headers({CONTENT_TYPE_JSON, ACCEPT_JSON})
    @GET("api/v1/ktj/active/train/list")
    Single<List<String>> getTrainList();

    /**
     * Retrofit appends `train_id` to the URL, and the interceptor then adds `lang` after it.
     */
    @Headers(ACCEPT_JSON)
    @GET("api/v1/ktj/train/comments")
    Single<List<Comment>> getTrainComments(@Query("train_id") int trainId);
}
