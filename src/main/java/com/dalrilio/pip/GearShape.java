/*
 * Builds a gear outline with a central hole, centred on the canvas plus an optional master offset
 * and scaled so 100 units equal pathWidth. A seven-point profile covering one eighth of the gear
 * is reused with coordinates swapped and negated to walk all four quadrants, giving a tooth on
 * each axis and each diagonal. When inBox is set, SetSize also builds a second path holding a
 * square, the same outline and the hole; SetSizeInBox picks a pathWidth that fits that square
 * within the smaller view edge.
 */
package com.dalrilio.pip;

import android.graphics.Path;

public class GearShape {

	private float masterXOffset = 0, masterYOffset = 0;
	private float strokeThickness = 0;
	final float BOX_OFFSET = 10;
	private boolean inBox = false;
	private Path myPath;
	private Path myPathInBox;
	private float innerRad = 0.0f;

	public GearShape() {
		myPath = new Path();
		myPathInBox = new Path();
	}

	public void SetInBox(boolean value) {
		inBox = value;
	}

	public void SetMasterOffset(float x, float y) {
		masterXOffset = x;
		masterYOffset = y;
	}

	/**
	 * Example: a 300 by 200 view with stroke thickness 5 gives boxSize = 200 - 10 - 10 = 180, and
	 * the square in SetSize then spans 10 + 180 + 10 = 200, the smaller edge. SetStrokeThickness
	 * must be called first for its value to count.
	 */
	public void SetSizeInBox(float width, float height) {

		float boxSize;

		// Leaves inBox on for later SetSize calls until SetInBox(false).
		inBox = true;
		boxSize = width > height ? height : width;
		boxSize -= BOX_OFFSET;
		boxSize -= strokeThickness * 2;

		SetSize(width, height, boxSize);
	}

	public void SetSize(float canvasWidth, float canvasHeight, float pathWidth) {
		float xOffset, yOffset;
		float ratio = pathWidth / 100.0f;
		float innerCircleRadius;
		float[] pointValueX, pointValueY;
		
		// The master offsets shift the centre away from the canvas middle; both start at 0.
		xOffset = canvasWidth / 2 + masterXOffset;
		yOffset = canvasHeight / 2 + masterYOffset;

		pointValueX = new float[7];
		pointValueY = new float[7];
		
		pointValueX[0] = 0.0f * ratio;
		pointValueX[1] = 7.6062f * ratio;
		pointValueX[2] = 9.5646f * ratio;
		pointValueX[3] = 15.3994f * ratio;
		pointValueX[4] = 20.8758f * ratio;
		pointValueX[5] = 29.5655f * ratio;
		pointValueX[6] = 35.3553f * ratio;

		pointValueY[0] = 50.0f * ratio;
		pointValueY[1] = 49.4181f * ratio;
		pointValueY[2] = 39.0874f * ratio;
		pointValueY[3] = 37.1775f * ratio;
		pointValueY[4] = 34.4022f * ratio;
		pointValueY[5] = 40.3222f * ratio;
		pointValueY[6] = 35.3553f * ratio;

		// The hole's radius is half the 50-unit outer radius; innerRad keeps it for
		// GetInnerRadius.
		innerCircleRadius = 25.0f * ratio;

		float peak = 50.0f * ratio;
		innerRad = 25.0f * ratio;

		// myPath is rebuilt on every call, while myPathInBox is rebuilt only when inBox is set and
		// otherwise keeps its last contents.
		myPath.reset();

		if (inBox) {
			myPathInBox.reset();
			float halfBoxDim = (BOX_OFFSET + pathWidth + strokeThickness * 2) / 2;
			// The square's side is BOX_OFFSET plus pathWidth plus two stroke widths, centred on
			// the gear.
			myPathInBox.addRect(xOffset - halfBoxDim, yOffset - halfBoxDim, xOffset + halfBoxDim, yOffset + halfBoxDim, Path.Direction.CCW);

			myPathInBox.moveTo(xOffset + pointValueX[0], yOffset - pointValueY[0]);
			for (int i = 1; i < pointValueX.length; i++)
				myPathInBox.lineTo(xOffset + pointValueX[i], yOffset - pointValueY[i]);

			// Walks back from point 5 to point 1 with x and y swapped, mirroring the profile
			// across the diagonal toward the right-hand axis; point 6 lies on the diagonal, and
			// point 0 is added by the next loop.
			for (int i = pointValueX.length - 2; i > 0; i--)
				myPathInBox.lineTo(xOffset + pointValueY[i], yOffset - pointValueX[i]);

			for (int i = 0; i < pointValueX.length; i++)
				myPathInBox.lineTo(xOffset + pointValueY[i], yOffset + pointValueX[i]);
			for (int i = pointValueX.length - 2; i > 0; i--)
				myPathInBox.lineTo(xOffset + pointValueX[i], yOffset + pointValueY[i]);

			for (int i = 0; i < pointValueX.length; i++)
				myPathInBox.lineTo(xOffset - pointValueX[i], yOffset + pointValueY[i]);
			for (int i = pointValueX.length - 2; i > 0; i--)
				myPathInBox.lineTo(xOffset - pointValueY[i], yOffset + pointValueX[i]);

			for (int i = 0; i < pointValueX.length; i++)
				myPathInBox.lineTo(xOffset - pointValueY[i], yOffset - pointValueX[i]);
			for (int i = pointValueX.length - 2; i > 0; i--)
				myPathInBox.lineTo(xOffset - pointValueX[i], yOffset - pointValueY[i]);

			myPathInBox.close();
			
			//build inner hole
			myPathInBox.addCircle(xOffset, yOffset, innerRad, Path.Direction.CW);

			myPathInBox.setFillType(Path.FillType.WINDING);
		}

		myPath.moveTo(xOffset + pointValueX[0], yOffset - pointValueY[0]);
		for (int i = 1; i < pointValueX.length; i++)
			myPath.lineTo(xOffset + pointValueX[i], yOffset - pointValueY[i]);

		for (int i = pointValueX.length - 2; i > 0; i--)
			myPath.lineTo(xOffset + pointValueY[i], yOffset - pointValueX[i]);

		for (int i = 0; i < pointValueX.length; i++)
			myPath.lineTo(xOffset + pointValueY[i], yOffset + pointValueX[i]);
		for (int i = pointValueX.length - 2; i > 0; i--)
			myPath.lineTo(xOffset + pointValueX[i], yOffset + pointValueY[i]);

		for (int i = 0; i < pointValueX.length; i++)
			myPath.lineTo(xOffset - pointValueX[i], yOffset + pointValueY[i]);
		for (int i = pointValueX.length - 2; i > 0; i--)
			myPath.lineTo(xOffset - pointValueY[i], yOffset + pointValueX[i]);

		for (int i = 0; i < pointValueX.length; i++)
			myPath.lineTo(xOffset - pointValueY[i], yOffset - pointValueX[i]);
		for (int i = pointValueX.length - 2; i > 0; i--)
			myPath.lineTo(xOffset - pointValueX[i], yOffset - pointValueY[i]);

		myPath.close();

		myPath.addCircle(xOffset, yOffset, innerCircleRadius, Path.Direction.CW);

		//fillType allows the hole in the center
		myPath.setFillType(Path.FillType.EVEN_ODD);
	}

	public Path getPath() {
		return myPath;
	}

	public Path getPathInBox() {
		return myPathInBox;
	}

	public void SetStrokeThickness(float value) {
		strokeThickness = value;
	}
	/**
	 * Returns 0 until SetSize has run.
	 */
	public float GetInnerRadius(){
		
		return innerRad;
	}

}
