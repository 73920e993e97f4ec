/*
 * A custom View that draws a filled circle as a background plate and, on top of it, two opposite
 * pie wedges whose sweep is the value given to SetAngle. onDraw works out the circle's radius from
 * the view size and the stroke thickness, rebuilds both paths, then paints the plate, the wedge
 * fill and the wedge outline in that order. SetAngle only stores the value, so the new sweep
 * appears on the next onDraw. SetColor0, SetColor1 and SetStrokeThickness change the paints that
 * the later draws use.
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

public class LevelView extends View {

	private final String TAG= "LevelView.java";
	private float angle = 0;
	private float strokeThickness = 0;

	private Path foreground;
	private Path background;

    public LevelView(Context context) {
        super(context);
        initMyView();
    }

    // This constructor is used when inflating from xml.
	public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMyView();
    }

    public LevelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initMyView();
    }

    private Paint Color0Fill;
    private Paint Color1Stroke;
    private Paint Color1Fill;

    public void initMyView() {
    	background = new Path();
    	foreground = new Path();
    	
    	Color0Fill = new Paint();
    	Color0Fill.setColor(Color.DKGRAY);
    	Color0Fill.setStrokeWidth(0);
    	Color0Fill.setStyle(Paint.Style.FILL);
    	
    	Color1Stroke = new Paint();
    	Color1Stroke.setColor(Color.BLUE);
    	Color1Stroke.setStrokeWidth(6);
    	Color1Stroke.setStyle(Paint.Style.STROKE);
    	
    	Color1Fill = new Paint();
    	Color1Fill.setColor(Color.DKGRAY);
    	Color1Fill.setStrokeWidth(0);
    	Color1Fill.setStyle(Paint.Style.FILL);
    }

    @Override 
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

		int w = this.getWidth();
		int h = this.getHeight();

        // find adequate size
        float diameter = w * 0.5f - 2;

        // Takes the smaller side less a full stroke on each side, so the outline stays inside the
        // view.
        float smallerSize = h;
        if( w < smallerSize) smallerSize = w;
        smallerSize -= strokeThickness *2.0f;

        // The size ends up as the smaller of half the width minus 2 and the inset short side; for
        // w = 400, h = 300 and thickness 6, this gives min(198, 288) = 198.
        if( smallerSize < diameter)
            diameter = smallerSize;

        // After halving, diameter holds the radius, 99 in the example above.
        diameter /= 2f;
        float x = w /2.0f;
        float y = h/2.0f;

		background.reset();

		// we want to init rectangle for each drawing with its possible size
		RectF rec1a = new RectF( x-diameter, y-diameter, x+diameter, y+diameter);
		background.addOval( rec1a, Path.Direction.CCW);

		// draw angle really
		foreground.reset();
		foreground.moveTo( x, y);
		// The arc starts at the 3 o'clock position and sweeps by angle degrees. arcTo first draws
		// a line from the center to the arc start, and close() returns to the center, which forms
		// a wedge.
		foreground.arcTo(rec1a, 0, angle);
		foreground.close();

		foreground.moveTo( x, y);
		// The second wedge starts at 180 degrees, so it is the point reflection of the first
		// through the center.
		foreground.arcTo(rec1a, 180, angle);
		foreground.close();

		// draw background plate
		canvas.drawPath(background, Color0Fill);
		
		canvas.drawPath(foreground, Color1Fill);
		// The outline is stroked after the fill so that it sits on top of the fill.
		canvas.drawPath(foreground, Color1Stroke);
    }
    
	public void SetAngle( float value){
		this.angle = value;
	}
    
	public void SetColor0(int fill){
		Color0Fill.setColor( fill);
	}

	public void SetColor1( int stroke, int fill){
		Color1Stroke.setColor( stroke);
		Color1Fill.setColor( fill);
	}
	
	public void SetStrokeThickness(float thickness){
		this.strokeThickness = thickness;
		// The thickness both sets the outline width and shrinks the circle in onDraw by twice its
		// value.
		Color1Stroke.setStrokeWidth( thickness);
	}
}
