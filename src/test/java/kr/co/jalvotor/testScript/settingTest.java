/*
 * Checks the settings screen and how values saved in the default shared preferences change the
 * practice screen. Some tests set the settings widgets and others write the preferences directly
 * through save() before opening practice. Robolectric resets the preferences between tests, so
 * each test starts from the defaults that the first test checks. It reuses the helpers in
 * contentScriptTest.
 */
package kr.co.jalvotor.testScript;

import static kr.co.jalvotor.testScript.contentScriptTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class settingTest {
    static SharedPreferences.Editor save() {
        // Callers chain puts and then call commit, which writes at once, so the values are in
        // place before practice reads them.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
    }

    @Test
    public void menuOpensSettingsAndWhatIsSavedThereChangesPractice() {
        testScript menu = Robolectric.setupActivity(testScript.class);
        menu.findViewById(R.id.btnMainBtn2).performClick();
        Intent open = shadowOf(menu).getNextStartedActivity();
        assertEquals(setting.class.getName(), open.getComponent().getClassName());
        setting settings = Robolectric.buildActivity(setting.class, open).setup().get();
        // Each letter A to Z is a check box preference keyed by that letter and on by default.
        for (char letter = 'A'; letter <= 'Z'; letter++) {
            assertTrue(((CheckBoxPreference) settings.findPreference("" + letter)).isChecked());
        }
        assertEquals("5", ((ListPreference) settings.findPreference("pnumber")).getValue());
        assertEquals("1", ((ListPreference) settings.findPreference("case")).getValue());
        ((ListPreference) settings.findPreference("color")).setValue("-65536");
        ((ListPreference) settings.findPreference("thick")).setValue("14");

        // Setting a ListPreference saves it, so practice, opened afterwards, puts red (-65536 as
        // an int colour) and width 14 into MyView's paint.
        Paint pen = ((contentScript.MyView) at(practiceFromMenu(), DRAWING)).paint;
        assertEquals(Color.RED, pen.getColor());
        assertEquals(14f, pen.getStrokeWidth(), 0);
    }

    @Test
    public void upperCasePicksTheUfontImageAndAnUpperCaseLabel() {
        // "2" selects upper case; the default "1" is lower case.
        save().putString("case", "2").commit();
        contentScript practice = practiceFromMenu();
        assertEquals("A    (1 times)", label(practice));
        assertEquals(R.drawable.ufonta, image(practice));
    }

    @Test
    public void disabledLettersAreSkippedByStartAndBothArrows() {
        // Start skips the disabled "A" and goes to "b"; PREV from "b" skips "a" and wraps past the
        // disabled "z" to "y"; NEXT skips "c" and goes to "d".
        save().putBoolean("A", false).putBoolean("C", false).putBoolean("Z", false).commit();
        contentScript b = practiceFromMenu();
        assertEquals("b    (1 times)", label(b));
        assertEquals("y    (1 times)", label(click(b, PREV)));
        assertEquals("d    (1 times)", label(click(b, NEXT)));
    }

    @Test
    public void theSavedCountDecidesWhenReWriteMovesOn() {
        save().putString("pnumber", "3").commit();
        // With a count of 3, two rewrites reach count 3; the third moves on through a screen that
        // finishes itself, so two follows are needed.
        contentScript a3 = click(click(practiceFromMenu(), REWRITE), REWRITE);
        assertEquals("a    (3 times)", label(a3));
        at(a3, REWRITE).performClick();
        assertEquals("b    (1 times)", label(follow(follow(a3))));
    }
}
