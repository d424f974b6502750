// Stand-in for the ad service's AdListener (com.google.ads), which can't be had here; see README.
package com.google.ads;

/** Hears what becomes of an ad request. */
public interface AdListener {
	void onReceiveAd(Ad ad);

	void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error);

	void onPresentScreen(Ad ad);

	void onDismissScreen(Ad ad);

	void onLeaveApplication(Ad ad);
}
