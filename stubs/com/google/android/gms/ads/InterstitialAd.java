/* Stand-in for the Google Mobile Ads SDK (no registry serves it): only what MainActivity2 uses. */
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** Loads at once, with no network; shows as a plain dialog naming its ad unit until closed. */
public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Shows even when not loaded, unlike the SDK, which skips an unloaded interstitial.
     */
    public void show() {
        loaded = false;
        new AlertDialog.Builder(context)
                .setMessage(adUnitId)
                .setPositiveButton("Close", null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (adListener != null) {
                            adListener.onAdClosed();
                        }
                    }
                })
                .show();
    }
}
