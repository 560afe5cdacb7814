package superapp.flagsquiz.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One flag question. The id is stored under `key`, which the queries read; configQuestionLevels
 * sets it to the row's position in levelQuestions.
 */
@Entity(tableName = "level_question")
data class LevelQuestion(
    @PrimaryKey
    @ColumnInfo(name = "key")
    var id: Int,
    val lang: String,
    val group: Int,
    val level_id: String,
    val image: String,
    val question: String,
    val answer: String,
    val real_answer: String,
    val user_answer: String,
    val completed: Boolean = false
)
