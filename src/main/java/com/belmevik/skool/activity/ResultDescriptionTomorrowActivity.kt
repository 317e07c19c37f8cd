/*
 * Shows tomorrow's horoscope for one zodiac sign, taken from the launching intent, beside a strip
 * of the other eleven signs, with like/dislike feedback, copy, share and the coin balance. Tapping
 * another sign goes through a coin check and an interstitial ad, then asks MatchMakingViewModel
 * for that sign's tomorrow horoscope. The serverResponse observer then deducts coins and
 * relaunches this same activity with the new answer and the tapped sign's title. Likes and
 * dislikes go through DashBoardViewModel, tagged with the gpt_id kept in topicId. Leaving by the
 * back arrow or by system back loads an interstitial, and the screen finishes when that ad
 * completes or is unavailable.
 */
package com.belmevik.skool.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.belmevik.skool.AddUnit
import com.belmevik.skool.AppOpenAdManager
import com.belmevik.skool.InterstitialAdManager
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.adapter.DailyHoroscopeAdapter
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
import com.belmevik.skool.utils.AppConstant
import com.belmevik.skool.utils.AppPreferenceManager
import com.belmevik.skool.utils.Utils
import com.belmevik.skool.viewmodel.DashBoardViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Serves as the click listener for the feedback, share, copy, back and earn-coins views, which are
 * all routed by view id in onClick.
 */
class ResultDescriptionTomorrowActivity : BaseActivity(), View.OnClickListener {

    /**
     * Read lazily from the "object" extra. The safe cast leaves it null when the extra is missing
     * or is not a CommonGPT, and setData, copyToClipboard and shareData all accept that null.
     */
    private val dataObj: CommonGPT? by lazy { intent.getParcelableExtra<Parcelable>("object") as? CommonGPT }
    /**
     * Assigned first in onCreate. Every other method reaches views through it, so none of them may
     * run before onCreate inflates it.
     */
    private lateinit var _binding: ActivityResultDescriptionDetailsBinding
    /**
     * Each ad method overwrites this just before its load, picking the domestic or the
     * international unit by comparing the stored country code with "IN".
     */
    private lateinit var adUnitId: String
    /**
     * Lets onBackPressed start the back ad load at most once, however many times back is pressed.
     */
    private var delayBackPress = false
    private val dashBoardViewModel by viewModels<DashBoardViewModel>()
    private val matchMakingViewModel by viewModels<MatchMakingViewModel>()
    /**
     * Set from the answer's gpt_id in setData and sent as the topic of every like or dislike
     * request. It stays 0 when the answer carries no id.
     */
    private var topicId = 0
    /**
     * Read and cleared by the serverResponse observer. When it is true, the response passes
     * through the rewarded interstitial before the next screen opens.
     */
    private var isNeedToShowAd = false
    /**
     * Read from preferences under "token_type" on first use, then passed with the network calls of
     * both view models.
     */
    private val bearerToken by lazy { preference.getString("token_type") }
    /**
     * Built in setHoroscopeAdapter. The response handlers look up the tapped sign's title in its
     * data list, so it must exist before any search response arrives.
     */
    lateinit var horoscopeAdapter: DailyHoroscopeAdapter
    /**
     * Set to the tapped position in the adapter callback. The response handlers fall back to index
     * 0 only when it is null.
     */
    var clickedPosition: Int? = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityResultDescriptionDetailsBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        // initUi reads the intent and fills the views, so it must come after setContentView. The
        // observers are registered right afterwards, before any tap can send a request.
        initUi()
        updateCoins()
        likeDislikeObserver()
        setObserver()
    }

    fun initUi() {
        with(_binding) {
            ivlike.setOnClickListener(this@ResultDescriptionTomorrowActivity)
            ivdislike.setOnClickListener(this@ResultDescriptionTomorrowActivity)
            ivshare.setOnClickListener(this@ResultDescriptionTomorrowActivity)
            ivcopy.setOnClickListener(this@ResultDescriptionTomorrowActivity)
            lllikeyes.setOnClickListener(this@ResultDescriptionTomorrowActivity)
            lldislikeno.setOnClickListener(this@ResultDescriptionTomorrowActivity)

            ivBack.setOnClickListener(this@ResultDescriptionTomorrowActivity)
            earnCoins.setOnClickListener(this@ResultDescriptionTomorrowActivity)

            // Each arrow scrolls the sign strip sideways by scrollX minus or plus 300 pixels. The
            // vertical argument has no effect because the layout manager scrolls only
            // horizontally.
            ivLeft.setOnClickListener {
                rvCategory.scrollBy(rvCategory.scrollX - 300, rvCategory.scrollY)
            }
            ivRight.setOnClickListener {
                rvCategory.scrollBy(rvCategory.scrollX + 300, rvCategory.scrollY)
            }
            cvWatchNow.visibility = View.GONE
        }
        setData(dataObj)
    }

    /**
     * Sends the tapped sign's title with the fixed period "Tomorrow", the guest id and an
     * analytics id. That id is the value of AndroidUtils.getGaId only when
     * AppConstant.singularINIT returns true, and empty otherwise. The reply arrives through
     * serverResponse.
     */
    private fun startSearchApiHoroscope(title: String) {
        val appAnalyticsId = if (AppConstant.singularINIT(applicationContext)) AndroidUtils.getGaId(this) else ""
        matchMakingViewModel.dailyHoroscope(HoroscopeFormRequest(title, "Tomorrow", getGuestID(), appAnalyticsId), bearerToken)
    }

    private fun setData(data: CommonGPT?) {
        with(_binding) {
            // Each result screen starts with both vote controls unselected and clickable.
            resetLikeDislike()

            data?.answer?.let {
                // Both spellings of the break tag become newlines for display, while copy and
                // share turn them into spaces. The text is then animated onto the screen with a
                // character delay of 20.
                var dataDesc = it.replace("</br>", "\n")
                dataDesc = dataDesc.replace("<br>", "\n")
                tvresultdescription.setCharacterDelay(20)
                tvresultdescription.animateText(dataDesc)
            }

            // A null gpt_id leaves topicId at its previous value.
            data?.gpt_id?.let { topicId = it }

            // The "from" extra is the sign title. It fills the heading and the date line, and it
            // decides which sign is dropped from the strip.
            val headerTitle: String? = intent.getStringExtra("from")
            _binding.tvTitle.text = headerTitle

            // Adds one day to the current date, so the formatted day-month-year value is
            // tomorrow's. Calendar handles the rollover at the end of a month or year.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            val format1 = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            val currentDate = format1.format(calendar.time)

            tvwithdate.isVisible = true
            tvwithdate.text = "Tomorrow\u2019s horoscope for $headerTitle sign: $headerTitle($currentDate)"

            // The twelve signs are added in a fixed order, and the indices removed below depend on
            // that order.
            val listHoroscope: ArrayList<HoroscopeList> = arrayListOf()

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

            // Removes the sign already on screen, so the strip offers only the other eleven. For
            // the Leo title, index 4 is removed and Virgo moves up to position 4. If the title
            // matches none of the strings, all twelve signs stay.
            if (headerTitle == getString(R.string.horoscope_aries)) {
                listHoroscope.removeAt(0)
            } else if (headerTitle == getString(R.string.horoscope_taurus)) {
                listHoroscope.removeAt(1)
            } else if (headerTitle == getString(R.string.horoscope_gemini)) {
                listHoroscope.removeAt(2)
            } else if (headerTitle == getString(R.string.horoscope_cancer)) {
                listHoroscope.removeAt(3)
            } else if (headerTitle == getString(R.string.horoscope_leo)) {
                listHoroscope.removeAt(4)
            } else if (headerTitle == getString(R.string.horoscope_virgo)) {
                listHoroscope.removeAt(5)
            } else if (headerTitle == getString(R.string.horoscope_libra)) {
                listHoroscope.removeAt(6)
            } else if (headerTitle == getString(R.string.horoscope_scorpio)) {
                listHoroscope.removeAt(7)
            } else if (headerTitle == getString(R.string.horoscope_sagittarius)) {
                listHoroscope.removeAt(8)
            } else if (headerTitle == getString(R.string.horoscope_capricorn)) {
                listHoroscope.removeAt(9)
            } else if (headerTitle == getString(R.string.horoscope_aquarius)) {
                listHoroscope.removeAt(10)
            } else if (headerTitle == getString(R.string.horoscope_pisces)) {
                listHoroscope.removeAt(11)
            }

            setHoroscopeAdapter(listHoroscope)
        }

    }

    private fun setHoroscopeAdapter(listHoroscope: ArrayList<HoroscopeList>) {
        with(_binding) {
            // The adapter receives its own copy of the list, and its data is the list that
            // positions from click callbacks refer to.
            horoscopeAdapter = DailyHoroscopeAdapter(ArrayList(listHoroscope), object : OnRecyclerViewClick {
                override fun onClick(pos: Int, clickType: Int) {
                    // Records the position, logs the tap and, only when checkAvailableCoins
                    // returns true, starts the ad that leads to the search for that sign.
                    clickedPosition = pos
                    BelmevikSkoolApplication.application.logFirebaseEvent("RSLT_Sc_TAP_ON_ANY_ZODIAC")
                    if (checkAvailableCoins()) {
                        loadInterstitialAdOnHoroscope(pos)
                    }
                }
            })
            val layoutManager = LinearLayoutManager(this@ResultDescriptionTomorrowActivity, LinearLayoutManager.HORIZONTAL, false)
            rvCategory.layoutManager = layoutManager
            rvCategory.adapter = horoscopeAdapter
        }

    }

    /**
     * Reads the coin count from preferences and writes it to the wallet view on the UI thread. It
     * runs from onCreate and onResume, so the balance refreshes on return from another screen such
     * as the earn-coins screen.
     */
    fun updateCoins() {
        val coins = preference.getInt("user_coins")
        runOnUiThread {
            _binding.ivWallet.text = coins.toString()
        }
    }

    /**
     * The top and feedback buttons differ only in the event they log. Both send type 1 for a like
     * or 2 for a dislike, then update the controls at once without waiting for the server
     * response.
     */
    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                R.id.ivlike -> {
                    BelmevikSkoolApplication.application.logFirebaseEvent("RSLT_Sc_TOP_UPVOTE_BUTTON")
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
                // The arrow is disabled immediately. The ad load starts after 2000 ms, when the
                // arrow is also re-enabled, and only the ad callbacks close the screen.
                R.id.ivBack -> {
                    with(_binding) {
                        ivBack.isClickable = false
                        BelmevikSkoolApplication.application.logFirebaseEvent("RSLT_Sc_BACK_BUTTON")
                        BelmevikSkoolApplication.application.logFirebaseEvent("RSLT_Sc_BACK_BUTTON")

                        // myLooper is the main looper here because click callbacks run on the UI
                        // thread.
                        Handler(Looper.myLooper()!!).postDelayed({
                            loadInterstitialAd()
                            _binding.ivBack.isClickable = true
                        }, 2000)
                    }
                }
                R.id.earnCoins -> {
                    BelmevikSkoolApplication.application.logFirebaseEvent("RSLT_Sc_EARN_COINS_BUTTON")
                    startActivity(Intent(this, EarnCoinDetailsActivity::class.java))
                }
            }
        }
    }

    /**
     * Shows the loader, then loads the back-arrow interstitial. The screen finishes whether the ad
     * shows or none is available, and the loader hides when the manager dismisses it.
     */
    private fun loadInterstitialAd() {
        adUnitId = if (AppPreferenceManager.getInstanced(this).getString(AppConstant.PreferenceKey.COUNTRY_CODE) == "IN") {
            AddUnit.OAIP_03_RESULT_SCREEN_BACK_ARROW_BUTTON_INTERSTITIAL
        } else {
            AddUnit.OAIP_03_RESULT_SCREEN_BACK_ARROW_BUTTON_INTERSTITIAL_INTL
        }
        showAVILoaderWithBg()
        val mInterstitialAdManager = InterstitialAdManager()
        mInterstitialAdManager.loadInterstitialAd(this, adUnitId, object : AppOpenAdManager.OnShowAdCompleteListener {
            override fun onAdNotAvailable() {
                finish()
            }

            override fun onShowAdComplete() {
                // The back-arrow ad path closes the screen here, or in onAdNotAvailable when no
                // ad shows.
                finish()
            }

            override fun onLoaderDismiss() {
                hideAVILoaderWithBg()
            }

        })
    }

    /**
     * Builds the same text as shareData: the store link for this package, a blank line, the date
     * line, a blank line, and the answer with break tags replaced by spaces. A null answer puts
     * the literal text "null" at the end.
     */
    private fun copyToClipboard() {
        BelmevikSkoolApplication.application.logFirebaseEvent("RSLT_Sc_TOP_COPY_BUTTON")
        var description = dataObj?.answer
        description = description?.replace("</br>", " ")
        description = description?.replace("<br>", " ")
        val content = _binding.tvwithdate.text
        val appShareUrl = "https://play.google.com/store/apps/details?id=$packageName"
        val str = Uri.parse(appShareUrl).toString() + "\n\n" +
                content + "\n\n" +
                description

        // If the clipboard service is null, nothing is copied, but the toast still shows.
        val clipboard = ContextCompat.getSystemService(this, ClipboardManager::class.java)
        val clip = ClipData.newPlainText("text", str)
        clipboard?.setPrimaryClip(clip)
        Utils.showToast(this, getString(R.string.copied_to_clipboard))
    }

    private fun shareData(v: View) {
        BelmevikSkoolApplication.application.logFirebaseEvent("RSLT_Sc_TOP_SHARE_BUTTON")
        // The share button is disabled for one second so that a double tap opens only one chooser.
        v.isClickable = false
        v.postDelayed({ v.isClickable = true }, 1000)

        val content = _binding.tvwithdate.text

        var description = dataObj?.answer
        description = description?.replace("</br>", " ")
        description = description?.replace("<br>", " ")

        val appShareUrl = "https://play.google.com/store/apps/details?id=$packageName"
        val str = Uri.parse(appShareUrl).toString() + "\n\n" +
                content + "\n\n" +
                description

        ShareOnSocialMedia.get(this).shareChooseMultipleOption(str)
    }

    /**
     * The guest id comes from the global config object cached in preferences. It is null when that
     * config, or any level down to guest_id, is missing. The request pairs it with topicId and the
     * vote type.
     */
    private fun callLikeDislikeApi(type: Int) {
        val globalConfig = preference.getObject("global_config_response", GlobalConfigResponse::class.java)
        val guestUserId = globalConfig?.response?.guest_user_info?.guest_id
        val request = LikeDislikeRequest(guestUserId, topicId, type)
        dashBoardViewModel.likeDisLike(request, bearerToken)
    }

    /**
     * Only the loading flag changes the UI; the like/dislike result is observed with an empty
     * body.
     */
    private fun likeDislikeObserver() {
        with(dashBoardViewModel) {
            isLoading.observe(this@ResultDescriptionTomorrowActivity) { isLoading ->
                if (isLoading) {
                    showAVILoaderWithBg()
                } else {
                    hideAVILoaderWithBg()
                }
            }
            likeDisLikeLiveData.observe(this@ResultDescriptionTomorrowActivity) { }
        }
    }

    override fun onResume() {
        super.onResume()
        updateCoins()
    }

    /**
     * Loads a rewarded interstitial before opening the result. onAdNotAvailable calls
     * onShowAdComplete, so the result opens whether or not an ad shows. Unlike the direct path in
     * setObserver, this path starts the new screen without finishing this one.
     */
    private fun showInterstitialRewardedAd(questionAnsRes: CommonResponse) {
        showAVILoaderWithBg()
        adUnitId = if (AppPreferenceManager.getInstanced(this).getString(AppConstant.PreferenceKey.COUNTRY_CODE) == "IN") {
            AddUnit.OAIP_03_3X_NTH_SEARCH_REQUEST_REWARDED_INTERSTITIAL
        } else {
            AddUnit.OAIP_03_3X_NTH_SEARCH_REQUEST_REWARDED_INTERSTITIAL_INTL
        }
        val mInterstitialAdManager = InterstitialAdManager()
        mInterstitialAdManager.loadRewardedInterstitialAd(this, adUnitId, object : AppOpenAdManager.OnShowAdCompleteListener {
            override fun onAdNotAvailable() {
                onShowAdComplete()
            }

            override fun onShowAdComplete() {
                // Nothing happens when the response carries no gpt payload. Otherwise coins are
                // deducted and the balance refreshed before the next screen is launched.
                questionAnsRes.response?.gpt?.let {
                    deductSearchCoins()
                    updateCoins()
                    AndroidUtils.singularEventGameplay(this@ResultDescriptionTomorrowActivity)
                    val intent = Intent(this@ResultDescriptionTomorrowActivity, ResultDescriptionTomorrowActivity::class.java)
                    intent.putExtra("object", it)
                    val from: String? = horoscopeAdapter.data[clickedPosition ?: 0].title
                    intent.putExtra("from", from)
                    startActivity(intent)
                }
            }

            override fun onLoaderDismiss() {
                hideAVILoaderWithBg()
            }
        })
    }

    /**
     * The first like on this device opens the rating dialog, once. The "UniqueLike" preference
     * defaults to true and is set to false on that first like. The like controls then become
     * filled and unclickable, and the dislike controls return to their plain icons and stay
     * clickable, so the vote can still be changed.
     */
    private fun checkedLike() {
        val unique = preference.getBoolean("UniqueLike", true)
        if (unique == true) {
            preference.setBoolean("UniqueLike", false)
            val intent = Intent(this, RatingBarDialog::class.java)
            intent.putExtra("ratingsend", "Unique_Like")
            startActivity(intent)
        }
        with(_binding) {
            ivlike.isClickable = false
            lllikeyes.isClickable = false

            ivlike.setImageDrawable(ContextCompat.getDrawable(this@ResultDescriptionTomorrowActivity, R.drawable.likefil))
            lllikeyes.setBackgroundResource(R.drawable.greyborder_whitebg)
            ivllyesicon.setImageDrawable(ContextCompat.getDrawable(this@ResultDescriptionTomorrowActivity, R.drawable.likefil))
            tvllyestext.setTextColor(resources.getColor(R.color.color_5C5C5C))

            ivdislike.isClickable = true
            lldislikeno.isClickable = true

            ivdislike.setImageDrawable(ContextCompat.getDrawable(this@ResultDescriptionTomorrowActivity, R.drawable.dislike))
            lldislikeno.setBackgroundResource(R.drawable.greyborder_whitebg)
            ivllnoicon.setImageDrawable(ContextCompat.getDrawable(this@ResultDescriptionTomorrowActivity, R.drawable.dislike))
            tvllnotext.setTextColor(resources.getColor(R.color.color_5C5C5C))
        }
    }

    /**
     * Mirrors checkedLike without the rating prompt: the dislike controls become filled and
     * locked, and the like controls become plain and clickable.
     */
    private fun checkedDislike() {
        with(_binding) {
            ivlike.isClickable = true
            lllikeyes.isClickable = true

            ivlike.setImageDrawable(ContextCompat.getDrawable(this@ResultDescriptionTomorrowActivity, R.drawable.like))
            lllikeyes.setBackgroundResource(R.drawable.greyborder_whitebg)
            ivllyesicon.setImageDrawable(ContextCompat.getDrawable(this@ResultDescriptionTomorrowActivity, R.drawable.like))
            tvllyestext.setTextColor(resources.getColor(R.color.color_5C5C5C))

            ivdislike.isClickable = false
            lldislikeno.isClickable = false

            ivdislike.setImageDrawable(ContextCompat.getDrawable(this@ResultDescriptionTomorrowActivity, R.drawable.dislikefil))
            lldislikeno.setBackgroundResource(R.drawable.greyborder_whitebg)
            ivllnoicon.setImageDrawable(ContextCompat.getDrawable(this@ResultDescriptionTomorrowActivity, R.drawable.dislikefil))
            tvllnotext.setTextColor(resources.getColor(R.color.color_5C5C5C))
        }
    }

    private fun resetLikeDislike() {
        with(_binding) {
            ivlike.isClickable = true
            lllikeyes.isClickable = true
            ivdislike.isClickable = true
            lldislikeno.isClickable = true

            ivlike.setImageDrawable(ContextCompat.getDrawable(this@ResultDescriptionTomorrowActivity, R.drawable.like))
            lllikeyes.setBackgroundResource(R.drawable.greyborder_whitebg)
            ivllyesicon.setImageDrawable(ContextCompat.getDrawable(this@ResultDescriptionTomorrowActivity, R.drawable.like))
            tvllyestext.setTextColor(resources.getColor(R.color.color_5C5C5C))

            ivdislike.setImageDrawable(ContextCompat.getDrawable(this@ResultDescriptionTomorrowActivity, R.drawable.dislike))
            lldislikeno.setBackgroundResource(R.drawable.greyborder_whitebg)
            ivllnoicon.setImageDrawable(ContextCompat.getDrawable(this@ResultDescriptionTomorrowActivity, R.drawable.dislike))
            tvllnotext.setTextColor(resources.getColor(R.color.color_5C5C5C))
        }
    }

    /**
     * Loads the interstitial for searching another sign. Only onShowAdComplete starts the search,
     * using the title at the tapped position in the adapter's data.
     */
    private fun loadInterstitialAdOnHoroscope(pos: Int) {
        adUnitId = if (AppPreferenceManager.getInstanced(this).getString(AppConstant.PreferenceKey.COUNTRY_CODE) == "IN") {
            AddUnit.OAIP_03_RESULT_SCREEN_ALSO_SEARCH_INTERSTITIAL
        } else {
            AddUnit.OAIP_03_RESULT_SCREEN_ALSO_SEARCH_INTERSTITIAL_INTL
        }
        showAVILoaderWithBg()
        val mInterstitialAdManager = InterstitialAdManager()
        mInterstitialAdManager.loadInterstitialAd(this, adUnitId, object : AppOpenAdManager.OnShowAdCompleteListener {
            override fun onAdNotAvailable() {

            }

            override fun onShowAdComplete() {
                startSearchApiHoroscope(horoscopeAdapter.data[pos].title.toString())
            }

            override fun onLoaderDismiss() {
                hideAVILoaderWithBg()
            }
        })
    }

    /**
     * Wires the loading flag, the search response and both error streams of MatchMakingViewModel
     * to this screen. These observers are the only place search results are handled.
     */
    private fun setObserver() {
        with(matchMakingViewModel) {
            isLoading.observe(this@ResultDescriptionTomorrowActivity) { isLoading ->
                if (isLoading) {
                    showAVILoaderWithBg()
                } else {
                    hideAVILoaderWithBg()
                }
            }

            // When the ad flag is off, a response with a gpt payload deducts search coins,
            // refreshes the balance and fires the gameplay event. It then relaunches this activity
            // with that payload as "object" and the tapped sign's title as "from". This screen
            // then finishes, so only one result screen stays on the stack. A response without
            // response or gpt does nothing.
            serverResponse.observe(this@ResultDescriptionTomorrowActivity) { questionAnsRes ->
                if (isNeedToShowAd) {
                    isNeedToShowAd = false
                    questionAnsRes?.let { showInterstitialRewardedAd(it) }
                } else {
                    questionAnsRes?.response?.let {
                        it.gpt?.let {
                            deductSearchCoins()
                            updateCoins()
                            AndroidUtils.singularEventGameplay(this@ResultDescriptionTomorrowActivity)
                            val intent = Intent(this@ResultDescriptionTomorrowActivity, ResultDescriptionTomorrowActivity::class.java)
                            intent.putExtra("object", it)
                            val from: String? = horoscopeAdapter.data[clickedPosition ?: 0].title
                            intent.putExtra("from", from)
                            startActivity(intent)
                            finish()
                        }
                    }
                }
            }

            // Plain error text is shown as a toast, while structured error responses go to
            // handleError.
            errorMessage.observe(this@ResultDescriptionTomorrowActivity) { message ->
                message?.let { Utils.showToast(this@ResultDescriptionTomorrowActivity, it) }
            }

            errorResponse.observe(this@ResultDescriptionTomorrowActivity) { errorRes ->
                errorRes?.let {
                    handleError(it)
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // delayBackPress is set once and is not reset here, so only the first back press starts an
        // ad load. The screen closes once the ad completes or turns out unavailable, not here.
        if (!delayBackPress) {
            delayBackPress = true
            loadInterstitialAd()
        }
    }
}
