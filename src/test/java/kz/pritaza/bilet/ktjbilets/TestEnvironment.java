/*
 * Resets, by reflection, the lifecycle library's static AndroidViewModelFactory instance, so each
 * Robolectric test's view models are built with that test's Application.
 */
package kz.pritaza.bilet.ktjbilets;

import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Field;

/** What every test that starts screens needs from the Robolectric process. */
public final class TestEnvironment {
    private TestEnvironment() {
    }

    /**
     * The lifecycle library keeps the Application of its first AndroidViewModel in a static factory; a process
     * has one Application, but Robolectric makes a new one per test, so later tests' view models would read an
     * earlier test's application (its preferences, its package manager).
     */
    public static void forgetEarlierApplication() {
        try {
            Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            // The target object is null because the field is static. If the library has no such
            // field, the test fails at once with IllegalStateException instead of running with the
            // cached factory.
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
