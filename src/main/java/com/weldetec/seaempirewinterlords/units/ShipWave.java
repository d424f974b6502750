/*
 * A fading wake sprite: initFromShip places it at a ship's position and heading, each doWork
 * lowers its phase and applies it as transparency, and doDraw renders it additively. The phase is
 * not clamped.
 */
package com.weldetec.seaempirewinterlords.units;

import com.weldetec.gameframework01.GlObjectBitmap;

import javax.microedition.khronos.opengles.GL10;

public class ShipWave extends GlObjectBitmap
{
	private float phase = 1;

	/**
	 * Resets scale and phase to 1, but transparency follows the phase only after the next doWork
	 * or setPhase.
	 */
	public void initFromShip(Ship ship)
	{
		setPosX(ship.getPosX());
		setPosY(ship.getPosY());
		rotZ = ship.getRotZ();
		scaleX = 1;
		scaleY = 1;
		phase = 1;
	}

	public void setPhase(float newPhase)
	{
		phase = newPhase;
		setColorTransparency(newPhase);
	}

	public float getPhase()
	{
		return phase;
	}

	@Override
	public void doWork(int missedCycles)
	{
		// fade out the wave
		phase -= (missedCycles + 1) * 0.022f;
		setColorTransparency(phase);
	}
	
	@Override
	public void doDraw(GL10 gl)
	{
		if (objectState >= OBJECT_STATE_INIT_DONE && objectState < OBJECT_STATE_DESTROYING_DONE)
		{
			// Additive blending brightens the water under the wave by its alpha, and the last call
			// restores normal blending for later drawing.
			gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
			// transformations
			gl.glTranslatef(getDrawingPosX(), getDrawingPosY(), posZ);
			// done like here the scale is automatically aspect correction
			gl.glScalef(scaleX * screenAspectRatioX, scaleY * screenAspectRatioY, scaleZ);
			gl.glRotatef(rotZ, 0.0f, 0.0f, 1.0f);

			gl.glColor4f(color[0], color[1], color[2], color[3]);

			// draw it
			gl.glBindTexture(GL10.GL_TEXTURE_2D, bitmapGlIds[currentBmpId]);
			gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
			gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
			gl.glFrontFace(GL10.GL_CCW); // counter-clockwise front faces
	
			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);
			gl.glDrawElements(GL10.GL_TRIANGLES, indexBuffer.capacity(), GL10.GL_UNSIGNED_BYTE, indexBuffer);
	
			gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
			gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
			gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA); // restore normal blending
		}
	}
}
