/*
 * A source contract that adds a title, a subtitle and a predicate for matching values.
 */
package app.contracts;

public interface CardSource extends SourceBase {
    String getTitle();

    String getSubtitle();

    boolean matches(Object value);
}
