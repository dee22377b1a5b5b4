/* Stand-in for the Google Mobile Ads SDK (no registry serves it): only what MainActivity2 uses. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
