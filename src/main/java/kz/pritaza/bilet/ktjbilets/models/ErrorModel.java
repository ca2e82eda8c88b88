/*
 * Gson target for error bodies; handleError in AlertDialogsUtils shows message when present and
 * errorDescription otherwise.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error body of a 4xx reply: API errors carry "message", OAuth errors "error_description".
 */
public class ErrorModel {
    /**
     * Either field is null when its key is absent from the reply.
     */
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("error_description")
    private String errorDescription;

    public String getMessage() {
        return message;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
