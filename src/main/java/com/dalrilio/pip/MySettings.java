/*
 * Keeps the app's display preferences in memory and mirrors each change to the activity's private
 * SharedPreferences. The constructor loads every value once. Each setter writes only when the
 * value actually differs, and it commits synchronously. Three palette indices are turned into ARGB
 * ints through RGBColor: a stroke, a dark fill, an alternate fill and, for color 0 only, two
 * transparent variants. When colors are linked, colors 1 and 2 are derived from color 0's index
 * instead of their own, so changes to the link flag or to index 0 must be followed by the
 * recalculation the setters perform.
 */
package com.dalrilio.pip;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class MySettings {

    /**
     * Kept so that every setter can reopen the same per-activity preferences the constructor read
     * from.
     */
    private Activity mainActivity = null;
    private int r0 = 0;
    private int g0 = 0;
    private int b0 = 0;
    /**
     * When true, colors 1 and 2 copy color 0. Their own indices stay stored but have no effect on
     * the derived colors.
     */
    private boolean ColorsLinked = true;
    /**
     * The -1 starting values never reach RGBColor, because the constructor replaces them with
     * stored or default indices before any color is derived.
     */
    private int Color0Index = -1;
    private int Color1Index = -1;
    private int Color2Index = -1;
    /**
     * These derived ARGB ints are assigned only inside the CalcColor methods, so callers see a new
     * color only after a setter has triggered a recalculation.
     */
    private int Color0 = 0;
    private int Color1 = 0;
    private int Color2 = 0;
    private int Color0Fill = 0;
    private int Color1Fill = 0;
    private int Color1FillAlt = 0;
    private int Color2Fill = 0;
    private int Color2FillAlt = 0;
    /**
     * Color 0 at full brightness with alpha 0 (fully transparent) and with alpha 0.6, which is 153
     * of 255.
     */
    private int Color0Transparent0 = 0;
    private int Color0Transparent1 = 0;
    private boolean MonthFirst = true;
    private boolean Is24Hr = false;
    private boolean FalloutYear = true;
    private int OrdinalIndex = 0;
    private boolean ShowScreenLines = true;

    public MySettings(Activity activity){
        mainActivity = activity;
        // Activity.getPreferences returns preferences private to this activity, so other
        // activities reading their own preferences will not see these keys.
        SharedPreferences sharedPref = activity.getPreferences(Context.MODE_PRIVATE);
        //ColorsLinked
        ColorsLinked = sharedPref.getBoolean("ColorsLinked", true);
        // Defaults apply when nothing is stored: index 0 falls to RGBColor's default case, while 6
        // and 8 select two of its numbered cases.
        Color0Index = sharedPref.getInt("ColorID0", 0);
        Color1Index = sharedPref.getInt("ColorID1", 6);
        Color2Index = sharedPref.getInt("ColorID2", 8);
        //At the very least we need a color for Color0...these will auto config color1 + color2 if ColorsLinked is true
        CalcColor0();
        // When linked, CalcColor0 has already set colors 1 and 2, so only the unlinked case needs
        // them computed from their own indices.
        if (!ColorsLinked){
            CalcColor1();
            CalcColor2();
        }

        // These keys do not depend on the colors, so loading them after the color setup is only a
        // matter of layout.
        MonthFirst = sharedPref.getBoolean("MonthFirst", true);
        Is24Hr = sharedPref.getBoolean("Is24Hr", false);
        FalloutYear = sharedPref.getBoolean("FalloutYear", true);
        OrdinalIndex = sharedPref.getInt("OrdinalIndex", 0);
        ShowScreenLines = sharedPref.getBoolean("ShowScreenLines", true);
    }

    public boolean GetMonthFirst(){
        return MonthFirst;
    }

    public void SetMonthFirst(boolean value){
        // The equality check skips a synchronous disk write when nothing changed. Every setter
        // below follows the same pattern.
        if (MonthFirst != value){
            MonthFirst = value;
            SharedPreferences sharedPref = mainActivity.getPreferences(Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean("MonthFirst", MonthFirst);
            // commit writes on the calling thread and returns a success flag, which is ignored
            // here and in the other setters.
            editor.commit();
        }
    }

    public boolean GetIs24Hr(){
        return Is24Hr;
    }

    public void SetIs24Hr(boolean value){
        if (Is24Hr != value){
            Is24Hr = value;
            SharedPreferences sharedPref = mainActivity.getPreferences(Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean("Is24Hr", Is24Hr);
            editor.commit();
        }
    }

    public boolean GetFalloutYear(){
        return FalloutYear;
    }

    public void SetFalloutYear(boolean value){
        if (FalloutYear != value){
            FalloutYear = value;
            SharedPreferences sharedPref = mainActivity.getPreferences(Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean("FalloutYear", FalloutYear);
            editor.commit();
        }
    }

    public boolean GetShowScreenLines(){
        return ShowScreenLines;
    }

    public void SetShowScreenLines(boolean value){
        if (ShowScreenLines != value){
            ShowScreenLines = value;
            SharedPreferences sharedPref = mainActivity.getPreferences(Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean("ShowScreenLines", ShowScreenLines);
            editor.commit();
        }
    }

    /**
     * Returns the link flag. Monochrome here means that colors 1 and 2 follow color 0.
     */
    public boolean GetIsMonochrome(){
        return ColorsLinked;
    }

    public void SetIsMonochrome(boolean linked){
        if (ColorsLinked != linked){
            // Color 0 does not depend on the flag, so only colors 1 and 2 are recomputed. For
            // example, unlinking while ColorID1 is 6 switches Color1 from color 0's stroke to the
            // stroke for index 6.
            ColorsLinked = linked;
            SharedPreferences sharedPref = mainActivity.getPreferences(Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean("ColorsLinked", ColorsLinked);
            editor.commit();
            //recalculate color values 1 and 2
            CalcColor1();
            CalcColor2();
        }
    }

    public int GetOrdinalIndex(){
        return OrdinalIndex;
    }

    public void SetOrdinalIndex(int value){
        if (OrdinalIndex != value){
            OrdinalIndex = value;
            SharedPreferences sharedPref = mainActivity.getPreferences(Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt("OrdinalIndex", OrdinalIndex);
            editor.commit();
        }
    }

    /**
     * When colors are linked, this recalculation also refreshes colors 1 and 2, because CalcColor0
     * copies its results into them.
     */
    public void SetColorIndex0(int index){
        if (Color0Index != index){
            Color0Index = index;
            SharedPreferences sharedPref = mainActivity.getPreferences(Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt("ColorID0", index);
            editor.commit();
            //Recalculate color value 0
            CalcColor0();
        }
    }

    /**
     * While colors are linked, the new index is saved, but CalcColor1 keeps deriving from
     * Color0Index. The visible color changes only after colors are unlinked.
     */
    public void SetColorIndex1(int index){
        if (Color1Index != index){
            Color1Index = index;
            SharedPreferences sharedPref = mainActivity.getPreferences(Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt("ColorID1", index);
            editor.commit();
            //Recalculate color value 1
            CalcColor1();
        }
    }

    /**
     * Behaves like SetColorIndex1 but for color 2: while linked, the saved index has no visible
     * effect.
     */
    public void SetColorIndex2(int index){
        if (Color2Index != index){
            Color2Index = index;
            SharedPreferences sharedPref = mainActivity.getPreferences(Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt("ColorID2", index);
            editor.commit();
            //Recalculate color value 2
            CalcColor2();
        }
    }

    public int GetColorIndex0(){
        return Color0Index;
    }

    public int GetColorIndex1(){
        return Color1Index;
    }

    public int GetColorIndex2(){
        return Color2Index;
    }

    /**
     * Each call builds a fresh RGBColor, which holds only constant darkening factors, so creating
     * one per call carries no state between recalculations.
     */
    private void CalcColor0(){
        RGBColor RGB = new RGBColor();
        Color0 = RGB.GetStroke(Color0Index, 1);
        Color0Fill = RGB.GetFill(Color0Index);
        Color0Transparent0 = RGB.GetTransparent(Color0Index, 0);
        Color0Transparent1 = RGB.GetTransparent(Color0Index, 0.6f);

        //recalculate color 1 and color2 if they are meant to be linked to color0
        if (ColorsLinked){
            // Colors 1 and 2 repeat the stroke lookup for Color0Index, which gives the same value
            // as Color0.
            Color1 = RGB.GetStroke(Color0Index, 1);
            Color2 = RGB.GetStroke(Color0Index, 1);

            Color1Fill = Color0Fill;
            Color2Fill = Color0Fill;

            // Only the alternate fills need their own lookup. The plain fills can reuse Color0Fill
            // because it was computed from the same index.
            Color1FillAlt = RGB.GetFillAlt(Color0Index);
            Color2FillAlt = RGB.GetFillAlt(Color0Index);
        }
    }

    /**
     * The linked branch gives the same values CalcColor0 assigns, so either path leaves color 1
     * consistent with color 0.
     */
    private void CalcColor1(){
        RGBColor RGB = new RGBColor();
        if (ColorsLinked){
            Color1 = RGB.GetStroke(Color0Index, 1);
            Color1Fill = RGB.GetFill(Color0Index);
            Color1FillAlt = RGB.GetFillAlt(Color0Index);
        }else{
            Color1 = RGB.GetStroke(Color1Index, 1);
            Color1Fill = RGB.GetFill(Color1Index);
            Color1FillAlt = RGB.GetFillAlt(Color1Index);
        }
    }

    /**
     * Mirrors CalcColor1 for color 2: when linked it uses Color0Index, otherwise Color2Index.
     */
    private void CalcColor2(){
        RGBColor RGB = new RGBColor();
        if (ColorsLinked){
            Color2 = RGB.GetStroke(Color0Index, 1);
            Color2Fill = RGB.GetFill(Color0Index);
            Color2FillAlt = RGB.GetFillAlt(Color0Index);
        }else{
            Color2 = RGB.GetStroke(Color2Index, 1);
            Color2Fill = RGB.GetFill(Color2Index);
            Color2FillAlt = RGB.GetFillAlt(Color2Index);
        }
    }

    public int GetColor0(){
        return Color0;
    }

    public int GetColor1(){
        return Color1;
    }

    public int GetColor2(){
        return Color2;
    }

    public int GetColor0Fill(){
        return Color0Fill;
    }

    public int GetColor1Fill(){
        return Color1Fill;
    }

    public int GetColor1FillAlt(){
        return Color1FillAlt;
    }

    public int GetColor2Fill(){
        return Color2Fill;
    }

    public int GetColor2FillAlt(){
        return Color2FillAlt;
    }

    public int GetColor0Transparent0(){
        return Color0Transparent0;
    }

    public int GetColor0Transparent1(){
        return Color0Transparent1;
    }
}
