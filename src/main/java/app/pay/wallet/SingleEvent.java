package app.pay.wallet;

public class SingleEvent {
    private final Object content;
    private boolean handled;

    public SingleEvent(Object content) {
        this.content = content;
    }

    /**
     * The first call marks the event handled and returns the content; later calls return null.
     */
    public final Object getContentIfNotHandled() {
        if (this.handled) {
            return null;
        }
        this.handled = true;
        return this.content;
    }

    /**
     * Returns the content even after it has been handled, without changing the flag.
     */
    public final Object peekContent() {
        return this.content;
    }
}
