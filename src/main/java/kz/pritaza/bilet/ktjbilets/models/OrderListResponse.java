/*
 * Has no fields or methods, so it carries no data when parsed or sent.
 */
package kz.pritaza.bilet.ktjbilets.models;

public class OrderListResponse {
}
