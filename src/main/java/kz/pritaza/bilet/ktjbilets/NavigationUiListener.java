/*
 * Carries the activity, navigation controller and toolbar so that each back stack change can call
 * MainActivity's static update with them. It keeps no state of its own and does nothing until
 * registered with a FragmentManager.
 */
package kz.pritaza.bilet.ktjbilets;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

/**
 * Listens to the nav host's back stack and lets MainActivity update the drawer lock and the action
 * bar for the destination now shown.
 */
public class NavigationUiListener implements FragmentManager.OnBackStackChangedListener {

    private final MainActivity activity;
    private final NavController navController;
    private final Toolbar toolbar;

    public NavigationUiListener(MainActivity activity, NavController navController, Toolbar toolbar) {
        this.activity = activity;
        this.navController = navController;
        this.toolbar = toolbar;
    }

    @Override
    public void onBackStackChanged() {
        MainActivity.updateNavigationUi(activity, navController, toolbar);
    }
}
