package app.pay.wallet;

import androidx.lifecycle.Observer;

import d6.l_2;

public final class EventObserver implements Observer {
    private final l_2 onEventUnhandledContent;

    public EventObserver(l_2 onEventUnhandledContent) {
        this.onEventUnhandledContent = onEventUnhandledContent;
    }

    public void handleEvent(SingleEvent event) {
        // A null event or an already handled one is skipped.
        Object content = event != null ? event.getContentIfNotHandled() : null;
        // Null content also never reaches the callback, even on first delivery.
        if (content != null) {
            this.onEventUnhandledContent.k(content);
        }
    }

    @Override
    public void onChanged(Object obj) {
        // The cast assumes the observed value holds SingleEvent objects; anything else throws
        // ClassCastException.
        handleEvent((SingleEvent) obj);
    }
}
