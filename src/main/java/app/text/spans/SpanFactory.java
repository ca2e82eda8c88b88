/*
 * Static helper returning a new SpanMarker on each call; nothing is cached.
 */
package app.text.spans;

public abstract class SpanFactory {

    public final static SpanMarker createMarker() {
        return new SpanMarker();
    }

}
