/*
 * Shows a form where the user picks Mole or Birthmark in a radio group and a body part from a
 * list, then sends a paid interpretation request through MatchMakingViewModel and opens
 * ResultDescriptionActivity with the answer. The fields typeselect and bodyPart are the shared
 * state: the listeners write them, and checkButtonBg and startSearchApi read them. onCreate builds
 * the UI, loads the banner ad and registers the observers, in that order. onResume refreshes the
 * coin label and schedules music, while onStop and onDestroy stop it. isNeedToShowAd, set by the
 * two public entry points at the end, decides whether the next response first goes through a
 * rewarded interstitial.
 */
package com.belmevik.skool.activity

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.belmevik.skool.AddUnit
import com.belmevik.skool.AppOpenAdManager
import com.belmevik.skool.InterstitialAdManager
import com.belmevik.skool.NativeAdvancedBannerAdManager
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.adapter.OnRecyclerViewClick
import com.belmevik.skool.adapter.QuestionListAdapter
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.databinding.ActivityMoleBirthmarkBinding
import com.belmevik.skool.matchmaking.model.CommonResponse
import com.belmevik.skool.matchmaking.viewmodel.MatchMakingViewModel
import com.belmevik.skool.service.SoundService
import com.belmevik.skool.trending.model.TrendingList
import com.belmevik.skool.utils.AppConstant
import com.belmevik.skool.utils.AppConstant.PreferenceKey
import com.belmevik.skool.utils.AppPreferenceManager
import com.belmevik.skool.utils.Utils

class MoleBirthMarkActivity : BaseActivity() {

    /**
     * Shared with the observers registered in setObserver; every request made by startSearchApi
     * reports back through its LiveData.
     */
    private val matchMakingViewModel by viewModels<MatchMakingViewModel>()
    private lateinit var _binding: ActivityMoleBirthmarkBinding
    /**
     * Read and cleared by the serverResponse observer, so it applies to one response only.
     */
    private var isNeedToShowAd = false
    /** Holds playMusic's delayed start, so stopMusic can cancel it. */
    private var musicHandler: Handler? = null
    /**
     * Holds the checked radio button's text, or stays empty until a choice is made; an empty value
     * keeps submit disabled.
     */
    var typeselect: String = ""
    /**
     * Chosen body part from the list; checkMole and checkBirthmark reset it to empty, so the user
     * must pick a part again after changing the type.
     */
    var bodyPart: String = ""
    private var isFormFilled = false
    /**
     * Read once, on first use, from the preference "token_type"; a token change later in this
     * activity's life is not seen.
     */
    private val token by lazy { preference.getString("token_type") }
    private lateinit var adUnitId: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMoleBirthmarkBinding.inflate(layoutInflater)
        val view = _binding.root
        setContentView(view)

        setGUI()
        loadBannerAd()
        setObserver()
    }

    private fun setGUI() {
        _binding.run {

            // When the extra is missing or is not a TrendingList, or its title is null, tvTitle
            // keeps the text from the layout.
            val exampleObject: TrendingList? =
                intent.getParcelableExtra<Parcelable>("object") as? TrendingList
            exampleObject?.let { trendingList ->
                trendingList.title?.let {
                    tvTitle.text = it
                }
            }
            val lstBodyParts = resources.getStringArray(R.array.body_parts).toList()
            setQuestionListAdapter(lstBodyParts)
            setClicks()
        }
    }

    private fun setQuestionListAdapter(questionList: List<String>) {
        _binding.run {
            // The adapter gets typeselect and bodyPart as they are now; since they are Strings, a
            // later change to the fields does not reach this adapter, so each reset builds a new
            // one.
            val adapter = QuestionListAdapter(this@MoleBirthMarkActivity,
                typeselect,
                bodyPart,
                questionList, object : OnRecyclerViewClick {
                    override fun onClick(position: Int, type: Int) {
                        // Maps the clicked row back to its string; the type argument is ignored.
                        bodyPart = questionList[position]
                        checkButtonBg()
                    }
                })
            rvCategory.layoutManager = LinearLayoutManager(this@MoleBirthMarkActivity)
            rvCategory.adapter = adapter
        }
    }

    /**
     * Returns whether both choices are made, and paints the submit button to match as a side
     * effect, so each caller also refreshes the button's look.
     */
    private fun checkButtonBg(): Boolean {
        _binding.run {
            if (typeselect.isNotEmpty() && bodyPart.isNotEmpty()) {
                btSubmit.background = ContextCompat.getDrawable(
                    this@MoleBirthMarkActivity, R.drawable.update_button_gredient_bg
                )
                return true

            } else {
                btSubmit.background = ContextCompat.getDrawable(
                    this@MoleBirthMarkActivity, R.drawable.disable_button_bg
                )
                return false

            }
        }
    }

    /**
     * Stops music before super.onStop, so leaving the screen also drops a start still pending from
     * playMusic.
     */
    override fun onStop() {
        stopMusic()
        super.onStop()
    }

    private fun setClicks() {
        _binding.run {
            earnCoins.setOnClickListener {
                BelmevikSkoolApplication.application.logFirebaseEvent("TILE08_FORM_Sc_EARN_COINS_BUTTON")
                startActivity(Intent(this@MoleBirthMarkActivity, EarnCoinDetailsActivity::class.java))
            }

            ivBack.setOnClickListener {
                BelmevikSkoolApplication.application.logFirebaseEvent("TILE08_FORM_Sc_BACK_BUTTON")
                stopMusic()
                finish()
            }

            // Dispatch compares the button's visible text with "Mole" and "Birthmark"; other text
            // still sets typeselect but restyles neither button.
            radioGroup.setOnCheckedChangeListener { group, checkedId ->
                val selectedRadioButton = findViewById<RadioButton>(checkedId)
                typeselect = selectedRadioButton.text.toString()
                if (typeselect == "Mole") {
                    checkMole()
                } else if (typeselect == "Birthmark") {
                    checkBirthmark()
                }
                checkButtonBg()
            }

            btSubmit.setOnClickListener {
                val imm =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hides the keyboard before any toast or dialog appears.
                imm.hideSoftInputFromWindow(it.applicationWindowToken, 0)
                BelmevikSkoolApplication.application.logFirebaseEvent("TILE08_FORM_Sc_SUBMIT_BUTTON")
                // Gates in order: form complete, then checkAvailableCoins, then
                // checkForThirdRequest; a true result from the last shows the loader dialog
                // instead of calling startSearchApi directly.
                if (checkButtonBg()) {
                    if (checkAvailableCoins()) {
                        if (!checkForThirdRequest(mActiviy = this@MoleBirthMarkActivity)) {
                            startSearchApi()
                        } else {
                            dialogLoaderFetchAnswer(
                                mActivity = this@MoleBirthMarkActivity,
                                isFormScreen = true
                            )
                        }
                    }

                } else {
                    // Example: typeselect "Mole" and bodyPart "" fails the first test, so the
                    // "enter all details" message appears; only both empty gives the "choose type"
                    // message.
                    if (typeselect.isEmpty() && bodyPart.isEmpty()) {
                        Utils.showToast(this@MoleBirthMarkActivity, getString(R.string.please_first_choose_type))
                    } else {
                        Utils.showToast(this@MoleBirthMarkActivity, getString((R.string.please_enter_all_details)))
                    }
                }
            }

        }


    }

    private fun startSearchApi() {
        // Stays empty unless AppConstant.singularINIT returns true, so the request is still sent
        // without an advertising ID.
        var aaid = ""
        val isSingularInit =
            AppConstant.singularINIT(applicationContext)
        if (isSingularInit) {
            aaid = AndroidUtils.getGaId(this@MoleBirthMarkActivity)
        }
        matchMakingViewModel.moleInterpretation(
            getMoleRequest(
                typeselect, bodyPart, getGuestID(), aaid
            ),
            token = token
        )
    }

    /**
     * Coins are re-read on each resume, so a balance changed on another screen (such as
     * EarnCoinDetailsActivity) shows on return.
     */
    override fun onResume() {
        super.onResume()
        updateCoins()
        playMusic()
    }

    /**
     * Each call makes a new Handler and stores it in musicHandler, replacing the old one. The
     * service starts 1000 ms later, and only when "music_on_off" is false, because of the not().
     */
    private fun playMusic() {
        Looper.getMainLooper()?.let { looper ->
            Handler(looper).also { musicHandler = it }.postDelayed({
                val musicOnOff = preference.getBoolean("music_on_off").not()
                if (musicOnOff) {
                    startService(Intent(this@MoleBirthMarkActivity, SoundService::class.java))
                }
            }, 1000)
        }

    }

    /**
     * Cancels every pending callback on the last stored handler. It then stops SoundService under
     * the same preference test that playMusic uses to start it.
     */
    private fun stopMusic() {
        musicHandler?.removeCallbacksAndMessages(null)
        val musicOnOff = preference.getBoolean("music_on_off").not()
        if (musicOnOff) {
            stopService(Intent(this@MoleBirthMarkActivity, SoundService::class.java))
        }
    }

    override fun onDestroy() {
        stopMusic()
        super.onDestroy()
    }

    /**
     * A stored country code of "IN" picks the domestic native unit; any other value, or none,
     * picks the international one.
     */
    private fun loadBannerAd() {
        val coutryCode =
            AppPreferenceManager.getInstanced(this).getString(PreferenceKey.COUNTRY_CODE)
        adUnitId =
            if (coutryCode == "IN") AddUnit.OAIP_03_FORM_SCREEN_NATIVE else AddUnit.OAIP_03_FORM_SCREEN_NATIVE_INTL
        NativeAdvancedBannerAdManager.loadNativeAd(this@MoleBirthMarkActivity, adUnitId)
    }

    fun updateCoins() {
        val coins = preference.getInt("user_coins")
        // The label is written through runOnUiThread, so updateCoins can be called from any
        // thread; on the main thread it runs at once.
        runOnUiThread {
            _binding.ivWallet.text = coins.toString()
        }
    }

    /**
     * Clearing bodyPart and rebuilding the adapter drops the previous body-part selection. The
     * type switch therefore leaves the form incomplete until a part is chosen again.
     */
    private fun checkMole() {
        _binding.run {
            bodyPart = ""
            val lstBodyParts = resources.getStringArray(R.array.body_parts).toList()
            setQuestionListAdapter(lstBodyParts)
            // ColorStateList uses the first matching state set, so a disabled button gets grey and
            // an enabled one white; colorDisable below is grey in both states.
            val colorStateListDisable = ColorStateList(
                arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(
                    ContextCompat.getColor(this@MoleBirthMarkActivity,R.color.color_5C5C5C),  // Color when the RadioButton is disabled
                    ContextCompat.getColor(this@MoleBirthMarkActivity,R.color.white)   // Color when the RadioButton is enabled
                )
            )
            val colorDisable = ColorStateList(
                arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(
                    ContextCompat.getColor(this@MoleBirthMarkActivity,R.color.color_5C5C5C),  // Color when the RadioButton is disabled
                    ContextCompat.getColor(this@MoleBirthMarkActivity,R.color.color_5C5C5C)   // Color when the RadioButton is enabled
                )
            )
            // The selected Mole button gets the white tint, white text and orange background,
            // while Birthmark gets grey in every state.
            mole.buttonTintList = colorStateListDisable
            mole.invalidate()
            mole.setTextColor(ContextCompat.getColor(this@MoleBirthMarkActivity, R.color.white))
            mole.background = ContextCompat.getDrawable(this@MoleBirthMarkActivity, R.drawable.edittext_orange_bg)
            birthmark.background = ContextCompat.getDrawable(this@MoleBirthMarkActivity, R.drawable.edit_text_bg)
            birthmark.setTextColor(ContextCompat.getColor(this@MoleBirthMarkActivity, R.color.color_5C5C5C))
            birthmark.buttonTintList = colorDisable
        }
    }

    /**
     * Mirror of checkMole with the roles swapped: Birthmark gets the white tint and orange
     * background, and Mole is greyed.
     */
    private fun checkBirthmark() {
        _binding.run {
            bodyPart=""
            val lstBodyParts = resources.getStringArray(R.array.body_parts).toList()
            setQuestionListAdapter(lstBodyParts)
            val colorStateListDisable = ColorStateList(
                arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(
                    ContextCompat.getColor(this@MoleBirthMarkActivity,R.color.color_5C5C5C),  // Color when the RadioButton is disabled
                    ContextCompat.getColor(this@MoleBirthMarkActivity,R.color.white)   // Color when the RadioButton is enabled
                )
            )
            val colorDisable = ColorStateList(
                arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(
                    ContextCompat.getColor(this@MoleBirthMarkActivity,R.color.color_5C5C5C),  // Color when the RadioButton is disabled
                    ContextCompat.getColor(this@MoleBirthMarkActivity,R.color.color_5C5C5C)   // Color when the RadioButton is enabled
                )
            )
            birthmark.buttonTintList = colorStateListDisable
            birthmark.invalidate()
            mole.buttonTintList = colorDisable
            mole.setTextColor(ContextCompat.getColor(this@MoleBirthMarkActivity, R.color.color_5C5C5C))
            mole.background = ContextCompat.getDrawable(this@MoleBirthMarkActivity, R.drawable.edit_text_bg)
            birthmark.background = ContextCompat.getDrawable(this@MoleBirthMarkActivity, R.drawable.edittext_orange_bg)
            birthmark.setTextColor(ContextCompat.getColor(this@MoleBirthMarkActivity, R.color.white))
        }
    }

    private fun setObserver() {
        matchMakingViewModel.run {
            // Drives the full-screen loader straight from the view model's loading flag.
            isLoading.observe(this@MoleBirthMarkActivity) {
                if (it)
                    showAVILoaderWithBg()
                else
                    hideAVILoaderWithBg()

            }
            // A response handled before a rebuild (a rotation) must not be handled again.
            serverResponse.value = null
            serverResponse.observe(this@MoleBirthMarkActivity) {
                it.let { commonResponse ->
                    // A request flagged for an ad shows the rewarded interstitial before the result
                    if (isNeedToShowAd) {
                        isNeedToShowAd = false
                        stopMusic()
                        commonResponse?.let { showInterstitialRewardedAd(it) }
                    } else {
                        // The coin deduction, the gameplay event and the navigation happen only
                        // when gpt is present; a null response, or one without gpt, does nothing
                        // here.
                        commonResponse?.response?.gpt?.let {
                            deductSearchCoins()
                            updateCoins()
                            AndroidUtils.singularEventGameplay(this@MoleBirthMarkActivity)
                            val intent = Intent(
                                this@MoleBirthMarkActivity, ResultDescriptionActivity::class.java
                            )
                            intent.run {
                                // The result screen receives the gpt value under "object" and a
                                // fixed label under "from".
                                putExtra("object", it)
                                putExtra("from", "Mole/Birthmark Interpretation")
                                 startActivity(this)

                            }
                        }
                    }
                }
            }
            // Null messages are skipped; any other message is shown as a toast.
            errorMessage.observe(this@MoleBirthMarkActivity) { message ->
                message?.let {
                    Utils.showToast(this@MoleBirthMarkActivity, it)
                }
            }
            errorResponse.observe(this@MoleBirthMarkActivity) { errorResponse ->
                errorResponse?.let {
                    handleError(it)
                }
            }
        }
    }

    /**
     * Writes the rewarded unit into adUnitId, replacing the banner unit stored by loadBannerAd.
     */
    private fun showInterstitialRewardedAd(questionAnsRes: CommonResponse) {
        val coutryCode =
            AppPreferenceManager.getInstanced(this).getString(PreferenceKey.COUNTRY_CODE)
        adUnitId =
            if (coutryCode == "IN") AddUnit.OAIP_03_3X_NTH_SEARCH_REQUEST_REWARDED_INTERSTITIAL else AddUnit.OAIP_03_3X_NTH_SEARCH_REQUEST_REWARDED_INTERSTITIAL_INTL
        // The loader stays up until onLoaderDismiss is called by the ad manager.
        showAVILoaderWithBg()
        // A fresh manager is made for each rewarded request.
        val tempInterstitialAdManager = InterstitialAdManager()
        tempInterstitialAdManager.loadRewardedInterstitialAd(
            this, adUnitId, object : AppOpenAdManager.OnShowAdCompleteListener {
                // Does the same as the non-ad branch of the serverResponse observer: deduct coins,
                // refresh the label, log the event, then open the result.
                override fun onShowAdComplete() {
                    questionAnsRes.response?.gpt?.let {
                        deductSearchCoins()
                        updateCoins()
                        AndroidUtils.singularEventGameplay(this@MoleBirthMarkActivity)
                        val intent =
                            Intent(
                                this@MoleBirthMarkActivity,
                                ResultDescriptionActivity::class.java
                            )
                        intent.run {
                            putExtra("object", it)
                            putExtra("from", "Mole/Birthmark Interpretation")
                            startActivity(this)
                        }
                    }
                }

                override fun onLoaderDismiss() {
                    hideAVILoaderWithBg()
                }

                // When no ad is available, the result is still delivered, with no ad shown, by
                // running the completion path directly.
                override fun onAdNotAvailable() {
                    onShowAdComplete()
                }
            })
    }

    /**
     * Flags the coming response for the rewarded ad before sending, so the observer sees the flag
     * when the answer arrives.
     */
    fun loadEveryThreeRequestAdLoad() {
        isNeedToShowAd = true
        startSearchApi()
    }

    /**
     * Clears the flag so the coming response goes straight to the result screen.
     */
    fun loadEveryThreeRequestOnlyAns() {
        isNeedToShowAd = false
        startSearchApi()
    }


}
