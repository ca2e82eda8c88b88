/*
 * Runs account flows end to end in a launched MainActivity against the railway stub server:
 * password login with a wrong and a right password, PIN and fingerprint login, registration,
 * password reset and logout. Network results arrive off the main thread, so each step either idles
 * the main looper briefly or polls a condition with waitUntil until the screen or Preferences
 * catch up. The static helpers are package-visible and are also used by ProfileAndPassengersTest.
 * Every test makes its own account with newUser.
 */
package kz.pritaza.bilet.ktjbilets.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.navigation.NavigationView;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import kz.pritaza.bilet.ktjbilets.App;
import kz.pritaza.bilet.ktjbilets.MainActivity;
import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.StubServers;
import kz.pritaza.bilet.ktjbilets.TestEnvironment;
import kz.pritaza.bilet.ktjbilets.api.WebService;
import kz.pritaza.bilet.ktjbilets.models.Oauth;
import kz.pritaza.bilet.ktjbilets.models.forms.RegisterFormModel;
import kz.pritaza.bilet.ktjbilets.utils.Preferences;
import kz.pritaza.bilet.ktjbilets.view.FormInputView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import retrofit2.HttpException;

/**
 * Log in (password, PIN, fingerprint), register, reset the password and log out, driven from the
 * launched MainActivity against the railway stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Counter behind unique e-mails, so accounts from different tests never clash on the stub
     * server.
     */
    private static final AtomicInteger USERS = new AtomicInteger();

    private Application app;

    @BeforeClass
    public static void startServer() {
        StubServers.railway();
    }

    @Before
    public void setUp() {
        TestEnvironment.forgetEarlierApplication();
        app = RuntimeEnvironment.getApplication();
    }

    // ---- helpers shared with ProfileAndPassengersTest ----

    /** A fresh account on the stub server (through the app's WebService); returns its e-mail. */
    static String newUser(String password) {
        // For example, "user3.<nanoTime>@mail.example"; the counter and the clock together keep
        // the address unique.
        String email = "user" + USERS.incrementAndGet() + "." + System.nanoTime() + "@mail.example";
        RegisterFormModel form = new RegisterFormModel();
        form.setRegisterForm(email, password);
        // blockingGet waits until the server has registered the account, so the caller can log in
        // right away.
        App.webService.registerUser(form).blockingGet();
        return email;
    }

    /** Stores the login as LoginFragment does after a successful password login. */
    static void loggedIn(Application app, String email, String password) {
        // Password-grant token request made directly through the app's WebService, not through the
        // login screen.
        Oauth oauth = App.webService.getTokenResponseRx(WebService.clientId, WebService.secret, "password", email, password).blockingGet();
        oauth.setExpireTime();
        Preferences.saveOauth(app, oauth);
        Preferences.saveEmail(app, email);
    }

    static void idle() {
        // Advances the main looper's clock by 20 ms, so posted and briefly delayed tasks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Runs the main looper until the condition holds: network results arrive on io threads. */
    static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        // Polls for up to 10 seconds. Each round sleeps 50 ms so io threads can finish, then idles
        // the main looper so their posted callbacks run.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting: " + what);
            Thread.sleep(50);
            idle();
        }
    }

    static int destination(MainActivity activity) {
        return Trips.nav(activity).getCurrentDestination().getId();
    }

    static void openFromDrawer(MainActivity activity, int itemId) {
        NavigationView sideMenu = activity.findViewById(R.id.sideMenuView);
        // performIdentifierAction returns true only if the item was handled, which is the same
        // path as choosing it in the drawer.
        assertTrue(sideMenu.getMenu().performIdentifierAction(itemId, 0));
        idle();
    }

    /**
     * The current screen is the primary navigation fragment in the nav host fragment's child
     * manager.
     */
    static Fragment currentFragment(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.mainNavHostFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static View currentView(MainActivity activity) {
        return currentFragment(activity).requireView();
    }

    static void type(View root, int fieldId, String text) {
        View field = root.findViewById(fieldId);
        // FormInputView fields are written through their inner editText; any other id must itself
        // be a TextView.
        TextView edit = field instanceof FormInputView ? ((FormInputView) field).editText : (TextView) field;
        edit.setText(text);
    }

    static void click(View root, int viewId) {
        // performClick returns true only when a click listener handled the click, so a dead button
        // fails here.
        assertTrue(root.findViewById(viewId).performClick());
        idle();
    }

    /** Waits for a dialog newer than {@code before} and returns it while it shows. */
    static Dialog waitForDialog(Dialog before) throws InterruptedException {
        // The identity check against before skips an older dialog; with null, any showing dialog
        // counts.
        waitUntil("a dialog", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Every text the dialog shows. */
    static String texts(Dialog dialog) {
        StringBuilder out = new StringBuilder();
        collectTexts(dialog.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collectTexts(View view, StringBuilder out) {
        // Collects only visible text views, depth first, one text per line.
        if (view instanceof TextView && view.isShown()) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static <T extends Fragment> T waitForFragment(FragmentManager manager, String tag) throws InterruptedException {
        // The fragment must be found and also have a view, because callers go straight to
        // requireView.
        waitUntil(tag, () -> manager.findFragmentByTag(tag) != null && manager.findFragmentByTag(tag).getView() != null);
        @SuppressWarnings("unchecked") T fragment = (T) manager.findFragmentByTag(tag);
        return fragment;
    }

    private static void enterPin(Fragment pinDialog, String pin) {
        View pad = pinDialog.requireView().findViewById(R.id.pin_code_view);
        int[] keys = {R.id.tv0, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8, R.id.tv9};
        // Each digit maps to its key by position, so '2' clicks R.id.tv2; a non-digit character
        // would index outside the array.
        for (char c : pin.toCharArray()) click(pad, keys[c - '0']);
        // OK submits the digits entered so far.
        click(pad, R.id.ok);
    }

    private void logInOnScreen(View login, String email, String password) {
        type(login, R.id.login, email);
        type(login, R.id.password, password);
        click(login, R.id.doAuth);
    }

    // ---- A8 ----

    @Test
    public void logsInWithEmailAndPasswordAfterTheServerRejectsAWrongOne() throws InterruptedException {
        String email = newUser("secret1");
        MainActivity activity = Trips.launch();
        openFromDrawer(activity, R.id.menuAuthLogin);
        assertEquals(R.id.menuAuthLogin, destination(activity));
        View login = currentView(activity);

        // A wrong password must bring up the server's error dialog and store no token.
        logInOnScreen(login, email, "wrong");
        Dialog error = waitForDialog(null);
        assertTrue(texts(error), texts(error).contains("Invalid username and password combination"));
        assertNull(Preferences.getOauth(app));
        error.dismiss();

        ((CheckBox) login.findViewById(R.id.checkBoxRememberMe)).setChecked(true);
        logInOnScreen(login, email, "secret1");
        waitUntil("back on home", () -> destination(activity) == R.id.fragment_main_activity);
        assertNotNull(Preferences.getOauth(app).getAccessToken());

        Trips.nav(activity).navigate(R.id.menuAuthLogin);
        idle();
        // The login field comes back prefilled with the remembered e-mail.
        assertEquals(email, ((FormInputView) currentView(activity).findViewById(R.id.login)).editText.getText().toString());
    }

    @Test
    public void setsAPinAtLoginAndLogsInWithIt() throws InterruptedException {
        String email = newUser("secret2");
        MainActivity activity = Trips.launch();
        openFromDrawer(activity, R.id.menuAuthLogin);
        Fragment login = currentFragment(activity);
        ((CheckBox) login.requireView().findViewById(R.id.checkBoxEnterByPinCode)).setChecked(true);
        logInOnScreen(login.requireView(), email, "secret2");

        Fragment setPin = waitForFragment(login.getChildFragmentManager(), "pinCodeDialogFragmentSetPin");
        enterPin(setPin, "2580");
        // The same PIN is entered twice, once to set it and once to confirm it.
        enterPin(setPin, "2580");
        waitUntil("back on home", () -> destination(activity) == R.id.fragment_main_activity);

        // With no token stored, reopening login shows the PIN login dialog instead of the form.
        Preferences.removeOauth(app);
        Trips.nav(activity).navigate(R.id.menuAuthLogin);
        idle();
        Fragment pinLogin = waitForFragment(currentFragment(activity).getChildFragmentManager(), "pinCodeDialogFragmentLogin");
        enterPin(pinLogin, "2580");
        waitUntil("logged in by PIN", () -> destination(activity) == R.id.fragment_main_activity);
        assertNotNull(Preferences.getOauth(app));
    }

    @Test
    public void logsInWithAFingerprint() throws InterruptedException {
        // The fingerprint feature, hardware and an enrolled print must all be reported before the
        // fingerprint option works.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager fingerprints = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setHasEnrolledFingerprints(true);
        String email = newUser("secret3");
        MainActivity activity = Trips.launch();
        openFromDrawer(activity, R.id.menuAuthLogin);
        View login = currentView(activity);
        ((CheckBox) login.findViewById(R.id.checkBoxEnterByTouchId)).setChecked(true);
        logInOnScreen(login, email, "secret3");
        waitUntil("back on home", () -> destination(activity) == R.id.fragment_main_activity);

        Preferences.removeOauth(app);
        Trips.nav(activity).navigate(R.id.menuAuthLogin);
        idle();
        Fragment sheet = currentFragment(activity).getChildFragmentManager().findFragmentByTag("FingerprintAuthFragment");
        assertNotNull(sheet);
        // A failed scan must leave the sheet open with the "not recognized" message; only the
        // later success logs in.
        fingerprints.authenticationFails();
        idle();
        assertEquals(app.getString(R.string.error_doesnt_recognized),
                ((TextView) sheet.requireView().findViewById(R.id.tv_error)).getText().toString());
        fingerprints.authenticationSucceeds();
        waitUntil("logged in by fingerprint", () -> destination(activity) == R.id.fragment_main_activity);
        assertNotNull(Preferences.getOauth(app));
    }

    // ---- A9, A10 ----

    @Test
    public void registersAnAccount() throws InterruptedException {
        // Built directly rather than through newUser, because this account must not exist before
        // the form registers it.
        String email = "new" + System.nanoTime() + "@mail.example";
        MainActivity activity = Trips.launch();
        openFromDrawer(activity, R.id.menuAuthLogin);
        click(currentView(activity), R.id.tvRegistration);
        assertEquals(R.id.registrationFragment, destination(activity));

        View form = currentView(activity);
        type(form, R.id.login, email);
        type(form, R.id.password1, "secret9");
        type(form, R.id.password2, "secret9");
        click(form, R.id.btnRegister);
        Dialog success = waitForDialog(null);
        assertTrue(texts(success).contains(email));
        // The confirm button lives in the dialog's own window, so the dialog's decor view is
        // searched.
        click(success.getWindow().getDecorView(), R.id.confirmButton);

        assertEquals(R.id.menuAuthLogin, destination(activity));
        // A password-grant token request proves the server stored the new credentials.
        assertNotNull(App.webService.getTokenResponseRx(WebService.clientId, WebService.secret, "password", email, "secret9").blockingGet().getAccessToken());
    }

    @Test
    public void resetsThePassword() throws InterruptedException {
        String email = newUser("secret4");
        MainActivity activity = Trips.launch();
        openFromDrawer(activity, R.id.menuAuthLogin);
        click(currentView(activity), R.id.tvForgotPassword);
        assertEquals(R.id.forgotPasswordFragment, destination(activity));

        type(currentView(activity), R.id.form_input_email, email);
        click(currentView(activity), R.id.btn_reset_password);
        Dialog info = waitForDialog(null);
        assertTrue(texts(info).contains(app.getString(R.string.password_was_sent_to_rmail)));
        // After a reset the old password must be refused, and blockingGet surfaces the refusal as
        // HttpException.
        assertThrows(HttpException.class, () -> App.webService.getTokenResponseRx(WebService.clientId, WebService.secret, "password", email, "secret4").blockingGet());
    }

    // ---- A11 ----

    @Test
    public void logsOutFromTheSideMenu() {
        // The login is stored before launch, so the side menu starts in its logged-in form.
        loggedIn(app, newUser("secret5"), "secret5");
        MainActivity activity = Trips.launch();
        Menu menu = ((NavigationView) activity.findViewById(R.id.sideMenuView)).getMenu();
        assertTrue(menu.findItem(R.id.exitProfile).isVisible());
        assertFalse(menu.findItem(R.id.menuAuthLogin).isVisible());
        // Drains every activity started during launch, so the next one read is the restart after
        // logout.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drops what the start itself launched (the notification permission request)
        }

        openFromDrawer(activity, R.id.exitProfile);
        assertNull(Preferences.getOauth(app));
        assertTrue(activity.isFinishing());
        // Logout finishes this activity and starts MainActivity again.
        Intent restarted = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restarted.getComponent().getClassName());
    }
}
