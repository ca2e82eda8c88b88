/*
 * Receives the outcome of an asynchronous call, either as a response or as a thrown failure.
 */
package app.network.call;

import retrofit2.Response;

public interface Callback<T> {
    void onResponse(Call<T> call, Response<T> response);

    void onFailure(Call<T> call, Throwable t);
}
