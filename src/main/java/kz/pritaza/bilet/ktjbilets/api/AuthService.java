/*
 * Covers orders, saved passengers, ticket and invoice PDFs, profile changes, push notifications,
 * waiting-list requests, refunds and extra services. Single methods emit the converted response
 * body. Completable methods only signal success or failure and ignore the body. Several paths are
 * declared twice with different return types. For example, passenger new, edit and delete each
 * appear once returning the body and once as a Completable, and order buy appears once as a Single
 * and once as a plain Call. With Retrofit's RxJava adapter, no request is sent until the returned
 * Single or Completable is subscribed to.
 */
package kz.pritaza.bilet.ktjbilets.api;

import okhttp3.ResponseBody;

import java.util.List;
import java.util.Map;

import kz.pritaza.bilet.ktjbilets.models.NotificationIdRequest;
import kz.pritaza.bilet.ktjbilets.models.NotificationResponse;
import kz.pritaza.bilet.ktjbilets.models.OrderBlank;
import kz.pritaza.bilet.ktjbilets.models.OrderListRequest;
import kz.pritaza.bilet.ktjbilets.models.OrderRequest;
import kz.pritaza.bilet.ktjbilets.models.OrderShowModel;
import kz.pritaza.bilet.ktjbilets.models.ResponseOrderInfo;
import kz.pritaza.bilet.ktjbilets.models.SendDeviceIdRequest;
import kz.pritaza.bilet.ktjbilets.models.SimpleResponse;
import kz.pritaza.bilet.ktjbilets.models.TrainDescription;
import kz.pritaza.bilet.ktjbilets.models.extra_services.BuyResponse;
import kz.pritaza.bilet.ktjbilets.models.extra_services.ExtraService;
import kz.pritaza.bilet.ktjbilets.models.extra_services.ExtraServices;
import kz.pritaza.bilet.ktjbilets.models.forms.EmailUpdateForm;
import kz.pritaza.bilet.ktjbilets.models.forms.MainWaitingListForm;
import kz.pritaza.bilet.ktjbilets.models.forms.PasswordChangeForm;
import kz.pritaza.bilet.ktjbilets.models.forms.RequestForm;
import kz.pritaza.bilet.ktjbilets.models.waiting_list.ConfirmRequest;
import kz.pritaza.bilet.ktjbilets.models.waiting_list.WLDataResponse;
import kz.pritaza.bilet.ktjbilets.models.waiting_list.WLIdResponse;
import kz.pritaza.bilet.ktjbilets.models.waiting_list.WLInfoResponse;
import kz.pritaza.bilet.ktjbilets.pojo.OrderForm;
import kz.pritaza.bilet.ktjbilets.pojo.refund.TicketRefundConfirmResponse;
import kz.pritaza.bilet.ktjbilets.pojo.refund.TicketReturnInfo;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

/**
 * Retrofit endpoints for signed-in users, returned as RxJava Single and Completable.
 */
public interface AuthService {

    /**
     * The leading slash makes this path absolute, so it replaces any path segment in the base URL.
     * The relative paths in the other methods are appended to it instead.
     */
    @Headers({
            "Content-Type: application/json; charset=utf-8",
            "Accept: application/json; charset=utf-8"
    })
    @GET("/api/v1/ktj/order/list")
    Single<List<OrderShowModel>> getOrderList(@Query("page") int page,
                                           @Query("limit") int limit);

    /**
     * Overloads the name above. The same order list is requested by POST with paging in the JSON
     * body, and Java picks the variant from the argument types.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("api/v1/ktj/order/list")
    Single<List<OrderShowModel>> getOrderList(@Body OrderListRequest orderListRequest);

    /**
     * Fetches one order, identified by the fields of the OrderForm body.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("api/v1/ktj/order/show")
    Single<OrderShowModel> getSingleOrder(@Body OrderForm orderForm);

    /**
     * Reuses OrderListRequest as the body for the saved-passenger list.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("api/v1/passenger/list")
    Single<List<OrderBlank>> getPassengerList(@Body OrderListRequest orderListRequest);

    /**
     * Returns the waiting-list requests, each WLDataResponse carrying stations, date range and
     * status.
     */
    @Headers({
            "Content-Type: application/json; charset=utf-8",
            "Accept: application/json; charset=utf-8"
    })
    @POST("api/v1/ktj/wait/list/history")
    Single<List<WLDataResponse>> getWaitingListHistory(@Body OrderListRequest orderListRequest);

    /**
     * The map is serialized as a JSON object, so the passenger is nested under whatever key the
     * caller uses. This variant returns the created passenger.
     */
    @Headers({
            "Content-Type: application/json; charset=utf-8",
            "Accept: application/json; charset=utf-8"
    })
    @POST("api/v1/passenger/new")
    Single<OrderBlank> addPassenger1(@Body Map<String, OrderBlank> passengers);

    /**
     * Same request as addPassenger1. It completes on a successful HTTP status and discards the
     * body.
     */
    @Headers({
            "Content-Type: application/json; charset=utf-8",
            "Accept: application/json; charset=utf-8"
    })
    @POST("api/v1/passenger/new")
    Completable addPassenger(@Body Map<String, OrderBlank> passengers);

    /**
     * Two map levels become two nested JSON objects, with the list of passengers under the inner
     * key.
     */
    @Headers({
            "Content-Type: application/json; charset=utf-8",
            "Accept: application/json; charset=utf-8"
    })
    @POST("api/v1/passenger/list/add")
    Completable addPassengers(@Body Map<String, Map<String, List<OrderBlank>>> passengers);

    /**
     * The id argument replaces the {id} segment of the path, and the map body wraps the edited
     * passenger as in addPassenger1.
     */
    @Headers({
            "Content-Type: application/json; charset=utf-8",
            "Accept: application/json; charset=utf-8"
    })
    @POST("api/v1/passenger/{id}/edit")
    Single<OrderBlank> editPassenger1(@Path("id") int id, @Body Map<String, OrderBlank> passengers);

    @Headers({
            "Content-Type: application/json; charset=utf-8",
            "Accept: application/json; charset=utf-8"
    })
    @POST("api/v1/passenger/{id}/edit")
    Completable editPassenger(@Path("id") int id, @Body Map<String, OrderBlank> passengers);

    /**
     * A POST with no body. The id travels only in the path.
     */
    @Headers({
            "Content-Type: application/json; charset=utf-8",
            "Accept: application/json; charset=utf-8"
    })
    @POST("api/v1/passenger/{id}/delete")
    Single<SimpleResponse> deletePassenger1(@Path("id") int id);

    /**
     * Same delete as above, but without reading the SimpleResponse.
     */
    @Headers({
            "Content-Type: application/json; charset=utf-8",
            "Accept: application/json; charset=utf-8"
    })
    @POST("api/v1/passenger/{id}/delete")
    Completable deletePassenger(@Path("id") int id);

    /**
     * Also a bodiless POST, keyed only by the path id.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("api/v1/passenger/{id}/show")
    Single<OrderBlank> showPassenger(@Path("id") int id);

    /**
     * Two forms of the same buy call: the reactive wrapper here, a plain Call below.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("api/v1/ktj/order/buy")
    Single<OrderShowModel> buyOrderRx(@Body OrderRequest orderRequest);

    /**
     * A plain Call must be run by the caller with execute or enqueue, and each Call instance can
     * run only once.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("api/v1/ktj/order/buy")
    retrofit2.Call<OrderShowModel> buyOrder(@Body OrderRequest orderRequest);

    /**
     * Download ticket pdf
     *
     * @param ticketId the ticket id
     * @return the ticket response
     */
    @Headers({"Accept: application/pdf"})
    @GET("api/v1/ktj/ticket/download/pdf")
    Single<ResponseBody> downloadTicket(@Query("id") String ticketId);

    /**
     * Download ticket invoice pdf
     *
     * @param ticketId the ticket id
     * @return the invoice pdf response
     */
    @Headers({"Accept: application/pdf"})
    @GET("api/v1/ktj/ticket/download/invoice")
    Single<ResponseBody> downloadInvoice(@Query("ticketId") Long ticketId);

    /**
     * Email changes go through the general profile edit path.
     */
    @Headers({"Content-Type: application/json; charset=utf-8",
            "Accept: application/json; charset=utf-8"})
    @POST("api/v1/user/user/edit/profile")
    Completable updateEmail(@Body EmailUpdateForm emailUpdateForm);

    @Headers({"Content-Type: application/json; charset=utf-8",
            "Accept: application/json; charset=utf-8"})
    @POST("api/v1/user/user/change/password")
    Completable changePassword(@Body PasswordChangeForm passwordChangeForm);

    /**
     * Notification resolving
     *
     * @param id notification id
     * @return notification
     */
    @Headers("Accept: application/json; charset=utf-8")
    @GET("api/v1/ktj/push-notifications/notification")
    Single<NotificationResponse> getNotification(@Query("id") String id);

    /**
     * Has no Headers annotation, so the content type comes from the configured converter.
     */
    @POST("api/v1/ktj/push-notifications/notification/mark-viewed")
    Completable sendNotificationOpen(@Body NotificationIdRequest notificationIdRequest);

    /**
     * Registers this device's push token with the server.
     */
    @POST("api/v1/ktj/push-notifications/device-id")
    Completable sendDeviceToken(@Body SendDeviceIdRequest sendDeviceIdRequest);

    /**
     * Looks up the train by name, not by numeric id.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @GET("api/v1/ktj/train/information")
    Single<TrainDescription> getTrainDescription(@Query("name") String name);

    /**
     * Loads one waiting-list request by its numeric id.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @GET("api/v1/ktj/wait/list/show")
    Single<WLInfoResponse> getWLInfo(@Query("id") int requestId);

    /**
     * A POST whose only data is in query parameters. The float is sent as its string form, for
     * example 4.5f as "4.5".
     */
    @Headers("Accept: application/json; charset=utf-8")
    @POST("api/v1/ktj/train/vote")
    Completable sendRating(@Query("train_id") int trainId, @Query("vote") float grade);

    /**
     * Uses GET on the pay path and returns the request id response.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @GET("api/v1/ktj/wait/list/pay")
    Single<WLIdResponse> confirmBooking(@Query("id") int requestId);

    /**
     * Cancelling is also a GET keyed by the request id in the query.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @GET("api/v1/ktj/wait/list/cancel")
    Single<WLIdResponse> cancelWaitList(@Query("id") int id);

    /**
     * Creates a new waiting-list request from the form body.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("api/v1/ktj/wait/list/request")
    Single<WLIdResponse> applyRequest(@Body MainWaitingListForm waitingListForm);

    /**
     * Marks that a link in the given notification was opened.
     */
    @POST("api/v1/ktj/push-notifications/notification/mark-link-opened")
    Completable sendUrlOpen(@Body NotificationIdRequest idRequest);

    /**
     * Confirms a booking with the protection code carried in the ConfirmRequest body.
     */
    @Headers({"Content-Type: application/json; charset=utf-8",
            "Accept: application/json; charset=utf-8"})
    @POST("api/v1/ktj/wait/list/confirm")
    Single<WLIdResponse> confirmBookingByProtectionCode(@Body ConfirmRequest confirmRequest);

    /**
     * Fetches payment data for an order id.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @GET("api/v1/banking/epay/data")
    Single<ResponseOrderInfo> getOrderInfo(@Query("orderId") String orderId);

    /**
     * Declares a JSON content type but sends no body. The id goes only in the query, and Retrofit
     * omits the parameter when it is null.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("api/v1/ktj/ticket/return")
    Single<TicketReturnInfo> getTicketReturnInfo(@Query("ticketId") Long ticketId);

    /**
     * Commits the refund that the info call above previewed for the same ticket id.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("api/v1/ktj/ticket/return/confirm")
    Single<TicketRefundConfirmResponse> confirmTicketRefund(@Query("ticketId") Long ticketId);

    /**
     * The Java parameter is named ticketId, but its value is sent as the reservationId query
     * parameter.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("api/v1/ktj/reservation/return")
    Single<TicketReturnInfo> getReservationReturnInfo(@Query("reservationId") Long ticketId);

    /**
     * Like the call above, this sends its argument as reservationId despite the parameter name.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("api/v1/ktj/reservation/return/confirm")
    Single<TicketRefundConfirmResponse> confirmReservationRefund(@Query("reservationId") Long ticketId);

    /**
     * Lists the extra services available for the order given in the order_id query.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @GET("api/v1/ktj/extra-services/list")
    Single<List<ExtraService>> getExtraServicesList(@Query("order_id") String orderId);

    /**
     * Sends the order id in the query and the chosen services wrapped in RequestForm as the JSON
     * body.
     */
    @Headers({"Content-Type: application/json; charset=utf-8",
            "Accept: application/json; charset=utf-8"})
    @POST("api/v1/ktj/extra-services/buy")
    Single<BuyResponse> buyServices(@Query("order_id") String orderId, @Body RequestForm<ExtraServices> services);

}
