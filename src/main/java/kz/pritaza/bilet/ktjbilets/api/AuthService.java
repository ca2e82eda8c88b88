package kz.pritaza.bilet.ktjbilets.api;

import P6.C_2;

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

import u5.b_2;
import u5.q_2;

/**
 * Retrofit endpoints for signed-in users; q_2 and b_2 wrappers come from the imported library
 * types.
 */
public interface AuthService {

    /**
     * This path starts with a slash, so it resolves against the host root and ignores any path in
     * the base URL, unlike the other relative paths.
     */
    @Headers({
            "Content-Type: application/json; charset=utf-8",
            "Accept: application/json; charset=utf-8"
    })
    @GET("/api/v1/ktj/order/list")
    q_2<List<OrderShowModel>> getOrderList(@Query("page") int page,
                                           @Query("limit") int limit);

    /**
     * Same path as the GET above; the server tells the two apart by HTTP method.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("api/v1/ktj/order/list")
    q_2<List<OrderShowModel>> getOrderList(@Body OrderListRequest orderListRequest);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("api/v1/ktj/order/show")
    q_2<OrderShowModel> getSingleOrder(@Body OrderForm orderForm);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("api/v1/passenger/list")
    q_2<List<OrderBlank>> getPassengerList(@Body OrderListRequest orderListRequest);

    @Headers({
            "Content-Type: application/json; charset=utf-8",
            "Accept: application/json; charset=utf-8"
    })
    @POST("api/v1/ktj/wait/list/history")
    q_2<List<WLDataResponse>> getWaitingListHistory(@Body OrderListRequest orderListRequest);

    /**
     * Returns the created passenger, while addPassenger on the same path returns only completion.
     */
    @Headers({
            "Content-Type: application/json; charset=utf-8",
            "Accept: application/json; charset=utf-8"
    })
    @POST("api/v1/passenger/new")
    q_2<OrderBlank> addPassenger1(@Body Map<String, OrderBlank> passengers);

    /**
     * Body is a map so the passenger is wrapped under a named key.
     */
    @Headers({
            "Content-Type: application/json; charset=utf-8",
            "Accept: application/json; charset=utf-8"
    })
    @POST("api/v1/passenger/new")
    b_2 addPassenger(@Body Map<String, OrderBlank> passengers);

    /**
     * The passenger list is nested two map levels deep under named keys.
     */
    @Headers({
            "Content-Type: application/json; charset=utf-8",
            "Accept: application/json; charset=utf-8"
    })
    @POST("api/v1/passenger/list/add")
    b_2 addPassengers(@Body Map<String, Map<String, List<OrderBlank>>> passengers);

    /**
     * Paired with editPassenger: same request, but this one returns the updated passenger.
     */
    @Headers({
            "Content-Type: application/json; charset=utf-8",
            "Accept: application/json; charset=utf-8"
    })
    @POST("api/v1/passenger/{id}/edit")
    q_2<OrderBlank> editPassenger1(@Path("id") int id, @Body Map<String, OrderBlank> passengers);

    @Headers({
            "Content-Type: application/json; charset=utf-8",
            "Accept: application/json; charset=utf-8"
    })
    @POST("api/v1/passenger/{id}/edit")
    b_2 editPassenger(@Path("id") int id, @Body Map<String, OrderBlank> passengers);

    /**
     * A delete that uses POST with the id in the path and has no body.
     */
    @Headers({
            "Content-Type: application/json; charset=utf-8",
            "Accept: application/json; charset=utf-8"
    })
    @POST("api/v1/passenger/{id}/delete")
    q_2<SimpleResponse> deletePassenger1(@Path("id") int id);

    @Headers({
            "Content-Type: application/json; charset=utf-8",
            "Accept: application/json; charset=utf-8"
    })
    @POST("api/v1/passenger/{id}/delete")
    b_2 deletePassenger(@Path("id") int id);

    /**
     * Fetches one passenger using POST, not GET.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("api/v1/passenger/{id}/show")
    q_2<OrderBlank> showPassenger(@Path("id") int id);

    /**
     * Two forms of the same buy call: the reactive wrapper here, k7.a_2 below.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("api/v1/ktj/order/buy")
    q_2<OrderShowModel> buyOrderRx(@Body OrderRequest orderRequest);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("api/v1/ktj/order/buy")
    k7.a_2<OrderShowModel> buyOrder(@Body OrderRequest orderRequest);

    /**
     * Download ticket pdf
     *
     * @param ticketId the ticket id
     * @return the ticket response
     */
    @Headers({"Accept: application/pdf"})
    @GET("api/v1/ktj/ticket/download/pdf")
    q_2<C_2> downloadTicket(@Query("id") String ticketId);

    /**
     * Download ticket invoice pdf
     *
     * @param ticketId the ticket id
     * @return the invoice pdf response
     */
    @Headers({"Accept: application/pdf"})
    @GET("api/v1/ktj/ticket/download/invoice")
    q_2<C_2> downloadInvoice(@Query("ticketId") Long ticketId);

    @Headers({"Content-Type: application/json; charset=utf-8",
            "Accept: application/json; charset=utf-8"})
    @POST("api/v1/user/user/edit/profile")
    b_2 updateEmail(@Body EmailUpdateForm emailUpdateForm);

    @Headers({"Content-Type: application/json; charset=utf-8",
            "Accept: application/json; charset=utf-8"})
    @POST("api/v1/user/user/change/password")
    b_2 changePassword(@Body PasswordChangeForm passwordChangeForm);

    /**
     * Notification resolving
     *
     * @param id notification id
     * @return notification
     */
    @Headers("Accept: application/json; charset=utf-8")
    @GET("api/v1/ktj/push-notifications/notification")
    q_2<NotificationResponse> getNotification(@Query("id") String id);

    /**
     * No explicit headers; the converter sets the content type for the body.
     */
    @POST("api/v1/ktj/push-notifications/notification/mark-viewed")
    b_2 sendNotificationOpen(@Body NotificationIdRequest notificationIdRequest);

    @POST("api/v1/ktj/push-notifications/device-id")
    b_2 sendDeviceToken(@Body SendDeviceIdRequest sendDeviceIdRequest);

    @Headers("Accept: application/json; charset=utf-8")
    @GET("api/v1/ktj/train/information")
    q_2<TrainDescription> getTrainDescription(@Query("name") String name);

    @Headers("Accept: application/json; charset=utf-8")
    @GET("api/v1/ktj/wait/list/show")
    q_2<WLInfoResponse> getWLInfo(@Query("id") int requestId);

    /**
     * The rating is sent as query parameters although the method is POST.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @POST("api/v1/ktj/train/vote")
    b_2 sendRating(@Query("train_id") int trainId, @Query("vote") float grade);

    /**
     * Confirms payment with a GET that takes only the request id.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @GET("api/v1/ktj/wait/list/pay")
    q_2<WLIdResponse> confirmBooking(@Query("id") int requestId);

    /**
     * Cancellation is a GET keyed by the waiting-list id.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @GET("api/v1/ktj/wait/list/cancel")
    q_2<WLIdResponse> cancelWaitList(@Query("id") int id);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("api/v1/ktj/wait/list/request")
    q_2<WLIdResponse> applyRequest(@Body MainWaitingListForm waitingListForm);

    @POST("api/v1/ktj/push-notifications/notification/mark-link-opened")
    b_2 sendUrlOpen(@Body NotificationIdRequest idRequest);

    @Headers({"Content-Type: application/json; charset=utf-8",
            "Accept: application/json; charset=utf-8"})
    @POST("api/v1/ktj/wait/list/confirm")
    q_2<WLIdResponse> confirmBookingByProtectionCode(@Body ConfirmRequest confirmRequest);

    @Headers("Accept: application/json; charset=utf-8")
    @GET("api/v1/banking/epay/data")
    q_2<ResponseOrderInfo> getOrderInfo(@Query("orderId") String orderId);

    /**
     * Only the ticketId query parameter is sent, so the JSON content type header has no body to
     * describe.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("api/v1/ktj/ticket/return")
    q_2<TicketReturnInfo> getTicketReturnInfo(@Query("ticketId") Long ticketId);

    /**
     * Second step of a refund, called after getTicketReturnInfo has shown the amounts.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("api/v1/ktj/ticket/return/confirm")
    q_2<TicketRefundConfirmResponse> confirmTicketRefund(@Query("ticketId") Long ticketId);

    /**
     * Takes a reservation id even though the parameter is named ticketId.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("api/v1/ktj/reservation/return")
    q_2<TicketReturnInfo> getReservationReturnInfo(@Query("reservationId") Long ticketId);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("api/v1/ktj/reservation/return/confirm")
    q_2<TicketRefundConfirmResponse> confirmReservationRefund(@Query("reservationId") Long ticketId);

    @Headers("Accept: application/json; charset=utf-8")
    @GET("api/v1/ktj/extra-services/list")
    q_2<List<ExtraService>> getExtraServicesList(@Query("order_id") String orderId);

    /**
     * order_id goes in the query string and the chosen services go in the wrapped body.
     */
    @Headers({"Content-Type: application/json; charset=utf-8",
            "Accept: application/json; charset=utf-8"})
    @POST("api/v1/ktj/extra-services/buy")
    q_2<BuyResponse> buyServices(@Query("order_id") String orderId, @Body RequestForm<ExtraServices> services);

}
