/*
 * Robolectric tests of the level, with native graphics so that views really draw into bitmaps. The
 * activity test drives MainActivity with accelerometer events and samples pixel colours from
 * levelView and the flat background. The LevelShape tests check that its angles wait for a size,
 * where its path's bounds lie, and that a repeated identical reading leaves the paths alone.
 */
package com.dalrilio.pip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.RectF;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LevelTest {

    // an upright device turned 20 degrees clockwise, as unit components
    private static final float TURNED_X = (float) -Math.sin(Math.toRadians(20));
    /**
     * As unit components this is about (-0.342, 0.940, 0), which is already normalised, so
     * CalcAngle can take it directly.
     */
    private static final float TURNED_Y = (float) Math.cos(Math.toRadians(20));

    /** The colour LevelView draws at half its radius, degrees clockwise from its right. */
    private static int levelViewColor(View levelView, double degrees) {
        // The radius is a quarter of the width minus 1; a sample sits halfway out along the given
        // angle, and the angle runs clockwise because screen y grows downward.
        double radius = (levelView.getWidth() * 0.5 - 2) / 2;
        return MainActivityTest.pixel(levelView,
                levelView.getWidth() / 2.0 + radius / 2 * Math.cos(Math.toRadians(degrees)),
                levelView.getHeight() / 2.0 + radius / 2 * Math.sin(Math.toRadians(degrees)));
    }

    @Test
    public void accelerometerReadingsTurnTheLevel() {
        SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The sensor is added before the activity is built, so onResume registers for it.
        shadowOf(sensorManager).addSensor(accelerometer);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View levelView = activity.findViewById(R.id.levelView);
        View levelPanel = activity.findViewById(R.id.levelPanel);
        LevelShape shape = ((LevelViewShape) activity.findViewById(R.id.levelViewShape)).GetLevelShape();
        MySettings settings = new MySettings(activity);
        MainActivityTest.pixel(levelPanel, 0, 0);    // a first draw gives LevelShape and the mask their size

        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{0, 9.81f, 0}).setTimestamp(1).build());
        // An upright reading gives angle 0, and a point 10 degrees round still shows colour 0's
        // fill.
        assertEquals(0, shape.GetAngle2(), 0.01);
        assertEquals(settings.GetColor0Fill(), levelViewColor(levelView, 10));

        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{TURNED_X * 9.81f, TURNED_Y * 9.81f, 0})
                .setTimestamp(2).build());
        // Turning by 20 gives 70; the points at 35 and 215, 180 degrees apart, take colour 1's
        // alternate fill, while 80 keeps colour 0's fill.
        assertEquals(70, shape.GetAngle2(), 0.01);
        assertEquals(settings.GetColor1FillAlt(), levelViewColor(levelView, 35));
        assertEquals(settings.GetColor1FillAlt(), levelViewColor(levelView, 215));
        assertEquals(settings.GetColor0Fill(), levelViewColor(levelView, 80));
        // the cross spans the mask's hole
        float holeRadius = ((LevelViewMask) activity.findViewById(R.id.levelViewMask)).GetCenterCircleRadius();
        assertTrue(holeRadius > 0);
        // A point 4 pixels inside the hole's edge, at mid height, shows colour 2, so the flat
        // background's radius has followed the hole.
        assertEquals(settings.GetColor2(), MainActivityTest.pixel(activity.findViewById(R.id.levelViewFlatBackground),
                levelPanel.getWidth() / 2.0 + holeRadius - 4, levelPanel.getHeight() / 2.0));
    }

    @Test
    public void levelShapeWaitsForASizeAndComputesTheTurnedAngles() {
        LevelShape shape = new LevelShape();
        // Without a size, CalcAngle leaves angle 1 at 0 and path 1 empty.
        shape.CalcAngle(TURNED_X, TURNED_Y, 0);
        assertEquals(0, shape.GetAngle1(), 0);
        assertTrue(shape.getPath1().isEmpty());

        shape.SetSize(300, 500);    // scale 1: outer radius 80 + 20 * 20 / 90
        // The reading stored earlier is applied once a size arrives: angle 1 is 20 and angle 2 is
        // 90 - 20 = 70.
        assertEquals(20, shape.GetAngle1(), 0.01);
        assertEquals(70, shape.GetAngle2(), 0.01);
        RectF bounds = new RectF();
        shape.getPath1().computeBounds(bounds, true);
        // The path sits 2 pixels in from the left, right and bottom edges, and its top is 498 -
        // 84.44 = 413.56.
        assertEquals(2, bounds.left, 0.01);
        assertEquals(298, bounds.right, 0.01);
        assertEquals(498, bounds.bottom, 0.01);
        assertEquals(498 - (80 + 400 / 90f), bounds.top, 0.01);
    }

    @Test
    public void levelShapeIgnoresAnIdenticalReading() {
        LevelShape shape = new LevelShape();
        shape.SetSize(300, 500);
        shape.CalcAngle(TURNED_X, TURNED_Y, 0);
        RectF before = new RectF();
        shape.getPath2().computeBounds(before, true);

        // The identical reading that follows is ignored, so this offset leaves path 2's bounds
        // unchanged.
        shape.SetOffset(20);
        shape.CalcAngle(TURNED_X, TURNED_Y, 0);
        RectF after = new RectF();
        shape.getPath2().computeBounds(after, true);
        assertEquals(before, after);

        // A different reading rebuilds path 2 with the offset applied, which puts its bottom at
        // 480.
        shape.CalcAngle(0, 1, 0);
        shape.getPath2().computeBounds(after, true);
        assertEquals(480, after.bottom, 0.01);
    }
}
