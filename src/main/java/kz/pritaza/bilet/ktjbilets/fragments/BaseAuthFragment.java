/*
 * Base for screens that need a login. Subclasses share one activity-wide AuthStatusViewModel, put
 * their request subscriptions into one container, and call navigateLoginFragment when logged out.
 * That method reads and clears a flag on this screen's own back stack entry to choose between
 * opening the login screen and closing this one. The container is cleared with each view and
 * disposed with the fragment, so subscriptions never outlive the screen.
 */
package kz.pritaza.bilet.ktjbilets.fragments;

import android.view.WindowManager;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.view_model.AuthStatusViewModel;

/**
 * Base of the screens that need a logged-in user. A subclass observes the login state of
 * getAuthStatusViewModel() and calls navigateLoginFragment() while the user is logged out.
 * LoginFragment sets "LOGIN_SUCCESSFUL" on this screen's back stack entry: false when it opens,
 * true after a login. Coming back from the login screen without logging in leaves this screen too.
 */
public abstract class BaseAuthFragment extends NetworkErrorHandlerFragment {

    /**
     * Key in this screen's back stack SavedStateHandle; it must match the key the login screen
     * writes.
     */
    private static final String LOGIN_SUCCESSFUL = "LOGIN_SUCCESSFUL";

    /**
     * Lives as long as the fragment; cleared with the view and disposed with the fragment.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * @return the navigation destination id of this screen
     */
    public abstract int getDestId();

    /**
     * Activity-scoped, so all screens share one login state.
     */
    public AuthStatusViewModel getAuthStatusViewModel() {
        // ViewModelProvider returns the same instance for the activity on every call, so there is
        // no need to cache it here.
        return new ViewModelProvider(requireActivity()).get(AuthStatusViewModel.class);
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    /**
     * Opens the login screen while this screen is the current destination. If the user already came
     * back from the login screen without logging in, this screen is closed instead, so the user is
     * not sent to the login screen again.
     */
    public void navigateLoginFragment() {
        NavController navController = NavHostFragment.findNavController(this);
        NavDestination currentDestination = navController.getCurrentDestination();
        // Only the current destination may navigate. Otherwise the login screen is already open or
        // the user has moved on, and a second navigate call would stack another login screen.
        if (currentDestination == null || currentDestination.getId() != getDestId()) {
            return;
        }
        SavedStateHandle savedStateHandle = navController.getBackStackEntry(getDestId()).getSavedStateHandle();
        Boolean loginSuccessful = savedStateHandle.get(LOGIN_SUCCESSFUL);
        if (Boolean.FALSE.equals(loginSuccessful)) {
            savedStateHandle.remove(LOGIN_SUCCESSFUL);
            // Pops inclusively, so this screen itself leaves the back stack, not just what lies
            // above it.
            navController.popBackStack(getDestId(), true);
        } else {
            // Reached when the flag is absent (first visit) or true.
            navController.navigate(R.id.menuAuthLogin);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This is clear, not dispose: the container stays usable for subscriptions of the next
        // view of this same fragment.
        compositeDisposable.clear();
        // A cleared request never hides its progress, so the touch lock it set is released here.
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After dispose the container also disposes anything added to it later.
        compositeDisposable.dispose();
    }
}
