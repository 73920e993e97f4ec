/*
 * Draws the two paths of its own LevelShape, first filled and then outlined, so that each part
 * gets a solid body with an edge on top. onDraw resizes that LevelShape to the view's current
 * width and height before it reads the paths. Callers set the angle through the shared instance
 * that GetLevelShape returns, then call invalidate. The colours start as a dark grey fill and a
 * blue 6-pixel stroke until SetColor replaces them.
 */
package com.dalrilio.pip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws LevelShape's two pies in the bottom corners, sized to this view.
 */
public class LevelViewShape extends View {

	private LevelShape levelShape;
    private Paint ColorFill;
    private Paint ColorStroke;

    public LevelViewShape(Context context) {
        super(context);
        initMyView();
    }

    // This constructor is used when inflating from xml.
	public LevelViewShape(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMyView();
    }

    public LevelViewShape(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initMyView();
    }

    /**
     * All three constructors call this, so the LevelShape and both paints exist before the first
     * onDraw reads them.
     */
    public void initMyView() {
    	levelShape = new LevelShape();

    	ColorFill = new Paint();
    	ColorFill.setColor(Color.DKGRAY);
    	ColorFill.setStrokeWidth(0);
    	ColorFill.setStyle(Paint.Style.FILL);

    	ColorStroke = new Paint();
    	ColorStroke.setColor(Color.BLUE);
    	ColorStroke.setStrokeWidth(6);
    	ColorStroke.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Sizing happens on every draw, so a resized view redraws at its new size and not at a
		// stale one.
		levelShape.SetSize(this.getWidth(), this.getHeight());

		// Fill first and stroke second, so the outline stays on top.
		canvas.drawPath(levelShape.getPath1(), ColorFill);
		canvas.drawPath(levelShape.getPath1(), ColorStroke);
		canvas.drawPath(levelShape.getPath2(), ColorFill);
		canvas.drawPath(levelShape.getPath2(), ColorStroke);
    }

	public LevelShape GetLevelShape(){
		return levelShape;
	}

	/**
	 * The stroke comes first and the fill second, which is the opposite of the field order;
	 * MainActivity passes colour 1 and then its alternate fill.
	 */
	public void SetColor(int stroke, int fill) {
		ColorStroke.setColor(stroke);
		ColorFill.setColor(fill);
	}
}
