/*
 * Runs the main dashboard screen: a two-column grid of reading tiles, a coin wallet label, a
 * rewarded-video unlock button, a native banner ad, background music and a consent sheet. The coin
 * balance, the unlock flag "ad_show_true" and the cached global config are all kept in preference
 * storage, and onCreate, onResume and the ad callbacks read and write them there. Finishing a
 * rewarded video sets the unlock flag and credits coins. Until that flag is set, tapping a tile
 * only re-runs the version and coin check instead of opening a form. Answer responses observed
 * from DashBoardViewModel deduct search coins and open ResultDescriptionActivity, optionally after
 * a rewarded interstitial, while music is scheduled on each resume and stopped on pause, stop and
 * destroy.
 */
package com.belmevik.skool.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.belmevik.skool.AddUnit
import com.belmevik.skool.AppOpenAdManager
import com.belmevik.skool.InterstitialAdManager
import com.belmevik.skool.NativeAdvancedBannerAdManager
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.RewardedVideoAdManager
import com.belmevik.skool.ServerConfig
import com.belmevik.skool.adapter.DashboardAdapter
import com.belmevik.skool.adapter.OPEN_FESTIVAL
import com.belmevik.skool.adapter.OPEN_FORM
import com.belmevik.skool.adapter.OPEN_HOROSCOPEFORM
import com.belmevik.skool.adapter.OPEN_MATCHING_FORM
import com.belmevik.skool.adapter.OPEN_MOLE_BIRTH_FORM
import com.belmevik.skool.adapter.OnRecyclerViewClick
import com.belmevik.skool.category.model.QuestionAnsResponse
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.databinding.DashboardActivityBinding
import com.belmevik.skool.dialog.BottomSheetConsentDialog
import com.belmevik.skool.globalconfig.GlobalConfigResponse
import com.belmevik.skool.service.SoundService
import com.belmevik.skool.trending.model.TrendingList
import com.belmevik.skool.utils.AppConstant
import com.belmevik.skool.utils.AppConstant.PreferenceKey
import com.belmevik.skool.utils.AppPreferenceManager
import com.belmevik.skool.utils.Utils
import com.belmevik.skool.viewmodel.DashBoardViewModel

/**
 * Implements the rewarded-ad listener so watchVideoNow can pass the activity itself; the three
 * callbacks at the end of the class each hide the loader that the watch-now button shows.
 */
class DashBoardActivity : BaseActivity(), RewardedVideoAdManager.OnShowAdCompleteListener {

    private val dashBoardViewModel: DashBoardViewModel by viewModels()
    /**
     * Set by the first back press and cleared by a post delayed by 2000 ms, so only a second press
     * inside that window reaches super.onBackPressed.
     */
    private var doubleBackToExitPressedOnce = false
    /** Holds playMusic's delayed start, so stopMusic can cancel it. */
    private var musicHandler: Handler? = null
    private val token: String by lazy { preference.getString("token_type") }
    private lateinit var _binding: DashboardActivityBinding
    private lateinit var dashboardAdapter: DashboardAdapter
    /**
     * When true, the next answer response is routed through showInterstitialRewardedAd, and the
     * observer resets it to false so the ad is shown for that one response only.
     */
    private var isNeedToShowAd = false
    /**
     * Shared by watchVideoNow, showInterstitialRewardedAd and loadBannerAd; each assigns it before
     * use, so its value is whichever ad unit was chosen most recently.
     */
    private lateinit var adUnitId:String

    /**
     * Observers are registered before the views are filled, so loader and answer updates are
     * handled from the start; the consent sheet is launched last, after the dashboard is set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DashboardActivityBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        setObserver()
        setGUI()
        loadBannerAd()
        checkAppUpdatesAndCoinBalance()
        showBottomSheetDialog()
    }

    /**
     * The callback ignores position and type and only refreshes the wallet label, so the balance
     * is redrawn once checkAppVersion in the base activity invokes it.
     */
    private fun checkAppUpdatesAndCoinBalance() {
        checkAppVersion(object :OnRecyclerViewClick{
            override fun onClick(position: Int, type: Int) {
                updateCoins()
            }
        })
    }

    /**
     * Runs on every return to the screen, so coins credited by other screens or by onShowAdDismiss
     * show up here, and the tile grid is rebuilt through setHideUnhideUI.
     */
    override fun onResume() {
        super.onResume()
        updateCoins()
        playMusic()
        setHideUnhideUI()
    }

    /**
     * Only hides the watch-now button and the unlock panel; nothing here makes them visible again,
     * so they stay as laid out until the flag becomes true.
     */
    private fun setHideUnhideUI() {
        val isShow   = preference.getBoolean("ad_show_true", false)
        if(isShow == true){
            _binding.constraintBtnWatchNow.visibility = View.GONE
            _binding.rlUnlockAllFeature.visibility = View.GONE
        }
        setData()
    }

    /**
     * Starts SoundService after a 1000 ms delay, and only while "music_on_off" reads false;
     * stopMusic can cancel the start if the screen leaves before the delay ends.
     */
    private fun playMusic() {
        Looper.getMainLooper()?.let {looper->
            Handler(looper).also { musicHandler = it }.postDelayed({
                if(!preference.getBoolean("music_on_off")){
                    startService(Intent(this, SoundService::class.java))
                }
            }, 1000)
        }
    }

    /**
     * Stops the service under the same "music_on_off" check that playMusic uses to start it, so a
     * start and its stop are made under the same setting.
     */
    private fun stopMusic() {
        musicHandler?.removeCallbacksAndMessages(null)
        if(!preference.getBoolean("music_on_off")){
            stopService(Intent(this, SoundService::class.java))
        }
    }

    override fun onStop() {
        stopMusic()
        super.onStop()
    }

    /**
     * Posts the label update through runOnUiThread, so ad and version callbacks can call it from
     * threads other than the main one.
     */
    fun updateCoins() {
        val coins = preference.getInt("user_coins")
        runOnUiThread {
                _binding.ivWallet.text = coins.toString()
        }
    }

    private fun setGUI() {
        Utils.appUseOnSameDay(applicationContext)
        setClicks()

        // All four bullet views get the same HTML string resource, compacted by HtmlCompat into
        // styled text.
        _binding.tvToInteractWithOTTOBullet.text = (
                HtmlCompat.fromHtml(getString(
                    R.string.onlyBullet),
                    HtmlCompat.FROM_HTML_MODE_COMPACT)
                )
        _binding.tvEachReplyToOTTOBullet.text = (
                HtmlCompat.fromHtml(getString(
                    R.string.onlyBullet),
                    HtmlCompat.FROM_HTML_MODE_COMPACT)
                )
        _binding.tvDontWorryCollectingBullet.text = (
                HtmlCompat.fromHtml(getString(
                    R.string.onlyBullet),
                    HtmlCompat.FROM_HTML_MODE_COMPACT)
                )
        _binding.tvCheckYourCoinWalletBullet.text = (
                HtmlCompat.fromHtml(getString(
                    R.string.onlyBullet),
                    HtmlCompat.FROM_HTML_MODE_COMPACT)
                )
        val configResponse = preference.getObject("global_config_response",GlobalConfigResponse::class.java)
        // When the cached config or any link down to earn_coin_credit is null, the label keeps its
        // layout text; otherwise the credit is converted with toInt and formatted into the string,
        // for example 10 gives the text for 10 coins.
        configResponse?.response?.coins_stats?.earn_coin_credit?.let {
            val earnCoinCredit = it.toInt()
            _binding.tvDashboardCoins.text = String.format(getString(R.string.unlock_all_features_now_get_10_coins), earnCoinCredit)
        }
        // The India build flag picks the tile image here, and the same flag picks the tile title
        // in the click handler below.
        if (ServerConfig.groupIndiaApk){
            _binding.imageSubahMohrat.background = ContextCompat.getDrawable(this, R.drawable.aajkasubmohrat)
        }else{
            _binding.imageSubahMohrat.background = ContextCompat.getDrawable(this, R.drawable.today_lucky_hours)
        }
        setData()
    }

    /**
     * The order added here fixes the tile positions used by logFirebaseEvent. With groupIndiaApk
     * the list has 8 tiles and Love Compatibility sits at position 7; without it, Festivals is
     * left out, so there are 7 tiles and Love Compatibility moves to position 6.
     */
    private fun setData(){
        val trendingList: MutableList<TrendingList> = ArrayList()
        trendingList.add(TrendingList(-1, "Daily Horoscope", OPEN_HOROSCOPEFORM, R.drawable.daily_horoscope))
        trendingList.add(TrendingList(-1, "Match Making", OPEN_MATCHING_FORM, R.drawable.match_making))
        trendingList.add(TrendingList(-1, "Lucky number, Color, Gemstones", OPEN_FORM, R.drawable.lucky_number))

        if (ServerConfig.groupIndiaApk){
            trendingList.add(TrendingList(-1, "Kundli", OPEN_FORM, R.drawable.kundli))
        }else{
            trendingList.add(TrendingList(-1, "Birth Chart", OPEN_FORM, R.drawable.kundli))
        }
        trendingList.add(TrendingList(-1, "Your day based on Horoscope", OPEN_FORM, R.drawable.day_based_horoscope))
        if (ServerConfig.groupIndiaApk){
            trendingList.add(TrendingList(-1, "Festivals 2023", OPEN_FESTIVAL, R.drawable.daily_horoscope))
        }
        trendingList.add(TrendingList(-1, "Mole/Birthmark Interpretation", OPEN_MOLE_BIRTH_FORM, R.drawable.mole_birthmark))
        trendingList.add(TrendingList(-1, "Love Compatibility", OPEN_MATCHING_FORM, R.drawable.love_compatibility))
        setDashBoardAdapter(trendingList)
    }

    private fun setClicks() {
        _binding.earnCoins.setOnClickListener {
            BelmevikSkoolApplication.application.logFirebaseEvent("DASHBOARD_EARN_COINS_BUTTON")
            startActivity(Intent(this, EarnCoinDetailsActivity::class.java))
        }

        _binding.ivMenu.setOnClickListener {
            BelmevikSkoolApplication.application.logFirebaseEvent("DASHBOARD_MENU_BUTTON")
            startActivity(Intent(this, SettingActivity::class.java))
        }
        // The loader shown here is hidden by onShowAdDismiss, onShowAdError or onAdShowing once
        // the rewarded ad reports back.
        _binding.constraintBtnWatchNow.setOnClickListener {
            showAVILoaderWithBg()
            watchVideoNow()
        }
         // Builds its own TrendingList with OPEN_FORM rather than taking one from the grid. The
         // title follows groupIndiaApk, while the drawable is always aajkasubmohrat.
         _binding.imageSubahMohrat.setOnClickListener {
            val dataName = if (ServerConfig.groupIndiaApk){
                "Aaj ka Shubh Muhurat"
            }else {
                "Today's Lucky Hour"
            }
            BelmevikSkoolApplication.application.logFirebaseEvent("DASHBOARD_TILE01")
            startActivity(Intent(this, SingleFormActivity::class.java)
                .putExtra("object", TrendingList(-1, dataName, OPEN_FORM, R.drawable.aajkasubmohrat)))
        }
    }

    /**
     * A country code equal to "IN" selects the domestic rewarded unit; any other value, including
     * one not stored, selects the INTL unit. A new manager is created on each tap, with this
     * activity as its listener.
     */
    private fun watchVideoNow() {
        adUnitId = if (AppPreferenceManager.getInstanced(this).getString(
                PreferenceKey.COUNTRY_CODE).equals("IN")){
            AddUnit.OAIP_03_EARN_COINS_SCREEN_WATCH_NOW_BUTTON_REWARDED
        } else {
            AddUnit.OAIP_03_EARN_COINS_SCREEN_WATCH_NOW_BUTTON_REWARDED_INTL
        }
        val rewardedVideoAdManager= RewardedVideoAdManager()
        rewardedVideoAdManager.loadRewardedAd(
            this,
            adUnitId,
            this)
    }

    override fun onDestroy() {
        stopMusic()
        super.onDestroy()
    }

    /**
     * The adapter gets a copy of the list, and a new adapter is built each time setData runs, in
     * setGUI and again on every onResume.
     */
    private fun setDashBoardAdapter(trendList:List<TrendingList>) {
        dashboardAdapter = DashboardAdapter(
            this,
            ArrayList(trendList),
            object : OnRecyclerViewClick {
                override fun onClick(position: Int, type: Int) {
                    // Tiles open only after a rewarded video has set "ad_show_true"; before that,
                    // a tap re-runs the version and coin check.
                    if(preference.getBoolean("ad_show_true", false) == true) {
                        // Looks the item up in the adapter's own data by the clicked position, so
                        // the position must index the list given to this adapter.
                        val dataObject = dashboardAdapter.data[position]
                        logFirebaseEvent(position)
                        // OPEN_MATCHING_FORM has no branch of its own and falls to else, as does
                        // any other type value; both Match Making and Love Compatibility therefore
                        // open MatchMakingActivity.
                        when (type) {
                            OPEN_FORM -> openSingleDetailsForm(dataObject)
                            OPEN_MOLE_BIRTH_FORM -> openMoleBirthDetailsForm(dataObject)
                            OPEN_HOROSCOPEFORM -> openHoroscopeDetailsForm(dataObject)
                            OPEN_FESTIVAL -> openFestivalForm(dataObject)
                            else -> openMatchMakingDetailsForm(dataObject)
                        }
                    } else {
                        checkAppUpdatesAndCoinBalance()
                    }
                }
            })
        // Two vertical columns; the staggered layout lets tiles of different heights pack without
        // fixed rows.
        _binding.rvAstro.layoutManager =
            StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        _binding.rvAstro.adapter = dashboardAdapter
    }

    private fun openHoroscopeDetailsForm(dataObject: TrendingList) {
        startActivity(Intent(this, DailyHoroscopeActivity::class.java).putExtra("object", dataObject))
    }

    private fun openMatchMakingDetailsForm(dataObject: TrendingList) {
        startActivity(Intent(this, MatchMakingActivity::class.java).putExtra("object", dataObject))
    }

    private fun openMoleBirthDetailsForm(dataObject: TrendingList) {
        startActivity(Intent(this, MoleBirthMarkActivity::class.java).putExtra("object", dataObject))
    }

    private fun openSingleDetailsForm(dataObject: TrendingList) {
        startActivity(Intent(this, SingleFormActivity::class.java).putExtra("object", dataObject))
    }

    private fun openFestivalForm(dataObject: TrendingList) {
        startActivity(Intent(this, FestivalsActivity::class.java).putExtra("object", dataObject))
    }

    /**
     * Positions map to TILE02 through TILE08, and anything from 7 up maps to TILE09, since TILE01
     * is the muhurat image. For example, Love Compatibility logs TILE09 at position 7 in the India
     * list but TILE08 at position 6 otherwise.
     */
    private fun logFirebaseEvent(position: Int){
        val eventName = when(position){
            0 -> "DASHBOARD_TILE02"
            1 -> "DASHBOARD_TILE03"
            2 -> "DASHBOARD_TILE04"
            3 -> "DASHBOARD_TILE05"
            4 -> "DASHBOARD_TILE06"
            5 -> "DASHBOARD_TILE07"
            6 -> "DASHBOARD_TILE08"
            else -> "DASHBOARD_TILE09"
        }
        BelmevikSkoolApplication.application.logFirebaseEvent(eventName)
    }

    /**
     * Lifecycle-bound observers: each delivers only while the activity is started and is removed
     * when it is destroyed.
     */
    private fun setObserver() {
        dashBoardViewModel.isLoading.observe(this) { isLoading ->
            if (isLoading) {
                showAVILoaderWithBg()
            } else {
                hideAVILoaderWithBg()
            }
        }

        dashBoardViewModel.questionAnsResponse.observe(this) { questionAnsRes ->
            println("=================" + isNeedToShowAd)
            // Music is stopped before the interstitial so the two do not play together; the result
            // screen then opens from the ad callback rather than from here.
            if(isNeedToShowAd){
                isNeedToShowAd = false
                stopMusic()
                showInterstitialRewardedAd(questionAnsRes)
            } else {
                // A response whose inner response is null opens nothing and deducts no coins.
                // Otherwise coins are deducted before updateCoins, so the label shows the reduced
                // balance.
                questionAnsRes?.response?.let { questionAnsRes1 ->
                deductSearchCoins()
                updateCoins()
                AndroidUtils.singularEventGameplay(this)
                val intent = Intent(this, ResultDescriptionActivity::class.java)
                intent.putExtra("object", questionAnsRes1)
                startActivity(intent)
                }
            }
        }

        // Null messages are skipped, so only non-null errors produce a toast; error bodies below
        // go to the base activity's handleError.
        dashBoardViewModel.errorMessage.observe(this) {
            it?.run {
                Utils.showToast(this@DashBoardActivity, this)
            }
        }

        dashBoardViewModel.errorResponse.observe(this) {
            it?.run {
                handleError(this)
            }
        }
    }

    /**
     * Chooses the domestic or INTL interstitial unit by the same "IN" rule and shows the loader,
     * which onLoaderDismiss later hides.
     */
    private fun showInterstitialRewardedAd(questionAnsRes: QuestionAnsResponse) {
        adUnitId = if (AppPreferenceManager.getInstanced(this).getString(
                PreferenceKey.COUNTRY_CODE).equals("IN")){
            AddUnit.OAIP_03_3X_NTH_SEARCH_REQUEST_REWARDED_INTERSTITIAL
        } else {
            AddUnit.OAIP_03_3X_NTH_SEARCH_REQUEST_REWARDED_INTERSTITIAL_INTL
        }
        showAVILoaderWithBg()
        val interstitialAdManager= InterstitialAdManager()
        interstitialAdManager.loadRewardedInterstitialAd(
            this,
            adUnitId,
            object : AppOpenAdManager.OnShowAdCompleteListener {
                override fun onShowAdComplete() {
                    questionAnsRes.response?.let {
                        deductSearchCoins()
                        updateCoins()
                        AndroidUtils.singularEventGameplay(this@DashBoardActivity)
                        val intent = Intent(this@DashBoardActivity, ResultDescriptionActivity::class.java)
                        intent.putExtra("object", it)
                        startActivity(intent)
                    }
                }
                // When no ad can be shown, the result still opens by running the same completion
                // path, so the coin deduction and navigation do not depend on an ad being
                // available.
                override fun onAdNotAvailable() {
                    onShowAdComplete()
                }
                override fun onLoaderDismiss() {
                    hideAVILoaderWithBg()
                }
            })
    }

    /**
     * Chooses the native dashboard unit by the stored country code and hands loading and display
     * to NativeAdvancedBannerAdManager.
     */
    private fun loadBannerAd() {
        adUnitId = if (AppPreferenceManager.getInstanced(this).getString(
                PreferenceKey.COUNTRY_CODE).equals("IN")){
            AddUnit.OAIP_03_DASHBOARD_NATIVE
        } else {
            AddUnit.OAIP_03_DASHBOARD_NATIVE_INTL
        }
        NativeAdvancedBannerAdManager.loadNativeAd(
            this,
            adUnitId)
    }

    override fun onPause() {
        super.onPause()
        stopMusic()
    }


    // A second back press within two seconds exits the screen
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // On the first press only the flag and a toast are set; a press while the flag is still
        // true falls through to the normal back handling.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed()
        } else {
            doubleBackToExitPressedOnce = true
            Utils.showToast(this, getString(R.string.press_back))
        }
        // A reset is posted on every press, including the one that exits. Example: a press at 0 s
        // sets the flag, a press at 1.5 s exits, and with no second press the flag clears at 2 s.
        Looper.myLooper()?.let {
            Handler(it).postDelayed({
            doubleBackToExitPressedOnce = false}, 2000)
        }
    }

    /**
     * Sets the unlock flag, which opens tile clicks at once and hides the watch-now controls on
     * the next onResume. It then adds earn_coin_credit to the stored coins, for example 20 stored
     * plus 10 credit gives 30. The wallet label shows the new sum on the next updateCoins call.
     */
    override fun onShowAdDismiss() {
        hideAVILoaderWithBg()
        preference.setBoolean("ad_show_true", true)
        val configResponse = preference.getObject("global_config_response",GlobalConfigResponse::class.java)
        configResponse?.response?.coins_stats?.earn_coin_credit?.let {
            val extraCoins = it.toInt()
            val storedCoins = preference.getInt("user_coins")
            preference.setInt("user_coins", storedCoins+extraCoins)
        }
    }

    /**
     * An ad error only removes the loader: no flag is set and no coins are added.
     */
    override fun onShowAdError() {
        hideAVILoaderWithBg()
    }

    override fun onAdShowing() {
        hideAVILoaderWithBg()
    }

    /**
     * Acts only when AppConstant.showConcentDialog() is true. Without a stored consent answer it
     * opens the consent sheet; with one, it calls callFirebaseAnalytics only for the
     * groupFourBanGAApk or groupThreeConsentPopupApk builds.
     */
    private fun showBottomSheetDialog(){
        if (AppConstant.showConcentDialog()) {
            if (!AppPreferenceManager.getInstanced(this).getBoolean("IS_CONSENT_ALLOW_DENY")) {
                val consentBottomSheet = Intent(this@DashBoardActivity, BottomSheetConsentDialog::class.java)
                consentBottomSheet.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(consentBottomSheet)
            } else {
                if (ServerConfig.groupFourBanGAApk || ServerConfig.groupThreeConsentPopupApk){
                    AppConstant.callFirebaseAnalytics(this@DashBoardActivity)
                }
            }
        }
    }
}


/**
 * Each value repeats a title written out as a literal in setData or setClicks instead of being
 * referenced there, so editing one side leaves the two strings different.
 */
const val KUNDLI = "Kundli"

const val DAILY_HOROSCOPE = "Daily Horoscope"


const val BIRTH_CHART = "Birth Chart"

const val MATCH_MAKING = "Match Making"

const val LOVE_COMPATIBILITY = "Love Compatibility"

const val FESTIVAL = "Festivals 2023"

const val LUCKY_NUMBER = "Lucky number, Color, Gemstones"

const val  MOLE_BIRTH_MARK = "Mole/Birthmark Interpretation"

const val today_lucky_hours = "Today's Lucky Hour"

const val AAJ_KA_MUHARAT = "Aaj ka Shubh Muhurat"

const val  YOUR_DAY_BASED_ON_HOROSCOPE = "Your day based on Horoscope"
