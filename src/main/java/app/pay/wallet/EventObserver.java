/*
 * Adapts a one-shot event to a LiveData observer: each change delivers a SingleEvent, and the
 * callback runs only with content not yet taken, so a re-delivered event runs it at most once.
 */
package app.pay.wallet;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class EventObserver implements Observer {
    private final Function1 onEventUnhandledContent;

    public EventObserver(Function1 onEventUnhandledContent) {
        this.onEventUnhandledContent = onEventUnhandledContent;
    }

    public void handleEvent(SingleEvent event) {
        Object content = event != null ? event.getContentIfNotHandled() : null;
        if (content != null) {
            this.onEventUnhandledContent.invoke(content);
        }
    }

    @Override
    public void onChanged(Object obj) {
        handleEvent((SingleEvent) obj);
    }
}
