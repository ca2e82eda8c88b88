/*
 * Comment record for Gson whose methods expose only the body text and a shortened creation date.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Comment {

    /**
     * Gson matches this key exactly as written, so editing it changes which JSON property fills
     * the field.
     */
    @Expose
    @SerializedName("auhtor_id")
    private Integer auhtorId;
    @Expose
    @SerializedName("ancestors")
    private List<String> ancestors = null;
    @Expose
    @SerializedName("body")
    private String body;
    @Expose
    @SerializedName("comment_id")
    private Integer commentId;
    @Expose
    @SerializedName("createdAt")
    private CreatedAt createdAt;
    @Expose
    @SerializedName("state")
    private Integer state;
    @Expose
    @SerializedName("thread_id")
    private Integer threadId;

    public String getCommentContent() {
        return body;
    }

    /**
     * Keeps the first 16 characters, so yyyy-MM-dd HH:mm:ss becomes yyyy-MM-dd HH:mm. A null
     * createdAt, or a date shorter than 16 characters, throws.
     */
    public String getCommentDate() {
        return createdAt.getDate().substring(0, 16);
    }
}
