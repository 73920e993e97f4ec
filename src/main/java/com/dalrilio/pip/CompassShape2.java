/*
 * Builds two paths centred on the canvas, scaled so 100 units equal pathWidth. Path 1 is an
 * eight-vertex figure whose four outer corners sit 24 units out on the diagonals and whose inner
 * vertices lie 7 units from centre on the axes. Path 0 is four thin triangles running from the
 * centre up, down, left and right. SetSize resets and rebuilds both, so it must run before
 * drawing.
 */
package com.dalrilio.pip;

import android.graphics.Path;

public class CompassShape2 {
	private Path myPath0, myPath1;

	public CompassShape2() {
		myPath0 = new Path();
		myPath1 = new Path();
	}

	public void SetSize(float canvasWidth, float canvasHeight, float pathWidth) {
		float centerX, centerY;
		float ratio = pathWidth / 100.0f;
		float[] pointValueX, pointValueY;
		float outerPoint, innerPoint;

		outerPoint = 24 * ratio;
		innerPoint = 7 * ratio;

		centerX = canvasWidth / 2;
		centerY = canvasHeight / 2;
		
		//draw loopy thingy
		myPath1.reset();
			myPath1.moveTo(centerX - outerPoint, centerY - outerPoint);
			myPath1.lineTo(centerX, centerY - innerPoint);
			myPath1.lineTo(centerX + outerPoint, centerY - outerPoint);
			myPath1.lineTo(centerX + innerPoint, centerY);
			myPath1.lineTo(centerX + outerPoint,centerY + outerPoint);
			myPath1.lineTo(centerX, centerY + innerPoint);
			myPath1.lineTo(centerX - outerPoint,centerY + outerPoint);
			myPath1.lineTo(centerX - innerPoint,centerY);
			myPath1.close();
		

		//initialize stuff
		pointValueX = new float[3];
		pointValueY = new float[3];

		pointValueX[0] = 5.5f * ratio;
		pointValueX[1] = 0.0f;
		pointValueX[2] = -pointValueX[0];

		// Each triangle runs from the centre to (5.5, -18), to the tip at (0, -50), then to (-5.5,
		// -18); the other three reuse these values with signs or axes swapped.
		pointValueY[0] = -18.0f * ratio;
		pointValueY[1] = -50.0f * ratio;
		pointValueY[2] = pointValueY[0];
		
		myPath0.reset();
		//top Point
		myPath0.moveTo(centerX, centerY);
		for (int i = 0; i < pointValueX.length; i++)
			myPath0.lineTo(centerX + pointValueX[i], centerY + pointValueY[i]);
		myPath0.close();
		
		//bottom Point
		myPath0.moveTo(centerX, centerY);
		for (int i = 0; i < pointValueX.length; i++)
			myPath0.lineTo(centerX + pointValueX[i], centerY - pointValueY[i]);
		myPath0.close();		
		
		//left point
		myPath0.moveTo(centerX, centerY);
		// Swapping x and y turns the upward triangle into the left one.
		for (int i = 0; i < pointValueX.length; i++)
			myPath0.lineTo(centerX + pointValueY[i], centerY + pointValueX[i]);
		myPath0.close();
		
		//right point
		myPath0.moveTo(centerX, centerY);
		for (int i = 0; i < pointValueX.length; i++)
			myPath0.lineTo(centerX - pointValueY[i], centerY + pointValueX[i]);
		myPath0.close();		
	}

	public Path getPath0() {
		return myPath0;
	}
	public Path getPath1(){
		return myPath1;
	}

}
