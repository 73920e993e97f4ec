/*
 * Builds two paths centred on the canvas and scaled so 100 units equal pathWidth: a small
 * upward-pointing triangle above the centre and a circle of radius 25 units. SetSize resets and
 * rebuilds both on each call, so it must run before the getters return anything drawable.
 */
package com.dalrilio.pip;

import android.graphics.Path;

public class CenterShape {
	private Path myPath;
	private Path centerPath;
	
	public CenterShape(){
		myPath =  new Path();
		centerPath = new Path();
	}
	public void SetSize(float canvasWidth, float canvasHeight, float pathWidth){
		
		
		float xOffset, yOffset;
		float ratio = pathWidth/100.0f;
		float[] pointValueX, pointValueY;
		
		xOffset = canvasWidth / 2;
		yOffset = canvasHeight / 2;
		
		pointValueX = new float[3];
		pointValueY = new float[3];
		
		pointValueX[0] = 0.0f * ratio;
		pointValueX[1] = 6.0f * ratio;
		pointValueX[2] = -6.0f * ratio;

		// The tip sits 18 units above centre and the base 11 units above; with pathWidth 200 the
		// tip is 36 pixels up.
		pointValueY[0] = -18.0f * ratio;
		pointValueY[1] = -11.0f * ratio;
		pointValueY[2] = -11.0f * ratio;

		float peak = 50.0f * ratio;
		float radius = 40.2406f * ratio;
		
		myPath.reset();
		myPath.moveTo(xOffset + pointValueX[0], yOffset + pointValueY[0]);
		for (int i = 1; i < pointValueX.length; i++)
			myPath.lineTo(xOffset + pointValueX[i], yOffset + pointValueY[i]);
		myPath.close();
		myPath.setFillType(Path.FillType.EVEN_ODD);
		
		centerPath.reset();
		centerPath.addCircle(xOffset, yOffset, 25.0f * ratio, Path.Direction.CW	);
		centerPath.setFillType(Path.FillType.EVEN_ODD);
		
	}
	public Path getArrow(){
		return myPath;
	}
	public Path getCenter()
	{
		return centerPath;
	}
	
}
