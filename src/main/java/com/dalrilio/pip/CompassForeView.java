/*
 * A view that draws a gear centred in it at 30 percent of its width, filled and then outlined. The
 * gear path is rebuilt from the current size on each onDraw. SetColor and SetStrokeThickness
 * adjust the fill and outline paints used on the next draw.
 */
package com.dalrilio.pip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CompassForeView extends View {

	private GearShape myGear;
	private Paint ColorStroke, ColorFill, ColorBlack;

	public CompassForeView(Context context) {
		super(context);
		initMyView();
	}

	public CompassForeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initMyView();
	}

	public CompassForeView(Context context, AttributeSet attrs, int defStyle) {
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

		ColorBlack = new Paint();
		ColorBlack.setColor(Color.BLACK);
		ColorBlack.setStrokeWidth(0);
		ColorBlack.setStyle(Paint.Style.FILL_AND_STROKE);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		int myWidth = this.getWidth();
		int myHeight = this.getHeight();

		// Nothing is drawn until layout gives a non-zero size.
		if (myWidth == 0 || myHeight == 0) return;
		
		// Example: a 400-pixel-wide view gives pathWidth 120, so the gear's 50-unit outer radius
		// becomes 60 pixels.
		float diamOffset = myWidth * 0.3f;

		myGear.SetSize(myWidth, myHeight, diamOffset);

		canvas.drawPath(myGear.getPath(), ColorFill);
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
