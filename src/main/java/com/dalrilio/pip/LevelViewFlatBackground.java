/*
 * A custom View that strokes a fixed cross through its center: one vertical and one horizontal
 * line of equal length. The arm length is the radius given to SetRadius, minus half the stroke
 * thickness. The Path is reset and rebuilt on every onDraw. SetColor and SetStrokeThickness change
 * the single stroke Paint.
 */
package com.dalrilio.pip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class LevelViewFlatBackground extends View {

	private final String TAG= "LevelView.java";
	private float radius = 0;
	private float strokeThickness = 2.0f;

    private Paint ColorStroke;
    private Path lines;

    public LevelViewFlatBackground(Context context) {
        super(context);
        initMyView();
    }

    // This constructor is used when inflating from xml.
	public LevelViewFlatBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMyView();
    }

    public LevelViewFlatBackground(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initMyView();
    }

    public void initMyView() {
    	lines = new Path();

    	ColorStroke = new Paint();
    	ColorStroke.setColor(Color.BLUE);
    	ColorStroke.setStrokeWidth(6);
    	ColorStroke.setStyle(Paint.Style.STROKE);

    }
    
    @Override 
    protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// find adequate size
		float x0 = this.getWidth() * 0.5f;
		float y0 = this.getHeight() * 0.5f;

		// draw unmoving cross
		float sm0 = strokeThickness / 2.0f;

		lines.reset();

        // Arm length from the center; for radius 100 and thickness 6, each line spans 97 on either
        // side of the center, 194 in total.
        float offset = radius - strokeThickness * 0.5f;
		// draw middle line
		lines.moveTo(x0, y0-offset);
		lines.lineTo(x0, y0+offset);
		lines.close();

		lines.moveTo(x0-offset, y0);
		lines.lineTo(x0+offset, y0);
		lines.close();

		// Both lines share one Path, so a single draw call paints them with the same Paint.
		canvas.drawPath(lines, ColorStroke);
    }


	public void SetColor(int stroke) {
		ColorStroke.setColor(stroke);
	}

	public float GetStrokeThickness(){
		return strokeThickness;
	}

	public void SetRadius(float value){
		this.radius = value;
	}

	public void SetStrokeThickness(float thickness){
		this.strokeThickness = thickness;
		// strokeThickness also shortens the arms on the next onDraw through the offset
		// calculation.
		ColorStroke.setStrokeWidth( thickness);
	}
}
