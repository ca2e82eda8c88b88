/*
 * Declares an empty class with no fields or methods.
 */
package kz.pritaza.bilet.ktjbilets.utils;

public class OAuthToken {
}
