package kz.pritaza.bilet.ktjbilets.models;

/**
 * Reply of an endpoint whose body carries nothing the app reads.
 */
public class SimpleResponse {
}
