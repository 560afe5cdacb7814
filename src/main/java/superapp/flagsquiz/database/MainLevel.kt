/*
 * Room entity row in table main_levels holding a level's display fields and progress counters.
 */
package superapp.flagsquiz.database

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Composite key: an id may repeat, but only once per group.
 */
@Entity(primaryKeys = ["id", "group"], tableName = "main_levels")
data class MainLevel(
    var id: Int,
    var group: Int,
    var enabled: Boolean = false,
    val lang: String = "",
    val type: String = "",
    val image: String = "",
    val name: String = "",
    val medal: String = "",
    @ColumnInfo(name = "current") val currentLevel: Int = 0,
    @ColumnInfo(name = "complete") val completedLevels: Int = 0,
    val totalLevels: Int = 0,
    val opportunities: Int = 0,
    val record: Int = 0,
    val unlockLevel: Int = 0
) {}
