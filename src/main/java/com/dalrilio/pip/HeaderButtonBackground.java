/*
 * A view that draws a thick red stroke near its bottom in one of two styles chosen by SetIsOn: off
 * draws one horizontal bar across the full width at 80 percent of the height, and on draws two
 * short hooked brackets, one in each lower corner. The path is rebuilt on each onDraw. SetIsOn and
 * the setters don't invalidate the view, so changes show on the next draw.
 */
package com.dalrilio.pip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class HeaderButtonBackground extends View {

	private Path myPath;
	private Paint ColorStroke;
	private boolean isOn = false;
	private float strokeThickness = 0;
	

	public HeaderButtonBackground(Context context) {
		super(context);
		initMyView();
	}

	public HeaderButtonBackground(Context context, AttributeSet attrs) {
		super(context, attrs);
		initMyView();
	}

	public HeaderButtonBackground(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initMyView();
	}

	public void initMyView() {
		myPath = new Path();
		myPath.setFillType(Path.FillType.EVEN_ODD);

		ColorStroke = new Paint();
		ColorStroke.setColor(Color.RED);
		ColorStroke.setStrokeWidth(10);
		ColorStroke.setStyle(Paint.Style.STROKE);
	}

	public void SetIsOn(boolean value) {
		isOn = value;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int myWidth = this.getWidth();
		int myHeight = this.getHeight();

		if (myWidth == 0) return;
		if (myHeight == 0) return;
		
		// The stroke width also sets how far each bracket's upright stands in from the edge.
		float by = ColorStroke.getStrokeWidth();
		float tb = myHeight*0.2f;			//Top Bar
		// Example: a height of 100 puts the bar at y 80 and raises the brackets to y 52.5.
		float ct = myHeight*0.275f;
		float btm = myHeight*1.1f;
		
		myPath.reset();

		if (isOn) {
			//left bracket
			myPath.moveTo(0, myHeight-tb);
			myPath.lineTo(by, myHeight-tb);
			myPath.lineTo(by, myHeight-(tb+ct));
			myPath.lineTo(by + tb, myHeight-(tb+ct));
			//right bracket
			myPath.moveTo(myWidth, myHeight-tb);
			myPath.lineTo(myWidth-by, myHeight-tb);
			myPath.lineTo(myWidth-by, myHeight-(tb+ct));
			myPath.lineTo(myWidth-(by + tb), myHeight-(tb+ct));
		} else {
			//top bar
			myPath.moveTo(0, myHeight-tb);
			myPath.lineTo(myWidth, myHeight-tb);
		}
		
		canvas.drawPath(myPath, ColorStroke);

	}

	public void SetColor(int strokeColor) {
		ColorStroke.setColor(strokeColor);
	}

	public void SetStrokeThickness(float value) {
		ColorStroke.setStrokeWidth(value);
	}
}
