/*
 * Declares a cloneable call handle that can run synchronously or asynchronously, expose its
 * request, and be cancelled.
 */
package app.network.call;

import okhttp3.Request;

import retrofit2.Response;

public interface Call<T> extends Cloneable {
    void enqueue(Callback callback);

    Response execute();

    Request request();

    boolean isExecuted();

    void cancel();

    Call<T> clone();
}
