/*
 * Draws the menu activity off-device and saves its window as a PNG, so the layout can be looked
 * at; it asserts nothing.
 */
package kr.co.jalvotor.testScript;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its host does: Robolectric launches the menu (created, started, resumed, in
 * landscape) and its screen is written to target/testScript.png. Not part of the test run:
 * mvn -B test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "land")
public class RunApp {
    @Test
    public void run() throws Exception {
        // setupActivity takes the menu through create, start, resume and visible, so the decor
        // view is laid out before its size is read; createBitmap throws on a zero width or height.
        View screen = Robolectric.setupActivity(testScript.class).getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // NATIVE graphics mode makes this draw real pixels into the bitmap.
        screen.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/testScript.png")) {
            // PNG is lossless, so the encoder ignores the quality of 100.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
