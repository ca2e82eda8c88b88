package app.text.spans;

import scopes.ScopeFactory;
import scopes.ScopeHandle;

/**
 * Holds a shared scope handle created once at class load.
 */
public abstract class SpanDefaults {

    /**
     * Created once when the class loads, so every caller of getScope shares this one handle.
     */
    private static final ScopeHandle scope = ScopeFactory.create();

    public static final ScopeHandle getScope() {
        return scope;
    }

}
