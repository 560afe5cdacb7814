// Stand-in for the Google Mobile Ads SDK (no network, no real ads): see README.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
