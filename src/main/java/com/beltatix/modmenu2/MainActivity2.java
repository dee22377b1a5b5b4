/*
 * Shows Google Mobile Ads in one screen, using three interstitials and six rewarded ads that all
 * start loading in onCreate. A Handler fires four delayed timers, at 5, 9, 14 and 18 seconds, and
 * each one shows its interstitial if it has loaded or a welcome toast if not. Each of the six
 * public downloadN(View) handlers shows its own rewarded ad when that ad is loaded. It opens a
 * loading dialog when the reward is earned, and replaces and reloads the ad when it closes.
 * onDestroy cancels the pending timers and dismisses the last dialog.
 */
package com.beltatix.modmenu2;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class MainActivity2 extends AppCompatActivity {
    /**
     * Shared by all six reward callbacks: each earned reward makes a new dialog and overwrites
     * this reference, so onDestroy can only reach the most recent one. It stays null until the
     * first reward, which is why onDestroy checks for null.
     */
    ProgressDialog progressDialog;
    private InterstitialAd mInterstitialAd1;
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    /**
     * Created in onCreate on the main thread, so its posted runnables run on the UI thread, where
     * showing ads and toasts is allowed. onDestroy clears every pending runnable through this one
     * instance.
     */
    private Handler handler;


    /**
     * Six independent rewarded ads. Each field pairs with one downloadN handler (rewardedAd with
     * download, rewardedAd1 with download1, and so on), and only that handler's close callback
     * reassigns the field.
     */
    private RewardedAd rewardedAd;
    private RewardedAd rewardedAd1;
    private RewardedAd rewardedAd2;
    private RewardedAd rewardedAd3;
    private RewardedAd rewardedAd4;
    private RewardedAd rewardedAd5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The public downloadN methods take a single View, which is the signature a layout's
        // onClick attribute needs to call them.
        setContentView(R.layout.activity_main2);


        // The completion listener is empty and nothing waits for it, so the loads below start at
        // once without waiting for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // Each RewardedAd is bound to one ad unit. It is created here, and again when its ad closes.
        rewardedAd = new RewardedAd(this,
                "YOUR_REWARDED_AD_UNIT_ID");
        rewardedAd1 = new RewardedAd(this,
                "YOUR_REWARDED_AD_UNIT_ID_1");
        rewardedAd2 = new RewardedAd(this,
                "YOUR_REWARDED_AD_UNIT_ID_2");
        rewardedAd3 = new RewardedAd(this,
                "YOUR_REWARDED_AD_UNIT_ID_3");
        rewardedAd4 = new RewardedAd(this,
                "YOUR_REWARDED_AD_UNIT_ID_4");
        rewardedAd5 = new RewardedAd(this,
                "YOUR_REWARDED_AD_UNIT_ID_5");
        // Load results are ignored. download checks readiness later with isLoaded, so if this load
        // fails, tapping does nothing until the activity is created again.
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                // Ad successfully loaded.
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {
                // Ad failed to load.
            }
        };
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);

        // Same pattern for the unit ending in _1. Each ad gets its own callback object, though all
        // six are equally empty.
        RewardedAdLoadCallback adLoadCallback1 = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                // Ad successfully loaded.
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {
                // Ad failed to load.
            }
        };rewardedAd1.loadAd(new AdRequest.Builder().build(), adLoadCallback1);

        // Loads the ad that download2 shows; a failure here is observed only as isLoaded staying
        // false.
        RewardedAdLoadCallback adLoadCallback2 = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                // Ad successfully loaded.
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {
                // Ad failed to load.
            }
        };rewardedAd2.loadAd(new AdRequest.Builder().build(), adLoadCallback2);

        // Loads the ad that download3 shows.
        RewardedAdLoadCallback adLoadCallback3 = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                // Ad successfully loaded.
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {
                // Ad failed to load.
            }
        };rewardedAd3.loadAd(new AdRequest.Builder().build(), adLoadCallback3);

        // Loads the ad that download4 shows.
        RewardedAdLoadCallback adLoadCallback4 = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                // Ad successfully loaded.
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {
                // Ad failed to load.
            }
        };rewardedAd4.loadAd(new AdRequest.Builder().build(), adLoadCallback4);

        // Loads the ad that download5 shows.
        RewardedAdLoadCallback adLoadCallback5 = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                // Ad successfully loaded.
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {
                // Ad failed to load.
            }
        };rewardedAd5.loadAd(new AdRequest.Builder().build(), adLoadCallback5);

        // The ad unit id must be set before loadAd, because a load needs to know which unit to
        // request.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_1");
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());

        mInterstitialAd2 = new InterstitialAd(this);
        mInterstitialAd2.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_2");
        mInterstitialAd2.loadAd(new AdRequest.Builder().build());


        // Reloading on close makes this interstitial ready again after it has been shown once.
        mInterstitialAd1.setAdListener(new AdListener(){
            @Override
            public void onAdClosed(){
                mInterstitialAd1.loadAd(new AdRequest.Builder().build());
            }
        });

        // This reload matters most here, because mInterstitialAd is shown by two timers. If it
        // opens at 5 s and the user closes it at 8 s, a new load starts then, and it can be ready
        // for the 14 s timer.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed(){
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        // Each delay counts from onCreate, not from the previous timer, so the four runnables fire
        // at 5, 9, 14 and 18 seconds after creation.
        handler = new Handler();
        // At 5 s, if the first load has not finished or has failed, the user gets the toast
        // instead and no ad is retried for this slot.
        handler.postDelayed(new Runnable() {
            public void run() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Toast.makeText(MainActivity2.this, "Welcome To The Mod Menu 2", Toast.LENGTH_SHORT).show();
                }
            }
        }, 5000);

        // At 9 s it uses mInterstitialAd1, which reloads itself on close like mInterstitialAd.
        handler.postDelayed(new Runnable() {
            public void run() {
                if (mInterstitialAd1.isLoaded()) {
                    mInterstitialAd1.show();
                } else {
                    Toast.makeText(MainActivity2.this, "Welcome To The Mod Menu 2", Toast.LENGTH_SHORT).show();
                }
            }
        }, 9000);

        // This is the second show of mInterstitialAd; it succeeds only if the reload started by
        // its close listener has already finished.
        handler.postDelayed(new Runnable() {
            public void run() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Toast.makeText(MainActivity2.this, "Welcome To The Mod Menu 2", Toast.LENGTH_SHORT).show();
                }
            }
        }, 14000);

        // At 18 s it uses mInterstitialAd2, which has no close listener, so it is loaded only the
        // once in onCreate.
        handler.postDelayed(new Runnable() {
            public void run() {
                if (mInterstitialAd2.isLoaded()) {
                    mInterstitialAd2.show();
                } else {
                    Toast.makeText(MainActivity2.this, "Welcome To The Mod Menu 2", Toast.LENGTH_SHORT).show();
                }
            }
        }, 18000);

    }

    @Override
    protected void onDestroy() {
        // Timers still pending would show ads and toasts for a screen that is gone, and a loading
        // dialog still open would leak its window.
        handler.removeCallbacksAndMessages(null);
        // A null check is needed because no dialog exists until a reward has been earned.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * If the ad is not loaded, the tap is silently ignored: no toast, no retry and no new load
     * request.
     */
    public void download(View view) {

        // A RewardedAd object shows at most once in this SDK, so onRewardedAdClosed replaces
        // rewardedAd with a new one and loads it.
        if (rewardedAd.isLoaded()) {
            // A new callback is built on each tap, and it refers to the field rewardedAd, not to
            // the instance being shown. The close handler's reassignment therefore takes effect
            // for the next tap.
            RewardedAdCallback adCallback = new RewardedAdCallback() {
                @Override
                public void onRewardedAdOpened() {
                    Toast.makeText(MainActivity2.this, "You must show this ad", Toast.LENGTH_SHORT).show();
                    // Ad opened.
                }

                @Override
                public void onRewardedAdClosed() {
                    Toast.makeText(MainActivity2.this, "You must show this ad", Toast.LENGTH_SHORT).show();
                    // Ad closed.
                    rewardedAd = new RewardedAd(MainActivity2.this, "YOUR_REWARDED_AD_UNIT_ID");
                    // Replaces the field before loading, so a tap that comes while the new ad is
                    // still loading sees isLoaded false and does nothing. The empty load callback
                    // means a failure here is never reported.
                    rewardedAd.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {});
                }

                @Override
                public void onUserEarnedReward(@NonNull RewardItem reward) {
                    // The dialog is shown and then given the loadingbar layout. setContentView
                    // comes after show because the dialog's window content is set up during show.
                    // Nothing in this callback dismisses it.
                    progressDialog = new ProgressDialog(MainActivity2.this);
                    progressDialog.show();
                    progressDialog.setContentView(R.layout.loadingbar);
                    // User earned reward.
                }

                @Override
                public void onRewardedAdFailedToShow(AdError adError) {
                    // Ad failed to display.
                }
            };
            // Passes the activity and the callback; the SDK calls the callback methods above as
            // the ad opens, rewards, closes or fails to show.
            rewardedAd.show(MainActivity2.this, adCallback);
        }
    }

    public void download1(View view) {
        // Same flow as download, but bound to rewardedAd1 and the unit ending in _1.
        if (rewardedAd1.isLoaded()) {
            RewardedAdCallback adCallback = new RewardedAdCallback() {
                @Override
                public void onRewardedAdOpened() {
                    Toast.makeText(MainActivity2.this, "You must show this ad", Toast.LENGTH_SHORT).show();
                    // Ad opened.
                }

                @Override
                public void onRewardedAdClosed() {
                    Toast.makeText(MainActivity2.this, "You must show this ad", Toast.LENGTH_SHORT).show();
                    // Ad closed.
                    rewardedAd1 = new RewardedAd(MainActivity2.this, "YOUR_REWARDED_AD_UNIT_ID_1");
                    // Reloads the replacement for rewardedAd1 so a later download1 tap can show it
                    // once it has loaded.
                    rewardedAd1.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {});
                }

                @Override
                public void onUserEarnedReward(@NonNull RewardItem reward) {

                    // Overwrites any dialog an earlier reward left in progressDialog.
                    progressDialog = new ProgressDialog(MainActivity2.this);
                    progressDialog.show();
                    progressDialog.setContentView(R.layout.loadingbar);
                    // User earned reward.
                }

                @Override
                public void onRewardedAdFailedToShow(AdError adError) {
                    // Ad failed to display.
                }
            };
            // rewardedAd1 is read at call time, so this shows whichever instance the last close
            // handler stored.
            rewardedAd1.show(MainActivity2.this, adCallback);
        }
    }

    public void download2(View view) {
        // Same flow as download, for rewardedAd2 and the unit ending in _2.
        if (rewardedAd2.isLoaded()) {
            RewardedAdCallback adCallback = new RewardedAdCallback() {
                @Override
                public void onRewardedAdOpened() {
                    Toast.makeText(MainActivity2.this, "You must show this ad", Toast.LENGTH_SHORT).show();
                    // Ad opened.
                }

                @Override
                public void onRewardedAdClosed() {
                    Toast.makeText(MainActivity2.this, "You must show this ad", Toast.LENGTH_SHORT).show();
                    // Ad closed.
                    rewardedAd2 = new RewardedAd(MainActivity2.this, "YOUR_REWARDED_AD_UNIT_ID_2");
                    // Replaces and reloads rewardedAd2 once the shown ad closes.
                    rewardedAd2.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {});
                }

                @Override
                public void onUserEarnedReward(@NonNull RewardItem reward) {

                    // Opens the loading dialog on reward, as in the other handlers.
                    progressDialog = new ProgressDialog(MainActivity2.this);
                    progressDialog.show();
                    progressDialog.setContentView(R.layout.loadingbar);

                    // User earned reward.
                }

                @Override
                public void onRewardedAdFailedToShow(AdError adError) {
                    // Ad failed to display.
                }
            };
            // Shows rewardedAd2 with the callback above.
            rewardedAd2.show(MainActivity2.this, adCallback);
        }
    }

    public void download3(View view) {
        // Same flow as download, for rewardedAd3 and the unit ending in _3.
        if (rewardedAd3.isLoaded()) {
            RewardedAdCallback adCallback = new RewardedAdCallback() {
                @Override
                public void onRewardedAdOpened() {
                    Toast.makeText(MainActivity2.this, "You must show this ad", Toast.LENGTH_SHORT).show();
                    // Ad opened.
                }

                @Override
                public void onRewardedAdClosed() {
                    Toast.makeText(MainActivity2.this, "You must show this ad", Toast.LENGTH_SHORT).show();
                    // Ad closed.
                    rewardedAd3 = new RewardedAd(MainActivity2.this, "YOUR_REWARDED_AD_UNIT_ID_3");
                    // Replaces and reloads rewardedAd3 once the shown ad closes.
                    rewardedAd3.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {});
                }

                @Override
                public void onUserEarnedReward(@NonNull RewardItem reward) {

                    // Opens the loading dialog on reward and stores it in the shared field.
                    progressDialog = new ProgressDialog(MainActivity2.this);
                    progressDialog.show();
                    progressDialog.setContentView(R.layout.loadingbar);

                    // User earned reward.
                }

                @Override
                public void onRewardedAdFailedToShow(AdError adError) {
                    // Ad failed to display.
                }
            };
            // Shows rewardedAd3 with the callback above.
            rewardedAd3.show(MainActivity2.this, adCallback);
        }
    }

    public void download4(View view) {
        // Same flow as download, for rewardedAd4 and the unit ending in _4.
        if (rewardedAd4.isLoaded()) {
            RewardedAdCallback adCallback = new RewardedAdCallback() {
                @Override
                public void onRewardedAdOpened() {
                    Toast.makeText(MainActivity2.this, "You must show this ad", Toast.LENGTH_SHORT).show();
                    // Ad opened.
                }

                @Override
                public void onRewardedAdClosed() {
                    Toast.makeText(MainActivity2.this, "You must show this ad", Toast.LENGTH_SHORT).show();
                    // Ad closed.
                    rewardedAd4 = new RewardedAd(MainActivity2.this, "YOUR_REWARDED_AD_UNIT_ID_4");
                    // Replaces and reloads rewardedAd4 once the shown ad closes.
                    rewardedAd4.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {});
                }

                @Override
                public void onUserEarnedReward(@NonNull RewardItem reward) {
                    // Opens the loading dialog on reward and stores it in the shared field.
                    progressDialog = new ProgressDialog(MainActivity2.this);
                    progressDialog.show();
                    progressDialog.setContentView(R.layout.loadingbar);

                    // User earned reward.
                }

                @Override
                public void onRewardedAdFailedToShow(AdError adError) {
                    // Ad failed to display.
                }
            };
            // Shows rewardedAd4 with the callback above.
            rewardedAd4.show(MainActivity2.this, adCallback);
        }
        }

    public void download5(View view) {
        // Same flow as download, for rewardedAd5 and the unit ending in _5.
        if (rewardedAd5.isLoaded()) {
            RewardedAdCallback adCallback = new RewardedAdCallback() {
                @Override
                public void onRewardedAdOpened() {
                    Toast.makeText(MainActivity2.this, "You must show this ad", Toast.LENGTH_SHORT).show();
                    // Ad opened.
                }

                @Override
                public void onRewardedAdClosed() {
                    Toast.makeText(MainActivity2.this, "You must show this ad", Toast.LENGTH_SHORT).show();
                    // Ad closed.
                    rewardedAd5 = new RewardedAd(MainActivity2.this, "YOUR_REWARDED_AD_UNIT_ID_5");
                    // Replaces and reloads rewardedAd5 once the shown ad closes.
                    rewardedAd5.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {});
                }

                @Override
                public void onUserEarnedReward(@NonNull RewardItem reward) {
                    // Opens the loading dialog on reward; the dialog stays open until it is
                    // dismissed or onDestroy runs.
                    progressDialog = new ProgressDialog(MainActivity2.this);
                    progressDialog.show();
                    progressDialog.setContentView(R.layout.loadingbar);
                    // User earned reward.
                }

                @Override
                public void onRewardedAdFailedToShow(AdError adError) {
                    // Ad failed to display.
                }
            };
          // Shows rewardedAd5 with the callback above.
          rewardedAd5.show(MainActivity2.this, adCallback);
      }
                    }
                }
