/*
 * Collects birth details for two people, restores them from preferences, and sends them to
 * MatchMakingViewModel. The request is either match making or love compatibility, chosen by the
 * title of the TrendingList passed in the intent. Every text edit and picker choice goes through
 * checkAllConditions, which keeps isFormFilled and the submit button's look in step. Submit saves
 * the form, checks coins, and then either opens dialogLoaderFetchAnswer or calls startSearchApi.
 * The serverResponse observer deducts coins and opens ResultDescriptionActivity, showing a
 * rewarded interstitial first when loadEveryThreeRequestAdLoad set isNeedToShowAd. Background
 * music starts after a delay in onResume and stops on back, onStop, onDestroy and before an ad.
 */
package com.belmevik.skool.activity

import android.app.DatePickerDialog
import android.app.TimePickerDialog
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
import com.belmevik.skool.databinding.ActivityMatchmakingBinding
import com.belmevik.skool.matchmaking.model.CommonResponse
import com.belmevik.skool.matchmaking.viewmodel.MatchMakingViewModel
import com.belmevik.skool.service.SoundService
import com.belmevik.skool.trending.model.TrendingList
import com.belmevik.skool.utils.AppConstant
import com.belmevik.skool.utils.AppPreferenceManager
import com.belmevik.skool.utils.Utils
import java.util.Calendar

class MatchMakingActivity : BaseActivity() {
    private lateinit var _binding: ActivityMatchmakingBinding
    private val matchMakingViewModel by viewModels<MatchMakingViewModel>()
    /**
     * True only when the last checkAllConditions run found every field valid. Submit reads this
     * flag instead of validating again.
     */
    private var isFormFilled = false
    /** Holds playMusic's delayed start, so stopMusic can cancel it. */
    private var musicHandler: Handler? = null
    /**
     * Read once, on first use, from the stored "token_type" value and passed with every search
     * request. A later change to that preference during this activity's life is not seen.
     */
    private val token by lazy { preference.getString("token_type") }
    /**
     * Set by loadEveryThreeRequestAdLoad and cleared by loadEveryThreeRequestOnlyAns or by the
     * observer when it uses it. It decides whether the next response goes through an ad before the
     * result screen.
     */
    private var isNeedToShowAd = false
    /**
     * Reassigned before each ad load: the form-screen native unit in loadBannerAd and the rewarded
     * interstitial unit in showInterstitialRewardedAd.
     */
    private lateinit var adUnitId: String
    /**
     * The "object" extra, or null when it is missing or is not a TrendingList. Its title picks the
     * request type, the analytics event names and the "from" extra. When it is null, submit sends
     * no request.
     */
    internal val objectData: TrendingList? by lazy {
        intent.getParcelableExtra<Parcelable>("object") as? TrendingList
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // _binding must be set before setGUI and setObserver, because both of them, and every
        // listener they install, read it.
        _binding = ActivityMatchmakingBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        setGUI()
        setObserver()
    }

    //=================================Initialize views ==========================================//
    private fun setGUI() {
        val binding = _binding
        // Stored values are restored before the afterTextChanged listeners are attached, so these
        // setText calls do not trigger checkAllConditions four times. setLocalData runs that check
        // once at its end instead.
        setLocalData()
        //region title
        objectData?.let { trendingList ->
            trendingList.title?.let { title ->
                binding.tvTitle.text = title
            }
        }
        //endregion
        //region field's listeners
        binding.etUserName.afterTextChanged {
            checkAllConditions()
        }
        binding.etUserBirthPlace.afterTextChanged {
            checkAllConditions()
        }

        binding.etSpouseName.afterTextChanged {
            checkAllConditions()
        }
        binding.etSpouseBirthPlace.afterTextChanged {
            checkAllConditions()
        }
        //endregion
        setClicks()
        loadBannerAd()
    }

    private fun setLocalData() {
        val binding = _binding
        //region save user's details
        binding.etUserName.setText(preference.getString("user_name"))
        binding.etUserBirthPlace.setText(preference.getString("birth_place"))
        // Dates are held in the view model and preferences as the year-month-day strings the date
        // pickers build, for example "1990-3-5". The text view shows what getReadableDate returns
        // for that string.
        binding.etUserBirthDate.text = Utils.getReadableDate((preference.getString("birth_date")))
        // The view model keeps the raw stored value even when it is empty, and checkAllConditions
        // treats an empty value as not chosen.
        matchMakingViewModel.dateSelectedUser = preference.getString("birth_date")
        val birthTime = preference.getString("birth_time")
        // A time saved from the picker looks like "9:5:00" (hour 9, minute 5), so anything longer
        // than two characters is taken to have hour and minute parts. An empty stored value skips
        // this block and leaves timeSelectedUser as the view model has it.
        if (birthTime.length > 2) {
            val hoursMinute = birthTime.split(":")
            binding.etUserBirthTime.text =
                Utils.getTimeFormatted(hoursMinute[0].toInt(), hoursMinute[1].toInt())
            matchMakingViewModel.timeSelectedUser = birthTime
        }
        //endregion

        //region save spouse details
        binding.etSpouseName.setText(preference.getString("spouse_name"))
        binding.etSpouseBirthPlace.setText(preference.getString("spouse_birth_place"))
        binding.etSpouseBirthDate.text =
            Utils.getReadableDate((preference.getString("spouse_birth_date")))
        matchMakingViewModel.dateSelectedSpouse =
            preference.getString("spouse_birth_date")
        val spouseBirthTime = preference.getString("spouse_birth_time")
        // Same rule as for the user's time: the stored string is split on ":" and its first two
        // parts are parsed as hour and minute.
        if (spouseBirthTime.length > 2) {
            val hoursMinute = spouseBirthTime.split(":")
            binding.etSpouseBirthTime.text =
                Utils.getTimeFormatted(hoursMinute[0].toInt(), hoursMinute[1].toInt())
            matchMakingViewModel.timeSelectedSpouse = spouseBirthTime
        }
        //endregion
        checkAllConditions()
    }

    /**
     * Picks the domestic native unit when the stored country code is exactly "IN", and the
     * international one for any other value, including a missing one. It then starts the native
     * banner load.
     */
    private fun loadBannerAd() {
        adUnitId = if (AppPreferenceManager.getInstanced(this)
                .getString(AppConstant.PreferenceKey.COUNTRY_CODE).equals("IN")
        ) {
            AddUnit.OAIP_03_FORM_SCREEN_NATIVE
        } else {
            AddUnit.OAIP_03_FORM_SCREEN_NATIVE_INTL
        }
        NativeAdvancedBannerAdManager.loadNativeAd(this, adUnitId)
    }

    /**
     * The form is valid when both dates and both times are non-empty and each of the four name and
     * birth-place fields has at least three characters after trimming. That length rule already
     * covers the isNotEmpty checks. For example, " Al " trims to "Al", length 2, so the form stays
     * unfilled. The result sets both isFormFilled and the submit background; the button stays
     * clickable either way.
     */
    private fun checkAllConditions() {
        val binding = _binding
        if (matchMakingViewModel.dateSelectedUser != "" && matchMakingViewModel.timeSelectedUser != "" && binding.etUserName.text.toString()
                .trim().isNotEmpty() && binding.etUserBirthPlace.text.toString().trim()
                .isNotEmpty() && binding.etUserName.text.toString().trim().length >= 3 && binding.etUserBirthPlace.text.toString().trim().length >= 3
            && matchMakingViewModel.dateSelectedSpouse != "" && matchMakingViewModel.timeSelectedSpouse != "" && binding.etSpouseName.text.toString()
                .trim().isNotEmpty() && binding.etSpouseBirthPlace.text.toString().trim()
                .isNotEmpty() && binding.etSpouseName.text.toString().trim().length >= 3 && binding.etSpouseBirthPlace.text.toString().trim().length >= 3
        ) {
            binding.btSubmit.background = ContextCompat.getDrawable(this, R.drawable.update_button_gredient_bg)
            isFormFilled = true
        } else {
            binding.btSubmit.background = ContextCompat.getDrawable(this, R.drawable.disable_button_bg)
            isFormFilled = false
        }
    }

    //=================================Initialize different controls or click listeners==================//
    private fun setClicks() {
        val binding = _binding

        // Date and time fields are click targets rather than typed input. Each one opens a picker
        // whose callback stores the value in the view model and checks the form again.
        binding.etUserBirthDate.setOnClickListener {
            showDatePickerUser(binding.etUserBirthDate)
        }

        binding.etUserBirthTime.setOnClickListener {
            showTimePickerUser(binding.etUserBirthTime)
        }

        binding.etSpouseBirthDate.setOnClickListener {
            showDatePickerSpouse(binding.etSpouseBirthDate)
        }

        binding.etSpouseBirthTime.setOnClickListener {
            showTimePickerSpouse(binding.etSpouseBirthTime)
        }

        // The analytics event is logged only when a title is present, but the earn-coins screen
        // opens either way.
        binding.earnCoins.setOnClickListener {
            objectData?.let { trendingList ->
                trendingList.title?.let { title ->
                    logFirebaseEventOnEarnCoin(title)
                }
            }
            startActivity(Intent(this, EarnCoinDetailsActivity::class.java))
        }

        binding.btSubmit.setOnClickListener { view ->
            //region Hide keyboard
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // Hides the keyboard using the clicked view's window token before any toast, dialog or
            // loader appears.
            imm.hideSoftInputFromWindow(view.applicationWindowToken, 0)
            //endregion
            saveUserDataInLocal()
            // saveUserDataInLocal runs above, before this check, so even a partly filled form is
            // restored on the next visit.
            if (!isFormFilled) {
                Utils.showToast(this, getString(R.string.please_enter_all_details))
            } else {
                objectData?.let { trendingList ->
                    trendingList.title?.let { title ->
                        logFirebaseEvent(title)
                    }
                }
                // No request is sent unless checkAvailableCoins returns true. When
                // checkForThirdRequest returns true, the search goes through
                // dialogLoaderFetchAnswer instead of being sent here.
                if (checkAvailableCoins()) {
                    if (checkForThirdRequest(this)) {
                        dialogLoaderFetchAnswer(this, true)
                    } else {
                        startSearchApi()
                    }
                }

            }
        }

        // Cancels the pending music start and stops the service before finishing, rather than
        // waiting for onStop.
        binding.ivBack.setOnClickListener {
            objectData?.let { trendingList ->
                trendingList.title?.let { title ->
                    logFirebaseEventOnBackPress(title)
                }
            }
            stopMusic()
            finish()
        }
    }

    /**
     * Exactly "Match Making" maps to the TILE03 event. Every other title, "Love Compatibility"
     * included, maps to TILE09. The next two loggers follow the same rule.
     */
    private fun logFirebaseEventOnEarnCoin(title: String) {
        BelmevikSkoolApplication.application
            .logFirebaseEvent(if (title == "Match Making") "TILE03_FORM_Sc_EARN_COINS_BUTTON" else "TILE09_FORM_Sc_EARN_COINS_BUTTON")
    }

    private fun logFirebaseEventOnBackPress(title: String) {
        BelmevikSkoolApplication.application
            .logFirebaseEvent(if (title == "Match Making") "TILE03_FORM_Sc_BACK_BUTTON" else "TILE09_FORM_Sc_BACK_BUTTON")
    }

    private fun logFirebaseEvent(title: String) {
        BelmevikSkoolApplication.application
            .logFirebaseEvent(if (title == "Match Making") "TILE03_FORM_Sc_SUBMIT_BUTTON" else "TILE09_FORM_Sc_SUBMIT_BUTTON")
    }

    //=================================Observe all the response from api=========================//
    private fun setObserver() {
        // Drives the shared full-screen loader from the view model's loading flag.
        matchMakingViewModel.isLoading.observe(this) {
            if (it) {
                showAVILoaderWithBg()
            } else {
                hideAVILoaderWithBg()
            }
        }

        // A response handled before a rebuild (a rotation) must not be handled again.
        matchMakingViewModel.serverResponse.value = null
        matchMakingViewModel.serverResponse.observe(this) { it1 ->
            println("=================" + this.isNeedToShowAd)
            // Ad path: the flag is cleared first so the following response goes straight to the
            // result, and music stops before the ad plays. showInterstitialRewardedAd does the
            // coin and navigation steps once the ad finishes or turns out to be unavailable.
            if (isNeedToShowAd) {
                isNeedToShowAd = false
                stopMusic()
                it1?.let { showInterstitialRewardedAd(it) }
            } else {
                // Direct path: only a response whose response and gpt fields are both non-null
                // leads anywhere; otherwise nothing happens. Coins are deducted after the answer
                // arrives, not when the request is sent, so this class charges nothing for a
                // request that fails.
                it1?.let { it2 ->
                    it2.response?.let { it3 ->
                        it3.gpt?.let { data ->
                            deductSearchCoins()
                            // updateCoins rereads "user_coins" from preferences after the
                            // deduction and writes it to the wallet text.
                            updateCoins()
                            AndroidUtils.singularEventGameplay(this)
                            val intent =
                                Intent(
                                    this,
                                    ResultDescriptionActivity::class.java
                                )
                            intent.putExtra("object", data)
                            // The "from" extra is set only for the two known titles. Any other
                            // title starts ResultDescriptionActivity without it.
                            when (objectData?.title) {
                                "Match Making" -> {
                                    intent.putExtra("from", getString(R.string.match_making))
                                }
                                "Love Compatibility" -> {
                                    intent.putExtra("from", getString(R.string.love_compatibility))
                                }
                            }
                            startActivity(intent)

                        }
                    }
                }
            }
        }

        //region Error message
        matchMakingViewModel.errorMessage.observe(this) {
            // Null values are skipped, so clearing this LiveData to null shows no toast.
            it?.let {
                Utils.showToast(this, it)
            }
        }
        //endregion

        //region Error Response
        matchMakingViewModel.errorResponse.observe(this) {
            it?.let {
                handleError(it)
            }
        }
        //endregion
    }

    /**
     * Shows the loader, then loads a rewarded interstitial from the unit picked by country code,
     * as in loadBannerAd. The loader is hidden again through onLoaderDismiss.
     */
    private fun showInterstitialRewardedAd(questionAnsRes: CommonResponse) {
        adUnitId = if (AppPreferenceManager.getInstanced(this)
                .getString(AppConstant.PreferenceKey.COUNTRY_CODE).equals("IN")
        ) {
            AddUnit.OAIP_03_3X_NTH_SEARCH_REQUEST_REWARDED_INTERSTITIAL
        } else {
            AddUnit.OAIP_03_3X_NTH_SEARCH_REQUEST_REWARDED_INTERSTITIAL_INTL
        }
        showAVILoaderWithBg()
        val manager = InterstitialAdManager()
        manager.loadRewardedInterstitialAd(this, adUnitId,
            object : AppOpenAdManager.OnShowAdCompleteListener {
                // A missing ad is handled as a finished ad, so the user still gets the result.
                override fun onAdNotAvailable() {
                    onShowAdComplete()
                }

                override fun onLoaderDismiss() {
                    hideAVILoaderWithBg()
                }

                // Repeats the observer's direct-path steps for the response captured by this
                // method. this@MatchMakingActivity is needed because plain this here is the
                // listener object.
                override fun onShowAdComplete() {
                    questionAnsRes.response?.let { it3 ->
                        it3.gpt?.let { data ->
                            deductSearchCoins()
                            updateCoins()
                            AndroidUtils.singularEventGameplay(this@MatchMakingActivity)
                            val intent =
                                Intent(
                                    this@MatchMakingActivity,
                                    ResultDescriptionActivity::class.java
                                )
                            intent.putExtra("object", data)
                            when (objectData?.title) {
                                "Match Making" -> {
                                    intent.putExtra("from", getString(R.string.match_making))
                                }
                                "Love Compatibility" -> {
                                    intent.putExtra("from", getString(R.string.love_compatibility))
                                }
                            }
                            startActivity(intent)

                        }
                    }
                }
            })
    }

    //=================================Hit api to search answer from gpt ==========================//
    private fun startSearchApi() {
        // The id from AndroidUtils.getGaId is sent only when AppConstant.singularINIT returns
        // true; otherwise the request carries an empty string.
        val gaIdForSingular =
            if (AppConstant.singularINIT(applicationContext)) AndroidUtils.getGaId(
                this
            ) else ""
        // No request is made when objectData is null or its title is neither known value. Both
        // branches pass the same eight form values, getGuestID() and the id above through
        // getCommonRequestMatchMaking, and differ only in the view model call. Field text is sent
        // as typed, without the trim that saving applies.
        objectData?.let { obj ->
            when (obj.title) {
                "Match Making" -> {
                    val name = _binding.etUserName.text.toString()
                    val birthPlace = _binding.etUserBirthPlace.text.toString()
                    val birthTime = matchMakingViewModel.timeSelectedUser
                    val birthDate = matchMakingViewModel.dateSelectedUser
                    val spouseName = _binding.etSpouseName.text.toString()
                    val birthPlaceSpouse = _binding.etSpouseBirthPlace.text.toString()
                    val birthTimeSpouse = matchMakingViewModel.timeSelectedSpouse
                    val birthDateSpouse = matchMakingViewModel.dateSelectedSpouse
                    matchMakingViewModel.callMatchMakingGpt(
                        getCommonRequestMatchMaking(
                            name,
                            birthPlace,
                            birthTime,
                            birthDate,
                            spouseName,
                            birthPlaceSpouse,
                            birthTimeSpouse,
                            birthDateSpouse,
                            getGuestID(),
                            gaIdForSingular
                        ), token
                    )
                }
                "Love Compatibility" -> {
                    val name = _binding.etUserName.text.toString()
                    val birthPlace = _binding.etUserBirthPlace.text.toString()
                    val birthTime = matchMakingViewModel.timeSelectedUser
                    val birthDate = matchMakingViewModel.dateSelectedUser
                    val name2 = _binding.etSpouseName.text.toString()
                    val birthPlace2 = _binding.etSpouseBirthPlace.text.toString()
                    val birthTime2 = matchMakingViewModel.timeSelectedSpouse
                    val birthDate2 = matchMakingViewModel.dateSelectedSpouse
                    matchMakingViewModel.loveCompatibility(
                        getCommonRequestMatchMaking(
                            name,
                            birthPlace,
                            birthTime,
                            birthDate,
                            name2,
                            birthPlace2,
                            birthTime2,
                            birthDate2,
                            getGuestID(),
                            gaIdForSingular
                        ), token
                    )
                }
            }
        }
    }

    //=================================save user's spouse details in local preference==================//
    private fun saveUserDataInLocal() {
        // Writes the same eight preference keys that setLocalData reads. Names and places are
        // trimmed; date and time strings are stored exactly as the pickers built them.
        val binding = _binding
        preference.setString(
            "user_name",
            binding.etUserName.text.toString().trim()
        )
        preference.setString(
            "birth_date",
            matchMakingViewModel.dateSelectedUser
        )
        preference.setString(
            "birth_place",
            binding.etUserBirthPlace.text.toString().trim()
        )
        preference.setString(
            "birth_time",
            matchMakingViewModel.timeSelectedUser
        )

        //region save spouse details
        preference.setString(
            "spouse_name",
            binding.etSpouseName.text.toString().trim()
        )
        preference.setString(
            "spouse_birth_date",
            matchMakingViewModel.dateSelectedSpouse
        )
        preference.setString(
            "spouse_birth_place",
            binding.etSpouseBirthPlace.text.toString().trim()
        )
        preference.setString(
            "spouse_birth_time",
            matchMakingViewModel.timeSelectedSpouse
        )
    }

    //endregion

    //region Select user birth time ,date from Picker
    // show time picker dialog
    private fun showTimePickerUser(edName: AppCompatTextView) {
        // The picker opens at the current time in 24-hour mode. The callback's hour and minute
        // parameters shadow the outer ones.
        val c = Calendar.getInstance()
        val hour = c[Calendar.HOUR_OF_DAY]
        val minute = c[Calendar.MINUTE]
        val tpd = TimePickerDialog(this, { _, hour, minute ->
            matchMakingViewModel.timeSelectedUser = "$hour:$minute:00"
            edName.text = Utils.getTimeFormatted(hour, minute)
            checkAllConditions()
        }, hour, minute, true)
        tpd.show()
    }

    // show date picker dialog
    private fun showDatePickerUser(edName: AppCompatTextView) {
        val c = Calendar.getInstance()
        val mDay = c[Calendar.DAY_OF_MONTH]
        val mMonth = c[Calendar.MONTH]
        val mYear = c[Calendar.YEAR]
        // DatePicker months are zero-based, hence the +1. Picking 5 March 1990 gives monthOfYear 2
        // and stores "1990-3-5".
        val dpd = DatePickerDialog(this, { _, year, monthOfYear, dayOfMonth ->
            matchMakingViewModel.dateSelectedUser =
                "$year-${monthOfYear + 1}-$dayOfMonth"
            edName.text = Utils.getReadableDate(matchMakingViewModel.dateSelectedUser)
            checkAllConditions()
        }, mYear, mMonth, mDay)
        // maxDate is the current moment, so no future birth date can be chosen. The dialog opens
        // on today's date.
        dpd.datePicker.maxDate = c.timeInMillis
        dpd.show()
    }

    //endregion

    //region Select user's spouse birth time ,date from Picker
    // show time picker dialog
    private fun showTimePickerSpouse(edName: AppCompatTextView) {
        val c = Calendar.getInstance()
        val hour = c[Calendar.HOUR_OF_DAY]
        val minute = c[Calendar.MINUTE]
        // Same as the user's time picker, but writes timeSelectedSpouse in the same unpadded
        // "h:m:00" form.
        val tpd = TimePickerDialog(this, { _, hour, minute ->
            matchMakingViewModel.timeSelectedSpouse = "$hour:$minute:00"
            edName.text = Utils.getTimeFormatted(hour, minute)
            checkAllConditions()
        }, hour, minute, true)
        tpd.show()
    }

    // show date picker dialog
    private fun showDatePickerSpouse(edName: AppCompatTextView) {
        val c = Calendar.getInstance()
        val mDay = c[Calendar.DAY_OF_MONTH]
        val mMonth = c[Calendar.MONTH]
        val mYear = c[Calendar.YEAR]
        // Same as the user's date picker, including the +1 month shift, but writes
        // dateSelectedSpouse.
        val dpd = DatePickerDialog(this, { _, year, monthOfYear, dayOfMonth ->
            matchMakingViewModel.dateSelectedSpouse =
                "$year-${monthOfYear + 1}-$dayOfMonth"
            edName.text = Utils.getReadableDate(matchMakingViewModel.dateSelectedSpouse)
            checkAllConditions()
        }, mYear, mMonth, mDay)
        // Also capped at today.
        dpd.datePicker.maxDate = c.timeInMillis
        dpd.show()
    }
    //endregion

    override fun onResume() {
        super.onResume()
        // Coins are reread on every resume, so a balance changed on another screen, such as earn
        // coins, shows on return.
        updateCoins()
        playMusic()
    }

    /**
     * Each call makes a new Handler and keeps it in musicHandler. The service starts one second
     * later, and only if the stored "music_on_off" flag is false.
     */
    private fun playMusic() {
        /* Start background music service */
        Looper.getMainLooper()?.let { mainLooper ->
            Handler(mainLooper).also { musicHandler = it }.postDelayed({
                if (!preference.getBoolean("music_on_off")) {
                    val intent = Intent(this, SoundService::class.java)
                    startService(intent)
                }
            }, 1000)
        }
    }

    private fun stopMusic() {
        // Removes the pending delayed start first, so a stop within that second does not leave the
        // service to start afterwards.
        musicHandler?.removeCallbacksAndMessages(null)
        /* Stop background music service */
        if (!preference.getBoolean("music_on_off")) {
            stopService(Intent(this, SoundService::class.java))
        }
    }

    override fun onStop() {
        // Pairs with playMusic in onResume, so the music follows this screen's visibility.
        stopMusic()
        super.onStop()
    }

    /**
     * Posted with runOnUiThread, so it can be called from a non-main thread. On the main thread,
     * the text is set at once.
     */
    fun updateCoins() {
        val coins = preference.getInt("user_coins")
        runOnUiThread { _binding.ivWallet.text = coins.toString() }
    }

    override fun onDestroy() {
        stopMusic()
        super.onDestroy()
    }

    /**
     * Marks the next serverResponse for the ad path, then sends the request. The flag must be set
     * before startSearchApi so it is in place when the response arrives.
     */
    fun loadEveryThreeRequestAdLoad() {
        isNeedToShowAd = true
        startSearchApi()
    }

    /**
     * Clears the ad flag so the response goes straight to the result screen, then sends the
     * request.
     */
    fun loadEveryThreeRequestOnlyAns() {
        isNeedToShowAd = false
        startSearchApi()
    }
}
