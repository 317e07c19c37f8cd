/*
 * Shows the twelve zodiac signs in a three-column grid and, when the user taps one and has enough
 * coins, requests today's horoscope for that sign through MatchMakingViewModel. Its serverResponse
 * observer then takes one of two paths. It either deducts coins and opens
 * ResultDescriptionActivity at once, or, when isNeedToShowAd is set, first shows a rewarded
 * interstitial and navigates only after that ad finishes or turns out to be unavailable.
 * clickedPosition is set on each tap and read later on both paths to pick the title passed on.
 * Background music starts one second after resume, and that pending start is cancelled on stop and
 * destroy.
 */
package com.belmevik.skool.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.belmevik.skool.AddUnit
import com.belmevik.skool.AppOpenAdManager
import com.belmevik.skool.InterstitialAdManager
import com.belmevik.skool.NativeAdvancedBannerAdManager
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.adapter.DailyHoroscopeAdapter
import com.belmevik.skool.adapter.OnRecyclerViewClick
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.databinding.ActivityDailyHoroscopeBinding
import com.belmevik.skool.matchmaking.model.CommonResponse
import com.belmevik.skool.matchmaking.model.HoroscopeFormRequest
import com.belmevik.skool.matchmaking.model.HoroscopeList
import com.belmevik.skool.matchmaking.viewmodel.MatchMakingViewModel
import com.belmevik.skool.service.SoundService
import com.belmevik.skool.trending.model.TrendingList
import com.belmevik.skool.utils.AppConstant
import com.belmevik.skool.utils.AppPreferenceManager
import com.belmevik.skool.utils.Utils

class DailyHoroscopeActivity : BaseActivity(), View.OnClickListener {

    private lateinit var _binding: ActivityDailyHoroscopeBinding
    private lateinit var adUnitId: String
    /** Holds playMusic's delayed start, so stopMusic can cancel it. */
    private var musicHandler: Handler? = null

    /**
     * Index of the last tapped tile, set before any request is started; the response paths and the
     * loadEveryThree methods read it and map null to 0.
     */
    var clickedPosition: Int? = -1
    private val token: String by lazy { preference.getString("token_type") }
    private val matchMakingViewModel: MatchMakingViewModel by viewModels()
    /**
     * The TrendingList passed as the "object" extra; it is null when the extra is missing or of
     * another type, and startSearchApi then sends nothing.
     */
    private val objectData by lazy { intent.getParcelableExtra<Parcelable>("object") as? TrendingList }
    lateinit var horoscopeAdapter: DailyHoroscopeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityDailyHoroscopeBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        // List order fixes the adapter positions that clicks report, and each sign is built with
        // -1 as its first value.
        val listHoroscope: ArrayList<HoroscopeList> = ArrayList()
        listHoroscope.add(HoroscopeList(-1, getString(R.string.horoscope_aries), R.drawable.aries))
        listHoroscope.add(HoroscopeList(-1, getString(R.string.horoscope_taurus), R.drawable.taurus))
        listHoroscope.add(HoroscopeList(-1, getString(R.string.horoscope_gemini), R.drawable.gemini))
        listHoroscope.add(HoroscopeList(-1, getString(R.string.horoscope_cancer), R.drawable.cancer))
        listHoroscope.add(HoroscopeList(-1, getString(R.string.horoscope_leo), R.drawable.leo))
        listHoroscope.add(HoroscopeList(-1, getString(R.string.horoscope_virgo), R.drawable.virgo))
        listHoroscope.add(HoroscopeList(-1, getString(R.string.horoscope_libra), R.drawable.libra))
        listHoroscope.add(HoroscopeList(-1, getString(R.string.horoscope_scorpio), R.drawable.scorpio))
        listHoroscope.add(HoroscopeList(-1, getString(R.string.horoscope_sagittarius), R.drawable.sagittarius))
        listHoroscope.add(HoroscopeList(-1, getString(R.string.horoscope_capricorn), R.drawable.capricorn))
        listHoroscope.add(HoroscopeList(-1, getString(R.string.horoscope_aquarius), R.drawable.aquarius))
        listHoroscope.add(HoroscopeList(-1, getString(R.string.horoscope_pisces), R.drawable.pisces))
        setHoroscopeAdapter(listHoroscope)
        loadBannerAd()
        setListener()
        setObserver()
    }

    override fun onResume() {
        super.onResume()
        updateCoins()
        playMusic()
    }

    /**
     * Posts the start one second later on the main looper and keeps the Handler so stopMusic can
     * cancel it; the service starts only when "music_on_off" reads false.
     */
    private fun playMusic() {
        Looper.getMainLooper()?.let { mainLooper ->
            Handler(mainLooper).also { musicHandler = it }.postDelayed({
                if (!preference.getBoolean("music_on_off")) {
                    startService(Intent(this, SoundService::class.java))
                }
            }, 1000L)
        }
    }

    private fun stopMusic() {
        // Removing pending callbacks first stops a start queued by playMusic from firing after the
        // screen has stopped.
        musicHandler?.removeCallbacksAndMessages(null)
        if (!preference.getBoolean("music_on_off")) {
            stopService(Intent(this, SoundService::class.java))
        }
    }

    override fun onStop() {
        stopMusic()
        super.onStop()
    }

    /**
     * Reads the stored balance at call time; runOnUiThread runs the text update at once on the
     * main thread and posts it otherwise.
     */
    fun updateCoins() {
        val coins = preference.getInt("user_coins")
        runOnUiThread {
            _binding .ivWallet.text = coins.toString()
        }
    }

    override fun onDestroy() {
        stopMusic()
        super.onDestroy()
    }

    private fun loadBannerAd() {
        // Country code "IN" selects the domestic native unit, and any other value, including an
        // unset one, selects the international unit.
        adUnitId =
            if (AppPreferenceManager.getInstanced(this).getString(AppConstant.PreferenceKey.COUNTRY_CODE) == "IN") {
                AddUnit.OAIP_03_FORM_SCREEN_NATIVE
            } else {
                AddUnit.OAIP_03_FORM_SCREEN_NATIVE_INTL
            }
        NativeAdvancedBannerAdManager.loadNativeAd(this, adUnitId)
    }

    private fun setHoroscopeAdapter(listHoroscope: List<HoroscopeList>) {
        horoscopeAdapter =
            DailyHoroscopeAdapter(ArrayList(listHoroscope), object : OnRecyclerViewClick {
                override fun onClick(position: Int, type: Int) {
                    val itemData = horoscopeAdapter.data[position]
                    clickedPosition = position
                    BelmevikSkoolApplication.application.logFirebaseEvent("TILE02_FORM_Sc_SUBMIT_BUTTON")
                    // Nothing happens if checkAvailableCoins returns false; if
                    // checkForThirdRequest returns true, the loader dialog is shown instead of
                    // sending the request directly.
                    if (checkAvailableCoins()) {
                        if (checkForThirdRequest(this@DailyHoroscopeActivity)) {
                            dialogLoaderFetchAnswer(this@DailyHoroscopeActivity, true)
                        } else {
                            // Uses the captured list, whose order matches the copy held by the
                            // adapter, so position 4 sends the Leo title.
                            startSearchApi(listHoroscope[position].title)
                        }
                    }
                }
            })

        // Three vertical columns, so the twelve signs fill four rows.
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        _binding .rvHoroscope.layoutManager = staggeredGridLayoutManager
        _binding.rvHoroscope.adapter = horoscopeAdapter
    }

    private fun startSearchApi(title: String?) {
        var gaid: String = ""
        // The advertising ID is sent only when singularINIT returns true; otherwise gaid stays
        // empty.
        if (AppConstant.singularINIT(applicationContext)) {
            gaid = AndroidUtils.getGaId(this@DailyHoroscopeActivity)
        } else {
            gaid = ""
        }
        // The request is sent only when the launching TrendingList has exactly this title, and the
        // day is always "Today".
        if (objectData?.title == "Daily Horoscope") {
            matchMakingViewModel.dailyHoroscope(
                HoroscopeFormRequest(
                    title,
                    "Today",
                    getGuestID(),
                    gaid
                ), token
            )
        }
    }

    private fun setObserver() {
        matchMakingViewModel.isLoading.observe(this) { isLoading ->
            if (isLoading) showAVILoaderWithBg() else hideAVILoaderWithBg()
        }

        // A response handled before a rebuild (a rotation) must not be handled again.
        matchMakingViewModel.serverResponse.value = null
        // A response whose response.gpt is null neither deducts coins nor navigates on the direct
        // path.
        matchMakingViewModel.serverResponse.observe(this) { questionAnsRes ->
            println("=================" + isNeedToShowAd)
            if (isNeedToShowAd) {
                // The flag is cleared before the ad is shown, so the next response takes the
                // direct path unless it is set again.
                isNeedToShowAd = false
                // Music is stopped before the interstitial plays.
                stopMusic()
                questionAnsRes?.let { showInterstitialRewardedAd(it) }
            } else {
                questionAnsRes?.response?.gpt?.let {
                    deductSearchCoins()
                    updateCoins()
                    AndroidUtils.singularEventGameplay(this@DailyHoroscopeActivity)
                    //Navigate to Response Screen
                    val intent = Intent(this@DailyHoroscopeActivity, ResultDescriptionActivity::class.java)
                    intent.putExtra("object", it)
                    // The title comes from the adapter at clickedPosition, so it names the sign
                    // the user tapped.
                    intent.putExtra("from", horoscopeAdapter.data[clickedPosition ?: 0].title)
                    intent.putExtra("main_title",  "Daily Horoscope")
                    startActivity(intent)
                }
            }
        }

        matchMakingViewModel.errorMessage.observe(this) { errorMessage ->
            if (errorMessage != null) Utils.showToast(this@DailyHoroscopeActivity, errorMessage)
        }

        matchMakingViewModel.errorResponse.observe(this) { errorResponse ->
            if (errorResponse != null) {
                handleError(errorResponse)
            }
        }
    }

    /**
     * Chooses the rewarded-interstitial unit by the same country rule as the banner, shows the
     * loader and loads the ad. Completion repeats the direct path: it deducts coins, refreshes the
     * wallet and opens the result screen.
     */
    private fun showInterstitialRewardedAd(questionAnsRes: CommonResponse) {
        adUnitId =
            if (AppPreferenceManager.getInstanced(this).getString(AppConstant.PreferenceKey.COUNTRY_CODE) == "IN") {
                AddUnit.OAIP_03_3X_NTH_SEARCH_REQUEST_REWARDED_INTERSTITIAL
            } else {
                AddUnit.OAIP_03_3X_NTH_SEARCH_REQUEST_REWARDED_INTERSTITIAL_INTL
            }

        showAVILoaderWithBg()
        val interstitialAdManager = InterstitialAdManager()
        interstitialAdManager.loadRewardedInterstitialAd(
            this, adUnitId,
            object: AppOpenAdManager.OnShowAdCompleteListener {
                override fun onShowAdComplete() {
                    questionAnsRes.response?.gpt?.let {
                        deductSearchCoins()
                        updateCoins()
                        AndroidUtils.singularEventGameplay(this@DailyHoroscopeActivity)
                        //Navigate to Response Screen
                        val intent = Intent(this@DailyHoroscopeActivity, ResultDescriptionActivity::class.java)
                        intent.putExtra("object", it)
                        intent.putExtra("from", horoscopeAdapter.data[clickedPosition ?: 0].title)
                        intent.putExtra("main_title",  "Daily Horoscope")
                        startActivity(intent)
                    }
                }

                // The loader shown before loading is hidden here.
                override fun onLoaderDismiss() {
                    hideAVILoaderWithBg()
                }

                // When no ad is available, the user still gets the answer through the same
                // completion path.
                override fun onAdNotAvailable() {
                    onShowAdComplete()
                }

            }
        )
    }

    /**
     * Set by loadEveryThreeRequestAdLoad, cleared by loadEveryThreeRequestOnlyAns, and consumed by
     * the serverResponse observer.
     */
    private var isNeedToShowAd: Boolean = false

    private fun setListener() {
        _binding .ivBack.setOnClickListener(this)
        _binding .earnCoins.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                // The back button logs its event before the activity finishes.
                BelmevikSkoolApplication.application.logFirebaseEvent("TILE02_FORM_Sc_BACK_BUTTON")
                finish()
            }
            R.id.earnCoins -> {
                BelmevikSkoolApplication.application.logFirebaseEvent("TILE02_FORM_Sc_EARN_COINS_BUTTON")
                startActivity(Intent(this@DailyHoroscopeActivity, EarnCoinDetailsActivity::class.java))
            }
        }
    }

    /**
     * Re-sends the request for the last tapped sign with the ad flag set, so the response goes
     * through showInterstitialRewardedAd; a null title is sent as "".
     */
    fun loadEveryThreeRequestAdLoad() {
        isNeedToShowAd = true
        startSearchApi(horoscopeAdapter.data[clickedPosition ?: 0].title ?: "")
    }

    /**
     * Re-sends the same request with the flag cleared, so the answer opens without an ad.
     */
    fun loadEveryThreeRequestOnlyAns() {
        isNeedToShowAd = false
        startSearchApi(horoscopeAdapter.data[clickedPosition ?: 0].title ?: "")
    }
}
