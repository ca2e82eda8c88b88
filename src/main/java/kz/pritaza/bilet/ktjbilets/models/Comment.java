package kz.pritaza.bilet.ktjbilets.models;

import B4.a_2;
import B4.c_2;

import java.util.List;

/**
 * The serialized key "auhtor_id" must match the incoming data as spelled.
 */
public class Comment {

    @a_2
    @c_2("auhtor_id")
    private Integer auhtorId;
    @a_2
    @c_2("ancestors")
    private List<String> ancestors = null;
    @a_2
    @c_2("body")
    private String body;
    @a_2
    @c_2("comment_id")
    private Integer commentId;
    @a_2
    @c_2("createdAt")
    private CreatedAt createdAt;
    @a_2
    @c_2("state")
    private Integer state;
    @a_2
    @c_2("thread_id")
    private Integer threadId;

    public String getCommentContent() {
        return body;
    }

    /**
     * Keeps the first 16 characters of the date. Throws when createdAt is null or the text is
     * shorter than 16 characters.
     */
    public String getCommentDate() {
        return createdAt.getDate().substring(0, 16);
    }
}
