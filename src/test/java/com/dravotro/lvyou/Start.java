package com.dravotro.lvyou;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command of the README (not one of the tests): the API stand-in on loopback, the launcher activity of
 * the manifest under Robolectric with asyhttp.origin pointing at it; after the first requests it prints the texts
 * the first screen shows and saves a picture of it to target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTest {

    /**
     * Takes about three seconds and writes a file, so it runs only when started on its own.
     */
    @Test
    public void start() throws Exception {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app);
        // The launcher class is read from the manifest; asSubclass throws if it is not an
        // Activity.
        Class<? extends Activity> screen = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launcher).setup().get();
        // The condition turns true only when the time passes, so this is a fixed three-second
        // wait, not a check on the screen.
        long until = System.currentTimeMillis() + 3000;
        waitFor("the first requests", () -> System.currentTimeMillis() > until);

        System.out.println("API stand-in: " + System.getProperty("asyhttp.origin") + "  screen: " + screen.getName());
        for (String text : texts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        View root = activity.getWindow().getDecorView();
        // Takes its size from the laid-out decor view; createBitmap throws on a zero width or
        // height.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The path is relative to the working directory, and the target directory must already
        // exist.
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: target/start.png");
    }
}
