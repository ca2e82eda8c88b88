/*
 * Opens the wagon-scheme activity and checks that the seat-map container has one child per row
 * that CoachSchemeFactory returns for the spinner's first coach type, and that those rows are laid
 * out. It then checks that picking the 61П type rebuilds both the small and the big scheme with
 * that type's row count.
 */
package kz.pritaza.bilet.ktjbilets.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import java.time.Duration;
import java.util.Arrays;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.StubServers;
import kz.pritaza.bilet.ktjbilets.helpers.CoachSchemeFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A18: the wagon-scheme viewer draws the seat map of the coach type picked in its spinner. */
@RunWith(RobolectricTestRunner.class)
public class WagonSchemaActivityTest {

    @BeforeClass
    public static void startServer() {
        StubServers.railway();
    }

    @Test
    public void pickingCoachTypeShowsItsSeatMap() {
        WagonSchemaActivity activity = Robolectric.buildActivity(WagonSchemaActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout seats = activity.findViewById(R.id.schemeContainer);
        Spinner spinner = activity.findViewById(R.id.spinner);
        // The expected row count is computed with CoachSchemeFactory for the selected type and 54,
        // then compared with the container's children.
        int firstRows = new CoachSchemeFactory().getSchema((String) spinner.getSelectedItem(), 54).size();
        assertEquals(firstRows, seats.getChildCount());
        // Advances the looper clock so posted layout work runs before sizes are read; a row still
        // at zero width or height fails the loop below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(firstRows > 1);
        for (int i = 0; i < firstRows; i++) {
            View row = seats.getChildAt(i);
            assertTrue("row " + i + " is laid out", row.getWidth() > 0 && row.getHeight() > 0);
        }

        String[] types = new String[spinner.getCount()];
        for (int i = 0; i < types.length; i++) types[i] = (String) spinner.getItemAtPosition(i);
        // The position is found by searching the spinner's labels, and idle() then lets the
        // selection callback run and redraw.
        spinner.setSelection(Arrays.asList(types).indexOf("61П"));
        shadowOf(Looper.getMainLooper()).idle();

        int platzkartRows = new CoachSchemeFactory().getSchema("61П", 54).size();
        // The two types must differ in row count, or the child-count checks could not tell a
        // redraw from no redraw.
        assertNotEquals(firstRows, platzkartRows);
        assertEquals(platzkartRows, seats.getChildCount());
        assertEquals(platzkartRows, ((LinearLayout) activity.findViewById(R.id.bigSchemeContainer)).getChildCount());
    }
}
