/*
 * Part of the stand-in for the railway ticket REST server that the app's WebService and AuthService
 * talk to (kz.pritaza.bilet.ktjbilets.api).
 *
 * This file: an error answer. Its JSON body has the keys the app's ErrorModel reads: "message", or
 * "error" with "error_description" for the OAuth token endpoint.
 */
package stubs.server;

import com.google.gson.JsonObject;

final class ApiError extends RuntimeException {
    final int status;
    final JsonObject body;

    private ApiError(int status, JsonObject body, String text) {
        super(text);
        this.status = status;
        this.body = body;
    }

    static ApiError of(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", status);
        body.addProperty("message", message);
        return new ApiError(status, body, message);
    }

    static ApiError badRequest(String message) {
        return of(400, message);
    }

    static ApiError notFound(String message) {
        return of(404, message);
    }

    static ApiError oauth(int status, String error, String description) {
        JsonObject body = new JsonObject();
        body.addProperty("error", error);
        body.addProperty("error_description", description);
        return new ApiError(status, body, description);
    }
}
