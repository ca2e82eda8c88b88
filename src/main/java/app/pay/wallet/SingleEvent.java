/*
 * Wraps a value so it is consumed once: the first getContentIfNotHandled call returns it and sets
 * the flag, later calls return null, and peekContent ignores the flag.
 */
package app.pay.wallet;

public class SingleEvent<T> {
    private final T content;
    private boolean handled;

    public SingleEvent(T content) {
        this.content = content;
    }

    public final T getContentIfNotHandled() {
        if (this.handled) {
            return null;
        }
        this.handled = true;
        return this.content;
    }

    public final T peekContent() {
        return this.content;
    }
}
