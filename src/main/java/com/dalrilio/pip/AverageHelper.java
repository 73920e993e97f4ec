/*
 * Smooths angle readings: Add stores each in a ten-slot ring buffer, shifted by 360 to stay within
 * 180 of the previous reading, and Average returns their mean and, when it leaves 0 to 360, moves
 * all stored readings back by 360.
 */
package com.dalrilio.pip;

public class AverageHelper {
	
	private float angles[];
	private int count, position, lastPosition;
	
	public AverageHelper(){
		angles = new float[10];
		count = 0;
		position = 0;
		lastPosition = -1;
	}
	public void Add(float number)
	{
		float value = ((int)(number * 10)) / 10.0f;
		
		if(position >= angles.length) position = 0;
		
		if (lastPosition > -1)
		{
			// Example: previous 350, new 5 becomes 365.
			if (angles[lastPosition] > value && angles[lastPosition] - value > 180)
				value += 360.0f;
			else if (angles[lastPosition] < value && value - angles[lastPosition] > 180)
				value -= 360.0f;
		}
		
		angles[position] = value;
		lastPosition = position;
		
		position++;
		if(position > count) count = position;
	}

	public float Average() {

		float avg = 0.0f;

		if (count > 0) {
			float sum = 0.0f;
			for (int i = 0; i < count; i++)
				sum += angles[i];
			avg = ((int) ((sum / count) * 10)) / 10.0f;
		}

		if (avg > 360) {
			for (int i = 0; i < count; i++)
				angles[i] -= 360;
			
		} else if (avg < 0) {
			for (int i = 0; i < count; i++)
				angles[i] += 360;
		}

		return avg;
	}
}
