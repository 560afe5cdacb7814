package superapp.flagsquiz

import kotlin.collections.contains

const val FREE_LEVELS_TO_UNLOCK: Int = 2

const val AD_UNIT_ID:String ="YOUR_REWARDED_AD_UNIT_ID"
const val AD_INTERSTITIAL:String ="YOUR_INTERSTITIAL_AD_UNIT_ID"
const val INTERSTITIAL_FREQUENT:Int =8

val LANGUAGES = arrayOf("en", "de", "fr", "it", "es")
const val DEFAULT_LANG="en"
var USER_LANGUAGE ="en"
var MUSIC = true


const val TIME_SECONDS=24
const val TIME = true
const val SHOW_ANSWER = true
const val SHOW_ALL = true





fun getLang():String
{
    // Keeps the first two characters, so "fr-CA" gives "fr". This throws if USER_LANGUAGE is
    // shorter than two characters. Codes outside LANGUAGES fall back to "en".
    val deviceLang= USER_LANGUAGE.substring(0, 2)

    return if (LANGUAGES.contains(deviceLang)) deviceLang else "en"

}

// The language that the screens read: getLang() under the name they use.
val lang: String
    @JvmName("lang") get() = getLang()
