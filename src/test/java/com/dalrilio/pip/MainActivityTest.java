/*
 * Robolectric tests of MainActivity's header buttons and startup colours; a colour is read back by
 * drawing a view into an ARGB bitmap. pixel and lineColor are also used by LevelTest. One test
 * clicks the buttons and checks panel visibility and which background draws its bar. The other
 * saves a colour index through MySettings and checks that a newly built activity uses it.
 */
package com.dalrilio.pip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /** The colour a view draws at x, y. */
    static int pixel(View view, double x, double y) {
        // The bitmap matches the view's laid-out size; a view with zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The coordinates are truncated to whole pixels, and the result is a packed ARGB int in
        // which 0 means nothing was drawn.
        return bitmap.getPixel((int) x, (int) y);
    }

    /** The colour a view draws at the middle of its width, 80% down its height. */
    static int lineColor(View view) {
        return pixel(view, view.getWidth() / 2, view.getHeight() * 0.8);
    }

    @Test
    public void headerReadsItsSidesAndButtonsSwitchPanels() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(((HeaderLeftMargin) activity.findViewById(R.id.headerLeft)).isLeft());
        assertFalse(((HeaderLeftMargin) activity.findViewById(R.id.headerRight)).isLeft());

        View levelPanel = activity.findViewById(R.id.levelPanel);
        View compassPanel = activity.findViewById(R.id.compassPanel);
        View levelOn = activity.findViewById(R.id.levelButtonBackground);
        View compassOn = activity.findViewById(R.id.compassButtonBackground);
        // an off button draws a bar across its middle, an on button only corner brackets
        assertEquals(View.VISIBLE, levelPanel.getVisibility());
        assertEquals(View.GONE, compassPanel.getVisibility());
        // 0 is a fully transparent pixel: the on button draws nothing at this point.
        assertEquals(0, lineColor(levelOn));
        assertTrue(lineColor(compassOn) != 0);

        activity.findViewById(R.id.compassButton).performClick();
        assertEquals(View.GONE, levelPanel.getVisibility());
        assertEquals(View.VISIBLE, compassPanel.getVisibility());
        assertTrue(lineColor(levelOn) != 0);
        assertEquals(0, lineColor(compassOn));

        activity.findViewById(R.id.levelButton).performClick();
        assertEquals(View.VISIBLE, levelPanel.getVisibility());
        assertEquals(0, lineColor(levelOn));
    }

    @Test
    public void savedColourShowsOnTheNextStart() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first activity only serves as a Context; the index is stored, and the next activity
        // reads it in onCreate.
        new MySettings(first).SetColorIndex0(3);

        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The expected value is worked out from index 3 the same way MySettings turns index 0 into
        // colour 0.
        int blue = new RGBColor().GetStroke(3, 1);
        assertEquals(blue, lineColor(next.findViewById(R.id.headerLeft)));
        assertEquals(blue, lineColor(next.findViewById(R.id.compassButtonBackground)));
    }
}
