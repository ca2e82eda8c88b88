/*
 * A start command rather than a check: it launches MainActivity from the launcher intent against
 * the railway stub server and runs the main looper for about eight seconds. It then draws the
 * window into target/start.png and prints every visible text, showing hints in brackets when a
 * field is empty, plus the number of ads in the slider. Native graphics mode lets the view tree
 * really paint into the bitmap, and the qualifiers fix the screen at 411x891 dp, xhdpi.
 */
package kz.pritaza.bilet.ktjbilets;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.squareup.picasso.PicassoProvider;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the railway stub server, launches the launcher activity under Robolectric
 * through its MAIN/LAUNCHER intent, writes target/start.png and prints the texts shown on screen.
 * Not part of the test run (pom.xml excludes it); run it with `mvn -B -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class StartApp {

    @BeforeClass
    public static void startServers() {
        // railway() also sets the system property the app reads its base URL from, so it must run
        // before the activity starts.
        System.out.println("railway stub server: " + StubServers.railway().baseUrl());
    }

    @Test
    public void start() throws Exception {
        // Robolectric creates no content provider of the manifest; on a device this one gives Picasso its context
        Robolectric.setupContentProvider(PicassoProvider.class);
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // Eighty rounds of 100 ms sleep plus 100 ms of looper time give about 8 s of both real and
        // looper time for network loads and image decoding.
        for (int i = 0; i < 80; i++) {
            Thread.sleep(100);
            // moves the clock too: Picasso delivers its decoded images in a delayed batch
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        View root = activity.getWindow().getDecorView();
        // Uses the decor view's laid-out size; at xhdpi (2x) a 411x891 dp screen is about 822x1782
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if target
        // does not exist.
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("screenshot: target/start.png");
        View slider = root.findViewById(R.id.imageSlider);
        // The slider is shown only once its data has loaded, so visibility and the child's type
        // are checked before the pager is read.
        if (slider.isShown() && ((ViewGroup) slider).getChildAt(0) instanceof androidx.viewpager.widget.ViewPager) {
            androidx.viewpager.widget.ViewPager pages = (androidx.viewpager.widget.ViewPager) ((ViewGroup) slider).getChildAt(0);
            System.out.println("ads slider: " + pages.getAdapter().getCount() + " ads from the server");
        }
        System.out.println("texts on screen:");
        for (String text : texts) {
            System.out.println("  " + text);
        }
    }

    /**
     * Walks the tree depth first in child order and skips every subtree whose root isn't shown. A
     * TextView adds its text, or its hint in brackets when the text is empty, and adds nothing
     * when both are empty. Buttons and EditTexts are TextViews, so they are included.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            } else if (hint != null && hint.length() > 0) {
                texts.add("[" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
