/*
 * Room row and Parcelable for a single guess level, passed whole between screens and stored in
 * level_guess.
 */
package superapp.flagsquiz.database

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * One guess level, built by configLevelGuess. The key is stored under both `id` and `key`, and the
 * group under both `group` and group_id, as the queries read them; the options string lives in the
 * `answer` column that writeUserAnswer writes, and the answer itself in level_answer.
 */
@Parcelize
@Entity(tableName = "level_guess")
data class LevelGuess(
    @PrimaryKey
    val id: Int,
    val lang: String,
    val group: Int,
    val level_id: String,
    val image: String,
    @ColumnInfo(name = "name")
    val title: String,
    @ColumnInfo(name = "level_answer")
    val answer: String,
    val user_answer: String,
    @ColumnInfo(name = "answer")
    val answer_options: String,
    val completed: Boolean,
    val enabled: Boolean
) : Parcelable {
    /**
     * These four are not parcelled; each is recomputed from the constructor values whenever an
     * instance is built, so a Parcel round trip resets key to id, group_id to group, type to
     * "guess" and level_real_answer to title.
     */
    @IgnoredOnParcel
    var key: Int = id

    @IgnoredOnParcel
    var group_id: Int = group

    @IgnoredOnParcel
    var type: String = "guess"

    @IgnoredOnParcel
    var level_real_answer: String = title
}
