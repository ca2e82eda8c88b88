package kz.pritaza.bilet.ktjbilets.enums;

/**
 * Http methods
 */
public enum HttpMethods {
    /**
     * Request verbs supported by the HTTP layer.
     */
    Get, Post
}
