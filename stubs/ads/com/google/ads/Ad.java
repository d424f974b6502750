// Stand-in for the ad service's Ad (com.google.ads), which can't be had here; see README.
package com.google.ads;

/** An ad container whose events an AdListener hears. */
public interface Ad {
}
