package com.weldetec.gameframework01;

/**
 * Paces the main loop: elapsed() is true once each frame interval at the given frames per second.
 */
public class FPSTimer {
	private long interval; // nanoseconds per frame
	private long nextFrame;

	public FPSTimer(int fps) {
		// At 30 fps this is 1000000000 / 30 = 33333333 ns per frame. fps must be positive, or the
		// division throws.
		interval = 1000000000L / fps;
		nextFrame = System.nanoTime() + interval;
	}

	/**
	 * @return true when the frame interval has passed; a late frame starts the next interval
	 * from now, so missed frames are not made up in a burst
	 */
	public boolean elapsed() {
		long now = System.nanoTime();
		if (now < nextFrame) {
			// give the core to other threads while waiting for the next frame
			try {
				Thread.sleep(1);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			return false;
		}
		// Stepping from the planned time, not from now, keeps the average rate when a frame is
		// only a little late.
		nextFrame += interval;
		if (nextFrame <= now) nextFrame = now + interval;
		return true;
	}
}
