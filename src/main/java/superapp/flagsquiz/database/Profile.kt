/*
 * Room entity for table profile: one row per key, holding pistas (default 5), music and sound
 * flags, and lang.
 */
package superapp.flagsquiz.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "profile")
data class Profile(
    @PrimaryKey
    @ColumnInfo(name = "key") var profileId: Int,
    val pistas: Int = 5,
    val music: Boolean = true,
    @ColumnInfo(name = "sound_enabled") val sounds: Boolean = true,
    val lang: String = ""
) {
}
