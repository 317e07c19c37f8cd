/*
 * Shows one answer passed in the launching intent as a CommonGPT extra, types it out on screen,
 * and lets the user vote on it, copy it, share it or move on to related content. The "main_title"
 * extra picks the mode. For "Daily Horoscope" the screen shows a row of zodiac signs without the
 * current one, plus a watch-now offer. Otherwise it shows a row of reading categories without the
 * one named by the "from" title. Tiles, the back button and watch-now each show an ad first, and
 * the ad managers' callbacks carry the flow on. Horoscope requests go through
 * MatchMakingViewModel, whose serverResponse observer charges coins and opens today's or
 * tomorrow's result screen according to the callForTomorrow flag.
 */
package com.belmevik.skool.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.belmevik.skool.AddUnit
import com.belmevik.skool.AppOpenAdManager
import com.belmevik.skool.InterstitialAdManager
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.RewardedVideoAdManager
import com.belmevik.skool.ServerConfig
import com.belmevik.skool.adapter.CategoryAdapter
import com.belmevik.skool.adapter.DailyHoroscopeAdapter
import com.belmevik.skool.adapter.OPEN_FESTIVAL
import com.belmevik.skool.adapter.OPEN_FORM
import com.belmevik.skool.adapter.OPEN_HOROSCOPEFORM
import com.belmevik.skool.adapter.OPEN_MATCHING_FORM
import com.belmevik.skool.adapter.OPEN_MOLE_BIRTH_FORM
import com.belmevik.skool.adapter.OnRecyclerViewClick
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.common.ShareOnSocialMedia
import com.belmevik.skool.databinding.ActivityResultDescriptionDetailsBinding
import com.belmevik.skool.dialog.RatingBarDialog
import com.belmevik.skool.globalconfig.GlobalConfigResponse
import com.belmevik.skool.matchmaking.model.CommonGPT
import com.belmevik.skool.matchmaking.model.CommonResponse
import com.belmevik.skool.matchmaking.model.HoroscopeFormRequest
import com.belmevik.skool.matchmaking.model.HoroscopeList
import com.belmevik.skool.matchmaking.viewmodel.MatchMakingViewModel
import com.belmevik.skool.repository.LikeDislikeRequest
import com.belmevik.skool.trending.model.TrendingList
import com.belmevik.skool.utils.AppConstant
import com.belmevik.skool.utils.AppPreferenceManager
import com.belmevik.skool.utils.Utils
import com.belmevik.skool.viewmodel.DashBoardViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The activity is also the listener for its rewarded ads: loadRewardedAd receives this, and the
 * three overrides at the end receive the ad's outcome.
 */
class ResultDescriptionActivity : BaseActivity(), View.OnClickListener,
    RewardedVideoAdManager.OnShowAdCompleteListener {

    /**
     * Used only for like and dislike votes; its isLoading drives the same full-screen loader as
     * the horoscope requests.
     */
    private val dashBoardViewModel: DashBoardViewModel by viewModels()

    /**
     * Assigned first thing in onCreate, and every other method reads it, so none of them may run
     * before that assignment.
     */
    private lateinit var _binding: ActivityResultDescriptionDetailsBinding
    private lateinit var categoryAdapter: CategoryAdapter
    private lateinit var horoscopeAdapter: DailyHoroscopeAdapter
    /**
     * Sent as topic_id with each vote; it stays 0 unless the answer carries a gpt_id.
     */
    private var topicId: Int = 0
    /**
     * Overwritten before every ad load with the unit for the user's country, so it only holds the
     * last unit chosen.
     */
    private lateinit var adUnitId: String
    private var delayBackPress = false

    /**
     * Runs the daily horoscope requests; setObserver turns their responses into navigation.
     */
    private val matchMakingViewModel: MatchMakingViewModel by viewModels()

    /**
     * Read from preferences once, on first use, and reused for every request this activity
     * instance makes.
     */
    private val bearerToken by lazy {
        preference.getString("token_type")
    }

    /**
     * Picks where a horoscope response leads. True sends it to the tomorrow screen and false to a
     * new today screen. Watch-now sets it before its ad, and startSearchApiHoroscope clears it.
     */
    var callForTomorrow = false
    private var isNeedToShowAd = false
    /**
     * Index of the last tapped zodiac tile in horoscopeAdapter's list, -1 until a tile is tapped;
     * the response observer reads it to name the sign on the next screen.
     */
    private var clickedPosition: Int? = -1

    /**
     * Reloaded from the intent by setData, copyToClipboard and shareData; onShowAdDismiss sends it
     * as the sign for tomorrow's request.
     */
    var from: String = "" // Search Title from search list

    /**
     * Null when the "object" extra is missing or is not a CommonGPT, because the as? cast yields
     * null rather than throwing.
     */
    private val dataObj by lazy {
        intent.getParcelableExtra<Parcelable>("object") as? CommonGPT
    }

    /**
     * The binding must be inflated and set before initUi, which reads the intent and fills the
     * views; the observers are attached before any tap can start a request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityResultDescriptionDetailsBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        initUi()
        updateCoins()
        likeDislikeObserver()
        setObserver()
    }

    /**
     * Wires the buttons to onClick and the arrows to scrolling of the tile row, then fills the
     * screen from the intent extras.
     */
    fun initUi() {
        _binding.ivlike.setOnClickListener(this)
        _binding.ivdislike.setOnClickListener(this)
        _binding.ivshare.setOnClickListener(this)
        _binding.ivcopy.setOnClickListener(this)
        _binding.lllikeyes.setOnClickListener(this)
        _binding.lldislikeno.setOnClickListener(this)
        _binding.ivBack.setOnClickListener(this)
        _binding.earnCoins.setOnClickListener(this)

        // scrollBy takes a relative offset, so the row moves by scrollX - 300 px, which is 300 px
        // to the left while scrollX is 0.
        _binding.ivLeft.setOnClickListener {
            _binding.rvCategory.scrollBy(
                _binding.rvCategory.scrollX - 300,
                _binding.rvCategory.scrollY
            )
        }
        // Mirror of the left arrow with +300, so the row moves 300 px to the right while scrollX
        // is 0.
        _binding.ivRight.setOnClickListener {
            _binding.rvCategory.scrollBy(
                _binding.rvCategory.scrollX + 300,
                _binding.rvCategory.scrollY
            )
        }
        setData(dataObj)
    }

    /**
     * Requests today's horoscope for the given sign; the result arrives later through
     * serverResponse in setObserver, not as a return value.
     */
    private fun startSearchApiHoroscope(title: String) {
        // The advertising id goes into the request only when AppConstant.singularINIT returns
        // true; otherwise the request carries an empty id.
        val addId = if (AppConstant.singularINIT(applicationContext)) {
            AndroidUtils.getGaId(this)
        } else ""
        // A request for today: an earlier watch-now whose ad failed must not send it to the
        // tomorrow screen.
        callForTomorrow = false
        matchMakingViewModel.dailyHoroscope(
            HoroscopeFormRequest(title, "Today", getGuestID(), addId),
            bearerToken
        )
    }

    /**
     * Builds the whole screen from the extras: it resets the vote buttons, types out the answer,
     * records the topic id and fills the tile row for one of the two modes.
     */
    private fun setData(dataItem: CommonGPT?) {

        // A missing extra makes getStringExtra return null, which is taken as the text "null"
        // (toString on the platform type would throw). The title then shows "null" and matches no
        // entry below.
        from = intent.getStringExtra("from") ?: "null"
        _binding.tvTitle.text = from
        val title = intent.getStringExtra("main_title") ?: "null"

        // Both vote controls start enabled and unfilled, so a new answer never shows an earlier
        // vote.
        resetLikeDislike()

        dataItem?.apply {
            // The answer's <br> and </br> tags become line breaks, and the text is typed out with
            // a character delay of 20.
            answer?.let { result ->
                val res = result.replace("</br>", "\n").replace("<br>", "\n")
                _binding.tvresultdescription.setCharacterDelay(20)
                _binding.tvresultdescription.animateText(res)
            }
        }

        dataItem?.apply {
            // topicId keeps its 0 when the answer has no gpt_id.
            gpt_id?.let { gptId ->
                topicId = gptId
            }
        }

        // The ad is offered only when checkAvailableCoins passes. callForTomorrow is set before
        // the ad so that the response observer later picks the tomorrow screen.
        _binding.tvWatchNow.setOnClickListener {
            BelmevikSkoolApplication.application.logFirebaseEvent("RSLT_Sc_WATCH_AD_BUTTON")
            if (checkAvailableCoins()) {
                callForTomorrow = true
                showInterstitialRewardedAdTomorrow(from)
            }
        }

        // Horoscope mode: the tile row lists the twelve signs minus the one this screen shows.
        if (title == "Daily Horoscope") {
            // The pattern dd-MM-yyyy with the device locale gives a two-digit day and month and a
            // four-digit year.
            val currentDate = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date())
            _binding.tvwithdate.visibility = View.VISIBLE
            _binding.tvwithdate.text = "Today’s horoscope for $from sign: $from($currentDate)"
            // The order of these adds fixes the indexes used by the when below, from Aries at 0 to
            // Pisces at 11.
            val listHoroscope = arrayListOf<HoroscopeList>()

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


            // At most one branch runs, on a list that still holds all twelve signs, so each index
            // is that sign's own position. For example, from equal to the Leo string removes index
            // 4 and leaves eleven tiles. A from that matches no sign, such as "null", keeps all
            // twelve.
            when (from) {
                getString(R.string.horoscope_aries) -> {
                    listHoroscope.removeAt(0)
                }
                getString(R.string.horoscope_taurus) -> {
                    listHoroscope.removeAt(1)
                }
                getString(R.string.horoscope_gemini) -> {
                    listHoroscope.removeAt(2)
                }
                getString(R.string.horoscope_cancer) -> {
                    listHoroscope.removeAt(3)
                }
                getString(R.string.horoscope_leo) -> {
                    listHoroscope.removeAt(4)
                }
                getString(R.string.horoscope_virgo) -> {
                    listHoroscope.removeAt(5)
                }
                getString(R.string.horoscope_libra) -> {
                    listHoroscope.removeAt(6)
                }
                getString(R.string.horoscope_scorpio) -> {
                    listHoroscope.removeAt(7)
                }
                getString(R.string.horoscope_sagittarius) -> {
                    listHoroscope.removeAt(8)
                }
                getString(R.string.horoscope_capricorn) -> {
                    listHoroscope.removeAt(9)
                }
                getString(R.string.horoscope_aquarius) -> {
                    listHoroscope.removeAt(10)
                }
                getString(R.string.horoscope_pisces) -> {
                    listHoroscope.removeAt(11)
                }
            }

            setHoroscopeAdapter(listHoroscope)

        } else {
            // Category mode has no watch-now offer, so its card is hidden; in horoscope mode the
            // card keeps the layout's visibility.
            _binding.cvWatchNow.visibility = View.GONE
            // The list order depends on ServerConfig.groupIndiaApk and must match the indexes in
            // the when below. With the flag true the order is Muhurat 0, Daily Horoscope 1, Match
            // Making 2, Lucky number 3, Kundli 4, Your day 5, Festivals 6, Mole 7 and Love 8. With
            // it false Festivals is absent, so Mole is 6 and Love is 7.
            val listCategory = arrayListOf<TrendingList>()
            if (ServerConfig.groupIndiaApk) {
                listCategory.add(TrendingList(id = -1, title = "Aaj ka Shubh Muhurat", code = OPEN_FORM, icon = R.drawable.aajkasubmohrat))
            } else {
                listCategory.add(TrendingList(id = -1, title = "Today's Lucky Hour", code = OPEN_FORM, icon = R.drawable.aajkasubmohrat))
            }
            listCategory.add(
                TrendingList(
                    id = -1,
                    title = "Daily Horoscope",
                    code = OPEN_HOROSCOPEFORM,
                    icon = R.drawable.daily_horoscope,
                )
            )
            listCategory.add(
                TrendingList(
                    id = -1,
                    title = "Match Making",
                    code = OPEN_MATCHING_FORM,
                    icon = R.drawable.match_making,
                )
            )
            listCategory.add(TrendingList(id = -1, title = "Lucky number, Color, Gemstones", code = OPEN_FORM, icon = R.drawable.lucky_number))

            if (ServerConfig.groupIndiaApk) {
                listCategory.add(TrendingList(id = -1, title = "Kundli", code = OPEN_FORM, icon = R.drawable.kundli))
            } else {
                listCategory.add(TrendingList(id = -1, title = "Birth Chart", code = OPEN_FORM, icon = R.drawable.kundli))
            }

            listCategory.add(TrendingList(id = -1, title = "Your day based on Horoscope", code = OPEN_FORM, icon = R.drawable.day_based_horoscope))
            if (ServerConfig.groupIndiaApk) {
                listCategory.add(TrendingList(id = -1, title = "Festivals 2023", code = OPEN_FESTIVAL, icon = R.drawable.daily_horoscope))
            }
            listCategory.add(TrendingList(id = -1, title = "Mole/Birthmark Interpretation", code = OPEN_MOLE_BIRTH_FORM, icon = R.drawable.mole_birthmark))
            listCategory.add(TrendingList(id = -1, title = "Love Compatibility", code = OPEN_MATCHING_FORM, icon = R.drawable.love_compatibility))
            // Removes the tile for the category this screen came from. For example, from "Love
            // Compatibility" without groupIndiaApk removes index 7, the last of eight tiles. A
            // title with no branch leaves the list whole.
            when (from) {
                "Aaj ka Shubh Muhurat", "Today's Lucky Hour" -> {
                    listCategory.removeAt(0)
                }
                "Match Making" -> {
                    listCategory.removeAt(2)
                }
                "Lucky number, Color, Gemstones" -> {
                    listCategory.removeAt(3)
                }
                "Daily Horoscope" -> {
                    listCategory.removeAt(1)
                }
                "Your day based on Horoscope" -> {
                    listCategory.removeAt(5)
                }
                "Festivals 2023" -> {
                    // Festivals is in the list only when groupIndiaApk is true, so otherwise there
                    // is nothing to remove.
                    if (ServerConfig.groupIndiaApk) {
                        listCategory.removeAt(6)
                    }
                }
                "Mole/Birthmark Interpretation" -> {
                    if (ServerConfig.groupIndiaApk) {
                        listCategory.removeAt(7)
                    } else {
                        listCategory.removeAt(6)
                    }
                }
                "Love Compatibility" -> {
                    if (ServerConfig.groupIndiaApk) {
                        listCategory.removeAt(8)
                    } else {
                        listCategory.removeAt(7)
                    }
                }
                "Birth Chart", "Kundli" -> {
                    // Kundli and Birth Chart share index 4, and groupIndiaApk decides which of the
                    // two is present.
                    listCategory.removeAt(4)
                }
            }
            setCategoryAdapter(listCategory)
        }
    }

    /**
     * Puts a horoscope adapter into the shared rvCategory row. A tap stores its index for the
     * response observer, then passes the coin check and an ad before the request.
     */
    private fun setHoroscopeAdapter(listHoroscope: List<HoroscopeList>) {
        horoscopeAdapter = DailyHoroscopeAdapter(ArrayList(listHoroscope.toMutableList()), object : OnRecyclerViewClick {
            override fun onClick(position: Int, type: Int) {
                // Stored before the coin check; the response that follows a successful request
                // reads it to name the sign of the next screen.
                this@ResultDescriptionActivity.clickedPosition = position
                BelmevikSkoolApplication.application.logFirebaseEvent("RSLT_Sc_TAP_ON_ANY_ZODIAC")
                if (checkAvailableCoins()) {
                    loadInterstitialAdOnHoroscope(position = position)
                }
            }
        })
        // A horizontal layout that is not reversed, so the arrows' horizontal scrolls move the row
        // as expected.
        val manager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        _binding.rvCategory.layoutManager = manager
        _binding.rvCategory.adapter = horoscopeAdapter
    }

    /**
     * Shows the coin count stored under "user_coins". It is called on create, on every resume and
     * after each deduction; runOnUiThread runs the update at once when already on the main thread.
     */
    fun updateCoins() {
        val userCoin = preference.getInt("user_coins")
        runOnUiThread {
            _binding.ivWallet.text = userCoin.toString()
        }
    }

    /**
     * The top and feedback-row vote buttons send the same vote, so each pair differs only in the
     * event it logs.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivlike -> {
                BelmevikSkoolApplication.application.logFirebaseEvent("RSLT_Sc_TOP_UPVOTE_BUTTON")
                // The API call and the button change happen together, so the button state does not
                // wait for the server's reply.
                callLikeDislikeApi(1)
                checkedLike()
            }
            R.id.lllikeyes -> {
                BelmevikSkoolApplication.application.logFirebaseEvent("RSLT_Sc_FDBK_UPVOTE_BUTTON")
                callLikeDislikeApi(1)
                checkedLike()
            }
            R.id.ivdislike -> {
                BelmevikSkoolApplication.application.logFirebaseEvent("RSLT_Sc_TOP_DNVOTE_BUTTON")
                callLikeDislikeApi(2)
                checkedDislike()
            }
            R.id.lldislikeno -> {
                BelmevikSkoolApplication.application.logFirebaseEvent("RSLT_Sc_FDBK_DNVOTE_BUTTON")
                callLikeDislikeApi(2)
                checkedDislike()
            }
            R.id.ivshare -> {
                shareData(v)
            }
            R.id.ivcopy -> {
                copyToClipboard()
            }
            R.id.ivBack -> {
                // Back is disabled while the 2 s delay runs, so repeated taps cannot queue more
                // ads; it is enabled again when the delayed block runs.
                _binding.ivBack.isClickable = false
                BelmevikSkoolApplication.application.logFirebaseEvent("RSLT_Sc_BACK_BUTTON")
                // The click runs on the main thread, so myLooper returns that thread's looper and
                // the !! holds.
                Handler(Looper.myLooper()!!).postDelayed({
                    loadInterstitialAd()
                    _binding.ivBack.isClickable = true
                }, 2000L)
            }
            R.id.earnCoins -> {
                BelmevikSkoolApplication.application.logFirebaseEvent("RSLT_Sc_EARN_COINS_BUTTON")
                startActivity(Intent(this, EarnCoinDetailsActivity::class.java))
            }
        }
    }

    /**
     * Shows the back-arrow interstitial and then closes the screen. finish runs both when the ad
     * completes and when none is available, so leaving never depends on an ad being shown.
     */
    private fun loadInterstitialAd() {
        // Country code "IN" picks the domestic unit; any other value, including no stored code,
        // picks the international one.
        adUnitId = if (AppPreferenceManager.getInstanced(this)
                .getString(AppConstant.PreferenceKey.COUNTRY_CODE) == "IN"
        ) {
            AddUnit.OAIP_03_RESULT_SCREEN_BACK_ARROW_BUTTON_INTERSTITIAL
        } else {
            AddUnit.OAIP_03_RESULT_SCREEN_BACK_ARROW_BUTTON_INTERSTITIAL_INTL
        }
        // The loader stays up until the manager calls onLoaderDismiss.
        showAVILoaderWithBg()
        val interstitialAdManager = InterstitialAdManager()
        interstitialAdManager.loadInterstitialAd(this, adUnitId, object :
            AppOpenAdManager.OnShowAdCompleteListener {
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
     * Copies the store link, the question and the answer as plain text, separated by blank lines.
     */
    private fun copyToClipboard() {
        BelmevikSkoolApplication.application.logFirebaseEvent("RSLT_Sc_TOP_COPY_BUTTON")
        // The question is this screen's own title, as the intent gave it.
        from = intent.getStringExtra("from") ?: "null"
        val title = intent.getStringExtra("main_title") ?: "null"
        // Here the <br> tags become spaces, not line breaks as on screen. With no answer the value
        // is null, and the copied text ends in the word null.
        val data = dataObj?.answer?.replace("</br>", " ")?.replace("<br>", " ")

        // In horoscope mode the question is the dated line set by setData; otherwise it is the
        // title.
        val currentQuestion = if (title == "Daily Horoscope") {
            _binding.tvwithdate.text.toString()
        } else from

        // getSystemService can return null, and in that case the ?. call skips the copy.
        val clipboard = ContextCompat.getSystemService(this, ClipboardManager::class.java)
        val clip = ClipData.newPlainText("text", Uri.parse("https://play.google.com/store/apps/details?id=$packageName").toString() + "\n\n" + currentQuestion + "\n\n" + data)
        clipboard?.setPrimaryClip(clip)
        Utils.showToast(this, getString(R.string.copied_to_clipboard))
    }

    /**
     * Builds the same text as copyToClipboard and hands it to ShareOnSocialMedia.
     */
    private fun shareData(v: View) {
        BelmevikSkoolApplication.application.logFirebaseEvent("RSLT_Sc_TOP_SHARE_BUTTON")

        // The question is this screen's own title, as the intent gave it.
        from = intent.getStringExtra("from") ?: "null"
        val title = intent.getStringExtra("main_title") ?: "null"
        val currentQuestion = if (title == "Daily Horoscope") {
            _binding.tvwithdate.text.toString()
        } else from

        // The share button is disabled for 1 s so that a double tap cannot open two share sheets.
        v.isClickable = false
        v.postDelayed({
            v.isClickable = true
        }, 1000L)

        val data = dataObj?.answer?.replace("</br>", " ")?.replace("<br>", " ")
        val contentShare =
            Uri.parse("https://play.google.com/store/apps/details?id=$packageName").toString() + "\n\n" + currentQuestion + "\n\n" + data
        ShareOnSocialMedia.get(this).shareChooseMultipleOption(contentShare)
    }

    /**
     * Sends the vote with the guest id from the global config stored under
     * "global_config_response"; the reply is observed in likeDislikeObserver.
     */
    private fun callLikeDislikeApi(type: Int) {
        val mGlobalConfigResponse =
            preference.getObject(
                "global_config_response",
                GlobalConfigResponse::class.java
            )

        val guestId = mGlobalConfigResponse?.response?.guest_user_info?.guest_id
        // type 1 is like and 2 is dislike. topicId is 0 when the answer had no gpt_id.
        // guestId is null when no global config is stored.
        val likeDislikeRequest = LikeDislikeRequest(guest_id = guestId, topic_id = topicId, expression_type = type)
        dashBoardViewModel.likeDisLike(likeDislikeRequest, bearerToken)
    }

    private fun likeDislikeObserver() {
        // Shares the full-screen loader with the horoscope requests observed in setObserver.
        dashBoardViewModel.isLoading.observe(this) { isLoading ->
            if (isLoading) {
                showAVILoaderWithBg()
            } else {
                hideAVILoaderWithBg()
            }
        }

        dashBoardViewModel.likeDisLikeLiveData.observe(this) {
        }
    }

    /**
     * Refreshes the wallet each time the screen returns to the front, for example after
     * EarnCoinDetailsActivity.
     */
    override fun onResume() {
        super.onResume()
        updateCoins()
    }

    private fun showInterstitialRewardedAd(questionAnsRes: CommonResponse) {
        adUnitId = if (AppPreferenceManager.getInstanced(this)
                .getString(AppConstant.PreferenceKey.COUNTRY_CODE) == "IN"
        ) {
            AddUnit.OAIP_03_3X_NTH_SEARCH_REQUEST_REWARDED_INTERSTITIAL
        } else {
            AddUnit.OAIP_03_3X_NTH_SEARCH_REQUEST_REWARDED_INTERSTITIAL_INTL
        }
        showAVILoaderWithBg()
        val interstitialAdManager = InterstitialAdManager()
        interstitialAdManager.loadRewardedInterstitialAd(
            this,
            adUnitId,
            object : AppOpenAdManager.OnShowAdCompleteListener {
                override fun onShowAdComplete() {

                    questionAnsRes.apply {
                        response?.apply {
                            gpt?.let {
                                deductSearchCoins()
                                updateCoins()
                                AndroidUtils.singularEventGameplay(this@ResultDescriptionActivity)
                                val i = Intent(this@ResultDescriptionActivity, ResultDescriptionActivity::class.java)
                                i.putExtra("object", it)
                                i.putExtra("from", "Daily Horoscope")
                                startActivity(i)
                            }
                        }
                    }
                }

                override fun onLoaderDismiss() {
                    hideAVILoaderWithBg()
                }

                override fun onAdNotAvailable() {
                    onShowAdComplete()
                }
            })
    }

    /**
     * Loads the watch-now rewarded ad with this activity as listener; what happens next comes back
     * through onShowAdDismiss, onShowAdError and onAdShowing.
     */
    private fun showInterstitialRewardedAdTomorrow(str: String) {
        val addId = if (AppConstant.singularINIT(applicationContext)) {
            AndroidUtils.getGaId(this)
        } else ""
        adUnitId = if (AppPreferenceManager.getInstanced(this)
                .getString(AppConstant.PreferenceKey.COUNTRY_CODE) == "IN"
        ) {
            AddUnit.OAIP_03_result_screen_watch_now_button_rewarded
        } else {
            AddUnit.OAIP_03_result_screen_watch_now_button_rewarded_INTL
        }
        // Whichever of those callbacks runs hides the loader shown here.
        showAVILoaderWithBg()
        val rewardedVideoAdManager = RewardedVideoAdManager()
        rewardedVideoAdManager.loadRewardedAd(this, adUnitId, this)
    }

    /**
     * Marks the like as chosen. The like controls are filled and disabled so the same vote cannot
     * be sent twice, and the dislike controls are enabled and unfilled so the user can switch.
     */
    private fun checkedLike() {
        // UniqueLike defaults to true, so the rating dialog opens on the first like and the flag
        // is then cleared; later likes skip the dialog.
        if (preference.getBoolean("UniqueLike", true) == true) {
            preference.setBoolean("UniqueLike", false)
            val intent = Intent(this, RatingBarDialog::class.java)
            intent.putExtra("ratingsend", "Unique_Like")
            startActivity(intent)
        }

        _binding.ivlike.isClickable = false
        _binding.lllikeyes.isClickable = false
        _binding.ivlike.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.likefil
            )
        )
        _binding.lllikeyes.setBackgroundResource(R.drawable.greyborder_whitebg)
        _binding.ivllyesicon.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.likefil
            )
        )
        _binding.tvllyestext.setTextColor(resources.getColor(R.color.color_5C5C5C))

        _binding.ivdislike.isClickable = true
        _binding.lldislikeno.isClickable = true
        _binding.ivdislike.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.dislike
            )
        )
        _binding.lldislikeno.setBackgroundResource(R.drawable.greyborder_whitebg)
        _binding.ivllnoicon.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.dislike
            )
        )
        _binding.tvllnotext.setTextColor(resources.getColor(R.color.color_5C5C5C))
    }

    /**
     * Mirror of checkedLike without the rating prompt: the dislike controls are filled and
     * disabled, and the like controls are enabled and unfilled.
     */
    private fun checkedDislike() {
        _binding.ivlike.isClickable = true
        _binding.lllikeyes.isClickable = true
        _binding.ivlike.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.like))
        _binding.lllikeyes.setBackgroundResource(R.drawable.greyborder_whitebg)
        _binding.ivllyesicon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.like))
        _binding.tvllyestext.setTextColor(resources.getColor(R.color.color_5C5C5C))

        _binding.ivdislike.isClickable = false
        _binding.lldislikeno.isClickable = false
        _binding.ivdislike.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.dislikefil
            )
        )
        _binding.lldislikeno.setBackgroundResource(R.drawable.greyborder_whitebg)
        _binding.ivllnoicon.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.dislikefil
            )
        )
        _binding.tvllnotext.setTextColor(resources.getColor(R.color.color_5C5C5C))
    }

    /**
     * Neutral state with both votes allowed; setData runs it for every answer shown.
     */
    private fun resetLikeDislike() {
        _binding.ivlike.isClickable = true
        _binding.lllikeyes.isClickable = true
        _binding.ivdislike.isClickable = true
        _binding.lldislikeno.isClickable = true

        _binding.ivlike.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.like))
        _binding.lllikeyes.setBackgroundResource(R.drawable.greyborder_whitebg)
        _binding.ivllyesicon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.like))
        _binding.tvllyestext.setTextColor(resources.getColor(R.color.color_5C5C5C))

        _binding.ivdislike.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.dislike
            )
        )
        _binding.lldislikeno.setBackgroundResource(R.drawable.greyborder_whitebg)
        _binding.ivllnoicon.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.dislike
            )
        )
        _binding.tvllnotext.setTextColor(resources.getColor(R.color.color_5C5C5C))
    }

    /**
     * Puts the category tiles in the shared rvCategory row. A tap logs the tile's event, then
     * shows an interstitial before opening the form.
     */
    private fun setCategoryAdapter(listCategory: List<TrendingList>) {
        categoryAdapter = CategoryAdapter(ArrayList(listCategory.toMutableList()), object : OnRecyclerViewClick {
            override fun onClick(position: Int, type: Int) {
                // The title is read from the adapter's own data at the tapped index, before any ad
                // is shown.
                categoryAdapter.data[position].title?.let {
                    logFirebaseEventAlsoSearch(it)
                }
                loadInterstitialAdOnAlsoSearch(position = position, type = type)
            }
        })
        val manager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        _binding.rvCategory.layoutManager = manager
        _binding.rvCategory.adapter = categoryAdapter
    }

    /**
     * Maps a tile title to its analytics key. Kundli and Birth Chart both log TILE05, and any
     * title not listed, such as "Love Compatibility", logs TILE09.
     */
    private fun logFirebaseEventAlsoSearch(categoryTitle: String) {
        val key = when (categoryTitle) {
            "Kundli" -> "RSLT_Sc_TILE05"
            "Birth Chart" -> "RSLT_Sc_TILE05"
            "Aaj ka Shubh Muhurat" -> "RSLT_Sc_TILE01"
            "Match Making" -> "RSLT_Sc_TILE03"
            "Lucky number, Color, Gemstones" -> "RSLT_Sc_TILE04"
            "Daily Horoscope" -> "RSLT_Sc_TILE02"
            "Your day based on Horoscope" -> "RSLT_Sc_TILE06"
            "Festivals 2023" -> "RSLT_Sc_TILE07"
            "Mole/Birthmark Interpretation" -> "RSLT_Sc_TILE08"
            else -> "RSLT_Sc_TILE09"
        }
        BelmevikSkoolApplication.application.logFirebaseEvent(key)
    }

    /**
     * After the ad completes, type decides the screen. OPEN_FORM, OPEN_MOLE_BIRTH_FORM,
     * OPEN_HOROSCOPEFORM and OPEN_FESTIVAL each have their own form, and any other type, such as
     * OPEN_MATCHING_FORM, goes to MatchMakingActivity. Each form gets the tapped TrendingList.
     */
    private fun loadInterstitialAdOnAlsoSearch(position: Int, type: Int) {
        adUnitId = if (AppPreferenceManager.getInstanced(this)
                .getString(AppConstant.PreferenceKey.COUNTRY_CODE) == "IN"
        ) {
            AddUnit.OAIP_03_RESULT_SCREEN_ALSO_SEARCH_INTERSTITIAL
        } else {
            AddUnit.OAIP_03_RESULT_SCREEN_ALSO_SEARCH_INTERSTITIAL_INTL
        }
        showAVILoaderWithBg()
        val interstitialAdManager = InterstitialAdManager()
        interstitialAdManager.loadInterstitialAd(this, adUnitId, object :
            AppOpenAdManager.OnShowAdCompleteListener {
            override fun onShowAdComplete() {
                when (type) {
                    OPEN_FORM -> {
                        openSingleDetailsForm(categoryAdapter.data[position])
                    }
                    OPEN_MOLE_BIRTH_FORM -> {
                        openMoleBirthDetailsForm(categoryAdapter.data[position])
                    }
                    OPEN_HOROSCOPEFORM -> {
                        openHoroscopeDetailsForm(categoryAdapter.data[position])
                    }
                    OPEN_FESTIVAL -> {
                        openFestivalForm(categoryAdapter.data[position])
                    }
                    else -> {
                        openMatchMakingDetailsForm(categoryAdapter.data[position])
                    }
                }
            }

            override fun onLoaderDismiss() {
                hideAVILoaderWithBg()
            }

            override fun onAdNotAvailable() {
            }
        })
    }

    /**
     * Uses the same also-search ad units as the category tiles. Once the ad completes it requests
     * today's reading for the tapped sign.
     */
    private fun loadInterstitialAdOnHoroscope(position: Int) {
        adUnitId = if (AppPreferenceManager.getInstanced(this)
                .getString(AppConstant.PreferenceKey.COUNTRY_CODE) == "IN"
        ) {
            AddUnit.OAIP_03_RESULT_SCREEN_ALSO_SEARCH_INTERSTITIAL
        } else {
            AddUnit.OAIP_03_RESULT_SCREEN_ALSO_SEARCH_INTERSTITIAL_INTL
        }
        showAVILoaderWithBg()
        val interstitialAdManager = InterstitialAdManager()
        interstitialAdManager.loadInterstitialAd(this, adUnitId, object :
            AppOpenAdManager.OnShowAdCompleteListener {
            override fun onShowAdComplete() {
                // position indexes the adapter's own list, which lacks the current sign, so it
                // names the tile that was tapped.
                startSearchApiHoroscope(horoscopeAdapter.data[position].title.toString())
            }

            override fun onLoaderDismiss() {
                hideAVILoaderWithBg()
            }

            override fun onAdNotAvailable() {
            }
        })
    }

    /**
     * Each open method starts one form screen with the tile's TrendingList under "object"; this
     * screen stays on the back stack beneath it.
     */
    private fun openHoroscopeDetailsForm(data: TrendingList) {
        val i = Intent(this, DailyHoroscopeActivity::class.java).putExtra("object", data)
        startActivity(i)
    }

    private fun openMatchMakingDetailsForm(data: TrendingList) {
        val i = Intent(this, MatchMakingActivity::class.java).putExtra("object", data)
        startActivity(i)
    }

    private fun openMoleBirthDetailsForm(data: TrendingList) {
        val i = Intent(this, MoleBirthMarkActivity::class.java).putExtra("object", data)
        startActivity(i)
    }

    private fun openSingleDetailsForm(data: TrendingList) {
        val i = Intent(this, SingleFormActivity::class.java).putExtra("object", data)
        startActivity(i)
    }

    private fun openFestivalForm(data: TrendingList) {
        val i = Intent(this, FestivalsActivity::class.java).putExtra("object", data)
        startActivity(i)
    }

    /**
     * Connects MatchMakingViewModel's outputs: loading toggles the loader, errors go to a toast or
     * to handleError, and responses drive navigation.
     */
    private fun setObserver() {
        matchMakingViewModel.isLoading.observe(this) { isLoading ->
            if (isLoading) {
                showAVILoaderWithBg()
            } else {
                hideAVILoaderWithBg()
            }
        }

        matchMakingViewModel.serverResponse.observe(this) { response ->
            if (isNeedToShowAd) {
                isNeedToShowAd = false
                response?.let { showInterstitialRewardedAd(it) }
            } else {
                // Only a response with a gpt answer moves on. Coins are deducted here, after the
                // answer arrives, not when the request is sent.
                response?.response?.gpt?.let {

                    deductSearchCoins()
                    updateCoins()
                    AndroidUtils.singularEventGameplay(this@ResultDescriptionActivity)

                    // Today path: a new ResultDescriptionActivity in horoscope mode for the tapped
                    // sign replaces this one. The ?: 0 falls back to the first tile only when the
                    // position is null.
                    if (!callForTomorrow) {
                        val intent = Intent(this@ResultDescriptionActivity, ResultDescriptionActivity::class.java)
                        intent.putExtra("object", it)
                        intent.putExtra("from", horoscopeAdapter.data[clickedPosition ?: 0].title)
                        intent.putExtra("main_title", "Daily Horoscope")
                        startActivity(intent)
                        finish()
                    } else {
                        // Tomorrow path: the sign is this screen's own from, not a tapped tile.
                        val intentResult = Intent(this@ResultDescriptionActivity, ResultDescriptionTomorrowActivity::class.java)
                        intentResult.putExtra("object", it)
                        intentResult.putExtra("from", from)
                        startActivity(intentResult)
                        finish()
                    }
                }
            }
        }

        // Plain error messages show as a toast, and error responses go to the inherited
        // handleError.
        matchMakingViewModel.errorMessage.observe(this) { error ->
            error?.let {
                Utils.showToast(this, error)
            }
        }

        matchMakingViewModel.errorResponse.observe(this) { errorRes ->
            errorRes?.let {
                handleError(it)
            }
        }
    }

    /**
     * super is not called, so system back never closes the screen directly; only the callbacks in
     * loadInterstitialAd do.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // This flag is never cleared in this class, so only the first back press loads the ad. The
        // activity closes once the ad completes or turns out unavailable.
        if (!delayBackPress) {
            delayBackPress = true
            loadInterstitialAd()
        }
    }

    /**
     * Runs when the watch-now rewarded ad closes. The tomorrow request is sent from here, so
     * callForTomorrow, set before the ad, is still true when the response arrives.
     */
    override fun onShowAdDismiss() {
        val addId = if (AppConstant.singularINIT(applicationContext)) {
            AndroidUtils.getGaId(this)
        } else ""
        hideAVILoaderWithBg()
        // from is this screen's sign; a tapped zodiac tile asks for its own sign and leaves it.
        matchMakingViewModel.dailyHoroscope(HoroscopeFormRequest(from, "Tomorrow", getGuestID(), addId), bearerToken)
    }

    /**
     * A failed ad only removes the loader: no request is sent, so no coins are deducted.
     */
    override fun onShowAdError() {
        hideAVILoaderWithBg()
    }

    /**
     * The ad covers the screen, so the loader is removed as the ad appears.
     */
    override fun onAdShowing() {
        hideAVILoaderWithBg()
    }
}
