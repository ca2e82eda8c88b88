/*
 * Base class for the payment flow tests: it starts the gateway once per test class and launches
 * the payment activity for an invoice. It then gives helpers that find the screen now shown and
 * wait for it while driving Robolectric's paused main looper. Every helper reads the epay field
 * that launch sets, so launch must come first in a test. The gateway is static and shared by all
 * tests in a class, which is why approvals are reset after each test.
 */
package app.payment;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.ui.PaymentMethodAdapter;

import com.ss.halykepay.EpayDriver;
import com.ss.halykepay.HalykEpaySDK;
import com.ss.halykepay.data.model.CardId;
import com.ss.halykepay.data.model.Invoice;
import com.ss.halykepay.data.model.PaymentMethod;
import com.ss.halykepay.ui.EpayActivity;
import com.ss.halykepay.ui.fragment.EpayFragment;

import java.time.Duration;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.StubServers;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import payment.PaymentViewModel;
import stubs.gateway.PaymentGatewayStub;

/**
 * Runs the payment SDK the way a merchant app does: a host activity calls HalykEpaySDK.launchEpay and
 * the EpayActivity it asked for is started, against the stand-in gateway.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public abstract class EpayFlow {
    protected static PaymentGatewayStub gateway;
    protected EpayActivity epay;

    @BeforeClass
    public static void startGateway() {
        gateway = StubServers.gateway();
    }

    /**
     * A test that approved payments would otherwise leave later tests approving too; tests that
     * need approval turn it on themselves.
     */
    @After
    public void declineAgain() {
        gateway.approvePayments(false);
    }

    /** An invoice of the merchant; the flags and cards a test needs are set on it before launch. */
    protected static Invoice invoice(double amount, String homebankToken, CardId cardId, boolean toPhone) {
        // The id is "inv-" plus the first eight characters of a random UUID, such as
        // "inv-3f2a9c1e". Each call gets a fresh id, which tests use to key order and QR status on
        // the gateway.
        return new Invoice("inv-" + UUID.randomUUID().toString().substring(0, 8), amount, "KZT",
                "https://booking.example/ok", "https://booking.example/fail", "", "", null, "Train tickets",
                false, null, homebankToken, false, false, false, cardId, toPhone, null,
                Invoice.AutoSelectLanguage.ENG, "", false);
    }

    protected EpayActivity launch(Invoice invoice) {
        // A later launch replaces epay, so the helpers below then work on the newest activity.
        epay = new EpayDriver(invoice, EpayDriver.Companion.getTERMINAL(), null).getEpay();
        return epay;
    }

    protected PaymentViewModel viewModel() {
        // The provider is scoped to the activity, so every call returns the one instance held for
        // as long as epay stays the same activity.
        return new androidx.lifecycle.ViewModelProvider(epay).get(PaymentViewModel.class);
    }

    /** The screen the navigation graph shows now. */
    protected Fragment screen() {
        NavHostFragment host = (NavHostFragment) epay.getSupportFragmentManager().findFragmentById(R.id.epayNavHost);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Lets the main thread run (its clock moves on 50 ms a turn) until the screen shows, or fails. */
    protected <T extends Fragment> T await(Class<T> type) {
        // The view must exist too, so callers can use requireView on the returned fragment at
        // once.
        waitFor(type.getSimpleName(), () -> type.isInstance(screen()) && screen().getView() != null);
        return type.cast(screen());
    }

    /** The page shown inside the method picker. */
    protected <T extends Fragment> T awaitPage(Class<T> type) {
        EpayFragment picker = await(EpayFragment.class);
        waitFor(type.getSimpleName(), () -> {
            // Pages live in the picker's own child fragment manager under fragmentContainer, not
            // in the nav host, which is why the picker is awaited first.
            Fragment page = picker.getChildFragmentManager().findFragmentById(R.id.fragmentContainer);
            return type.isInstance(page) && page.getView() != null;
        });
        return type.cast(picker.getChildFragmentManager().findFragmentById(R.id.fragmentContainer));
    }

    /** Taps the method picker's tile of this type once it is listed. */
    protected void tapMethod(PaymentMethod.Type type) {
        EpayFragment picker = await(EpayFragment.class);
        RecyclerView tiles = picker.requireView().findViewById(R.id.recyclerPaymentMethods);
        // A one-element array because the lambda can't assign a local; it holds -1 until a tile is
        // found.
        int[] position = {-1};
        waitFor("tile " + type, () -> {
            List<?> items = ((PaymentMethodAdapter) tiles.getAdapter()).getItems();
            for (int i = 0; i < items.size(); i++) {
                // A tile listed in the adapter but not yet laid out has no view holder and can't
                // be clicked, so the wait goes on until it is bound.
                if (((PaymentMethod) items.get(i)).getType() == type && tiles.findViewHolderForAdapterPosition(i) != null) {
                    position[0] = i;
                    return true;
                }
            }
            return false;
        });
        tiles.findViewHolderForAdapterPosition(position[0]).itemView.performClick();
    }

    protected static void click(Fragment fragment, int id) {
        View view = fragment.requireView().findViewById(id);
        view.performClick();
        idle();
    }

    protected static void idle() {
        // Runs only the main-looper tasks already due; delayed ones stay queued because the clock
        // does not move.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void waitFor(String what, BooleanSupplier condition) {
        // 600 turns give at most 30 s of looper time and about 15 s of real sleep before failing.
        // The sleep lets work on other threads progress in real time while the looper stands
        // still.
        for (int turn = 0; turn < 600; turn++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // Fails the test with an AssertionError naming what was awaited.
        fail("timed out waiting for " + what);
    }
}
