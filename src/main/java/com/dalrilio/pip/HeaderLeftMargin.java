/*
 * A custom View that strokes an L-shaped line along the bottom of its bounds: a horizontal run at
 * 80% of the height joins a vertical drop to the bottom edge on the left side when isLeft is true,
 * or on the right side otherwise. The flag comes from the XML attribute in the two-argument
 * constructor or from setIsLeft. Every constructor builds the shared Paint and Path in initMyView,
 * and onDraw rebuilds the Path each frame. SetColor and SetStrokeThickness change the Paint used
 * by later draws.
 */
package com.dalrilio.pip;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draw margin for center headline text
 * Whether to draw block through left edge of box or right
 */
public class HeaderLeftMargin extends View {

    public boolean isLeft = true;

    public HeaderLeftMargin(Context context) {
        super(context);
        initMyView();
    }

    // This constructor is used when inflating from xml.
    public HeaderLeftMargin(Context context, AttributeSet attrs) {
        super(context,attrs);

        // A missing isLeft attribute falls back to true.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.HeaderLeftMargin,
                0, 0);
        try {
            isLeft  = a.getBoolean(R.styleable.HeaderLeftMargin_isLeft, true);
        } finally {
            // Recycling in finally returns the TypedArray even if reading the attribute throws.
            a.recycle();
        }

        // Must run in every constructor, because onDraw uses ColorStroke and myPath without a null
        // check.
        initMyView();
    }

    public HeaderLeftMargin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initMyView();
    }

    public boolean isLeft(){ return this.isLeft;}

    public void setIsLeft( boolean value){
        this.isLeft = value;
        invalidate();       // view drawing again
        requestLayout();    // this will call onMeasure
    }

    private Paint ColorStroke;
    private Path myPath;

    public void initMyView() {
        myPath = new Path();
        myPath.setFillType(Path.FillType.EVEN_ODD);

        ColorStroke = new Paint();
        ColorStroke.setColor(Color.RED);
        ColorStroke.setStrokeWidth(10);
        ColorStroke.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int w = this.getWidth();
        int h = this.getHeight();
        // The vertical segment sits one stroke width in from the edge, so with the default width
        // of 10 it is drawn at x = 10 (or at w - 10 on the right).
        float margin = ColorStroke.getStrokeWidth();
        // The horizontal run is drawn at 20% of the height above the bottom; for h = 50, sh = 10
        // and the line lies at y = 40.
        float sh = h*0.2f;

        if( w == 0 || h == 0) return;

        // Reset clears the previous frame's segments so they do not pile up in the reused Path.
        myPath.reset();

        // just make line
        if( isLeft) {
            // Left variant: starts at the bottom edge, rises to the run height, then runs right to
            // the full width.
            myPath.moveTo(margin, h);
            myPath.lineTo(margin, h-sh);
            myPath.lineTo(w, h-sh);
        }else{
            // Right variant mirrors the left: starts at x = 0 on the run, goes to w - margin, then
            // drops to the bottom edge.
            myPath.moveTo(0, h-sh);
            myPath.lineTo(w-margin, h-sh);
            myPath.lineTo(w-margin, h);
        }
        canvas.drawPath(myPath, ColorStroke);
    }

    public void SetColor(int color1) {
        ColorStroke.setColor(color1);
    }

    public void SetStrokeThickness(float thickness){
        ColorStroke.setStrokeWidth(thickness);
    }

}
