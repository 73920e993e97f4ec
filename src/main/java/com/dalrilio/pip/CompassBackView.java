/*
 * A view that draws a gear centred in it at half the view width, filled dark grey and outlined in
 * blue by default. onDraw rebuilds the gear path from the current size on every draw, so a resize
 * needs no extra call. SetColor and SetStrokeThickness change the paints, which take effect on the
 * next draw.
 */
package com.dalrilio.pip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CompassBackView extends View {

	private GearShape myGear;
	private Paint ColorStroke, ColorFill;

	public CompassBackView(Context context) {
		super(context);
		initMyView();
	}

	public CompassBackView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initMyView();
	}

	public CompassBackView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initMyView();
	}

	public void initMyView() {
		myGear = new GearShape();

		ColorStroke = new Paint();
		ColorStroke.setColor(Color.BLUE);
		ColorStroke.setStrokeWidth(6);
		ColorStroke.setStyle(Paint.Style.STROKE);

		ColorFill = new Paint();
		ColorFill.setColor(Color.DKGRAY);
		ColorFill.setStrokeWidth(0);
		ColorFill.setStyle(Paint.Style.FILL);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		int myWidth = this.getWidth();
		int myHeight = this.getHeight();

		// Skips drawing until layout gives the view a size.
		if (myWidth == 0 || myHeight == 0) return;

		myGear.SetSize(myWidth, myHeight, myWidth * 0.5f);

		canvas.drawPath(myGear.getPath(), ColorFill);
		// Fill is drawn first so the outline stays on top.
		canvas.drawPath(myGear.getPath(), ColorStroke);

	}

	public void SetColor(int strokeColor, int fillColor) {
		ColorStroke.setColor(strokeColor);
		ColorFill.setColor(fillColor);
	}

	public void SetStrokeThickness(float value) {
		ColorStroke.setStrokeWidth(value);
	}
}
