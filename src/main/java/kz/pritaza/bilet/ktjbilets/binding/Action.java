/*
 * Callback that takes one value of type T and returns nothing.
 */
package kz.pritaza.bilet.ktjbilets.binding;

@FunctionalInterface
public interface Action<T> {
    void execute(T value);
}
