/*
 * Runs the tool screen. onCreate finds the views, colours them once from a MySettings read, links
 * the two header buttons to ShowPanel and opens on the level panel. Between onResume and onPause
 * it listens to the accelerometer and the magnetometer. Each accelerometer reading is normalised
 * and fed to the LevelShape shared with levelViewShape, and its angle is pushed into levelView
 * before the redraw. A magnetometer reading becomes a heading only once a gravity reading is
 * stored. That heading is smoothed by AverageHelper and then turns the compass rose.
 */
package com.dalrilio.pip;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * The tool screen: header, LEVEL and COMPASS buttons and their two panels, coloured from
 * MySettings. The accelerometer turns the level; with the magnetometer it turns the compass rose.
 */
public class MainActivity extends Activity implements SensorEventListener {

    private SensorManager sensorManager;
    private LevelShape levelShape;
    private LevelView levelView;
    private LevelViewShape levelViewShape;
    private LevelViewMask levelViewMask;
    private LevelViewFlatBackground levelViewFlatBackground;
    private View compassRose;
    /**
     * Smooths successive headings in degrees; CompassTest pins its ten-value window, its
     * one-decimal truncation and its unwrapping across 360.
     */
    private AverageHelper averageHelper = new AverageHelper();
    /**
     * Holds the latest raw accelerometer reading and stays null until the first one arrives;
     * magnetometer events are skipped while it is null.
     */
    private float[] gravity;
    /**
     * These output arrays are reused on every magnetometer event: a 3x3 rotation matrix, then
     * azimuth, pitch and roll in radians.
     */
    private final float[] rotation = new float[9];
    private final float[] orientation = new float[3];

    private View levelPanel;
    private View compassPanel;
    private HeaderButtonBackground levelButtonBackground;
    private HeaderButtonBackground compassButtonBackground;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        levelPanel = findViewById(R.id.levelPanel);
        compassPanel = findViewById(R.id.compassPanel);
        levelButtonBackground = findViewById(R.id.levelButtonBackground);
        compassButtonBackground = findViewById(R.id.compassButtonBackground);
        levelView = findViewById(R.id.levelView);
        levelViewShape = findViewById(R.id.levelViewShape);
        // This is the same instance that levelViewShape draws, so CalcAngle in onSensorChanged
        // changes its paths directly.
        levelShape = levelViewShape.GetLevelShape();
        levelViewMask = findViewById(R.id.levelViewMask);
        levelViewFlatBackground = findViewById(R.id.levelViewFlatBackground);
        compassRose = findViewById(R.id.compassRose);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        // Colours are read only here, so a saved colour appears on the next start;
        // MainActivityTest checks exactly that.
        SetColors(new MySettings(this));

        findViewById(R.id.levelButton).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { ShowPanel(true); }
        });
        findViewById(R.id.compassButton).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { ShowPanel(false); }
        });
        // Opening on the level panel also sets both header buttons' on/off state.
        ShowPanel(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering in onResume and unregistering everything in onPause keeps sensor events away
        // while the screen is not in front.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // The copy stays in gravity for later magnetometer events, independent of the event's
            // own array.
            float[] v = gravity = event.values.clone();
            // LevelShape takes unit components (acos)
            float length = (float) Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]);
            // For example, a reading of (0, 9.81, 0) gives (0, 1, 0), which LevelTest turns into
            // an angle of 0.
            levelShape.CalcAngle(v[0] / length, v[1] / length, v[2] / length);
            // LevelTest checks that an upright reading gives 0 here and that one turned 20 degrees
            // gives 70.
            levelView.SetAngle(levelShape.GetAngle2());
            // The mask's hole radius is read on every reading because it is only known after the
            // views have had a size and a draw.
            levelViewFlatBackground.SetRadius(levelViewMask.GetCenterCircleRadius());
            levelView.invalidate();
            levelViewShape.invalidate();
            levelViewFlatBackground.invalidate();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            // The pass to getRotationMatrix needs a stored gravity reading and a true result, and
            // the inclination output is not wanted; when the matrix can't be built, the reading is
            // dropped and the rose keeps its rotation.
            if (gravity != null && SensorManager.getRotationMatrix(rotation, null, gravity, event.values)) {
                SensorManager.getOrientation(rotation, orientation);
                // Azimuth comes in radians from -pi to pi, so adding 360 and taking the remainder
                // maps it into 0 to 360: -90 degrees becomes 270.
                averageHelper.Add(((float) Math.toDegrees(orientation[0]) + 360) % 360);
                // turn the rose back by the heading, so its top point faces north
                compassRose.setRotation(-averageHelper.Average());
            }
        }
    }

    /**
     * Accuracy changes are ignored; readings are used as they come.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Shows the level panel or the compass panel and turns the matching header button on.
     */
    private void ShowPanel(boolean isLevel) {
        // GONE rather than INVISIBLE, so the hidden panel takes no layout space.
        levelPanel.setVisibility(isLevel ? View.VISIBLE : View.GONE);
        compassPanel.setVisibility(isLevel ? View.GONE : View.VISIBLE);
        // Exactly one button is on; MainActivityTest shows that an off button draws a bar and an
        // on button does not, so both backgrounds are invalidated to redraw.
        levelButtonBackground.SetIsOn(isLevel);
        compassButtonBackground.SetIsOn(!isLevel);
        levelButtonBackground.invalidate();
        compassButtonBackground.invalidate();
    }

    /**
     * Colour 0 goes to the header, the buttons and all texts; colours 1 and 2, with their fills,
     * go to the level and compass parts, and MySettings decides whether those follow colour 0.
     */
    private void SetColors(MySettings settings) {
        int color0 = settings.GetColor0();
        ((HeaderLeftMargin) findViewById(R.id.headerLeft)).SetColor(color0);
        ((HeaderLeftMargin) findViewById(R.id.headerRight)).SetColor(color0);
        levelButtonBackground.SetColor(color0);
        compassButtonBackground.SetColor(color0);
        ((TextView) findViewById(R.id.headline)).setTextColor(color0);
        ((TextView) findViewById(R.id.levelButtonText)).setTextColor(color0);
        ((TextView) findViewById(R.id.compassButtonText)).setTextColor(color0);

        ((LevelViewFlat) findViewById(R.id.levelViewFlat)).SetColor(color0, settings.GetColor0Fill());
        // Stroke first, then fill, matching LevelViewShape.SetColor's parameter order.
        levelViewShape.SetColor(settings.GetColor1(), settings.GetColor1FillAlt());
        levelViewMask.SetColor(color0);
        levelView.SetColor0(settings.GetColor0Fill());
        levelView.SetColor1(settings.GetColor1(), settings.GetColor1FillAlt());
        levelViewFlatBackground.SetColor(settings.GetColor2());

        ((CompassBackView) findViewById(R.id.compassBackView)).SetColor(color0, settings.GetColor0Fill());
        // The middle compass layer takes two colour pairs, one built on colour 1 and one on colour
        // 2.
        CompassMidView compassMidView = findViewById(R.id.compassMidView);
        compassMidView.SetColor1(settings.GetColor1(), settings.GetColor1Fill());
        compassMidView.SetColor2(settings.GetColor2(), settings.GetColor2FillAlt());
        ((CompassForeView) findViewById(R.id.compassForeView)).SetColor(color0, settings.GetColor0Fill());
        ((CompassValue) findViewById(R.id.compassValue)).SetColor(color0);
    }
}
