/*
 * A view that draws CenterShape at 30 percent of its width: a black circle of radius 25 units with
 * a dark grey triangle over it, above the centre. The shape is rebuilt from the current size on
 * each onDraw. SetColor sets the triangle's fill and SetStrokeThickness sets the circle's outline
 * width.
 */
package com.dalrilio.pip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CompassValue extends View {

	private CenterShape compassCenter;
	private Paint ColorFill, ColorBlack;

	public CompassValue(Context context) {
		super(context);
		initMyView();
	}

	public CompassValue(Context context, AttributeSet attrs) {
		super(context, attrs);
		initMyView();
	}

	public CompassValue(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initMyView();
	}

	public void initMyView() {
		compassCenter = new CenterShape();

		ColorFill = new Paint();
		ColorFill.setColor(Color.DKGRAY);
		ColorFill.setStrokeWidth(0);
		ColorFill.setStyle(Paint.Style.FILL);

		ColorBlack = new Paint();
		ColorBlack.setColor(Color.BLACK);
		ColorBlack.setStrokeWidth(3);
		// FILL_AND_STROKE grows the circle by half the stroke width beyond its radius.
		ColorBlack.setStyle(Paint.Style.FILL_AND_STROKE);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		int myWidth = this.getWidth();
		int myHeight = this.getHeight();

		if (myWidth == 0 || myHeight == 0) return;
		float diamOffset = myWidth * 0.3f;
		compassCenter.SetSize(myWidth, myHeight, diamOffset);

		// Circle before triangle so the triangle sits on top.
		canvas.drawPath(compassCenter.getCenter(), ColorBlack);
		canvas.drawPath(compassCenter.getArrow(), ColorFill);

	}

	public void SetColor(int strokeColor) {
		ColorFill.setColor(strokeColor);
		
	}

	public void SetStrokeThickness(float value) {
		ColorBlack.setStrokeWidth(value);
	}
}
