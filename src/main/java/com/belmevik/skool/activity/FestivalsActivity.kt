/*
 * Shows a festival screen: a WebView page, a horizontal row of fixed tiles, a native banner ad, a
 * coin count and background music. Tapping a tile logs an analytics event and shows an
 * interstitial ad behind a loader. Only after the ad completes does it open the form activity
 * chosen by the tile's screen code, passing the tile as the "object" extra. Music starts one
 * second after each resume and stops on back, stop and destroy. Leaving the screen goes through a
 * back interstitial, which finishes the activity once the ad completes or is unavailable.
 */
package com.belmevik.skool.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.LinearLayoutManager
import com.belmevik.skool.AddUnit
import com.belmevik.skool.AppOpenAdManager
import com.belmevik.skool.InterstitialAdManager
import com.belmevik.skool.NativeAdvancedBannerAdManager
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.ServerConfig
import com.belmevik.skool.adapter.CategoryAdapter
import com.belmevik.skool.adapter.OPEN_FORM
import com.belmevik.skool.adapter.OPEN_HOROSCOPEFORM
import com.belmevik.skool.adapter.OPEN_MATCHING_FORM
import com.belmevik.skool.adapter.OPEN_MOLE_BIRTH_FORM
import com.belmevik.skool.adapter.OnRecyclerViewClick
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.common.ShareOnSocialMedia
import com.belmevik.skool.databinding.ActivityFestivalBinding
import com.belmevik.skool.service.SoundService
import com.belmevik.skool.trending.model.TrendingList
import com.belmevik.skool.utils.AppConstant
import com.belmevik.skool.utils.AppPreferenceManager
import java.util.Calendar

class FestivalsActivity : BaseActivity() {
    /**
     * Read lazily from the launching intent's "object" extra. It is null when the extra is missing
     * or is not a TrendingList, and it is used only to decide whether the title is set.
     */
    private val objectData: TrendingList? by lazy { intent.getParcelableExtra<Parcelable>("object") as? TrendingList }

    /**
     * Shared by the banner loader and both interstitial loaders; each overwrites it with its own
     * unit just before use.
     */
    private lateinit var adUnitId: String
    private lateinit var _binding: ActivityFestivalBinding
    private lateinit var categoryAdapter: CategoryAdapter
    /** Holds playMusic's delayed start, so stopMusic can cancel it. */
    private var musicHandler: Handler? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityFestivalBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        // setGUI must run after setContentView because it reads views through _binding, which is
        // assigned just above.
        setGUI()
        loadUrl()
        loadBannerAd()
    }

    @SuppressLint("SetTextI18n")
    private fun setGUI() {
        val binding = _binding
        // The title is replaced only when an incoming object with a title exists. The incoming
        // title itself is not shown; the festival string is formatted with the current year
        // instead, so a year of 2025 is passed as "2025".
        if (objectData != null && objectData?.title != null) {
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            binding.tvTitle.text = String.format(getString(R.string.festival), currentYear.toString())
        }
        setClicks()
        setData()
    }

    private fun setData() {
        // Tiles are built in a fixed order, so a tile's index here is the position the click
        // listener later hands back to look it up in the adapter's data. Each tile gets the id -1
        // and a screen code that picks which form opens after the ad.
        val categoryList = ArrayList<TrendingList>()

        val defaultId = -1
        categoryList.add(TrendingList(defaultId, "Aaj ka Shubh Muhurat", OPEN_FORM, R.drawable.aajkasubmohrat))
        categoryList.add(TrendingList(defaultId, "Daily Horoscope", OPEN_HOROSCOPEFORM, R.drawable.daily_horoscope))
        categoryList.add(TrendingList(defaultId, "Match Making", OPEN_MATCHING_FORM, R.drawable.match_making))
        categoryList.add(TrendingList(defaultId, "Lucky number, Color, Gemstones", OPEN_FORM, R.drawable.lucky_number))
        // Only the label differs between the two builds. Both use the same form code and image,
        // and both labels log the same event.
        if (ServerConfig.groupIndiaApk){
            categoryList.add(TrendingList(defaultId, "Kundli", OPEN_FORM, R.drawable.kundli))
        }else{
            categoryList.add(TrendingList(defaultId, "Birth Chart", OPEN_FORM, R.drawable.kundli))
        }
        categoryList.add(TrendingList(defaultId, "Your day based on Horoscope", OPEN_FORM, R.drawable.day_based_horoscope))
        categoryList.add(TrendingList(defaultId, "Mole/Birthmark Interpretation", OPEN_MOLE_BIRTH_FORM, R.drawable.mole_birthmark))
        categoryList.add(TrendingList(defaultId, "Love Compatibility", OPEN_MATCHING_FORM, R.drawable.love_compatibility))

        setCategoryAdapter(categoryList)
    }

    private fun setCategoryAdapter(categoryList: MutableList<TrendingList>) {
        val binding = _binding
        // The adapter gets a copy of the list. Clicks read the tile back from
        // categoryAdapter.data, so the adapter's order, not categoryList, decides which tile a
        // position means.
        categoryAdapter = CategoryAdapter(ArrayList(categoryList),
            object : OnRecyclerViewClick {
                override fun onClick(position: Int, screen: Int) {
                    // The ad request starts before the event is logged; the form itself opens only
                    // from the ad callback.
                    loadInterstitialAd(position, screen)
                    val title = categoryAdapter.data[position].title
                    if (title != null) logFirebaseEventAlsoSearch(title)
                }
            })
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvCategory.layoutManager = linearLayoutManager
        binding.rvCategory.adapter = categoryAdapter
    }
    /**
     * Maps a tile label to its analytics event by exact string match, so renaming a label in
     * setData without updating this table sends that tile to the else branch.
     */
    private fun logFirebaseEventAlsoSearch(categoryTitle: String) {
        when (categoryTitle) {
            "Aaj ka Shubh Muhurat" -> BelmevikSkoolApplication.application.logFirebaseEvent("RSLT_Sc_TILE01")
            "Daily Horoscope" -> BelmevikSkoolApplication.application.logFirebaseEvent("RSLT_Sc_TILE02")
            "Match Making" -> BelmevikSkoolApplication.application.logFirebaseEvent("RSLT_Sc_TILE03")
            "Lucky number, Color, Gemstones" -> BelmevikSkoolApplication.application.logFirebaseEvent("RSLT_Sc_TILE04")
            "Kundli", "Birth Chart" -> BelmevikSkoolApplication.application.logFirebaseEvent("RSLT_Sc_TILE05")
            "Your day based on Horoscope" -> BelmevikSkoolApplication.application.logFirebaseEvent("RSLT_Sc_TILE06")
            "Festivals 2023" -> BelmevikSkoolApplication.application.logFirebaseEvent("RSLT_Sc_TILE07")
            "Mole/Birthmark Interpretation" -> BelmevikSkoolApplication.application.logFirebaseEvent("RSLT_Sc_TILE08")
            "Love Compatibility" -> BelmevikSkoolApplication.application.logFirebaseEvent("RSLT_Sc_TILE09")
            else ->                 BelmevikSkoolApplication.application.logFirebaseEvent("RSLT_Sc_TILE09")

        }
    }

    private fun loadUrl() {
        val binding = _binding
        // The custom client keeps links inside this WebView and routes mailto links to an email
        // chooser. JavaScript is enabled, and cache and history are cleared before the load.
        binding.webView.webViewClient = MyWebViewClient(this@FestivalsActivity)
        binding.webView.clearHistory()
        binding.webView.clearCache(true)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadUrl("https://www.content-host.example/fdbf0f05/festival/")
    }

    private fun loadBannerAd() {
        // A stored country code of exactly "IN" selects the domestic unit; any other value,
        // including a missing one, selects the international unit.
        adUnitId = if (AppPreferenceManager.getInstanced(this).getString(AppConstant.PreferenceKey.COUNTRY_CODE) == "IN") {
            AddUnit.OAIP_03_FORM_SCREEN_NATIVE
        } else {
            AddUnit.OAIP_03_FORM_SCREEN_NATIVE_INTL
        }
        NativeAdvancedBannerAdManager.loadNativeAd(this, adUnitId)

    }


    private fun setClicks() {
        val binding = _binding
        binding.earnCoins.setOnClickListener {
          BelmevikSkoolApplication.application.logFirebaseEvent("RSLT_Sc_EARN_COINS_BUTTON")
            val intent = Intent(this@FestivalsActivity, EarnCoinDetailsActivity::class.java)
            startActivity(intent)
        }
        // Each arrow shifts the tile row horizontally by its current scrollX minus or plus 300
        // pixels, passing its current scrollY as the vertical amount.
        binding.ivLeft.setOnClickListener { binding.rvCategory.scrollBy(binding.rvCategory.scrollX - 300, binding.rvCategory.scrollY) }
        binding.ivRight.setOnClickListener { binding.rvCategory.scrollBy(binding.rvCategory.scrollX + 300, binding.rvCategory.scrollY) }
        binding.ivBack.setOnClickListener {
            BelmevikSkoolApplication.application.logFirebaseEvent("RSLT_Sc_BACK_BUTTON")
            stopMusic()
            // After music stops, the back arrow is disabled for two seconds. Then the back
            // interstitial is requested and the arrow is re-enabled, so repeated taps in that
            // window do nothing.
            binding.ivBack.isClickable = false
                Handler(Looper.myLooper()!!).postDelayed({
                    loadInterstitialAdOnBack()
                    binding.ivBack.isClickable = true
                }, 2000)
        }
        binding.ivshare.setOnClickListener { v: View ->
          BelmevikSkoolApplication.application.logFirebaseEvent("RSLT_Sc_FEST_TOP_SHARE_BUTTON")
            shareData(v)
        }
    }


    /**------- MUSIC ---------*/
    override fun onResume() {
        super.onResume()
        // Coins are refreshed on every resume, so the count shown matches the stored value each
        // time the screen returns.
        updateCoins()
        playMusic()
    }

    private fun playMusic() {
        // A new Handler is stored on every call so that stopMusic can cancel the pending start.
        // The service starts one second later only if the stored music_on_off flag is false, and
        // the call returns early when there is no main looper.
        Handler(Looper.getMainLooper()?: return).also { musicHandler = it }.postDelayed({
            if (!preference.getBoolean("music_on_off")) {
                val intent = Intent(this, SoundService::class.java)
                startService(intent)
            }
        },1_000)
    }

    private fun stopMusic() {
        // Cancelling first keeps a start that is still pending from running after the stop, which
        // matters when the screen stops within a second of resuming.
        musicHandler?.removeCallbacksAndMessages(null)
        if (!preference.getBoolean("music_on_off")) {
            val intent = Intent(this, SoundService::class.java)
            stopService(intent)
        }
    }

    override fun onStop() {
        stopMusic()
        super.onStop()
    }

    fun updateCoins() {
        val coins = preference.getInt("user_coins")
        // Reads user_coins from preferences and posts the text change to the UI thread, so it can
        // be called from any thread.
        runOnUiThread { _binding.ivWallet.text = coins.toString() }
    }

    override fun onDestroy() {
        stopMusic()
        super.onDestroy()
    }
    /**------- MUSIC ---------*/


    /**----- WebViewClient ---*/

    class MyWebViewClient(private val activity: Activity) : WebViewClient() {
        /**
         * Both branches return true, so the WebView never handles a navigation itself. Mailto
         * links leave the page, and every other URL is loaded explicitly in the same view.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url.toString()
            return if (url.startsWith("mailto:")) {
                // Strips the first "mailto:", so "mailto:x" becomes the single recipient "x".
                val emailTo = url.replaceFirst("mailto:".toRegex(), "")
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "message/rfc822"
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailTo))
                activity.startActivity(Intent.createChooser(intent, "Send mail..."))
                true
            } else {
                view?.loadUrl(url)
                true
            }
        }

        /**
         * Load errors are ignored here; no message or fallback page is shown.
         */
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        }
    }
    /**----- WebViewClient ---*/

    private fun shareData(v: View) {
        // Disable the view briefly to avoid repeated clicks
        v.isClickable = false
        v.postDelayed({ v.isClickable = true }, 1000)
        // The shared text is the current title, then "Check it out here:", then the store listing
        // URL built from this app's package name, each part separated by a blank line.
        val text = _binding.tvTitle.text.toString() + "\n\n" + "Check it out here:" + "\n\n" + "https://play.google.com/store/apps/details?id=" + applicationContext.packageName
        ShareOnSocialMedia.get(this).shareChooseMultipleOption(text)
    }

    /**------- ADMOB ---------*/
    private fun loadInterstitialAd(position: Int, screen: Int) {
        // The loader is shown before the ad request and is hidden only through onLoaderDismiss.
        showAVILoaderWithBg()
        adUnitId = if (AppPreferenceManager.getInstanced(this).getString(AppConstant.PreferenceKey.COUNTRY_CODE) == "IN") {
            AddUnit.OAIP_03_TAP_ON_FESTIVAL_TILE_INTERSTITIAL
        } else {
            AddUnit.OAIP_03_TAP_ON_FESTIVAL_TILE_INTERSTITIAL_INTL
        }
        InterstitialAdManager().loadInterstitialAd(this, adUnitId, object : AppOpenAdManager.OnShowAdCompleteListener {
            override fun onShowAdComplete() {
                // Looks the tile up again by position when the ad completes, and the screen code
                // then picks the form; an unknown code opens the match-making form.
                val objectData = categoryAdapter.data[position]
                when (screen) {
                    OPEN_FORM -> openSingleDetailsForm(objectData)
                    OPEN_MATCHING_FORM -> openMatchMakingDetailsForm(objectData)
                    OPEN_MOLE_BIRTH_FORM -> openMoleBirthDetailsForm(objectData)
                    OPEN_HOROSCOPEFORM -> openHoroscopeDetailsForm(objectData)
                    else -> openMatchMakingDetailsForm(objectData)
                }

            }

            override fun onLoaderDismiss() {
                hideAVILoaderWithBg()
            }

            override fun onAdNotAvailable() {
            }
        })
    }

    private fun loadInterstitialAdOnBack() {
        adUnitId = if (AppPreferenceManager.getInstanced(this).getString(AppConstant.PreferenceKey.COUNTRY_CODE) == "IN") {
            AddUnit.OAIP_03_RESULT_SCREEN_BACK_ARROW_BUTTON_INTERSTITIAL
        } else {
            AddUnit.OAIP_03_RESULT_SCREEN_BACK_ARROW_BUTTON_INTERSTITIAL_INTL
        }
        // Music is stopped again here because this path is also reached from the system back
        // button, which does not go through the back-arrow listener.
        stopMusic()
        showAVILoaderWithBg()
        InterstitialAdManager().loadInterstitialAd(this, adUnitId, object : AppOpenAdManager.OnShowAdCompleteListener {
            // Finishing waits for the ad to complete, or for onAdNotAvailable, so the screen is
            // left in both cases.
            override fun onShowAdComplete() {
                finish()
            }

            override fun onLoaderDismiss() {
                hideAVILoaderWithBg()
            }

            override fun onAdNotAvailable() {
                finish()
            }
        })
    }

    /**
     * Set on the first system back press and not cleared in this class, so later presses are
     * ignored while this activity lives.
     */
    private var isDelayBackPress = false

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (!isDelayBackPress) {
            isDelayBackPress = true
            loadInterstitialAdOnBack()
        }
    }
    /**------- ADMOB ---------*/

    /**---- Additional Method -------*/
    private fun openHoroscopeDetailsForm(objectData: TrendingList) {
        // The four open methods differ only in the target activity. Each passes the tapped tile
        // under the "object" key, the same key this activity reads in objectData.
        val intent = Intent(this, DailyHoroscopeActivity::class.java)
        intent.putExtra("object", objectData)
        startActivity(intent)
    }

    private fun openMatchMakingDetailsForm(objectData: TrendingList) {
        val intent = Intent(this, MatchMakingActivity::class.java)
        intent.putExtra("object", objectData)
        startActivity(intent)
    }

    private fun openMoleBirthDetailsForm(objectData: TrendingList) {
        val intent = Intent(this, MoleBirthMarkActivity::class.java)
        intent.putExtra("object", objectData)
        startActivity(intent)
    }

    private fun openSingleDetailsForm(objectData: TrendingList) {
        val intent = Intent(this, SingleFormActivity::class.java)
        intent.putExtra("object", objectData)
        startActivity(intent)
    }

    /**---- Additional Method -------*/
}
