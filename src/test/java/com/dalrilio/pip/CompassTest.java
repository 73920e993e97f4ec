/*
 * Robolectric tests of the heading path and of AverageHelper. The activity test adds shadow
 * sensors before building MainActivity, sends a flat gravity reading and then synthetic magnetic
 * fields, and reads the rose's rotation. The remaining tests call AverageHelper directly and pin
 * its truncation, its ten-value window and its unwrapping around 360.
 */
package com.dalrilio.pip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class CompassTest {

    private SensorManager sensorManager;

    /**
     * Builds one event and has the shadow manager deliver it to every registered listener; the
     * timestamp is fixed because nothing here reads it.
     */
    private void send(Sensor sensor, float... values) {
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensor).setValues(values).setTimestamp(1).build());
    }

    /** The field a device lying flat reads when it faces the heading, in degrees. */
    private static float[] facing(double heading) {
        // For a flat device the horizontal field is (-30 sin h, 30 cos h) with a downward part of
        // -40: heading 0 gives (0, 30, -40) and heading 90 gives (-30, 0, -40).
        double h = Math.toRadians(heading);
        return new float[]{(float) (-30 * Math.sin(h)), (float) (30 * Math.cos(h)), -40};
    }

    @Test
    public void headingsTurnTheRoseByTheirMean() {
        sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        // Both sensors are added before the activity is built, so getDefaultSensor in onResume
        // finds them and registers the listener.
        shadowOf(sensorManager).addSensor(accelerometer);
        shadowOf(sensorManager).addSensor(magnetometer);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View rose = activity.findViewById(R.id.compassRose);

        // Gravity goes first; otherwise MainActivity skips the magnetic reading.
        send(accelerometer, 0, 0, 9.81f);
        send(magnetometer, facing(90));
        // A heading of 90 turns the rose by -90; the tolerance absorbs the average's one-decimal
        // truncation and float error.
        assertEquals(-90, rose.getRotation(), 0.2);
        // Only the rose turns; the numeric heading view keeps a rotation of 0.
        assertEquals(0, activity.findViewById(R.id.compassValue).getRotation(), 0);

        // either side of north: the window of 10 is then all near 0, not near 180
        for (int i = 0; i < 5; i++) {
            // Five pairs of 355 and 5 fill the window of ten; a plain mean of 355 and 5 would give
            // 180, not 0.
            send(magnetometer, facing(355));
            send(magnetometer, facing(5));
        }
        assertEquals(0, rose.getRotation(), 0.2);
    }

    @Test
    public void averageTruncatesToOneDecimal() {
        AverageHelper average = new AverageHelper();
        average.Add(12.37f);
        // 12.37 becomes 12.3, which is truncation; rounding would give 12.4.
        assertEquals(12.3f, average.Average(), 0.001);
    }

    @Test
    public void averageKeepsTheLastTen() {
        AverageHelper average = new AverageHelper();
        average.Add(100);
        for (int i = 0; i < 9; i++) average.Add(10);
        // (100 + 9 x 10) / 10 = 19; the eleventh value pushes the 100 out, leaving ten 10s.
        assertEquals(19, average.Average(), 0.001);
        average.Add(10);
        assertEquals(10, average.Average(), 0.001);
    }

    @Test
    public void averageUnwrapsAcrossTheSeam() {
        AverageHelper average = new AverageHelper();
        average.Add(355);
        average.Add(7);     // kept as 367
        // (355 + 367) / 2 = 361.
        assertEquals(361, average.Average(), 0.001);
        // the mean went past 360, so the stored values moved back to -5 and 7
        average.Add(9);
        // (-5 + 7 + 9) / 3 = 3.67, truncated to 3.6.
        assertEquals(3.6f, average.Average(), 0.001);
    }
}
