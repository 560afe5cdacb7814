/*
 * Gives Room access to four tables of a flag quiz, level_question, level_guess, profile and
 * main_levels, and seeds them from tables written in code. Queries that return LiveData are
 * observed results that Room re-emits when their table changes; every other annotated method is a
 * blocking write. The methods with bodies build the seed rows: init inserts a profile and then
 * runs configLevelGuess, configQuestionLevels and configMainLevels, each of which either inserts
 * its rows or, with reset = true, updates them by primary key. The main-level rows take their
 * per-level counts from the same in-code lists through countQuestions and countGuess, so editing
 * levelGuessList or levelQuestions changes both the seeded levels and those counts.
 */
package superapp.flagsquiz.database

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

/**
 * Room generates the implementation of every annotated method; the methods with bodies run inside
 * that generated class and reach the database only through those annotated calls.
 */
@Dao
interface QuizDatabaseDao {


    @Insert
    fun insertLevelQuestion(levelQuestion: LevelQuestion)

    /**
     * Rows are matched by the entity's primary key, and an entity with no stored match changes
     * nothing; the reset path of configQuestionLevels depends on the keys it rebuilds matching the
     * ones written at insert time.
     */
    @Update
    fun updateLevelQuestion(levelQuestion: LevelQuestion)

    /**
     * The nullable element type lets the LiveData emit null while no row has that key, for example
     * before init has seeded the table.
     */
    @Query("SELECT * FROM level_question where `key` = :key ")
    fun getQuestionLevel(key: Int): LiveData<LevelQuestion?>

    /**
     * Filters on group and language together; the seeded groups are 1, 2 and 3, so group 1 with
     * "en" returns the ten entries ue1 to ue10.
     */
    @Query("SELECT * FROM level_question where `group` = :group and lang = :lang ")
    fun getQuestionLevels(group: Int, lang: String): LiveData<List<LevelQuestion>>

    /**
     * Returns every question of one language across all groups, 27 rows per language with the seed
     * data.
     */
    @Query("SELECT * FROM level_question where lang = :lang ")
    fun getAllImageQuestionLevels(lang: String): LiveData<List<LevelQuestion>>

    /**
     * Sets the flag to 1 only; no statement in this DAO clears it, though the reset path of
     * configQuestionLevels rewrites the whole row from seed data.
     */
    @Query("update level_question  set completed = 1  where `key` = :key ")
    fun completeLevelQuestion(key: Int)

    @Insert
    fun insertLevelGuess(levelGuess: LevelGuess)

    /**
     * Used by configLevelGuess with reset = true; rows are matched by primary key, so the values
     * rebuilt there from list positions must equal the ones stored by the first insert.
     */
    @Update
    fun updateLevelGuess(levelGuess: LevelGuess)

    /**
     * Matches the id column, while the update statements below match the key column.
     */
    @Query("SELECT * FROM level_guess where `id` = :key ")
    fun getGuessingLevel(key: Int): LiveData<LevelGuess>

    /**
     * Same group and language filter as getQuestionLevels, on the guess table; each language has
     * 10, 10 and 7 entries in groups 1, 2 and 3.
     */
    @Query("SELECT * FROM level_guess where `group` = :group and lang = :lang ")
    fun getGuessingLevels(group: Int, lang: String): LiveData<List<LevelGuess>>

    /**
     * Room fills each LevelGuessTuple property from the result column of the same name, so a
     * column left out of this list isn't loaded into the tuple; there is no lang filter, so all
     * 135 seeded rows come back.
     */
    @Query("SELECT `id`, `key`, level_id, group_id, lang, type, image AS image, name, user_answer,level_answer,level_real_answer, answer, completed, enabled FROM level_guess")
    fun getAllGuessingLevels(): LiveData<List<LevelGuessTuple>>

    /**
     * Writes the player's current answer and the option string in one statement, so the two
     * columns always change together; the options seeded by configLevelGuess come from
     * answerOptions().
     */
    @Query(
        "update level_guess  set user_answer = :userAnswer, answer = :answerOptions  where `key` = :key "
    )
    fun writeUserAnswer(key: Int, userAnswer: String, answerOptions: String)

    /**
     * Filters on the key column, whatever the parameter is called; enableLevelGuess below matches
     * key in the same way.
     */
    @Query(
        "update level_guess  set completed = true  where `key` = :id "
    )
    fun completeLevelGuess(id: Int)

    @Query(
        "update level_guess  set enabled = true  where `key` = :key1  "
    )
    fun enableLevelGuess(key1: Int)

    /**
     * Stores the player's answer for a question level in user_answer and leaves every other column
     * of the row as it was.
     */
    @Query(
        "update level_question  set user_answer = :userAnswer  where `key` = :key "
    )
    fun writeQuestionLevelAnswer(key: Long, userAnswer: String)


    /**
     * init calls this with fixed literal values, so running init against a table that already
     * holds that profile's primary key meets the abort-on-conflict default.
     */
    @Insert
    fun insertProfile(profile: Profile)

    /**
     * Emits null while no profile row has the key.
     */
    @Query("SELECT * FROM profile where `key` = :key ")
    fun getProfile(key: Long): LiveData<Profile?>


    /**
     * Sets the flag to 1 only; no statement in this DAO sets it back to 0.
     */
    @Query("update profile set sound_enabled = 1 where `key` = :key")
    fun updateSound(key: Long)

    /**
     * The statement has no lower bound: with pistas at 0 it stores -1, so any floor has to be
     * checked before calling.
     */
    @Query("update profile set pistas = pistas - 1 where `key` = :key  ")
    fun restarPista(key: Long)

    /**
     * The addition runs inside the UPDATE, so the current value is never read into Kotlin first; a
     * negative argument lowers pistas.
     */
    @Query("update profile set pistas = pistas + :pistas where `key` = :key ")
    fun sumarPista(key: Long, pistas: Int)

    /**
     * Takes a main-level id as built by MainLevelCreator, e.g. 3002 for the German guess level of
     * group 2.
     */
    @Query("update main_levels set enabled = 1 where id = :id ")
    fun enableLevel(id: Int)


    /**
     * Inserts the whole list in one call; Room runs a list insert in one transaction, so with the
     * default abort strategy a single duplicate id rolls the entire batch back.
     */
    @Insert
    fun insertMainLevels(mainLevel: List<MainLevel>)

    /**
     * Each element is matched by primary key; list entries with no stored row change nothing.
     */
    @Update
    fun updateMainLevels(mainLevel: List<MainLevel>)

    /**
     * The parameter order is type then lang, the reverse of the WHERE clause; the type values
     * seeded here are question, guess and scratch.
     */
    @Query("SELECT * FROM main_levels where lang = :lang and type = :type ")
    fun getMainLevels(type: String, lang: String): LiveData<List<MainLevel>>

    /**
     * Overwrites current with the given value; it doesn't add to it.
     */
    @Query("update main_levels set current = :current where id = :id ")
    fun updateCurrentLevel(id: Int, current: Int)

    /**
     * Overwrites complete with the given count rather than incrementing it.
     */
    @Query("update main_levels set complete = :completed where id = :id ")
    fun updateCompletedLevels(id: Int, completed: Int)


    /**
     * Builds one LevelGuess per entry of levelGuessList and passes the list position as the first
     * constructor argument, so the entries get 0 to 134 in the order en, de, fr, it, es, and the
     * first German entry gets 27. Reordering or inserting entries shifts every later value, which
     * would make a reset update different rows than the first insert wrote.
     */
    fun configLevelGuess(reset: Boolean = false) {
        // Each entry is [lang, group, ueN name, display name, answer], and the ueN name is passed
        // twice; group goes through toInt, which throws on a non-numeric string. The mask keeps
        // spaces, carets and underscores and turns every other character into '*', so
        // CZECH_REPUBLIC becomes *****_******** and PAYS-BAS becomes ********.
        levelGuessList().forEachIndexed { index, levelGuess ->
            val level = LevelGuess(
                index, // key
                levelGuess[0],  //lang
                levelGuess[1].toInt(),  // group
                levelGuess[2], // id
                levelGuess[2], //image
                levelGuess[3], // name
                levelGuess[4], // answer
                levelGuess[4].replace("[^ ^_]".toRegex(), "*") , // user_answer
                answerOptions(levelGuess[4]), // options
                false, // completed
                true, //enabled
            )
            // reset = false is the first-run path used by init; reset = true rewrites the stored
            // rows with these freshly built values, including a new shuffle from answerOptions and
            // the literal false and true flags.
            if (reset) {
                updateLevelGuess(level)
            } else {
                insertLevelGuess(level)
            }
        }
    }

    /**
     * Stamps each question with its list position before writing, giving 0 to 134 in the order en,
     * de, fr, it, es; the list is rebuilt on every call, so a position yields the same value for
     * as long as the list keeps its order.
     */
    fun configQuestionLevels(reset: Boolean = false) {
        levelQuestions().forEachIndexed { index, levelQuestion ->
            levelQuestion.id = index
            if (reset) {
                updateLevelQuestion(levelQuestion)
            } else {
                insertLevelQuestion(levelQuestion)
            }
        }
    }

    /**
     * Builds 31 main-level rows, 30 from MainLevelCreator (groups 1 to 3 for five languages and
     * the types question and guess) plus a disabled Spanish scratch row with the fixed id 5000,
     * then inserts or updates them in one batch. 5000 sits in the French guess block but below its
     * first id 5001, because group numbers start at 1.
     */
    fun configMainLevels(reset: Boolean = false) {
        // The order of this list doesn't affect ids, which MainLevelCreator derives from language,
        // type and group alone; the scratch row's count is the number of levelGuessList entries
        // whose group field parses to 3000.
        val mainLevelList =  mutableListOf(
            // Questions
            MainLevelCreator(
                group = 1,
                unlock = 0,
                enabled = true,
                lang = "en",
                type = "question",
                name = "Level 1",
                image = "ue1_icon"
            ),
            MainLevelCreator(
                group = 1,
                unlock = 0,
                enabled = true,
                lang = "de",
                type = "question",
                name = "Level 1",
                image = "ue1_icon"
            ),
            MainLevelCreator(
                group = 1,
                unlock = 0,
                enabled = true,
                lang = "fr",
                type = "question",
                name = "Niveau 1",
                image = "ue1_icon"
            ),
            MainLevelCreator(
                group = 1,
                unlock = 0,
                enabled = true,
                lang = "it",
                type = "question",
                name = "Livello 1",
                image = "ue1_icon"
            ),
            MainLevelCreator(
                group = 1,
                unlock = 0,
                enabled = true,
                lang = "es",
                type = "question",
                name = "Nivel 1",
                image = "ue1_icon"
            ),

            MainLevelCreator(
                group = 2,
                unlock = 0,
                enabled = true,
                lang = "en",
                type = "question",
                name = "Level 2",
                image = "ue11_icon"
            ),
            MainLevelCreator(
                group = 2,
                unlock = 0,
                enabled = true,
                lang = "de",
                type = "question",
                name = "Level 2",
                image = "ue11_icon"
            ),
            MainLevelCreator(
                group = 2,
                unlock = 0,
                enabled = true,
                lang = "fr",
                type = "question",
                name = "Niveau 2",
                image = "ue11_icon"
            ),
            MainLevelCreator(
                group = 2,
                unlock = 0,
                enabled = true,
                lang = "it",
                type = "question",
                name = "Livello 2",
                image = "ue11_icon"
            ),
            MainLevelCreator(
                group = 2,
                unlock = 0,
                enabled = true,
                lang = "es",
                type = "question",
                name = "Nivel 2",
                image = "ue11_icon"
            ),

            MainLevelCreator(
                group = 3,
                unlock = 0,
                enabled = true,
                lang = "en",
                type = "question",
                name = "Level 3",
                image = "ue21_icon"
            ),
            MainLevelCreator(
                group = 3,
                unlock = 0,
                enabled = true,
                lang = "de",
                type = "question",
                name = "Level 3",
                image = "ue21_icon"
            ),
            MainLevelCreator(
                group = 3,
                unlock = 0,
                enabled = true,
                lang = "fr",
                type = "question",
                name = "Niveau 3",
                image = "ue21_icon"
            ),
            MainLevelCreator(
                group = 3,
                unlock = 0,
                enabled = true,
                lang = "it",
                type = "question",
                name = "Livello 3",
                image = "ue21_icon"
            ),
            MainLevelCreator(
                group = 3,
                unlock = 0,
                enabled = true,
                lang = "es",
                type = "question",
                name = "Nivel 3",
                image = "ue21_icon"
            ),

            // Guess levels
            MainLevelCreator(
                group = 1,
                unlock = 0,
                enabled = true,
                lang = "en",
                type = "guess",
                name = "Level 1",
                image = "ue1_icon"
            ),
            MainLevelCreator(
                group = 1,
                unlock = 0,
                enabled = true,
                lang = "de",
                type = "guess",
                name = "Level 1",
                image = "ue1_icon"
            ),
            MainLevelCreator(
                group = 1,
                unlock = 0,
                enabled = true,
                lang = "fr",
                type = "guess",
                name = "Niveau 1",
                image = "ue1_icon"
            ),
            MainLevelCreator(
                group = 1,
                unlock = 0,
                enabled = true,
                lang = "it",
                type = "guess",
                name = "Livello 1",
                image = "ue1_icon"
            ),
            MainLevelCreator(
                group = 1,
                unlock = 0,
                enabled = true,
                lang = "es",
                type = "guess",
                name = "Nivel 1",
                image = "ue1_icon"
            ),


            MainLevelCreator(
                group = 2,
                unlock = 0,
                enabled = true,
                lang = "en",
                type = "guess",
                name = "Level 2",
                image = "ue11_icon"
            ),
            MainLevelCreator(
                group = 2,
                unlock = 0,
                enabled = true,
                lang = "de",
                type = "guess",
                name = "Level 2",
                image = "ue11_icon"
            ),
            MainLevelCreator(
                group = 2,
                unlock = 0,
                enabled = true,
                lang = "fr",
                type = "guess",
                name = "Niveau 2",
                image = "ue11_icon"
            ),
            MainLevelCreator(
                group = 2,
                unlock = 0,
                enabled = true,
                lang = "it",
                type = "guess",
                name = "Livello 2",
                image = "ue11_icon"
            ),
            MainLevelCreator(
                group = 2,
                unlock = 0,
                enabled = true,
                lang = "es",
                type = "guess",
                name = "Nivel 2",
                image = "ue11_icon"
            ),


            MainLevelCreator(
                group = 3,
                unlock = 0,
                enabled = true,
                lang = "en",
                type = "guess",
                name = "Level 3",
                image = "ue21_icon"
            ),
            MainLevelCreator(
                group = 3,
                unlock = 0,
                enabled = true,
                lang = "de",
                type = "guess",
                name = "Level 3",
                image = "ue21_icon"
            ),
            MainLevelCreator(
                group = 3,
                unlock = 0,
                enabled = true,
                lang = "fr",
                type = "guess",
                name = "Niveau 3",
                image = "ue21_icon"
            ),
            MainLevelCreator(
                group = 3,
                unlock = 0,
                enabled = true,
                lang = "it",
                type = "guess",
                name = "Livello 3",
                image = "ue21_icon"
            ),
            MainLevelCreator(
                group = 3,
                unlock = 0,
                enabled = true,
                lang = "es",
                type = "guess",
                name = "Nivel 3",
                image = "ue21_icon"
            ),

            MainLevel(
                5000,
                1,
                false,
                "es",
                "scratch",
                "juan_el_bautista_icon",
                "Bonus: Scratch",
                "none",
                0,
                0,
                levelGuessList().filter { it[1].toInt() == 3000 }.size,
                0,
                0,
                0
            )

        )
        // toList() hands Room a read-only copy; with reset = true each row is matched by id, so
        // stored rows get their names and counts rewritten and every other argument goes back to
        // the literal values above, such as 0 and "none".
        if (reset) {
            updateMainLevels(mainLevelList.toList())
        } else {
            insertMainLevels(mainLevelList.toList())
        }
    }

    /**
     * Counts entries of the in-code list, not rows in level_question, and rebuilds that list on
     * each call; with the seed data groups 1, 2 and 3 give 10, 10 and 7 for each language.
     */
    fun countQuestions(group: Int, lang: String): Int {

        return levelQuestions().filter { it.group == group && it.lang == lang }.size
    }

    /**
     * Same count over levelGuessList, matching group through toInt on field 1 and language on
     * field 0; a language not present in the list gives 0.
     */
    fun countGuess(group: Int, lang: String): Int {

        return levelGuessList().filter { it[1].toInt() == group && it[0] == lang }.size
    }


    /**
     * Maps language and type to a block of 1000 ids and adds the group: question blocks are en 0,
     * de 2000, fr 4000, it 6000, es 8000, and guess blocks are en 1000, de 3000, fr 5000, it 7000,
     * es 9000, so French question group 3 gets 4003. Groups stay inside their block only from 1 to
     * 999. The count passed in comes from countQuestions or countGuess, and every row built is
     * logged.
     */
    fun MainLevelCreator(
        group: Int,
        unlock: Int,
        enabled: Boolean,
        lang: String,
        type: String,
        name: String,
        image: String,
    ): MainLevel {
        // Every row built here is written to the log at info level under this tag.
        val TAG = "TESTING"
        val offset = 1000
        var add_questions = 0
        var add_guess = 0
        // At most one of these ten tests holds for a call, and the English question case adds 0,
        // so English question ids are just the group numbers. A language outside the five, or a
        // type other than question and guess, leaves both additions at 0, so for example a
        // question row for another language with group 1 gets id 1, the same as English.
        if (lang == "en" && type == "question")
            add_questions += 0 * offset

        if (lang == "en" && type == "guess")
            add_guess += 1 * offset

        if (lang == "de" && type == "question")
            add_questions += 2 * offset

        if (lang == "de" && type == "guess")
            add_guess += 3 * offset

        if (lang == "fr" && type == "question")
            add_questions += 4 * offset

        if (lang == "fr" && type == "guess")
            add_guess += 5 * offset

        if (lang == "it" && type == "question")
            add_questions += 6 * offset

        if (lang == "it" && type == "guess")
            add_guess += 7 * offset

        if (lang == "es" && type == "question")
            add_questions += 8 * offset

        if (lang == "es" && type == "guess")
            add_guess += 9 * offset

        // Both ids are computed, but only the one matching type is used below; e.g. es guess group
        // 1 gives add_guess 9000 and id_guess 9001.
        val id_questions = group + add_questions
        val id_guess = group + add_guess


        val mainLevel: MainLevel

        // type picks both the id and the counting source; any type other than question or guess
        // gets id 0 and counts questions.
        when (type) {
            "question" -> {
               // For a question row add_guess is always 0, so the last argument is simply unlock,
               // which is 0 for every seeded row.
               mainLevel = MainLevel(
                    id_questions,
                    group,
                    enabled,
                    lang,
                    type,
                    image,
                    name,
                    "none",
                    0,
                    0,
                    countQuestions(group, lang),
                    0,
                    0,
                    add_guess + unlock,
                ).also {
                    Log.i(TAG, it.toString())
                }

            }
            "guess" -> {
                // For guess rows a linked unlock carries the language offset, e.g. de guess with
                // unlock 2 gives 3002; an unlock of 0 links nothing and stays 0.
                mainLevel = MainLevel(
                    id_guess,
                    group,
                    enabled,
                    lang,
                    type,
                    image,
                    name,
                    "none",
                    0,
                    0,
                    countGuess(group, lang),
                    0,
                    0,
                    if (unlock == 0) 0 else add_guess + unlock
                ).also {
                    Log.i(TAG, it.toString())
                }
            }
            else -> {
                // Fallback for other types: add_guess is 0 here too, so the last argument equals
                // unlock, and the count still comes from countQuestions.
                mainLevel = MainLevel(
                    0,
                    group,
                    enabled,
                    lang,
                    type,
                    image,
                    name,
                    "none",
                    0,
                    0,
                    countQuestions(group, lang),
                    0,
                    0,
                    add_guess + unlock
                ).also {
                    Log.i(TAG, it.toString())
                }

            }
        }
        return mainLevel


    }

    /**
     * First-run seeding through the insert paths only, so it expects tables that don't yet hold
     * these rows; changes to seed data for existing rows go through the config methods with reset
     * = true. Every call here blocks, and Room refuses database work on the main thread unless its
     * builder allows it.
     */
    fun init() {
        // The profile is created from fixed literals before any level row is written.
        insertProfile(  Profile(
            0,
            5,
            true,
            true,
           "")
        )
        // Guess and question levels are written before the main levels, but configMainLevels
        // counts from the in-code lists, not the tables, so its counts don't depend on this order.
        configLevelGuess()
        configQuestionLevels()

        configMainLevels()
    }

    /**
     * Builds the letter tiles for one answer: the answer's own characters plus unused letters from
     * a 27-letter alphabet that includes Ñ, padded to 12, 14, 16 or 24 tiles and shuffled. For
     * GERMANY the 7 letters leave 20 unused, the first five (B, C, D, F, H) are added to reach 12,
     * and the 12 come back in random order, so each call can differ.
     */
    fun answerOptions(answer: String): String {
        val alfabeto = arrayListOf(
            "A",
            "B",
            "C",
            "D",
            "E",
            "F",
            "G",
            "H",
            "I",
            "J",
            "K",
            "L",
            "M",
            "N",
            "Ñ",
            "O",
            "P",
            "Q",
            "R",
            "S",
            "T",
            "U",
            "V",
            "W",
            "X",
            "Y",
            "Z"
        )
        // Spaces and underscores mark word gaps and are dropped, so CZECH_REPUBLIC yields 13
        // letters; other symbols such as the hyphen in PAYS-BAS stay and become a tile.
        val ansList = answer.replace("_", "").replace(" ", "")
        val opList = ArrayList<String>()
        val wordList = ArrayList<String>()
        // Repeated letters stay, one tile per occurrence, so ITALIA contributes six tiles.
        wordList.addAll(ansList.toCharArray().toList().map { it.toString() })
        wordList.remove(" ")
        wordList.remove("_")
        // An alphabet letter counts as used if it appears anywhere in the answer, however often;
        // letters outside this alphabet, such as Ö or É, are never offered as fillers but still
        // appear when the answer itself has them.
        alfabeto.forEach { if (!ansList.contains(it)) opList.add(it) }
        // Pad the answer letters with unused letters up to the next board size
        when {
            // Fillers are the first unused letters in alphabet order, and subList needs opList to
            // hold at least that many; a 12-letter answer such as GRIECHENLAND gets no fillers,
            // since subList(0, 0) is empty.
            wordList.size <= 12 -> wordList.addAll(opList.subList(0, 12 - wordList.size))
            // CZECHREPUBLIC has 13 letters and 10 distinct ones, so this branch adds one filler,
            // A, the first unused letter.
            wordList.size <= 14 -> wordList.addAll(opList.subList(0, 14 - wordList.size))
            wordList.size <= 16 -> wordList.addAll(opList.subList(0, 16 - wordList.size))
            // Answers of 17 to 24 characters need up to 7 fillers here; anything longer falls to
            // the empty else and is returned unpadded.
            wordList.size <= 24 -> wordList.addAll(opList.subList(0, 24 - wordList.size))
            else -> {
            }

        }
        // shuffled() returns a new list, which then replaces wordList's contents, so joinToString
        // sees the shuffled order.
        wordList.shuffled().also {
            wordList.clear()
            wordList.addAll(it)
        }
        // Tiles are joined without separators, so the result has one character per tile, e.g. 12
        // characters for GERMANY.
        return wordList.joinToString("")
    }
    /**
     * Seed data for guess levels as arrays of [lang, group, ueN name, display name, answer], with
     * answers in upper case and underscores for spaces. Each language has 27 entries, ue1 to ue27,
     * in groups 1 (10), 2 (10) and 3 (7), and list positions become the first constructor value in
     * configLevelGuess, so new entries belong at the end to keep earlier positions stable.
     */
    fun levelGuessList(): ArrayList<Array<String>> {
        val levelList = ArrayList<Array<String>>()

        // English block, positions 0 to 26.
        levelList.add( arrayOf("en", "1", "ue1", "Germany", "GERMANY"))
        levelList.add( arrayOf("en", "1", "ue2", "Austria", "AUSTRIA"))
        levelList.add( arrayOf("en", "1", "ue3", "Belgium", "BELGIUM"))
        levelList.add( arrayOf("en", "1", "ue4", "Bulgaria", "BULGARIA"))
        levelList.add( arrayOf("en", "1", "ue5", "Cyprus", "CYPRUS"))
        levelList.add( arrayOf("en", "1", "ue6", "Czech Republic", "CZECH_REPUBLIC"))
        levelList.add( arrayOf("en", "1", "ue7", "Croatia", "CROATIA"))
        levelList.add( arrayOf("en", "1", "ue8", "Denmark", "DENMARK"))
        levelList.add( arrayOf("en", "1", "ue9", "Slovakia", "SLOVAKIA"))
        levelList.add( arrayOf("en", "1", "ue10", "Slovenia", "SLOVENIA"))

        levelList.add( arrayOf("en", "2", "ue11", "Spain", "SPAIN"))
        levelList.add( arrayOf("en", "2", "ue12", "Estonia", "ESTONIA"))
        levelList.add( arrayOf("en", "2", "ue13", "Finland", "FINLAND"))
        levelList.add( arrayOf("en", "2", "ue14", "France", "FRANCE"))
        levelList.add( arrayOf("en", "2", "ue15", "Greece", "GREECE"))
        levelList.add( arrayOf("en", "2", "ue16", "Hungary", "HUNGARY"))
        levelList.add( arrayOf("en", "2", "ue17", "Ireland", "IRELAND"))
        levelList.add( arrayOf("en", "2", "ue18", "Italy", "ITALY"))
        levelList.add( arrayOf("en", "2", "ue19", "Latvia", "LATVIA"))
        levelList.add( arrayOf("en", "2", "ue20", "Lithuania", "LITHUANIA"))

        levelList.add( arrayOf("en", "3", "ue21", "Luxembourg", "LUXEMBOURG"))
        levelList.add( arrayOf("en", "3", "ue22", "Malta", "MALTA"))
        levelList.add( arrayOf("en", "3", "ue23", "Netherlands", "NETHERLANDS"))
        levelList.add( arrayOf("en", "3", "ue24", "Poland", "POLAND"))
        levelList.add( arrayOf("en", "3", "ue25", "Portugal", "PORTUGAL"))
        levelList.add( arrayOf("en", "3", "ue26", "Romania", "ROMANIA"))
        levelList.add( arrayOf("en", "3", "ue27", "Sweden", "SWEDEN"))




        // German block, positions 27 to 53; answers keep their umlauts, which answerOptions passes
        // through as tiles.
        levelList.add( arrayOf("de", "1", "ue1", "Deutschland", "DEUTSCHLAND"))
        levelList.add( arrayOf("de", "1", "ue2", "Österreich", "ÖSTERREICH"))
        levelList.add( arrayOf("de", "1", "ue3", "Belgien", "BELGIEN"))
        levelList.add( arrayOf("de", "1", "ue4", "Bulgarien", "BULGARIEN"))
        levelList.add( arrayOf("de", "1", "ue5", "Zypern", "ZYPERN"))
        levelList.add( arrayOf("de", "1", "ue6", "Tschechien", "TSCHECHIEN"))
        levelList.add( arrayOf("de", "1", "ue7", "Kroatien", "KROATIEN"))
        levelList.add( arrayOf("de", "1", "ue8", "Dänemark", "DÄNEMARK"))
        levelList.add( arrayOf("de", "1", "ue9", "Slowakei", "SLOWAKEI"))
        levelList.add( arrayOf("de", "1", "ue10", "Slowenien", "SLOWENIEN"))

        levelList.add( arrayOf("de", "2", "ue11", "Spanien", "SPANIEN"))
        levelList.add( arrayOf("de", "2", "ue12", "Estland", "ESTLAND"))
        levelList.add( arrayOf("de", "2", "ue13", "Finnland", "FINNLAND"))
        levelList.add( arrayOf("de", "2", "ue14", "Frankreich", "FRANKREICH"))
        levelList.add( arrayOf("de", "2", "ue15", "Griechenland", "GRIECHENLAND"))
        levelList.add( arrayOf("de", "2", "ue16", "Ungarn", "UNGARN"))
        levelList.add( arrayOf("de", "2", "ue17", "Irland", "IRLAND"))
        levelList.add( arrayOf("de", "2", "ue18", "Italien", "ITALIEN"))
        levelList.add( arrayOf("de", "2", "ue19", "Lettland", "LETTLAND"))
        levelList.add( arrayOf("de", "2", "ue20", "Litauen", "LITAUEN"))

        levelList.add( arrayOf("de", "3", "ue21", "Luxemburg", "LUXEMBURG"))
        levelList.add( arrayOf("de", "3", "ue22", "Malta", "MALTA"))
        levelList.add( arrayOf("de", "3", "ue23", "Niederlande", "NIEDERLANDE"))
        levelList.add( arrayOf("de", "3", "ue24", "Polen", "POLEN"))
        levelList.add( arrayOf("de", "3", "ue25", "Portugal", "PORTUGAL"))
        levelList.add( arrayOf("de", "3", "ue26", "Rumänien", "RUMÄNIEN"))
        levelList.add( arrayOf("de", "3", "ue27", "Schweden", "SCHWEDEN"))



        // French block, positions 54 to 80; accented letters stay as tiles, and PAYS-BAS keeps its
        // hyphen, which the mask turns into '*'.
        levelList.add( arrayOf("fr", "1", "ue1", "Allemagne", "ALLEMAGNE"))
        levelList.add( arrayOf("fr", "1", "ue2", "Autriche", "AUTRICHE"))
        levelList.add( arrayOf("fr", "1", "ue3", "Belgique", "BELGIQUE"))
        levelList.add( arrayOf("fr", "1", "ue4", "Bulgarie", "BULGARIE"))
        levelList.add( arrayOf("fr", "1", "ue5", "Chypre", "CHYPRE"))
        levelList.add( arrayOf("fr", "1", "ue6", "République Tchèque", "RÉPUBLIQUE_TCHÈQUE"))
        levelList.add( arrayOf("fr", "1", "ue7", "Croatie", "CROATIE"))
        levelList.add( arrayOf("fr", "1", "ue8", "Danemark", "DANEMARK"))
        levelList.add( arrayOf("fr", "1", "ue9", "Slovaquie", "SLOVAQUIE"))
        levelList.add( arrayOf("fr", "1", "ue10", "Slovénie", "SLOVÉNIE"))

        levelList.add( arrayOf("fr", "2", "ue11", "Espagne", "ESPAGNE"))
        levelList.add( arrayOf("fr", "2", "ue12", "Estonie", "ESTONIE"))
        levelList.add( arrayOf("fr", "2", "ue13", "Finlande", "FINLANDE"))
        levelList.add( arrayOf("fr", "2", "ue14", "France", "FRANCE"))
        levelList.add( arrayOf("fr", "2", "ue15", "Grèce", "GRÈCE"))
        levelList.add( arrayOf("fr", "2", "ue16", "Hongrie", "HONGRIE"))
        levelList.add( arrayOf("fr", "2", "ue17", "Irlande", "IRLANDE"))
        levelList.add( arrayOf("fr", "2", "ue18", "Italie", "ITALIE"))
        levelList.add( arrayOf("fr", "2", "ue19", "Lettonie", "LETTONIE"))
        levelList.add( arrayOf("fr", "2", "ue20", "Lituanie", "LITUANIE"))

        levelList.add( arrayOf("fr", "3", "ue21", "Luxembourg", "LUXEMBOURG"))
        levelList.add( arrayOf("fr", "3", "ue22", "Malte", "MALTE"))
        levelList.add( arrayOf("fr", "3", "ue23", "Pays-Bas", "PAYS-BAS"))
        levelList.add( arrayOf("fr", "3", "ue24", "Pologne", "POLOGNE"))
        levelList.add( arrayOf("fr", "3", "ue25", "Portugal", "PORTUGAL"))
        levelList.add( arrayOf("fr", "3", "ue26", "Roumanie", "ROUMANIE"))
        levelList.add( arrayOf("fr", "3", "ue27", "Suède", "SUÈDE"))



        // Italian block, positions 81 to 107.
        levelList.add( arrayOf("it", "1", "ue1", "Germania", "GERMANIA"))
        levelList.add( arrayOf("it", "1", "ue2", "Austria", "AUSTRIA"))
        levelList.add( arrayOf("it", "1", "ue3", "Belgio", "BELGIO"))
        levelList.add( arrayOf("it", "1", "ue4", "Bulgaria", "BULGARIA"))
        levelList.add( arrayOf("it", "1", "ue5", "Cipro", "CIPRO"))
        levelList.add( arrayOf("it", "1", "ue6", "Repubblica Ceca", "REPUBBLICA_CECA"))
        levelList.add( arrayOf("it", "1", "ue7", "Croazia", "CROAZIA"))
        levelList.add( arrayOf("it", "1", "ue8", "Danimarca", "DANIMARCA"))
        levelList.add( arrayOf("it", "1", "ue9", "Slovacchia", "SLOVACCHIA"))
        levelList.add( arrayOf("it", "1", "ue10", "Slovenia", "SLOVENIA"))


        levelList.add( arrayOf("it", "2", "ue11", "Spagna", "SPAGNA"))
        levelList.add( arrayOf("it", "2", "ue12", "Estonia", "ESTONIA"))
        levelList.add( arrayOf("it", "2", "ue13", "Finlandia", "FINLANDIA"))
        levelList.add( arrayOf("it", "2", "ue14", "Francia", "FRANCIA"))
        levelList.add( arrayOf("it", "2", "ue15", "Grecia", "GRECIA"))
        levelList.add( arrayOf("it", "2", "ue16", "Ungheria", "UNGHERIA"))
        levelList.add( arrayOf("it", "2", "ue17", "Irlanda", "IRLANDA"))
        levelList.add( arrayOf("it", "2", "ue18", "Italia", "ITALIA"))
        levelList.add( arrayOf("it", "2", "ue19", "Lettonia", "LETTONIA"))
        levelList.add( arrayOf("it", "2", "ue20", "Lituania", "LITUANIA"))

        levelList.add( arrayOf("it", "3", "ue21", "Lussemburgo", "LUSSEMBURGO"))
        levelList.add( arrayOf("it", "3", "ue22", "Malta", "MALTA"))
        levelList.add( arrayOf("it", "3", "ue23", "Paesi Bassi", "PAESI_BASSI"))
        levelList.add( arrayOf("it", "3", "ue24", "Polonia", "POLONIA"))
        levelList.add( arrayOf("it", "3", "ue25", "Portogallo", "PORTOGALLO"))
        levelList.add( arrayOf("it", "3", "ue26", "Romania", "ROMANIA"))
        levelList.add( arrayOf("it", "3", "ue27", "Svezia", "SVEZIA"))




        // Spanish block, positions 108 to 134; Ñ in ESPAÑA is part of the alphabet, so it is
        // counted as used and never added as a filler for that answer.
        levelList.add( arrayOf("es", "1", "ue1", "Alemania", "ALEMANIA"))
        levelList.add( arrayOf("es", "1", "ue2", "Austria", "AUSTRIA"))
        levelList.add( arrayOf("es", "1", "ue3", "Bélgica", "BÉLGICA"))
        levelList.add( arrayOf("es", "1", "ue4", "Bulgaria", "BULGARIA"))
        levelList.add( arrayOf("es", "1", "ue5", "Chipre", "CHIPRE"))
        levelList.add( arrayOf("es", "1", "ue6", "República Checa", "REPÚBLICA_CHECA"))
        levelList.add( arrayOf("es", "1", "ue7", "Croacia", "CROACIA"))
        levelList.add( arrayOf("es", "1", "ue8", "Dinamarca", "DINAMARCA"))
        levelList.add( arrayOf("es", "1", "ue9", "Eslovaquia", "ESLOVAQUIA"))
        levelList.add( arrayOf("es", "1", "ue10", "Eslovenia", "ESLOVENIA"))

        levelList.add( arrayOf("es", "2", "ue11", "España", "ESPAÑA"))
        levelList.add( arrayOf("es", "2", "ue12", "Estonia", "ESTONIA"))
        levelList.add( arrayOf("es", "2", "ue13", "Finlandia", "FINLANDIA"))
        levelList.add( arrayOf("es", "2", "ue14", "Francia", "FRANCIA"))
        levelList.add( arrayOf("es", "2", "ue15", "Grecia", "GRECIA"))
        levelList.add( arrayOf("es", "2", "ue16", "Hungría", "HUNGRÍA"))
        levelList.add( arrayOf("es", "2", "ue17", "Irlanda", "IRLANDA"))
        levelList.add( arrayOf("es", "2", "ue18", "Italia", "ITALIA"))
        levelList.add( arrayOf("es", "2", "ue19", "Letonia", "LETONIA"))
        levelList.add( arrayOf("es", "2", "ue20", "Lituania", "LITUANIA"))

        levelList.add( arrayOf("es", "3", "ue21", "Luxemburgo", "LUXEMBURGO"))
        levelList.add( arrayOf("es", "3", "ue22", "Malta", "MALTA"))
        levelList.add( arrayOf("es", "3", "ue23", "Países Bajos", "PAÍSES_BAJOS"))
        levelList.add( arrayOf("es", "3", "ue24", "Polonia", "POLONIA"))
        levelList.add( arrayOf("es", "3", "ue25", "Portugal", "PORTUGAL"))
        levelList.add( arrayOf("es", "3", "ue26", "Rumanía", "RUMANÍA"))
        levelList.add( arrayOf("es", "3", "ue27", "Suecia", "SUECIA"))

        // Returns a fresh list on every call; configLevelGuess, countGuess and configMainLevels
        // each rebuild it.
        return levelList
    }


    /**
     * Seed data for question levels in the same language and group layout as levelGuessList: 27
     * per language in groups of 10, 10 and 7, 135 in all. Every entry is built with 0 as its first
     * argument, and configQuestionLevels then sets id from the list position; countQuestions reads
     * the lang and group properties, so those decide the per-level counts.
     */
    fun levelQuestions(): ArrayList<LevelQuestion> {
        val list = ArrayList<LevelQuestion>()

        // English block, positions 0 to 26.
        list.add( LevelQuestion(0, "en", 1, "ue1", "ue1", "", "Germany", "GERMANY", "" ))
        list.add( LevelQuestion(0, "en", 1, "ue2", "ue2", "", "Austria", "AUSTRIA", "" ))
        list.add( LevelQuestion(0, "en", 1, "ue3", "ue3", "", "Belgium", "BELGIUM", "" ))
        list.add( LevelQuestion(0, "en", 1, "ue4", "ue4", "", "Bulgaria", "BULGARIA", "" ))
        list.add( LevelQuestion(0, "en", 1, "ue5", "ue5", "", "Cyprus", "CYPRUS", "" ))
        list.add( LevelQuestion(0, "en", 1, "ue6", "ue6", "", "Czech Republic", "CZECH_REPUBLIC", "" ))
        list.add( LevelQuestion(0, "en", 1, "ue7", "ue7", "", "Croatia", "CROATIA", "" ))
        list.add( LevelQuestion(0, "en", 1, "ue8", "ue8", "", "Denmark", "DENMARK", "" ))
        list.add( LevelQuestion(0, "en", 1, "ue9", "ue9", "", "Slovakia", "SLOVAKIA", "" ))
        list.add( LevelQuestion(0, "en", 1, "ue10", "ue10", "", "Slovenia", "SLOVENIA", "" ))

        list.add( LevelQuestion(0, "en", 2, "ue11", "ue11", "", "Spain", "SPAIN", "" ))
        list.add( LevelQuestion(0, "en", 2, "ue12", "ue12", "", "Estonia", "ESTONIA", "" ))
        list.add( LevelQuestion(0, "en", 2, "ue13", "ue13", "", "Finland", "FINLAND", "" ))
        list.add( LevelQuestion(0, "en", 2, "ue14", "ue14", "", "France", "FRANCE", "" ))
        list.add( LevelQuestion(0, "en", 2, "ue15", "ue15", "", "Greece", "GREECE", "" ))
        list.add( LevelQuestion(0, "en", 2, "ue16", "ue16", "", "Hungary", "HUNGARY", "" ))
        list.add( LevelQuestion(0, "en", 2, "ue17", "ue17", "", "Ireland", "IRELAND", "" ))
        list.add( LevelQuestion(0, "en", 2, "ue18", "ue18", "", "Italy", "ITALY", "" ))
        list.add( LevelQuestion(0, "en", 2, "ue19", "ue19", "", "Latvia", "LATVIA", "" ))
        list.add( LevelQuestion(0, "en", 2, "ue20", "ue20", "", "Lithuania", "LITHUANIA", "" ))

        list.add( LevelQuestion(0, "en", 3, "ue21", "ue21", "", "Luxembourg", "LUXEMBOURG", "" ))
        list.add( LevelQuestion(0, "en", 3, "ue22", "ue22", "", "Malta", "MALTA", "" ))
        list.add( LevelQuestion(0, "en", 3, "ue23", "ue23", "", "Netherlands", "NETHERLANDS", "" ))
        list.add( LevelQuestion(0, "en", 3, "ue24", "ue24", "", "Poland", "POLAND", "" ))
        list.add( LevelQuestion(0, "en", 3, "ue25", "ue25", "", "Portugal", "PORTUGAL", "" ))
        list.add( LevelQuestion(0, "en", 3, "ue26", "ue26", "", "Romania", "ROMANIA", "" ))
        list.add( LevelQuestion(0, "en", 3, "ue27", "ue27", "", "Sweden", "SWEDEN", "" ))




        // German block, positions 27 to 53.
        list.add( LevelQuestion(0, "de", 1, "ue1", "ue1", "", "Deutschland", "DEUTSCHLAND", "" ))
        list.add( LevelQuestion(0, "de", 1, "ue2", "ue2", "", "Österreich", "ÖSTERREICH", "" ))
        list.add( LevelQuestion(0, "de", 1, "ue3", "ue3", "", "Belgien", "BELGIEN", "" ))
        list.add( LevelQuestion(0, "de", 1, "ue4", "ue4", "", "Bulgarien", "BULGARIEN", "" ))
        list.add( LevelQuestion(0, "de", 1, "ue5", "ue5", "", "Zypern", "ZYPERN", "" ))
        list.add( LevelQuestion(0, "de", 1, "ue6", "ue6", "", "Tschechien", "TSCHECHIEN", "" ))
        list.add( LevelQuestion(0, "de", 1, "ue7", "ue7", "", "Kroatien", "KROATIEN", "" ))
        list.add( LevelQuestion(0, "de", 1, "ue8", "ue8", "", "Dänemark", "DÄNEMARK", "" ))
        list.add( LevelQuestion(0, "de", 1, "ue9", "ue9", "", "Slowakei", "SLOWAKEI", "" ))
        list.add( LevelQuestion(0, "de", 1, "ue10", "ue10", "", "Slowenien", "SLOWENIEN", "" ))

        list.add( LevelQuestion(0, "de", 2, "ue11", "ue11", "", "Spanien", "SPANIEN", "" ))
        list.add( LevelQuestion(0, "de", 2, "ue12", "ue12", "", "Estland", "ESTLAND", "" ))
        list.add( LevelQuestion(0, "de", 2, "ue13", "ue13", "", "Finnland", "FINNLAND", "" ))
        list.add( LevelQuestion(0, "de", 2, "ue14", "ue14", "", "Frankreich", "FRANKREICH", "" ))
        list.add( LevelQuestion(0, "de", 2, "ue15", "ue15", "", "Griechenland", "GRIECHENLAND", "" ))
        list.add( LevelQuestion(0, "de", 2, "ue16", "ue16", "", "Ungarn", "UNGARN", "" ))
        list.add( LevelQuestion(0, "de", 2, "ue17", "ue17", "", "Irland", "IRLAND", "" ))
        list.add( LevelQuestion(0, "de", 2, "ue18", "ue18", "", "Italien", "ITALIEN", "" ))
        list.add( LevelQuestion(0, "de", 2, "ue19", "ue19", "", "Lettland", "LETTLAND", "" ))
        list.add( LevelQuestion(0, "de", 2, "ue20", "ue20", "", "Litauen", "LITAUEN", "" ))

        list.add( LevelQuestion(0, "de", 3, "ue21", "ue21", "", "Luxemburg", "LUXEMBURG", "" ))
        list.add( LevelQuestion(0, "de", 3, "ue22", "ue22", "", "Malta", "MALTA", "" ))
        list.add( LevelQuestion(0, "de", 3, "ue23", "ue23", "", "Niederlande", "NIEDERLANDE", "" ))
        list.add( LevelQuestion(0, "de", 3, "ue24", "ue24", "", "Polen", "POLEN", "" ))
        list.add( LevelQuestion(0, "de", 3, "ue25", "ue25", "", "Portugal", "PORTUGAL", "" ))
        list.add( LevelQuestion(0, "de", 3, "ue26", "ue26", "", "Rumänien", "RUMÄNIEN", "" ))
        list.add( LevelQuestion(0, "de", 3, "ue27", "ue27", "", "Schweden", "SCHWEDEN", "" ))




        // French block, positions 54 to 80.
        list.add( LevelQuestion(0, "fr", 1, "ue1", "ue1", "", "Allemagne", "ALLEMAGNE", "" ))
        list.add( LevelQuestion(0, "fr", 1, "ue2", "ue2", "", "Autriche", "AUTRICHE", "" ))
        list.add( LevelQuestion(0, "fr", 1, "ue3", "ue3", "", "Belgique", "BELGIQUE", "" ))
        list.add( LevelQuestion(0, "fr", 1, "ue4", "ue4", "", "Bulgarie", "BULGARIE", "" ))
        list.add( LevelQuestion(0, "fr", 1, "ue5", "ue5", "", "Chypre", "CHYPRE", "" ))
        list.add( LevelQuestion(0, "fr", 1, "ue6", "ue6", "", "République Tchèque", "RÉPUBLIQUE_TCHÈQUE", "" ))
        list.add( LevelQuestion(0, "fr", 1, "ue7", "ue7", "", "Croatie", "CROATIE", "" ))
        list.add( LevelQuestion(0, "fr", 1, "ue8", "ue8", "", "Danemark", "DANEMARK", "" ))
        list.add( LevelQuestion(0, "fr", 1, "ue9", "ue9", "", "Slovaquie", "SLOVAQUIE", "" ))
        list.add( LevelQuestion(0, "fr", 1, "ue10", "ue10", "", "Slovénie", "SLOVÉNIE", "" ))

        list.add( LevelQuestion(0, "fr", 2, "ue11", "ue11", "", "Espagne", "ESPAGNE", "" ))
        list.add( LevelQuestion(0, "fr", 2, "ue12", "ue12", "", "Estonie", "ESTONIE", "" ))
        list.add( LevelQuestion(0, "fr", 2, "ue13", "ue13", "", "Finlande", "FINLANDE", "" ))
        list.add( LevelQuestion(0, "fr", 2, "ue14", "ue14", "", "France", "FRANCE", "" ))
        list.add( LevelQuestion(0, "fr", 2, "ue15", "ue15", "", "Grèce", "GRÈCE", "" ))
        list.add( LevelQuestion(0, "fr", 2, "ue16", "ue16", "", "Hongrie", "HONGRIE", "" ))
        list.add( LevelQuestion(0, "fr", 2, "ue17", "ue17", "", "Irlande", "IRLANDE", "" ))
        list.add( LevelQuestion(0, "fr", 2, "ue18", "ue18", "", "Italie", "ITALIE", "" ))
        list.add( LevelQuestion(0, "fr", 2, "ue19", "ue19", "", "Lettonie", "LETTONIE", "" ))
        list.add( LevelQuestion(0, "fr", 2, "ue20", "ue20", "", "Lituanie", "LITUANIE", "" ))

        list.add( LevelQuestion(0, "fr", 3, "ue21", "ue21", "", "Luxembourg", "LUXEMBOURG", "" ))
        list.add( LevelQuestion(0, "fr", 3, "ue22", "ue22", "", "Malte", "MALTE", "" ))
        list.add( LevelQuestion(0, "fr", 3, "ue23", "ue23", "", "Pays-Bas", "PAYS-BAS", "" ))
        list.add( LevelQuestion(0, "fr", 3, "ue24", "ue24", "", "Pologne", "POLOGNE", "" ))
        list.add( LevelQuestion(0, "fr", 3, "ue25", "ue25", "", "Portugal", "PORTUGAL", "" ))
        list.add( LevelQuestion(0, "fr", 3, "ue26", "ue26", "", "Roumanie", "ROUMANIE", "" ))
        list.add( LevelQuestion(0, "fr", 3, "ue27", "ue27", "", "Suède", "SUÈDE", "" ))



        // Italian block, positions 81 to 107.
        list.add( LevelQuestion(0, "it", 1, "ue1", "ue1", "", "Germania", "GERMANIA", "" ))
        list.add( LevelQuestion(0, "it", 1, "ue2", "ue2", "", "Austria", "AUSTRIA", "" ))
        list.add( LevelQuestion(0, "it", 1, "ue3", "ue3", "", "Belgio", "BELGIO", "" ))
        list.add( LevelQuestion(0, "it", 1, "ue4", "ue4", "", "Bulgaria", "BULGARIA", "" ))
        list.add( LevelQuestion(0, "it", 1, "ue5", "ue5", "", "Cipro", "CIPRO", "" ))
        list.add( LevelQuestion(0, "it", 1, "ue6", "ue6", "", "Repubblica Ceca", "REPUBBLICA_CECA", "" ))
        list.add( LevelQuestion(0, "it", 1, "ue7", "ue7", "", "Croazia", "CROAZIA", "" ))
        list.add( LevelQuestion(0, "it", 1, "ue8", "ue8", "", "Danimarca", "DANIMARCA", "" ))
        list.add( LevelQuestion(0, "it", 1, "ue9", "ue9", "", "Slovacchia", "SLOVACCHIA", "" ))
        list.add( LevelQuestion(0, "it", 1, "ue10", "ue10", "", "Slovenia", "SLOVENIA", "" ))


        list.add( LevelQuestion(0, "it", 2, "ue11", "ue11", "", "Spagna", "SPAGNA", "" ))
        list.add( LevelQuestion(0, "it", 2, "ue12", "ue12", "", "Estonia", "ESTONIA", "" ))
        list.add( LevelQuestion(0, "it", 2, "ue13", "ue13", "", "Finlandia", "FINLANDIA", "" ))
        list.add( LevelQuestion(0, "it", 2, "ue14", "ue14", "", "Francia", "FRANCIA", "" ))
        list.add( LevelQuestion(0, "it", 2, "ue15", "ue15", "", "Grecia", "GRECIA", "" ))
        list.add( LevelQuestion(0, "it", 2, "ue16", "ue16", "", "Ungheria", "UNGHERIA", "" ))
        list.add( LevelQuestion(0, "it", 2, "ue17", "ue17", "", "Irlanda", "IRLANDA", "" ))
        list.add( LevelQuestion(0, "it", 2, "ue18", "ue18", "", "Italia", "ITALIA", "" ))
        list.add( LevelQuestion(0, "it", 2, "ue19", "ue19", "", "Lettonia", "LETTONIA", "" ))
        list.add( LevelQuestion(0, "it", 2, "ue20", "ue20", "", "Lituania", "LITUANIA", "" ))


        list.add( LevelQuestion(0, "it", 3, "ue21", "ue21", "", "Lussemburgo", "LUSSEMBURGO", "" ))
        list.add( LevelQuestion(0, "it", 3, "ue22", "ue22", "", "Malta", "MALTA", "" ))
        list.add( LevelQuestion(0, "it", 3, "ue23", "ue23", "", "Paesi Bassi", "PAESI_BASSI", "" ))
        list.add( LevelQuestion(0, "it", 3, "ue24", "ue24", "", "Polonia", "POLONIA", "" ))
        list.add( LevelQuestion(0, "it", 3, "ue25", "ue25", "", "Portogallo", "PORTOGALLO", "" ))
        list.add( LevelQuestion(0, "it", 3, "ue26", "ue26", "", "Romania ", "ROMANIA ", "" ))
        list.add( LevelQuestion(0, "it", 3, "ue27", "ue27", "", "Svezia", "SVEZIA", "" ))




        // Spanish block, positions 108 to 134.
        list.add( LevelQuestion(0, "es", 1, "ue1", "ue1", "", "Alemania", "ALEMANIA", "" ))
        list.add( LevelQuestion(0, "es", 1, "ue2", "ue2", "", "Austria", "AUSTRIA", "" ))
        list.add( LevelQuestion(0, "es", 1, "ue3", "ue3", "", "Bélgica", "BÉLGICA", "" ))
        list.add( LevelQuestion(0, "es", 1, "ue4", "ue4", "", "Bulgaria", "BULGARIA", "" ))
        list.add( LevelQuestion(0, "es", 1, "ue5", "ue5", "", "Chipre", "CHIPRE", "" ))
        list.add( LevelQuestion(0, "es", 1, "ue6", "ue6", "", "República Checa", "REPÚBLICA_CHECA", "" ))
        list.add( LevelQuestion(0, "es", 1, "ue7", "ue7", "", "Croacia", "CROACIA", "" ))
        list.add( LevelQuestion(0, "es", 1, "ue8", "ue8", "", "Dinamarca", "DINAMARCA", "" ))
        list.add( LevelQuestion(0, "es", 1, "ue9", "ue9", "", "Eslovaquia", "ESLOVAQUIA", "" ))
        list.add( LevelQuestion(0, "es", 1, "ue10", "ue10", "", "Eslovenia", "ESLOVENIA", "" ))

        list.add( LevelQuestion(0, "es", 2, "ue11", "ue11", "", "España", "ESPAÑA", "" ))
        list.add( LevelQuestion(0, "es", 2, "ue12", "ue12", "", "Estonia", "ESTONIA", "" ))
        list.add( LevelQuestion(0, "es", 2, "ue13", "ue13", "", "Finlandia", "FINLANDIA", "" ))
        list.add( LevelQuestion(0, "es", 2, "ue14", "ue14", "", "Francia", "FRANCIA", "" ))
        list.add( LevelQuestion(0, "es", 2, "ue15", "ue15", "", "Grecia", "GRECIA", "" ))
        list.add( LevelQuestion(0, "es", 2, "ue16", "ue16", "", "Hungría", "HUNGRÍA", "" ))
        list.add( LevelQuestion(0, "es", 2, "ue17", "ue17", "", "Irlanda", "IRLANDA", "" ))
        list.add( LevelQuestion(0, "es", 2, "ue18", "ue18", "", "Italia", "ITALIA", "" ))
        list.add( LevelQuestion(0, "es", 2, "ue19", "ue19", "", "Letonia ", "LETONIA ", "" ))
        list.add( LevelQuestion(0, "es", 2, "ue20", "ue20", "", "Lituania", "LITUANIA", "" ))

        list.add( LevelQuestion(0, "es", 3, "ue21", "ue21", "", "Luxemburgo ", "LUXEMBURGO ", "" ))
        list.add( LevelQuestion(0, "es", 3, "ue22", "ue22", "", "Malta", "MALTA", "" ))
        list.add( LevelQuestion(0, "es", 3, "ue23", "ue23", "", "Países Bajos", "PAÍSES_BAJOS", "" ))
        list.add( LevelQuestion(0, "es", 3, "ue24", "ue24", "", "Polonia", "POLONIA", "" ))
        list.add( LevelQuestion(0, "es", 3, "ue25", "ue25", "", "Portugal", "PORTUGAL", "" ))
        list.add( LevelQuestion(0, "es", 3, "ue26", "ue26", "", "Rumanía", "RUMANÍA", "" ))
        list.add( LevelQuestion(0, "es", 3, "ue27", "ue27", "", "Suecia ", "SUECIA ", "" ))

        // A new list and new objects on each call, so setting id in configQuestionLevels never
        // changes what the next call returns.
        return list
    }

}
