/*
 * Drives the practice screen through Robolectric: each test opens it from the menu, clicks views
 * that contentScript builds in code, and follows the intent each click starts into a fresh screen.
 * The views have no ids, so they are found by child-index paths from the content root. The helpers
 * at, follow and click chain so that a test can walk from screen to screen, and label and image
 * read back what the current screen shows. The expected strings assume the default preferences:
 * lower case, all letters on and a count of five.
 */
package kr.co.jalvotor.testScript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class contentScriptTest {
    // Places of the views that contentScript builds in code, as child indexes from its root row.
    static final int[] PREV = {0, 0, 0}, GUIDE = {0, 1, 0}, MENU = {0, 1, 1}, AREA = {1, 0},
            LABEL = {1, 0, 0}, DRAWING = {1, 0, 1}, NEXT = {2, 0, 0}, REWRITE = {2, 1, 0};

    /**
     * Starts at the first child of android.R.id.content and goes down one child index per path
     * entry; a path that no longer fits the layout fails with ClassCastException or
     * NullPointerException.
     */
    static View at(Activity screen, int[] path) {
        View view = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        for (int i : path) view = ((ViewGroup) view).getChildAt(i);
        return view;
    }

    /** Opens the practice screen that the given screen has just started. */
    static contentScript follow(Activity from) {
        // getNextStartedActivity removes the intent it returns from the shadow's record, so each
        // call uses up one start; setup takes the new screen to the resumed state with that
        // intent.
        return Robolectric.buildActivity(contentScript.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    static contentScript practiceFromMenu() {
        testScript menu = Robolectric.setupActivity(testScript.class);
        menu.findViewById(R.id.btnMainBtn1).performClick();
        return follow(menu);
    }

    static contentScript click(contentScript screen, int[] button) {
        at(screen, button).performClick();
        // Arrow and rewrite clicks finish the current screen and start its successor, so this
        // checks that the screen replaced itself before the successor is built.
        assertTrue(screen.isFinishing());
        return follow(screen);
    }

    static String label(Activity screen) {
        // The label reads like "a    (1 times)": the letter, four spaces, then the count.
        return ((TextView) at(screen, LABEL)).getText().toString();
    }

    static int image(Activity screen) {
        // Reads which drawable resource the area's background bitmap was decoded from; this
        // assumes the background is a BitmapDrawable.
        return shadowOf(((BitmapDrawable) at(screen, AREA).getBackground()).getBitmap()).getCreatedFromResId();
    }

    @Test
    public void menuStartsTheFirstLetterAtRepetitionOneWithTheGuide() {
        contentScript practice = practiceFromMenu();
        // The menu sends no extras, so the screen falls back to the first letter, count one and
        // the guide on.
        assertNull(practice.getIntent().getExtras());
        assertEquals("a    (1 times)", label(practice));
        assertTrue(((CheckBox) at(practice, GUIDE)).isChecked());
        assertEquals(R.drawable.lfonta, image(practice));
    }

    @Test
    public void pressAndMoveDrawStrokesWithThePen() {
        contentScript practice = practiceFromMenu();
        View area = at(practice, DRAWING);
        area.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        area.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 30, 40, 0));
        // A second DOWN starts a new stroke, so the three points make one line only, from (10,10)
        // to (30,40); the lone point at (50,50) draws nothing but is still stored.
        area.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        assertEquals(3, practice.arVertex.size());
        List<String> lines = new ArrayList<>();
        // This Canvas records drawLine calls, so the test sees exactly the segments the view
        // draws.
        area.draw(new Canvas() {
            @Override
            public void drawLine(float x0, float y0, float x1, float y1, Paint paint) {
                lines.add(x0 + "," + y0 + "-" + x1 + "," + y1 + " " + paint.getColor() + " " + paint.getStrokeWidth());
            }
        });
        // The default pen is black with width 8.
        assertEquals(List.of("10.0,10.0-30.0,40.0 " + Color.BLACK + " 8.0"), lines);
    }

    @Test
    public void arrowsWrapAtBothEndsAndRestartTheCount() {
        // Rewrite on "a" at count 1 gives count 2; PREV from "a" wraps to "z" and resets to 1;
        // NEXT twice from "z" wraps through "a" to "b".
        contentScript a = click(practiceFromMenu(), REWRITE);
        assertEquals("a    (2 times)", label(a));
        contentScript z = click(a, PREV);
        assertEquals("z    (1 times)", label(z));
        assertEquals("b    (1 times)", label(click(click(z, NEXT), NEXT)));
    }

    @Test
    public void reWriteCountsUpThenMovesOnPastTheCount() {
        contentScript practice = practiceFromMenu();
        // Four rewrites reach counts 2 to 5; the fifth rewrite, at the default count of five,
        // moves on.
        for (int n = 2; n <= 5; n++) {
            practice = click(practice, REWRITE);
            assertEquals("a    (" + n + " times)", label(practice));
        }
        at(practice, REWRITE).performClick();
        // Past the count, the screen that opens finishes itself at once and starts another, so two
        // follows are needed to reach "b" at count one.
        contentScript passed = follow(practice);
        assertTrue(passed.isFinishing());
        assertEquals("b    (1 times)", label(follow(passed)));
    }

    @Test
    public void guideSwitchesTheBackgroundAndCarriesOver() {
        contentScript practice = practiceFromMenu();
        CheckBox guide = (CheckBox) at(practice, GUIDE);
        // Unchecking the guide swaps the letter image for the plain background fontbg.
        guide.performClick();
        assertEquals(R.drawable.fontbg, image(practice));
        // The guide state travels with NEXT, so "b" opens unchecked; checking it again shows
        // lfontb, and rewrite keeps that image.
        contentScript next = click(practice, NEXT);
        assertFalse(((CheckBox) at(next, GUIDE)).isChecked());
        assertEquals(R.drawable.fontbg, image(next));
        ((CheckBox) at(next, GUIDE)).performClick();
        assertEquals(R.drawable.lfontb, image(next));
        assertEquals(R.drawable.lfontb, image(click(next, REWRITE)));
    }

    @Test
    public void menuButtonReturnsToTheMenu() {
        contentScript practice = practiceFromMenu();
        // MENU finishes practice and starts the testScript menu.
        at(practice, MENU).performClick();
        assertTrue(practice.isFinishing());
        Intent menu = shadowOf(practice).getNextStartedActivity();
        assertEquals(testScript.class.getName(), menu.getComponent().getClassName());
    }
}
