// Stand-in for the ad service's AdRequest (com.google.ads), which can't be had here; see README.
package com.google.ads;

/** A request for one ad. */
public class AdRequest {
	/** Why no ad came. */
	public enum ErrorCode {
		/**
		 * Only NO_FILL, unlike the library, which also has other codes.
		 */
		NO_FILL
	}
}
