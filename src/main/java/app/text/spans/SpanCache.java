/*
 * Keeps three independent weak maps, so one action item can have both a clickable span and a URL
 * span at once. Keys are matched by equals and hashCode, and an entry disappears once its key is
 * no longer strongly reachable; the next request then builds a new span.
 */
package app.text.spans;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;

import links.ActionContainer;
import links.ActionHandler;
import links.LinkTarget;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Caches span instances in weak maps, so each action item or link target gets a single span,
 * created on first request.
 */
public final class SpanCache {

    private final WeakHashMap linkSpans = new WeakHashMap();

    private final WeakHashMap urlSpans = new WeakHashMap();

    private final WeakHashMap clickSpans = new WeakHashMap();

    public final ClickableSpan getClickableSpan(ActionContainer.ActionItem actionItem) {
        ClickableSpan existing = (ClickableSpan) this.clickSpans.get(actionItem);
        if (existing != null) {
            return existing;
        }

        ClickableSpan created = new ActionClickableSpan((ActionHandler) actionItem.getHandler());
        this.clickSpans.put(actionItem, created);
        return created;
    }

    /**
     * The item's handler must be a LinkAction; any other handler makes the cast throw
     * ClassCastException before a span is cached.
     */
    public final URLSpan getUrlSpan(ActionContainer.ActionItem actionItem) {
        URLSpan existing = (URLSpan) this.urlSpans.get(actionItem);
        if (existing != null) {
            return existing;
        }

        URLSpan created = new URLSpan(((ActionHandler.LinkAction) actionItem.getHandler()).getUrl());
        this.urlSpans.put(actionItem, created);
        return created;
    }

    /**
     * Keyed by link target; the span's URL is read only once, at creation, so a later change to
     * the target's URL does not reach the cached span.
     */
    public final URLSpan getLinkSpan(LinkTarget linkTarget) {
        URLSpan existing = (URLSpan) this.linkSpans.get(linkTarget);
        if (existing != null) {
            return existing;
        }

        URLSpan created = new URLSpan(linkTarget.getUrl());
        this.linkSpans.put(linkTarget, created);
        return created;
    }

}
