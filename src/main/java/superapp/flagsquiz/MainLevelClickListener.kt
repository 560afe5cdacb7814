/*
 * Callback through which a tapped MainLevel is passed to its handler.
 */
package superapp.flagsquiz

import superapp.flagsquiz.database.MainLevel

interface MainLevelClickListener {
    fun onClick(mainLevel: MainLevel)

}
