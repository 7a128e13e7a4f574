/*
 * Checks the menu activity as it launches: landscape orientation, no title bar, two labelled
 * buttons, and what the back key does. The tests read the recorded intent from Robolectric's
 * shadow instead of opening its target.
 */
package kr.co.jalvotor.testScript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class testScriptTest {
    @Test
    public void menuOpensLandscapeWithoutTitleAndShowsBothButtons() {
        testScript menu = Robolectric.setupActivity(testScript.class);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, menu.getRequestedOrientation());
        assertTrue(menu.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        Button start = menu.findViewById(R.id.btnMainBtn1);
        Button settings = menu.findViewById(R.id.btnMainBtn2);
        assertEquals(menu.getString(R.string.mainBtn1), start.getText().toString());
        assertEquals(menu.getString(R.string.mainBtn2), settings.getText().toString());
        // isShown is true only when every ancestor is visible as well.
        assertTrue(start.isShown() && settings.isShown());
    }

    @Test
    public void backSendsTheHomeIntent() {
        testScript menu = Robolectric.setupActivity(testScript.class);
        // Only the key-down is sent, and the menu answers it by starting the home intent.
        menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent home = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        // The flags must equal NEW_TASK exactly, so any added flag fails this check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
    }
}
