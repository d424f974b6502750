/*
 * Animates the sea by cycling bitmap phases 0 to 3, advancing one phase once more than 13 cycles,
 * missed ones included, have passed.
 */
package com.weldetec.seaempirewinterlords.units;

import com.weldetec.gameframework01.GlObjectBitmap;

public class Sea extends GlObjectBitmap {
	
	private int animWaitCycle;
	private int bmpPhase;
	
	public Sea() {
		super();
		animWaitCycle = 0;
		bmpPhase = 0;
		initRandomGenerator();
	}
	
	@Override
	public void setCurrentBitmap(int bmpId) {
		if((bmpId >= 0) && (bmpId < bitmapIds.length)) {
			currentBmpId = bitmapIds[bmpId];
			bmpPhase = bmpId;
		} else {
			// The stored phase stays unchanged, so the next step continues from the last valid
			// phase.
			currentBmpId = -1;
		}
	}
	
	@Override
	public void doWork(int missedCycles) {
		animWaitCycle += missedCycles + 1;
		if(animWaitCycle > 13) {
			// change bitmap!
			setCurrentBitmap((bmpPhase + 1)%4);
			animWaitCycle = 0;
		}
	}
}
