/*
 * Collects a user's name, birth date, birth time and birth place, and sends them to one of several
 * view-model requests picked by the title of the TrendingList passed in the intent. Saved values
 * are loaded back into the form on create, and every edit or picker choice reruns
 * checkAllConditions, which sets isFormFilled and the submit button's background. Submit saves the
 * fields and, if checkAvailableCoins allows it, either calls startSearchApi at once or opens the
 * fetch dialog; the two public load methods set isNeedToShowAd before searching. The
 * serverResponse observer then opens ResultDescriptionActivity directly, or only after a rewarded
 * interstitial when that flag is set. Background music starts one second after each resume and is
 * stopped on stop, destroy, back and before the ad.
 */
package com.belmevik.skool.activity

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.belmevik.skool.AddUnit
import com.belmevik.skool.AppOpenAdManager
import com.belmevik.skool.InterstitialAdManager
import com.belmevik.skool.NativeAdvancedBannerAdManager
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.databinding.ActivitySingleFormBinding
import com.belmevik.skool.matchmaking.model.CommonResponse
import com.belmevik.skool.matchmaking.viewmodel.MatchMakingViewModel
import com.belmevik.skool.service.SoundService
import com.belmevik.skool.trending.model.TrendingList
import com.belmevik.skool.utils.AppConstant
import com.belmevik.skool.utils.AppPreferenceManager
import com.belmevik.skool.utils.Utils
import java.util.Calendar

class SingleFormActivity : BaseActivity() {

    /**
     * Set in onCreate before setGUI and setObserver run; any method that touches it before then
     * would throw because it is lateinit.
     */
    private lateinit var _binding: ActivitySingleFormBinding

    /**
     * Scoped to this activity by viewModels, so dateSelectedUser and timeSelectedUser are held by
     * the view model, not by the activity's own fields.
     */
    private val matchMakingViewModel by viewModels<MatchMakingViewModel>()

    /**
     * Written only by checkAllConditions; the submit handler reads it to decide between the "enter
     * all details" toast and going on.
     */
    private var isFormFilled = false
    /** Holds playMusic's delayed start, so stopMusic can cancel it. */
    private var musicHandler: Handler? = null
    /**
     * True only between loadEveryThreeRequestAdLoad and the next serverResponse emission, which
     * resets it before showing the ad.
     */
    private var isNeedToShowAd = false
    /**
     * Shared by the banner and the rewarded interstitial; showInterstitialRewardedAd overwrites
     * the banner's value when it runs.
     */
    private lateinit var adUnitId: String

    /**
     * Read from preferences once, on first use, and reused for every request this activity
     * instance sends.
     */
    private val token: String by lazy { preference.getString("token_type") }

    /**
     * Yields null when the "object" extra is missing or is not a TrendingList; its title then
     * matches no branch in startSearchApi, and the logging helpers fall to their else case.
     */
    internal val objectData: TrendingList? by lazy {
        intent.getParcelableExtra<Parcelable>("object") as? TrendingList
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySingleFormBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        setGUI()
        setObserver()
    }

    private fun loadBannerAd() {
        // Only the exact country code "IN" picks the first unit; any other stored value picks the
        // INTL unit.
        adUnitId = if (AppPreferenceManager.getInstanced(this).getString(AppConstant.PreferenceKey.COUNTRY_CODE) == "IN") {
            AddUnit.OAIP_03_FORM_SCREEN_NATIVE
        } else {
            AddUnit.OAIP_03_FORM_SCREEN_NATIVE_INTL
        }

        NativeAdvancedBannerAdManager.loadNativeAd(this, adUnitId)
    }


    private fun setGUI() {
        // Runs before the text listeners are attached, so filling the fields here does not trigger
        // checkAllConditions; setLocalData calls it once itself at the end.
        setLocalData()
        loadBannerAd()

        _binding
            .apply {
                // The title stays as laid out in XML when objectData or its title is null.
                objectData?.title?.let { tvTitle.text = it }
                // Both text fields recheck the form on each change, so the submit button
                // background always follows the current input.
                etUserName.afterTextChanged {
                    checkAllConditions()
                }
                etUserBirthPlace.afterTextChanged {
                    checkAllConditions()
                }
                setClicks()
            }

    }

    private fun setLocalData() {

        _binding.apply {
            etUserName.setText(preference.getString("user_name"))
            etUserBirthPlace.setText(preference.getString("birth_place"))
            // The stored date string is kept in the view model as well, because checkAllConditions
            // and the requests read the view model, not the text view.
            etUserBirthDate.text = Utils.getReadableDate(preference.getString("birth_date"))
            matchMakingViewModel.dateSelectedUser = preference.getString("birth_date")

            val birthTime = preference.getString("birth_time")
            // Guards the split below: a stored value such as "9:5:00" gives hour 9 and minute 5,
            // while a short or unset value leaves the time empty in both the view and the view
            // model.
            if (birthTime.length > 2) {
                val selectedTime = birthTime.split(":")
                etUserBirthTime.text = Utils.getTimeFormatted(selectedTime[0].toInt(), selectedTime[1].toInt())
                matchMakingViewModel.timeSelectedUser = birthTime
            }
        }

        checkAllConditions()

    }

    private fun startSearchApi() {
        // The advertising id is fetched only when AppConstant.singularINIT returns true; otherwise
        // the request carries an empty gaid.
        val gaid = if (AppConstant.singularINIT(applicationContext)) {
            AndroidUtils.getGaId(this)
        } else {
            ""
        }

        // The title chooses the request; a title outside the listed cases sends nothing, so the
        // loader and observers never fire.
        val from = objectData?.title
        val nameOfUser = _binding.etUserName.text.toString()
        val userDateFormatted = matchMakingViewModel.dateSelectedUser
        val userTimeFormatted = matchMakingViewModel.timeSelectedUser
        val place = _binding.etUserBirthPlace.text.toString()

        // Every branch builds the same request through getCommonRequest; only the view-model
        // method differs, and both "Kundli" and "Birth Chart" call kundli while "Aaj ka Shubh
        // Muhurat" and "Today's Lucky Hour" both call aajKaSubhMuhurat.
        when (from) {
            "Kundli" -> {
                matchMakingViewModel.kundli(
                    request = getCommonRequest(
                        name = nameOfUser,
                        date = userDateFormatted,
                        time = userTimeFormatted,
                        birthPlace = place,
                        guestID = getGuestID(),
                        gaid = gaid
                    ),
                    token = token
                )
            }

            "Your day based on Horoscope" -> {
                matchMakingViewModel.dayBasedHoroscope(
                    request = getCommonRequest(
                        name = nameOfUser,
                        date = userDateFormatted,
                        time = userTimeFormatted,
                        birthPlace = place,
                        guestID = getGuestID(),
                        gaid = gaid
                    ),
                    token = token
                )
            }

            "Aaj ka Shubh Muhurat" -> {
                matchMakingViewModel.aajKaSubhMuhurat(
                    request = getCommonRequest(
                        name = nameOfUser,
                        date = userDateFormatted,
                        time = userTimeFormatted,
                        birthPlace = place,
                        guestID = getGuestID(),
                        gaid = gaid
                    ),
                    token = token
                )
            }

            "Today's Lucky Hour" -> {
                matchMakingViewModel.aajKaSubhMuhurat(
                    request = getCommonRequest(
                        name = nameOfUser,
                        date = userDateFormatted,
                        time = userTimeFormatted,
                        birthPlace = place,
                        guestID = getGuestID(),
                        gaid = gaid
                    ),
                    token = token
                )
            }

            "Lucky number, Color, Gemstones" -> {
                matchMakingViewModel.luckyNumberGemstones(
                    request = getCommonRequest(
                        name = nameOfUser,
                        date = userDateFormatted,
                        time = userTimeFormatted,
                        birthPlace = place,
                        guestID = getGuestID(),
                        gaid = gaid
                    ),
                    token = token
                )
            }

            "Birth Chart" -> {
                matchMakingViewModel.kundli(
                    request = getCommonRequest(
                        name = nameOfUser,
                        date = userDateFormatted,
                        time = userTimeFormatted,
                        birthPlace = place,
                        guestID = getGuestID(),
                        gaid = gaid
                    ),
                    token = token
                )
            }
        }
    }

    //region all Observers
    private fun setObserver() {

        // Shows or hides the full-screen loader around each view-model request as isLoading
        // changes.
        matchMakingViewModel.isLoading.observe(this) {
            if (it) {
                showAVILoaderWithBg()
            } else {
                hideAVILoaderWithBg()
            }
        }

        // A response handled before a rebuild (a rotation) must not be handled again.
        matchMakingViewModel.serverResponse.value = null
        matchMakingViewModel.serverResponse.observe(this) {
            println("=================$isNeedToShowAd")
            // The ad path clears the flag first, so a later emission takes the direct path unless
            // a new ad request sets it again.
            if (isNeedToShowAd) {
                isNeedToShowAd = false
                // Music is stopped before the ad loads, so the service does not play over it.
                stopMusic()
                it?.let { showInterstitialRewardedAd(it) }
            } else {
                // Coins are deducted, the wallet refreshed and the result screen opened only when
                // the response carries a gpt payload; a response without it does nothing here.
                it?.response?.gpt?.let { data ->
                    deductSearchCoins()
                    updateCoins()
                    AndroidUtils.singularEventGameplay(this)
                    startActivity(Intent(this, ResultDescriptionActivity::class.java).apply {
                        putExtra("object", data)
                        putExtra("from", objectData?.title)
                    })
                }
            }


        }

        // Error text is shown as a toast; errorResponse goes to handleError instead.
        matchMakingViewModel.errorMessage.observe(this) {
            it?.let { Utils.showToast(this, it) }
        }

        matchMakingViewModel.errorResponse.observe(this) {
            it?.let { handleError(it) }
        }

    }

    private fun showInterstitialRewardedAd(questionAnsRes: CommonResponse) {
        adUnitId = if (AppPreferenceManager.getInstanced(this).getString(AppConstant.PreferenceKey.COUNTRY_CODE) == "IN") {
            AddUnit.OAIP_03_3X_NTH_SEARCH_REQUEST_REWARDED_INTERSTITIAL
        } else {
            AddUnit.OAIP_03_3X_NTH_SEARCH_REQUEST_REWARDED_INTERSTITIAL_INTL
        }

        // The loader stays up while the ad loads and is hidden only in onLoaderDismiss.
        showAVILoaderWithBg()

        val interstitialAdManager = InterstitialAdManager()
        interstitialAdManager.loadRewardedInterstitialAd(this, adUnitId,
            object : AppOpenAdManager.OnShowAdCompleteListener {
                override fun onShowAdComplete() {

                    // Same steps as the observer's direct path, but run after the ad closes, so
                    // coins are deducted only after the ad.
                    questionAnsRes.response?.gpt?.let { data ->
                        deductSearchCoins()
                        updateCoins()
                        AndroidUtils.singularEventGameplay(this@SingleFormActivity)
                        startActivity(Intent(this@SingleFormActivity, ResultDescriptionActivity::class.java).apply {
                            putExtra("object", data)
                            putExtra("from", objectData?.title)
                        })
                    }
                }

                // When no ad can be shown, the result screen still opens through the same
                // completion path.
                override fun onAdNotAvailable() {
                    onShowAdComplete()
                }

                override fun onLoaderDismiss() {
                    hideAVILoaderWithBg()
                }
            })
    }
    //endregion

    private fun checkAllConditions() {
        // The whole run block yields the drawable set as the button background, and sets
        // isFormFilled on the way. For example, a 2-letter name such as "Al" fails the length
        // check, giving the disabled drawable and isFormFilled false.
        _binding.btSubmit.background = _binding
            .run {
                val userName = etUserName.text.toString().trim()
                val birthPlace = etUserBirthPlace.text.toString().trim()
                // Names and places are trimmed before the length checks, so "  Al  " still counts
                // as 2 characters.
                if (matchMakingViewModel.dateSelectedUser != ""
                    && matchMakingViewModel.timeSelectedUser != ""
                    && userName.isNotEmpty()
                    && birthPlace.isNotEmpty()
                    && birthPlace.length >= 3
                    && userName.length >= 3
                ) {
                    isFormFilled = true
                    ContextCompat.getDrawable(this@SingleFormActivity, R.drawable.update_button_gredient_bg)
                } else {
                    isFormFilled = false
                    ContextCompat.getDrawable(this@SingleFormActivity, R.drawable.disable_button_bg)
                }

            }

    }

    private fun setClicks() {
        _binding
            .apply {

                // Date and time are picked from dialogs rather than typed, so the view model's
                // strings stay in the formats the pickers write.
                etUserBirthDate.setOnClickListener {
                    showDatePickerUser(this.etUserBirthDate)

                }

                etUserBirthTime.setOnClickListener {
                    showTimePickerUser(this.etUserBirthTime)
                }

                earnCoins.setOnClickListener {
                    objectData?.title?.let { it1 -> logFirebaseEventOnEarnCoin(it1) }
                    startActivity(Intent(this@SingleFormActivity, EarnCoinDetailsActivity::class.java))
                }


                btSubmit.setOnClickListener {
                    // Hides the keyboard before any toast or dialog shows.
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(it.applicationWindowToken, 0)
                    // Saves whatever is entered even when the check below fails, so a partly
                    // filled form is restored on the next visit.
                    saveUserDataInLocal()
                    if (!isFormFilled) {
                        Utils.showToast(this@SingleFormActivity, getString(R.string.please_enter_all_details))
                        return@setOnClickListener
                    }

                    objectData?.title?.let { title -> logFirebaseEvent(title) }

                    // Nothing happens here when checkAvailableCoins returns false; the
                    // third-request check then picks between searching now and showing the fetch
                    // dialog.
                    if (checkAvailableCoins()) {
                        if (!checkForThirdRequest(this@SingleFormActivity)) {
                            startSearchApi()
                        } else {
                            dialogLoaderFetchAnswer(this@SingleFormActivity, true)
                        }
                    }

                }

                ivBack.setOnClickListener {
                    stopMusic()
                    // The back event is logged after finish, which only schedules the close, so
                    // the title is still readable.
                    finish()
                    objectData?.title?.let { it1 -> logFirebaseEventOnBackPress(it1) }
                }
            }
    }

    private fun logFirebaseEventOnEarnCoin(from: String) {
        // All three logging helpers map titles the same way: "Kundli" and "Birth Chart" share one
        // tile code, and any other title, including "Your day based on Horoscope" and "Today's
        // Lucky Hour", takes the else code.
        when (from) {

            "Aaj ka Shubh Muhurat" -> {
                BelmevikSkoolApplication.application.logFirebaseEvent("TILE01_FORM_Sc_EARN_COINS_BUTTON")
            }
            "Lucky number, Color, Gemstones" -> {
                BelmevikSkoolApplication.application.logFirebaseEvent("TILE04_FORM_Sc_EARN_COINS_BUTTON")
            }
            "Kundli", "Birth Chart" -> {
                BelmevikSkoolApplication.application.logFirebaseEvent("TILE05_FORM_Sc_EARN_COINS_BUTTON")
            }
            else -> {
                BelmevikSkoolApplication.application.logFirebaseEvent("TILE06_FORM_Sc_EARN_COINS_BUTTON")
            }
        }
    }

    private fun logFirebaseEventOnBackPress(from: String) {
        when (from) {

            "Aaj ka Shubh Muhurat" -> {
                BelmevikSkoolApplication.application.logFirebaseEvent("TILE01_FORM_Sc_BACK_BUTTON")
            }
            "Lucky number, Color, Gemstones" -> {
                BelmevikSkoolApplication.application.logFirebaseEvent("TILE04_FORM_Sc_BACK_BUTTON")
            }
            "Kundli", "Birth Chart" -> {
                BelmevikSkoolApplication.application.logFirebaseEvent("TILE05_FORM_Sc_BACK_BUTTON")
            }
            else -> {
                BelmevikSkoolApplication.application.logFirebaseEvent("TILE06_FORM_Sc_BACK_BUTTON")
            }
        }
    }
    private fun logFirebaseEvent(from: String) {
        when (from) {

            "Aaj ka Shubh Muhurat" -> {
                BelmevikSkoolApplication.application.logFirebaseEvent("TILE01_FORM_Sc_SUBMIT_BUTTON")
            }
            "Lucky number, Color, Gemstones" -> {
                BelmevikSkoolApplication.application.logFirebaseEvent("TILE04_FORM_Sc_SUBMIT_BUTTON")
            }
            "Kundli", "Birth Chart" -> {
                BelmevikSkoolApplication.application.logFirebaseEvent("TILE05_FORM_Sc_SUBMIT_BUTTON")
            }
            else -> {
                BelmevikSkoolApplication.application.logFirebaseEvent("TILE06_FORM_Sc_SUBMIT_BUTTON")
            }
        }
    }

    private fun saveUserDataInLocal() {
        _binding
            .apply {
                // Name and place are saved trimmed, but date and time are saved as the raw
                // view-model strings that setLocalData later splits and formats.
                preference.setString("user_name", this.etUserName.text.toString().trim())
                preference.setString("birth_date", matchMakingViewModel.dateSelectedUser)
                preference.setString("birth_place", this.etUserBirthPlace.text.toString().trim())
                preference.setString("birth_time", matchMakingViewModel.timeSelectedUser)
            }
    }

    /**
     * Opens a 24-hour picker starting at the current time of day.
     */
    private fun showTimePickerUser(textView: AppCompatTextView) {
        // Get current time
        val mcurrentTime = Calendar.getInstance()
        val hour = mcurrentTime[Calendar.HOUR_OF_DAY]
        val minute = mcurrentTime[Calendar.MINUTE]

        val timePickerDialog = TimePickerDialog(
            this, { _, hourOfDay, minuteOfHour ->
                matchMakingViewModel.timeSelectedUser = "$hourOfDay:$minuteOfHour:00"
                textView.text = Utils.getTimeFormatted(hourOfDay, minuteOfHour)
                checkAllConditions()
            },
            hour,
            minute,  // 24 hour time
            true
        )
        timePickerDialog.show()
    }

    private fun showDatePickerUser(textView: AppCompatTextView) {

        // on below line we are getting
        // the instance of our calendar.
        val c = Calendar.getInstance()

        // on below line we are getting
        // our day, month and year.
        val day = c[Calendar.DAY_OF_MONTH]
        // Calendar months start at zero, so the listener below adds one before building the date
        // string.
        val month = c[Calendar.MONTH]
        val year = c[Calendar.YEAR]

        // on below line we are creating a
        // variable for date picker dialog.
        val datePickerDialog = DatePickerDialog(
            // on below line we are passing context.
            this, { _, selectedYear, selectedMonth, dayOfMonth ->
                matchMakingViewModel.dateSelectedUser = "$selectedYear-${selectedMonth + 1}-$dayOfMonth"
                textView.text = Utils.getReadableDate(matchMakingViewModel.dateSelectedUser)
                checkAllConditions()
            },
            // on below line we are passing year,
            // month and day for selected date in our date picker.
            year, month, day
        )


        // The picker's upper limit is now, so no future birth date can be chosen.
        datePickerDialog.datePicker.maxDate = c.timeInMillis

        // at last we are calling show to
        // display our date picker dialog.
        datePickerDialog.show()

    }

    override fun onResume() {
        super.onResume()
        // Refreshes the wallet each time the screen comes back, for example after returning from
        // EarnCoinDetailsActivity.
        updateCoins()
        playMusic()
    }

    private fun playMusic() {
        Looper.getMainLooper()?.let { looper ->
            Handler(looper).also { musicHandler = it }.postDelayed({
                // The service is started only while the "music_on_off" preference is false; the
                // same check in stopMusic keeps start and stop in step.
                if (!preference.getBoolean("music_on_off")) {
                    startService(Intent(this, SoundService::class.java))
                }
            }, 1000)
        }
    }

    private fun stopMusic() {
        // Cancels a start still waiting its one second, so leaving the screen quickly does not
        // start music afterwards.
        musicHandler?.removeCallbacksAndMessages(null)
        if (!preference.getBoolean("music_on_off")) {
            stopService(Intent(this, SoundService::class.java))
        }
    }

    override fun onStop() {
        // Stop the background music service.
        stopMusic()
        super.onStop()
    }

    fun updateCoins() {
        val coins = preference.getInt("user_coins")
        // Posts the text change to the UI thread, so the wallet can be refreshed from whichever
        // thread calls this.
        runOnUiThread {
            _binding.ivWallet.text = "$coins"
        }
    }

    override fun onDestroy() {
        stopMusic()
        super.onDestroy()
    }

    /**
     * Sets the flag before searching, so the serverResponse observer shows the rewarded
     * interstitial before the result.
     */
    fun loadEveryThreeRequestAdLoad() {
        isNeedToShowAd = true
        startSearchApi()
    }

    /**
     * Clears the flag so the response opens the result screen directly.
     */
    fun loadEveryThreeRequestOnlyAns() {
        isNeedToShowAd = false
        startSearchApi()
    }
}
