/*
 * Maps a palette index to an ARGB color int by scaling fixed channel levels with a brightness
 * factor and taking alpha from a transparency factor. Every public method goes through the
 * three-argument GetStroke. Fills are the same hue darkened to 0.3 or 0.65 brightness, while
 * GetTransparent keeps full brightness and lowers alpha.
 */
package com.dalrilio.pip;

import android.graphics.Color;

public class RGBColor {

    /**
     * Brightness factors used by GetFill and GetFillAlt. With 0.3, a full channel of 255 becomes
     * (int)76.5, which is 76.
     */
    private float Darken = 0.3f;
    private float DarkenAlt = 0.65f;

    public int GetStroke(int index, float brightness){
        return GetStroke(index, brightness, 1);
    }

    /**
     * Factors are expected in 0..1 so that each channel and the alpha stay within the 0..255 range
     * of Color.argb. Casts truncate: at brightness 0.65, _Dim is (int)82.55, which is 82, and
     * _Bright is (int)165.75, which is 165.
     */
    public int GetStroke(int index, float brightness, float transparency){
        int r0 = 0;
        int g0 = 0;
        int b0 = 0;
        int _Dim = (int) (127 * brightness);
        int _Bright = (int) (255 * brightness);
        int _AlphaTransparent = (int) (255 * transparency);
        int _Grey = (int) (160 * brightness);

        // Indices 1 to 12 pick fixed channel mixes, and any other value, including 0 or a
        // negative, falls to the default. For example, index 9 at brightness 1 gives r 255, g 127
        // and b 0.
        switch ( index )
        {
            case 1:
                r0 = 0; // green
                g0 = _Bright;
                b0 = _Grey;
                break;
            case 2:
                r0 = 0; // light blue
                g0 = _Bright;
                b0 = _Bright;
                break;
            case 3:
                r0 = 0; // blue
                g0 = _Dim;
                b0 = _Bright;
                break;
            case 4:
                r0 = 0; // deep blue
                g0 = 0;
                b0 = _Bright;
                break;
            case 5:
                r0 = _Dim; // purple
                g0 = 0;
                b0 = _Bright;
                break;
            case 6:
                r0 = _Bright; // pink
                g0 = _Dim;
                b0 = _Bright;
                break;
            case 7:
                r0 = _Bright; // magenta
                g0 = 0;
                b0 = _Bright;
                break;
            case 8:
                r0 = _Bright; // red
                g0 = 0;
                b0 = 0;
                break;
            case 9:
                r0 = _Bright; // orange
                g0 = _Dim;
                b0 = 0;
                break;
            case 10:
                r0 = _Bright; // yellow
                g0 = _Bright;
                b0 = 0;
                break;
            case 11:
                r0 = _Grey; // yellow green
                g0 = _Bright;
                b0 = 0;
                break;
            case 12:
                r0 = _Bright; // white
                g0 = _Bright;
                b0 = _Bright;
                break;
            default:
                r0 = 0; // green
                g0 = _Bright;
                b0 = 0;
                break;
        }
        // Alpha depends only on transparency and never on brightness, so darkened fills stay fully
        // opaque.
        return Color.argb(_AlphaTransparent, r0, g0, b0);
    }

    public int GetFill(int index){
        return GetStroke(index, this.Darken, 1);
    }

    public int GetFillAlt(int index){
        return GetStroke(index, this.DarkenAlt, 1);
    }

    /**
     * Brightness is fixed at 1, so only the alpha varies: 0 gives a fully transparent color and
     * 0.6 gives 153.
     */
    public int GetTransparent(int index, float alpha){
        return GetStroke(index, 1, alpha);
    }
}
