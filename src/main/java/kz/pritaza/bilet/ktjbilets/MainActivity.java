/*
 * Single activity that hosts the navigation graph under a toolbar and a side drawer, and adjusts
 * window insets, locale and login-dependent menu items for them. onCreate chooses edge-to-edge
 * drawing by SDK level, gives the main container room for the system bars, and wires the toolbar
 * and drawer menu to the NavController. It then shows either the login or the exit item based on a
 * LiveData that watches the stored oauth preference. updateNavigationUi, a static entry point for
 * other classes, locks the drawer on every screen except home and hides the action bar on the
 * login screen. setBadgeCount updates both the drawer-arrow badge and the notification counter
 * inside the menu.
 */
package kz.pritaza.bilet.ktjbilets;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;

import kz.pritaza.bilet.ktjbilets.utils.LocaleManager;
import kz.pritaza.bilet.ktjbilets.utils.Preferences;
import kz.pritaza.bilet.ktjbilets.utils.UIUtil;
import kz.pritaza.bilet.ktjbilets.view.BadgeDrawerArrowDrawable;
import kz.pritaza.bilet.ktjbilets.view_model.LoginLiveData;

public class MainActivity extends AppCompatActivity {

    private static final String TAG = "MainActivityTest";

    /**
     * Built in onCreate with homeFragment as the only top-level destination. onSupportNavigateUp
     * reads it, so it has to be set before any up navigation.
     */
    AppBarConfiguration appBarConfiguration;
    DrawerLayout drawer;

    /**
     * Created lazily by setBadgeNavigation the first time a badge count is set, and reused after
     * that.
     */
    private BadgeDrawerArrowDrawable drawerBadge;

    private ActionBarDrawerToggle drawerToggle;

    private TextView notificationView;

    /**
     * Copies the base context's configuration, as wrapped in attachBaseContext, into the override
     * but restores the caller's uiMode. The night-mode setting from the override therefore
     * survives, while everything else follows the base context.
     */
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Take the base context's configuration but keep the requested uiMode
        if (overrideConfiguration != null) {
            int uMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is replaced by whatever LocaleManager.setLocale returns, before the
        // activity loads any resources from it.
        super.attachBaseContext(LocaleManager.setLocale(newBase));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Passes this activity to LocaleManager.setLocale again after each configuration change.
        // The returned context is not used.
        LocaleManager.setLocale(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // From VANILLA_ICE_CREAM on, the window draws behind the system bars and the insets
        // listener below makes room for them. On older versions the decor fits the content itself.
        if (VERSION.SDK_INT >= VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowCompat.setDecorFitsSystemWindows(
                    getWindow(),
                    false
            );
        } else {
            WindowCompat.setDecorFitsSystemWindows(
                    getWindow(),
                    true
            );
        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Insets come from systemBars. Only on VANILLA_ICE_CREAM and newer does the top inset size
        // the topView spacer, and left, right and bottom always become margins on the container.
        // Example: bar insets of left 0, top 63, right 0, bottom 48 px give topView a height of 63
        // and the container a bottom margin of 48.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main_container), (v1, insets) -> {
            Insets navigationBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            if (VERSION.SDK_INT >= VERSION_CODES.VANILLA_ICE_CREAM) {
                View topView = findViewById(R.id.topView);
                ViewGroup.LayoutParams topViewLayoutParams = topView.getLayoutParams();
                topViewLayoutParams.height = navigationBars.top;
                topView.setLayoutParams(topViewLayoutParams);
            }

            // The cast requires main_container's parent to give it margin-capable layout params.
            // The top margin is left untouched because topView covers that space.
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v1.getLayoutParams();

            mlp.leftMargin = navigationBars.left;
            mlp.bottomMargin = navigationBars.bottom;
            mlp.rightMargin = navigationBars.right;

            v1.setLayoutParams(mlp);

            // The insets are returned unconsumed, so views inside the container still receive
            // them.
            return insets;
        });

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        drawer = findViewById(R.id.drawer_layout);
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.mainNavHostFragment);
        NavController navController = navHostFragment.getNavController();

        // With only homeFragment as top level, NavigationUI shows the drawer icon there and an up
        // arrow on every other destination.
        appBarConfiguration = new AppBarConfiguration.Builder(R.id.homeFragment)
                .setOpenableLayout(drawer)
                .build();

        NavigationView navigationView = findViewById(R.id.sideMenuView);

        Menu sideMonuMenu = navigationView.getMenu();
        MenuItem exit = sideMonuMenu.findItem(R.id.exitProfile);

        MenuItem authorize = sideMonuMenu.findItem(R.id.menuAuthLogin);

        MenuItem menu_notification = sideMonuMenu.findItem(R.id.menu_notification);
        // The notification item's action view serves as a text counter. Its action view must be a
        // TextView or the cast throws.
        notificationView = (TextView) menu_notification.getActionView();
        notificationView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        notificationView.setPadding(3, 3, 3, 3);
        notificationView.setGravity(Gravity.CENTER);
        notificationView.setTypeface(null, Typeface.BOLD);
        notificationView.setTextColor(getResources().getColor(R.color.white));

        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(navigationView, navController);

        if (exit != null) {
            // Logging out clears the stored oauth data, closes the drawer, and restarts this
            // activity with its original intent so the menu and screens rebuild.
            exit.setOnMenuItemClickListener(item -> {
                Preferences.removeOauth(this);
                drawer.closeDrawer(Gravity.START, true);
                Intent intent = getIntent();
                finish();
                startActivity(intent);

                return true;
            });
        }

        navHostFragment.getChildFragmentManager().addOnBackStackChangedListener(new NavigationUiListener(this, navController, toolbar));

        // Starts disabled so that back follows normal navigation. The drawer listener enables it
        // only while the drawer is open, and back then closes the drawer instead.
        OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(false) {
            @Override
            public void handleOnBackPressed() {
                drawer.close();
            }
        };
        getOnBackPressedDispatcher().addCallback(backPressedCallback);

        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                backPressedCallback.setEnabled(true);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                backPressedCallback.setEnabled(false);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        SharedPreferences pref = Preferences.getPreferences(getApplication());
        // Watches the oauth_new preference key. When the state is logged in, the login item is
        // hidden and the exit item shown; otherwise the reverse.
        LoginLiveData loginLiveData = new LoginLiveData(pref, "oauth_new");
        loginLiveData.observe(this, loginState -> {
            authorize.setVisible(!loginState);
            exit.setVisible(loginState);
        });

        askNotificationPermission();

        // Created after the drawer is found. setBadgeNavigation installs the badge drawable on
        // this toggle, so setBadgeCount depends on onCreate having run first. Both description
        // resource ids are passed as 0.
        drawerToggle = new ActionBarDrawerToggle(
                this,
                drawer,
                0,
                0
        );
    }

    @Override
    protected void onPause() {
        super.onPause();

        Log.w("debug", "MainActivity onPause()");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onSupportNavigateUp() {
        Log.w("debug", "MainActivity onSupportNavigateUp()");
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.mainNavHostFragment);
        NavController navController = navHostFragment.getNavController();
        return NavigationUI.navigateUp(navController, appBarConfiguration);
    }

    public void openFacebook(View view) {
        UIUtil.openFacebook(this);
    }

    public void openInstagram(View view) {
        UIUtil.openInstagram(this);
    }

    public void openTiktok(View view) {
        UIUtil.openTiktok(this);
    }

    public void openYoutube(View view) {
        UIUtil.openYoutube(this);
    }

    /**
     * On Android 13 and newer, asks for POST_NOTIFICATIONS with request code 0 only when it is not
     * already granted. Older versions skip the request entirely.
     */
    private void askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (VERSION.SDK_INT >= VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED) {
                // The app can already post notifications.
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.POST_NOTIFICATIONS},
                        0);
            }
        }
    }

    /**
     * Shows the count in the menu's text view with a circle background, capped at "99+". A count
     * of zero or less clears both text and background. Example: 150 shows "99+", 7 shows "7", 0
     * shows nothing.
     */
    private void initNotificationCount(int count) {
        if (notificationView != null) {
            String countString = "" + (count > 99 ? "99+" : count);

            if (count > 0) {
                notificationView.setText(countString);
                notificationView.setBackgroundResource(R.drawable.circle_drawable);
            } else {
                notificationView.setText("");
                notificationView.setBackground(null);
            }
        }
    }

    private void onNavigationDestinationChanged(NavController controller, Toolbar toolbar) {
        int id = controller.getCurrentDestination().getId();

        // The drawer can be swiped open only on homeFragment. On any other destination it is
        // locked closed.
        if (R.id.homeFragment == id) {
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } else {
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

        // On the login screen only the action bar is hidden. On every other screen both the
        // toolbar view and the action bar are shown again.
        if (R.id.menuAuthLogin == id) {
            getSupportActionBar().hide();
        } else {
            toolbar.setVisibility(View.VISIBLE);
            getSupportActionBar().show();
        }
    }

    /**
     * Forwards to the private onNavigationDestinationChanged of the given activity, so callers
     * outside this class can trigger it.
     */
    public static void updateNavigationUi(
            MainActivity activity,
            NavController controller,
            Toolbar toolbar
    ) {
        activity.onNavigationDestinationChanged(controller, toolbar);
    }

    /**
     * Installs the badge drawable first so that drawerBadge exists. A count below 1 disables the
     * badge and clears its text. Otherwise the text is the plain decimal count, with no "99+" cap
     * unlike the menu counter.
     */
    public void setBadgeCount(int count) {
        setBadgeNavigation();

        initNotificationCount(count);

        if (count < 1) {
            drawerBadge.setEnabled(false);
            drawerBadge.setText(null);
        } else {
            drawerBadge.setEnabled(true);
            drawerBadge.setText(count + "");
        }
    }

    /**
     * Builds the badge once from the action bar's themed context, then on every call sets it on
     * the toggle and colours its background red. Does nothing when there is no action bar.
     */
    private void setBadgeNavigation() {
        ActionBar actionBar = this.getSupportActionBar();

        if (actionBar != null) {
            Context context = actionBar.getThemedContext();

            if (drawerBadge == null) {
                drawerBadge = new BadgeDrawerArrowDrawable(context);
            }

            drawerToggle.setDrawerArrowDrawable(drawerBadge);

            drawerBadge.setBackgroundColor(ContextCompat.getColor(this, R.color.red));
        }
    }
}
