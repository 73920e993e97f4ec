/*
 * A custom View that draws two paths supplied by a GearShape. It fills the one from getPathInBox
 * (black by default) and then strokes the one from getPath (blue by default). Each onDraw passes
 * the current width and height to gearShape.SetSizeInBox before it draws. SetStrokeThickness
 * forwards the thickness to both the stroke Paint and the GearShape, and GetCenterCircleRadius
 * returns gearShape.GetInnerRadius.
 */
package com.dalrilio.pip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class LevelViewMask extends View {
	private GearShape gearShape;
    private Paint ColorFill;
    private Paint ColorStroke;


    public LevelViewMask(Context context) {
        super(context);
        initMyView();
    }

    // This constructor is used when inflating from xml.
	public LevelViewMask(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMyView();
    }

    public LevelViewMask(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initMyView();
    }

    public void initMyView() {
    	gearShape = new GearShape();

    	ColorStroke = new Paint();
    	ColorStroke.setColor(Color.BLUE);
    	ColorStroke.setStrokeWidth(6);
    	ColorStroke.setStyle(Paint.Style.STROKE);

    	ColorFill = new Paint();
    	ColorFill.setColor(Color.BLACK);
    	ColorFill.setStrokeWidth(0);
    	ColorFill.setStyle(Paint.Style.FILL);
    }
    
    @Override 
    protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

        // fix our new size and recalc geometry
		int w = this.getWidth();
		int h = this.getHeight();
		// The size is passed before the zero checks below, so the GearShape also receives zero
		// width or height.
		gearShape.SetSizeInBox( w, h);

		// Drawing is skipped while either dimension is zero.
		if( w == 0) return;
		if( h == 0) return;

		// draw outside and inside
		canvas.drawPath(gearShape.getPathInBox(), ColorFill);
		// The stroke is drawn after the fill, so the outline sits on top of it.
		canvas.drawPath(gearShape.getPath(), ColorStroke);
    }

	public void SetColor(int stroke) {
		ColorStroke.setColor(stroke);
	}

	public void SetStrokeThickness(float thickness){
		ColorStroke.setStrokeWidth( thickness);
		// The GearShape receives the same thickness as the Paint, so the geometry and the line
		// width stay in step.
		gearShape.SetStrokeThickness( thickness);
	}
	
	public float GetCenterCircleRadius(){
		return gearShape.GetInnerRadius();
	}
}
