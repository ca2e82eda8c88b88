/*
 * Part of the stand-in for the card-payment gateway that the in-tree payment SDK talks to
 * (com.ss.halykepay.data.network.EpayRepository). It is a billing stand-in: it declines every
 * payment unless a test approves.
 *
 * This file: an error answer. Its JSON body is the SDK's ErrorResponseBody {code, message}; the SDK
 * turns the code into a message through app.pay.wallet.ErrorCodeMapper.
 */
package stubs.gateway;

import com.google.gson.JsonObject;

final class GatewayError extends RuntimeException {
    /** A gateway code that ErrorCodeMapper knows; the stand-in answers it for every declined operation. */
    static final int DECLINED = 455;

    final int status;
    final JsonObject body;

    private GatewayError(int status, int code, String message) {
        super(message);
        this.status = status;
        this.body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("message", message);
    }

    static GatewayError declined(String message) {
        return new GatewayError(400, DECLINED, message);
    }

    static GatewayError badRequest(String message) {
        return new GatewayError(400, 400, message);
    }

    static GatewayError unauthorized(String message) {
        return new GatewayError(401, 401, message);
    }

    static GatewayError notFound(String message) {
        return new GatewayError(404, 404, message);
    }
}
