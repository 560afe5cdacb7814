// Stand-in for the Google Mobile Ads SDK (no network, no real ads): see README.
package com.google.android.gms.ads.rewarded

abstract class RewardedAdCallback {
    abstract fun onUserEarnedReward(rewardItem: RewardItem)
    open fun onRewardedAdFailedToShow(errorCode: Int) {}
    open fun onRewardedAdOpened() {}
    open fun onRewardedAdClosed() {}
}
