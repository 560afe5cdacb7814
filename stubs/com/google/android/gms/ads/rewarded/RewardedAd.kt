// Stand-in for the Google Mobile Ads SDK (no network, no real ads): see README.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest

/**
 * A load finishes on the main looper after it is asked; show() of a loaded ad runs opened, earned
 * reward and closed at once and leaves the ad used.
 */
class RewardedAd(context: Context, val adUnitId: String) {
    var isLoaded = false
        private set

    /**
     * Never fails to load, unlike the SDK, whose callback can receive onRewardedAdFailedToLoad.
     */
    fun loadAd(request: AdRequest, callback: RewardedAdLoadCallback) {
        Handler(Looper.getMainLooper()).post {
            isLoaded = true
            callback.onRewardedAdLoaded()
        }
    }

    fun show(activity: Activity, callback: RewardedAdCallback) {
        if (!isLoaded) return
        isLoaded = false
        callback.onRewardedAdOpened()
        callback.onUserEarnedReward(RewardItem())
        callback.onRewardedAdClosed()
    }
}
