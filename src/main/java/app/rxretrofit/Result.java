/*
 * Holds the outcome of a call as either a Response or a Throwable, never both; the two factories
 * reject null, so exactly one field is set.
 */
package app.rxretrofit;

import retrofit2.Response;

public final class Result {
    private final Throwable error;
    private final Response response;

    /**
     * This is private so that instances come only from the two factories.
     */
    private Result(Response response, Throwable error) {
        this.response = response;
        this.error = error;
    }

    public static Result ofError(Throwable error) {
        if (error == null) {
            throw new NullPointerException("error == null");
        } else {
            return new Result(null, error);
        }
    }

    public static Result ofResponse(Response response) {
        if (response == null) {
            throw new NullPointerException("response == null");
        } else {
            return new Result(response, null);
        }
    }
}
