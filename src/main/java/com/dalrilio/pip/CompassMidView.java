/*
 * A view that draws the two paths of CompassShape2 centred in it and sized to its width: the
 * four-pointed star (path 0) with one pair of paints, and the looped figure (path 1) with a second
 * pair. Redraw sets the second pair from an RGB colour, with the fill darkened to 30 percent of
 * each channel. Both shapes share one outline width through SetStrokeThickness.
 */
package com.dalrilio.pip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CompassMidView extends View {

	private CompassShape2 myShape;
	private Paint Color1Stroke, Color1Fill, Color2Stroke, Color2Fill;
	int numberOfPoint = 3;
	float ratioRadius;

	public CompassMidView(Context context) {
		super(context);
		initMyView();
	}

	public CompassMidView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initMyView();
	}

	public CompassMidView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initMyView();
	}

	public void initMyView() {
		myShape = new CompassShape2();

		Color1Stroke = new Paint();
		Color1Stroke.setColor(Color.BLUE);
		Color1Stroke.setStrokeWidth(6);
		Color1Stroke.setStyle(Paint.Style.STROKE);

		Color2Stroke = new Paint();
		Color2Stroke.setColor(Color.BLUE);
		Color2Stroke.setStrokeWidth(6);
		Color2Stroke.setStyle(Paint.Style.STROKE);

		Color1Fill = new Paint();
		Color1Fill.setColor(Color.DKGRAY);
		Color1Fill.setStrokeWidth(0);
		Color1Fill.setStyle(Paint.Style.FILL);

		Color2Fill = new Paint();
		Color2Fill.setColor(Color.DKGRAY);
		Color2Fill.setStrokeWidth(0);
		Color2Fill.setStyle(Paint.Style.FILL);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// get the width: and height: of the view 
		int myWidth = this.getWidth();
		int myHeight = this.getHeight();

		// if height: or width: == zero don't draw
		if (myWidth == 0 || myHeight == 0) return;
		
		float smallestEdge = myWidth > myHeight ? myHeight * ratioRadius : myWidth * ratioRadius;

		// size the shape to the view width
		myShape.SetSize(myWidth, myHeight, myWidth);

		// Star first, then the looped figure over it; each is filled before it is outlined.
		canvas.drawPath(myShape.getPath0(), Color1Fill);
		canvas.drawPath(myShape.getPath0(), Color1Stroke);

		canvas.drawPath(myShape.getPath1(), Color2Fill);
		canvas.drawPath(myShape.getPath1(), Color2Stroke);

	}

	/**
	 * Paints for the star path.
	 */
	public void SetColor1(int strokeColor, int fillColor) {
		Color1Stroke.setColor(strokeColor);
		Color1Fill.setColor(fillColor);
	}

	/**
	 * Paints for the looped figure; Redraw overwrites these.
	 */
	public void SetColor2(int strokeColor, int fillColor) {
		Color2Stroke.setColor(strokeColor);
		Color2Fill.setColor(fillColor);
	}

	public void Redraw(int red, int green, int blue) {

		int red2, green2, blue2;
		float colorScale = 0.3f;
		float myWidth = this.getHeight();

		// Example: red 200 gives a fill red of 60; the cast truncates, so 5 gives 1.
		red2 = (int) (red * colorScale);
		green2 = (int) (green * colorScale);
		blue2 = (int) (blue * colorScale);

		// Only the paints change here and nothing is invalidated, so the colours show on the next
		// draw.
		Color2Stroke.setColor(Color.rgb(red, green, blue));
		Color2Fill.setColor(Color.rgb(red2, green2, blue2));

	}

	public void setShapeRadiusRatio(float r) {
		ratioRadius = r;
	}

	public void setNumberOfPoint(int n) {
		numberOfPoint = n;
	}

	/**
	 * Applies the same outline width to both shapes.
	 */
	public void SetStrokeThickness(float value) {
		Color1Stroke.setStrokeWidth(value);
		Color2Stroke.setStrokeWidth(value);
	}
}
