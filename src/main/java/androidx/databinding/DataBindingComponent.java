package androidx.databinding;

/**
 * The binding component the data-binding runtime passes to every binding; the app's binding
 * adapters are all static, so it carries no adapter getters.
 */
public interface DataBindingComponent {
}
