/*
 * Robolectric tests of MySettings. They check that values set on one instance are read back by a
 * new one, and how colours 1 and 2 follow colour 0 when monochrome and their own indices when not.
 * A bare Activity is used only as the Context.
 */
package com.dalrilio.pip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MySettingsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RGBColor rgb = new RGBColor();

    @Test
    public void valuesSetArePersistedForTheNextStart() {
        MySettings settings = new MySettings(activity);
        settings.SetMonthFirst(false);
        settings.SetIs24Hr(true);
        settings.SetFalloutYear(false);
        settings.SetOrdinalIndex(3);
        settings.SetShowScreenLines(false);
        settings.SetColorIndex0(8);
        settings.SetColorIndex1(4);
        settings.SetColorIndex2(10);
        settings.SetIsMonochrome(false);

        // A fresh instance has to read from storage, so these checks show the values were written
        // and are not just held in the first object.
        MySettings next = new MySettings(activity);
        assertFalse(next.GetMonthFirst());
        assertTrue(next.GetIs24Hr());
        assertFalse(next.GetFalloutYear());
        assertEquals(3, next.GetOrdinalIndex());
        assertFalse(next.GetShowScreenLines());
        assertEquals(8, next.GetColorIndex0());
        assertEquals(4, next.GetColorIndex1());
        assertEquals(10, next.GetColorIndex2());
        assertFalse(next.GetIsMonochrome());
        // With monochrome off, colour 1 and colour 2's alternate fill come from their own indices,
        // 4 and 10.
        assertEquals(rgb.GetStroke(4, 1), next.GetColor1());
        assertEquals(rgb.GetFillAlt(10), next.GetColor2FillAlt());
    }

    @Test
    public void linkedColorsFollowIndexZeroAndUnlinkedTheirOwn() {
        MySettings settings = new MySettings(activity);
        settings.SetColorIndex0(8);
        // Index 8 is opaque red; colours 1 and 2 and the alternate fill follow index 0 here.
        assertEquals(0xffff0000, settings.GetColor0());
        assertEquals(settings.GetColor0(), settings.GetColor1());
        assertEquals(settings.GetColor0(), settings.GetColor2());
        assertEquals(rgb.GetFillAlt(8), settings.GetColor1FillAlt());
        // This is the same red with alpha 0x99.
        assertEquals(0x99ff0000, settings.GetColor0Transparent1());
        settings.SetColorIndex2(10);
        // While linked, a new index 2 doesn't change colour 2.
        assertEquals(settings.GetColor0(), settings.GetColor2());

        settings.SetIsMonochrome(false);
        // Index 1 is never set in this test, so 6 is the value MySettings reads for it.
        assertEquals(rgb.GetStroke(6, 1), settings.GetColor1());
        assertEquals(rgb.GetFill(10), settings.GetColor2Fill());

        settings.SetIsMonochrome(true);
        // Turning monochrome back on ties colour 2 to colour 0 again, even though index 2 is 10.
        assertEquals(settings.GetColor0(), settings.GetColor2());
    }
}
