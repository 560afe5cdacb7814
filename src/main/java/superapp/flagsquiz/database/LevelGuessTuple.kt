package superapp.flagsquiz.database

import androidx.room.ColumnInfo

/**
 * Row of getAllGuessingLevels.
 */
data class LevelGuessTuple(
    @ColumnInfo(name = "group_id") val group: Int?,
    @ColumnInfo(name = "lang") val lang: String?,
    @ColumnInfo(name = "completed") val completed: Boolean?
)
