// Stand-in for the Google Mobile Ads SDK (no network, no real ads): see README.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View

/**
 * A banner that shows nothing; a load finishes on the main looper after it is asked.
 */
class AdView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var isLoaded = false
        private set

    fun loadAd(request: AdRequest) {
        // Ignores the request; the SDK fetches an ad.
        Handler(Looper.getMainLooper()).post { isLoaded = true }
    }
}
