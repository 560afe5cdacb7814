// Stand-in for the Google Mobile Ads SDK (no network, no real ads): see README.
package com.google.android.gms.ads

open class AdListener {
    open fun onAdLoaded() {}
    open fun onAdOpened() {}
    open fun onAdClosed() {}
}
