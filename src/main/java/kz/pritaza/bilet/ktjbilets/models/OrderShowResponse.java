/*
 * Declares an empty model type with no fields, so it carries no data.
 */
package kz.pritaza.bilet.ktjbilets.models;

public class OrderShowResponse {
}
