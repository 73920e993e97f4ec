package com.dalrilio.pip;

import android.graphics.Path;
import android.graphics.RectF;
import android.util.Log;

// PIP shape, Math class
// Draw shape and calculate indentation (by mask) by accelerometer info

public class LevelShape {

    private float width = 0;
    private float height = 0;
    /**
     * -999 means no accelerometer reading yet. Recalculate does nothing until CalcAngle stores
     * one.
     */
    private float x = -999;
    private float y = -9;
    private float z = -9;
    private float scale = 1.0f;
    private float offset = 2;

    public  void SetSize( float pwidth, float pheight){
        if( this.width == pwidth && this.height == pheight) return;

        this.width = pwidth;
        this.height = pheight;
        // set scale
        scale = (height-width)*0.5f/100;        // default angle draw
        Log.d("Angle: " ,"W: "+width+", H: "+height+", S: "+scale);

        Recalculate();
    }

    /**
     * Recalculate shape for new accelerometer data
     */
    private void Recalculate(){
        // No shape can be built before both sensor data and a size have arrived.
        if( x == -999) return;
        if( width == 0) return;

        // Math.acos gives NaN outside -1..1, so x, y and z are expected as normalized components.
        float[] angles = new float[]{
                (float)(Math.acos(x) * 180.0d / Math.PI),
                (float)(Math.acos(y) * 180.0d / Math.PI),
                (float)(Math.acos(z) * 180.0d / Math.PI)
        };

        // A z-angle between 25 and 155 degrees is treated as the flat position.
        if( (int)angles[2] >= 25 && (int)angles[2] <= 155 )
        {
            // flat position
            int ang = Math.round(ToDegrees((float)Math.atan2(x, y)));
            CalcUprightAngle(ang+180.0f);
        }else{
            int ang = Math.round(ToDegrees((float)Math.atan2(x, y)));
            CalcUprightAngle(ang+180.0f);
        }

    }


    private float angle = 0;            // angle to draw pie out side center
    private boolean normalDrawOrder = true;    // whether draw first pie angle or second? now not used

    // Angles and rectangles for ovals and rings
    private Path myPath1 = new Path();
    private Path myPath2 = new Path();

    /*
     * Present 1 90' doubled pie as It draw from 90, 180, 270, 0 ad there borders
     */
    private void CalcUprightAngle( float _Angle){
        // normalize angle
        if( _Angle  < 0) _Angle += 360;
        normalDrawOrder = _Angle <= 90 || ( _Angle > 180 && _Angle <= 270);
        // calc side angle
        // 0-90 long angle, like 75
        float sideangle = _Angle % 90.0f;
        angle = 90 - sideangle;
        // center angle, like 15
        float centerangle = (90 - angle)/2.0f;
        centerangle = 90 - centerangle;     // draw center angle
        float half_sideangle = angle/2.0f;      // center of each side angle
        // At angle 75, reduction is about 16.7, so RadiusOut is about 96.7*scale and RadiusIn is
        // about 83.3*scale. At angle 90 they are 100*scale and 80*scale.
        float scalereduction = angle/90.0f*20.0f;       // reduction of deepnes

        float RadiusOut = (80 + scalereduction)*scale;
        float RadiusIn = (100 - scalereduction)*scale;

        // calc new rectangles for rings
        float []outmassx = new float[3];
        float []outmassy = new float[3];
        outmassx[0] = offset;
        outmassy[0] = offset;
        outmassx[1] = offset;
        outmassy[1] = offset + RadiusOut;
        outmassx[2] = offset + GetX(RadiusOut, angle);
        outmassy[2] = offset + GetY(RadiusOut, angle);

        RectF rec1a  = new RectF(offset-RadiusOut, height-offset - RadiusOut, offset+RadiusOut, height-offset +RadiusOut);
        RectF rec1b   = new RectF(width-offset-RadiusOut, height-offset - RadiusOut, width-offset+RadiusOut, height-offset +RadiusOut);

        myPath1.arcTo( rec1a, -angle, 90- angle, false);
        myPath1.reset();
        // The moveTo before each arcTo joins the corner to the arc start, and close() returns to
        // the corner, so each figure is a pie wedge.
        myPath1.moveTo(offset, height-offset);
        // Bottom-left wedge: starts at the top of the circle and sweeps 90-angle clockwise, so
        // angle 75 gives 15 degrees.
        myPath1.arcTo(rec1a, 270, 90- angle);
        myPath1.close();


        myPath1.moveTo(width-offset, height-offset);
        myPath1.arcTo( rec1b, 180, 90- angle);
        myPath1.close();

        float []inmassx = new float[3];
        float []inmassy = new float[3];
        inmassx[0] = offset;
        inmassy[0] = offset;
        inmassx[1] = offset + GetX(RadiusIn, angle);
        inmassy[1] = offset + GetY(RadiusIn, angle);
        inmassx[2] = offset + RadiusIn;
        inmassy[2] = offset;

        RectF rec2a  = new RectF(offset-RadiusIn,height-offset - RadiusIn, offset+RadiusIn, height-offset +RadiusIn);
        RectF rec2b  = new RectF( width -offset-RadiusIn,height-offset - RadiusIn,  width -offset+RadiusIn, height-offset +RadiusIn);
        myPath2.reset();
        myPath2.moveTo(offset, height-offset);
        // A negative sweep draws counter-clockwise, so this wedge spans angle degrees up from the
        // right side of the bottom-left circle.
        myPath2.arcTo( rec2a, 0, -angle);
        myPath2.close();

        myPath2.moveTo(width-offset, height-offset);
        myPath2.arcTo( rec2b, 270, -angle);
        myPath2.close();
    }

    /*
     *  As You arrive to flat position
     */
    private void CalcFlatAngle( float _Angle, float angle){
    }

    // get coords for pie drawing
    private float GetX( float radius, float angle){
        return (float)(radius * Math.cos( angle * Math.PI / 180.0d));
    }
    private float GetY( float radius, float angle){
        return (float)(radius * Math.sin( angle * Math.PI / 180.0d));
    }
    /*
     * received accelerometer XYZ data for recount of shape
     */
    public void CalcAngle (float _x, float _y, float _z  ){
        // Identical readings skip recomputing the paths.
        if( this.x == _x && this.y == _y && this.z == _z) return;
        this.x = _x;
        this.y = _y;
        this.z = _z;

        Recalculate();
    }

    private float ToDegrees( float angrad){
        return  (float)(angrad * 180.0d / Math.PI);
    }

    /**
     * The new offset only takes effect at the next recalculation.
     */
    public void SetOffset( float forPadding){
        this.offset = forPadding;
    }

    public float GetAngle1(){
        return angle;
    }

    // second pie for insider circle
    public float GetAngle2(){
        // Complement of GetAngle1, e.g. 75 gives 15.
        return 90.0f - angle;
    }

    // expose paths to draw them
    public Path getPath1() {
        // The same Path instances are reset and rebuilt in place on every recalculation.
        return myPath1;
    }
    public Path getPath2() {
        return myPath2;
    }
}
