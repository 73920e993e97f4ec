/*
 * A custom View that draws four quarter-circle wedges into one Path, one wedge in each corner of
 * the view, and then fills and outlines that Path. Every wedge has the same radius, which comes
 * only from the view width: half the width minus one and a half stroke thicknesses. Each bounding
 * square is inset by half a stroke from the edges it touches, so the outline stays inside the
 * view. SetColor and SetStrokeThickness update the paints, and strokeThickness also drives the
 * geometry on the next onDraw.
 */
package com.dalrilio.pip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class LevelViewFlat extends View {

	private final String TAG= "LevelView.java";
	private GearShape gearShape;

	private float strokeThickness = 2.0f;
    private Paint ColorFill;
    private Paint MidBlackStroke;
    private Paint MidStroke;
    private Paint ColorStroke;
    private Path foreground;


    public LevelViewFlat(Context context) {
        super(context);
        initMyView();
    }

    // This constructor is used when inflating from xml.
	public LevelViewFlat(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMyView();
    }

    public LevelViewFlat(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initMyView();
    }

    public void initMyView() {
    	foreground = new Path();
    	gearShape = new GearShape();

    	ColorFill = new Paint();
    	ColorFill.setColor(Color.DKGRAY);
    	ColorFill.setStrokeWidth(0);
    	ColorFill.setStyle(Paint.Style.FILL);

    	ColorStroke = new Paint();
    	ColorStroke.setColor(Color.BLUE);
    	ColorStroke.setStrokeWidth(6);
    	ColorStroke.setStyle(Paint.Style.STROKE);

    	MidBlackStroke = new Paint();
    	MidBlackStroke.setColor(Color.BLACK);
    	MidBlackStroke.setStrokeWidth(6);
    	MidBlackStroke.setStyle(Paint.Style.STROKE);

    	MidStroke = new Paint();
    	MidStroke.setColor(Color.BLUE);
    	MidStroke.setStrokeWidth(6);
    	MidStroke.setStyle(Paint.Style.STROKE);
    }
    
    @Override 
    protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		float w = this.getWidth();
		float h = this.getHeight();

		// find adequate size
		float xcenter = w /2.0f;

		float smallerSize = xcenter;
		// we will get full radius from corner to corner and divide two by it
		smallerSize -= strokeThickness;
		// Radius = w/2 - 1.5 * stroke; for w = 200 and a stroke of 2, this is 100 - 2 - 1 = 97.
		smallerSize -= strokeThickness /2.0f;

		// now draw quarter circles in the four corners

		// corner top left
		float x0 = strokeThickness /2.0f;
		float y0 = strokeThickness /2.0f;
		// The square's side is 2 * radius, and its top-left corner sits at the half-stroke inset,
		// so the arc's outer edge stays inside the view.
		RectF rec1a = new RectF( x0, y0, x0 + smallerSize * 2.0f, y0 + smallerSize * 2.0f);
		foreground.reset();
		foreground.moveTo( x0+smallerSize, y0+smallerSize);
		// The arc starts at the top of the circle (270) and sweeps -90, which is counterclockwise,
		// to the left (180). This gives the quadrant that bulges into the top-left corner, and
		// close() joins it back to the circle's center.
		foreground.arcTo(rec1a, 270, -90);
		foreground.close();

		// corner bottom left
		x0 = strokeThickness /2.0f;
		// The square is placed so that its bottom edge lies half a stroke above h.
		y0 = h - strokeThickness /2.0f - smallerSize * 2.0f;
		RectF rec2a = new RectF( x0, y0, x0 + smallerSize * 2.0f, y0 + smallerSize * 2.0f);
		foreground.moveTo( x0+smallerSize, y0+smallerSize);
		// The sweep runs from 180 (left) back to 90 (bottom), which gives the bottom-left
		// quadrant.
		foreground.arcTo(rec2a, 180, -90);
		foreground.close();

		// corner bottom right
		x0 = w - strokeThickness /2.0f - smallerSize * 2.0f;
		y0 = h - strokeThickness /2.0f - smallerSize * 2.0f;
		RectF rec3a = new RectF( x0, y0, x0 + smallerSize * 2.0f, y0 + smallerSize * 2.0f);
		foreground.moveTo( x0+smallerSize, y0+smallerSize);
		// The sweep runs from 90 (bottom) to 0 (right), which gives the bottom-right quadrant.
		foreground.arcTo(rec3a, 90, -90);
		foreground.close();

		// corner top right
		x0 = w - strokeThickness /2.0f - smallerSize * 2.0f;
		y0 = strokeThickness /2.0f;
		RectF rec4a = new RectF( x0, y0, x0 + smallerSize * 2.0f, y0 + smallerSize * 2.0f);
		foreground.moveTo( x0+smallerSize, y0+smallerSize);
		// The sweep runs from 0 (right) to -90 (top), which gives the top-right quadrant.
		foreground.arcTo(rec4a, 0, -90);
		foreground.close();

		// draw background plate
		canvas.drawPath(foreground, ColorFill);
		// The fill is painted first and the outline stroked over it, so the outline's full width
		// stays visible.
		canvas.drawPath(foreground, ColorStroke);
    }


	public void SetColor(int stroke, int fill) {
		ColorStroke.setColor(stroke);
		ColorFill.setColor(fill);
		MidStroke.setColor(stroke);
	}

	public float GetStrokeThickness(){
		return strokeThickness;
	}
	public void SetStrokeThickness(float thickness){
		this.strokeThickness = thickness;
		ColorStroke.setStrokeWidth( thickness);
		MidBlackStroke.setStrokeWidth( thickness);
		// MidStroke is set three times as wide as the outline, while MidBlackStroke matches it.
		MidStroke.setStrokeWidth( thickness * 3.0f);
	}
}
