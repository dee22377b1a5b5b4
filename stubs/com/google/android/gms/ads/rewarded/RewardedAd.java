/* Stand-in for the Google Mobile Ads SDK (no registry serves it): only what MainActivity2 uses. */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.google.android.gms.ads.AdRequest;

/**
 * Loads at once, with no network, and shows once: a plain dialog naming its ad unit, whose one
 * button stands for watching the ad to its end and earns the reward; back closes it without.
 */
public class RewardedAd {
    private final String adUnitId;
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Calls back before returning; the SDK calls back later, after a network load.
     */
    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        loaded = true;
        callback.onRewardedAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, final RewardedAdCallback callback) {
        loaded = false;
        new AlertDialog.Builder(activity)
                .setMessage(adUnitId)
                .setPositiveButton("Watch to the end", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onUserEarnedReward(new RewardItem() {
                        });
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        callback.onRewardedAdClosed();
                    }
                })
                .show();
        callback.onRewardedAdOpened();
    }
}
