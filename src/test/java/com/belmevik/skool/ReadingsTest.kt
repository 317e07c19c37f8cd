/*
 * Runs the reading screens end to end against a test backend whose every_search_coin_debit is 7.
 * Each form is filled, submitted, and its typed-out answer checked along with the coins left.
 * Reader holds the shared steps, which other test classes also call. dashboard seeds preferences
 * and launches, pick works the real date and time dialogs, submit resets the search counter before
 * clicking, and answer advances the main looper until the text is typed out. Every cost check
 * follows 500 - 7 × searches, since dashboard starts with 500 coins.
 */
package com.belmevik.skool

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.belmevik.skool.activity.SplashScreenActivity
import com.belmevik.skool.utils.AppPreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Shared steps of the reading tests: the dashboard at stage 3 with tiles unlocked, forms, pickers. */
object Reader {
    /**
     * A fresh getInstanced call on each access, so reads see what the app has written since.
     */
    val prefs: AppPreferenceManager get() = AppPreferenceManager.getInstanced(RuntimeEnvironment.getApplication())

    /**
     * Stage 3 and ad_show_true, set before launch, make the splash screen go straight to the
     * dashboard with its tiles unlocked; the coin default of 500 is the base of every cost check.
     */
    fun dashboard(coins: Int = 500): AppDriver {
        prefs.setInt("stage", 3)
        prefs.setBoolean("ad_show_true", true)
        prefs.setInt("user_coins", coins)
        val driver = AppDriver().launch(SplashScreenActivity::class.java)
        assertEquals("DashBoardActivity", driver.screen)
        return driver
    }

    /** Picks a date and a time in the dialogs the given fields open, as the user does. */
    fun pick(driver: AppDriver, dateField: Int, timeField: Int, date: LocalDate, hour: Int, minute: Int) {
        driver.click(dateField)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePickerDialog months count from zero, so May (monthValue 5) is passed as 4.
            updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
            // Confirming through the positive button, not just updating the picker, follows the
            // user's own path to fill the field.
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        driver.click(timeField)
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            updateTime(hour, minute)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        driver.rest()
    }

    fun type(driver: AppDriver, field: Int, text: String) {
        driver.top!!.findViewById<EditText>(field).setText(text)
    }

    /** Submits; the every-third-search loader is another job's, so each search here is a first one. */
    fun submit(driver: AppDriver) {
        prefs.setInt("search_request_count", 0)
        driver.click(R.id.btSubmit)
    }

    /** The result screen's answer once typed out (20 ms a character). */
    fun answer(driver: AppDriver): String {
        // Two minutes of main-looper time cover answers of up to 6000 characters at 20 ms each.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        return driver.top!!.findViewById<TextView>(R.id.tvresultdescription).text.toString()
    }

    /**
     * Full English date, e.g. 7 May 1990 becomes "Monday 7 May 1990", the form the answers are
     * checked against.
     */
    fun longDate(date: LocalDate): String = date.format(DateTimeFormatter.ofPattern("EEEE d MMMM yyyy", Locale.ENGLISH))
}

@RunWith(RobolectricTestRunner::class)
class ReadingsTest {
    /**
     * The debit of 7 coins per search is the factor every cost check in this class multiplies.
     */
    @get:Rule val backend = BackendRule(mapOf("every_search_coin_debit" to "7"))

    /**
     * sign is the zodiac sign each answer is expected to name for that birth date.
     */
    private data class Person(val name: String, val date: LocalDate, val hour: Int, val minute: Int, val place: String, val sign: String)

    private val people = listOf(
        Person("Asha Rao", LocalDate.of(1990, 5, 7), 9, 5, "Pune", "Taurus"),
        Person("Marco Bell", LocalDate.of(1984, 12, 25), 22, 40, "Genoa", "Capricorn"),
    )

    @Test
    fun eachSingleFormTileAnswersFromItsInputAndCostsTheConfiguredCoins() {
        val driver = Reader.dashboard()
        // Dashboard positions of the default build; the lucky-hour tile is the image above them.
        val tiles = listOf(3 to "Birth chart of", 4 to "here is your", 2 to "Lucky number (life path)", -1 to "Auspicious hours")
        var searches = 0
        // Starts empty because nothing is saved before the first submit, so the name field first
        // opens blank.
        var lastName = ""
        for (person in people) {
            for ((position, marker) in tiles) {
                if (position < 0) driver.click(R.id.imageSubahMohrat) else driver.tapItem(R.id.rvAstro, position)
                assertEquals("SingleFormActivity", driver.screen)
                // The last details given come back from preferences.
                assertEquals(lastName, driver.top!!.findViewById<EditText>(R.id.etUserName).text.toString())
                Reader.type(driver, R.id.etUserName, person.name)
                Reader.type(driver, R.id.etUserBirthPlace, person.place)
                Reader.pick(driver, R.id.etUserBirthDate, R.id.etUserBirthTime, person.date, person.hour, person.minute)
                Reader.submit(driver)
                searches++
                lastName = person.name
                assertEquals("ResultDescriptionActivity", driver.screen)
                val answer = Reader.answer(driver)
                assertTrue(answer, answer.contains(marker) && answer.contains(person.name) && answer.contains(person.sign))
                // Only the birth-chart tile at position 3 is expected to repeat the full birth
                // date and the place.
                if (position == 3) assertTrue(answer, answer.contains(Reader.longDate(person.date)) && answer.contains(person.place))
                // Eight searches in all, two people by four tiles; after the third, 500 - 7 * 3 =
                // 479 coins should remain.
                assertEquals(500 - 7 * searches, Reader.prefs.getInt("user_coins"))
                driver.back() // through the interstitial
                assertEquals("SingleFormActivity", driver.screen)
                driver.click(R.id.ivBack)
                assertEquals("DashBoardActivity", driver.screen)
            }
        }
    }

    @Test
    fun matchMakingAndLoveCompatibilityAnswerForBothPeople() {
        val driver = Reader.dashboard()
        // Each compatibility tile runs both ways round, 2 tiles × 2 orders = 4 searches, so 500 -
        // 28 = 472 coins remain at the end.
        for ((position, marker) in listOf(1 to "Match score", 6 to "Love compatibility:")) {
            for ((you, partner) in listOf(people[0] to people[1], people[1] to people[0])) {
                driver.tapItem(R.id.rvAstro, position)
                assertEquals("MatchMakingActivity", driver.screen)
                Reader.type(driver, R.id.etUserName, you.name)
                Reader.type(driver, R.id.etUserBirthPlace, you.place)
                Reader.pick(driver, R.id.etUserBirthDate, R.id.etUserBirthTime, you.date, you.hour, you.minute)
                Reader.type(driver, R.id.etSpouseName, partner.name)
                Reader.type(driver, R.id.etSpouseBirthPlace, partner.place)
                Reader.pick(driver, R.id.etSpouseBirthDate, R.id.etSpouseBirthTime, partner.date, partner.hour, partner.minute)
                Reader.submit(driver)
                assertEquals("ResultDescriptionActivity", driver.screen)
                val answer = Reader.answer(driver)
                // The answer must lead with the asking person's name and name that person's sign
                // before the partner's.
                assertTrue(answer, answer.startsWith(you.name) && answer.contains(marker)
                        && answer.indexOf(you.sign) < answer.indexOf(partner.sign) && answer.contains(partner.name))
                driver.back()
                driver.click(R.id.ivBack)
            }
        }
        assertEquals(500 - 7 * 4, Reader.prefs.getInt("user_coins"))
    }

    @Test
    fun moleOrBirthmarkIsReadFromTypeAndBodyPart() {
        val driver = Reader.dashboard()
        val parts = RuntimeEnvironment.getApplication().resources.getStringArray(R.array.body_parts)
        // Pairs a type button with an index into body_parts; the answer must open with the type
        // and the lowercased part name.
        for ((type, part) in listOf(R.id.mole to 0, R.id.birthmark to 22)) {
            driver.tapItem(R.id.rvAstro, 5)
            assertEquals("MoleBirthMarkActivity", driver.screen)
            driver.click(type)
            driver.tapItem(R.id.rvCategory, part)
            Reader.submit(driver)
            assertEquals("ResultDescriptionActivity", driver.screen)
            val answer = Reader.answer(driver)
            val kind = if (type == R.id.mole) "Mole" else "Birthmark"
            assertTrue(answer, answer.startsWith("$kind on the ${parts[part].lowercase()}:"))
            driver.back()
            driver.click(R.id.ivBack)
        }
        assertEquals(500 - 7 * 2, Reader.prefs.getInt("user_coins"))
    }

    @Test
    fun aSignGivesTodaysHoroscopeAndWatchNowGivesTomorrows() {
        val driver = Reader.dashboard()
        // Each sign gives a today request and a tomorrow request, so the two signs make 4 debits
        // in all.
        for ((position, sign) in listOf(0 to "Aries", 4 to "Leo")) {
            driver.tapItem(R.id.rvAstro, 0)
            assertEquals("DailyHoroscopeActivity", driver.screen)
            // The sign tap itself leads to the result, so the counter is reset here instead of
            // through submit.
            Reader.prefs.setInt("search_request_count", 0)
            driver.tapItem(R.id.rvHoroscope, position)
            assertEquals("ResultDescriptionActivity", driver.screen)
            // Checked against LocalDate.now() and, after watch-now, the day after, both in
            // longDate's format.
            assertTrue(Reader.answer(driver).startsWith("$sign horoscope for ${Reader.longDate(LocalDate.now())}"))
            driver.click(R.id.tvWatchNow) // rewarded ad, then tomorrow's request
            assertEquals("ResultDescriptionTomorrowActivity", driver.screen)
            assertEquals(sign, driver.top!!.findViewById<TextView>(R.id.tvTitle).text.toString())
            assertTrue(Reader.answer(driver).startsWith("$sign horoscope for ${Reader.longDate(LocalDate.now().plusDays(1))}"))
            driver.back()
            assertEquals("DailyHoroscopeActivity", driver.screen)
            driver.click(R.id.ivBack)
        }
        assertEquals(500 - 7 * 4, Reader.prefs.getInt("user_coins"))
    }

    @Test
    fun formsRefuseMissingOrShortFields() {
        val driver = Reader.dashboard()
        val refused = RuntimeEnvironment.getApplication().getString(R.string.please_enter_all_details)
        // Each refusal must keep the given screen and show the toast; resetting the toasts keeps
        // the next check from seeing this one's toast.
        fun assertRefused(screen: String, toast: String = refused) {
            Reader.submit(driver)
            assertEquals(screen, driver.screen)
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
            ShadowToast.reset()
        }
        driver.tapItem(R.id.rvAstro, 3)
        assertRefused("SingleFormActivity") // nothing filled in
        Reader.type(driver, R.id.etUserName, "Al")
        Reader.type(driver, R.id.etUserBirthPlace, "Pune")
        Reader.pick(driver, R.id.etUserBirthDate, R.id.etUserBirthTime, people[0].date, 9, 5)
        assertRefused("SingleFormActivity") // name too short
        Reader.type(driver, R.id.etUserName, "  Ali  ")
        Reader.type(driver, R.id.etUserBirthPlace, " NY ")
        assertRefused("SingleFormActivity") // place too short once trimmed
        driver.click(R.id.ivBack)

        driver.tapItem(R.id.rvAstro, 1) // the person's details are restored, the partner's are missing
        assertRefused("MatchMakingActivity")
        Reader.type(driver, R.id.etUserBirthPlace, "Pune")
        Reader.type(driver, R.id.etSpouseName, "Bo")
        Reader.type(driver, R.id.etSpouseBirthPlace, "Genoa")
        Reader.pick(driver, R.id.etSpouseBirthDate, R.id.etSpouseBirthTime, people[1].date, 22, 40)
        assertRefused("MatchMakingActivity") // partner's name too short
        driver.click(R.id.ivBack)

        driver.tapItem(R.id.rvAstro, 5)
        driver.tapItem(R.id.rvCategory, 0)
        // Tapping a body part before choosing a type shows its own toast, not the all-details one.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.please_first_choose_type), ShadowToast.getTextOfLatestToast())
        driver.click(R.id.mole)
        assertRefused("MoleBirthMarkActivity") // a type but no body part
        // No refused submit debits coins, so the balance is still the 500 set by dashboard.
        assertEquals(500, Reader.prefs.getInt("user_coins"))
    }
}
