// Stand-in for the ad service's AdSize (com.google.ads), which can't be had here; see README.
package com.google.ads;

/** The size of an ad banner. */
public class AdSize {
	/**
	 * Carries no size here, unlike the library's 320 by 50 banner.
	 */
	public static final AdSize BANNER = new AdSize();
}
