/*
 * Loads Google Mobile Ads native ads, renders each one into an inflated layout and places it
 * inside a LinearLayout host, then reports each paid impression to Singular. The three
 * loadNativeAd overloads differ only in how they find the host and the context: an activity's
 * R.id.adView, a LinearLayout the caller passes in, or a fragment view's R.id.adView. Each
 * overload builds an AdLoader whose native-ad callback does the work. It inflates the small or
 * medium layout, fills it with popAppInstallAdViewOpenBidding or populateUnifiedNativeAdView,
 * swaps it into the host and attaches addPaidEvent. The object keeps no state between calls apart
 * from the constant LOG_TAG.
 */
package com.belmevik.skool

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.belmevik.skool.utils.Utils
import com.singular.sdk.Singular
import com.singular.sdk.SingularAdData

object NativeAdvancedBannerAdManager {

    private val LOG_TAG = NativeAdvancedBannerAdManager::class.java.simpleName
    /**
     * The activity's layout must contain a LinearLayout with id adView, because the result is
     * assigned to a non-null type. An isSmallSize of true picks the small layout, and false or
     * null picks the medium one.
     */
    fun loadNativeAd(activity: Activity, adUnitID: String, isSmallSize: Boolean? = true) {

        println("adUnit Id ==== $adUnitID")
        val frameLayout: LinearLayout = activity.findViewById(R.id.adView)
        // The host is emptied before the request is sent, so it stays blank while loading and
        // after a failed load.
        frameLayout.removeAllViews()

        val inflater = LayoutInflater.from(activity)
        var builder: AdLoader.Builder? = null
        builder = AdLoader.Builder(activity, adUnitID)
            .forNativeAd { nativeAd ->
                try {
                    var adView: NativeAdView? = null

                    // The parameter is Boolean?, so only an explicit true counts as small and null
                    // falls through to the medium layout.
                    if (isSmallSize == true) {
                        adView = inflater.inflate(
                            R.layout.native_advanced_small_ad_layout, null
                        ) as NativeAdView
                    } else {
                        adView = inflater.inflate(
                            R.layout.native_advanced_medium_ad_layout, null
                        ) as NativeAdView
                    }


                    frameLayout.gravity = Gravity.CENTER
                    if (isSmallSize == true) {
                        popAppInstallAdViewOpenBidding(nativeAd, adView)
                    } else {
                        // inflate never returns null here, so the !! cannot fire;
                        // populateUnifiedNativeAdView takes a non-null view, unlike the small
                        // binder.
                        populateUnifiedNativeAdView(nativeAd, adView!!)
                    }
                    // The host is cleared again on delivery so the new ad view replaces anything
                    // already there instead of stacking beside it.
                    frameLayout.removeAllViews()
                    frameLayout.addView(adView)
                    // The paid listener is attached only after the view is in place; the revenue
                    // callback fires later, when the SDK reports a paid event.
                    addPaidEvent(nativeAd, adUnitID, activity)
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            .withAdListener(NativeAdLoadListener())
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setRequestCustomMuteThisAd(true)
                    .build()
            )
        val adLoader = builder.build()

        // Utils.checkAdxEnableBuild decides whether an Ad Manager request or a plain AdRequest is
        // sent.
        if (Utils.checkAdxEnableBuild(activity)) {
            adLoader.loadAd(AdManagerAdRequest.Builder().build())
        } else {
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Reads the top activity of the first running task and returns true only when its
     * shortClassName equals the given string exactly. If getRunningTasks returns an empty list,
     * taskList[0] throws. Inside the ad callback that exception is caught and the ad is dropped.
     */
    private fun checkAdsOnIntroPage(): Boolean {
        val mActivityManager =
            (BelmevikSkoolApplication.application.getSystemService(Context.ACTIVITY_SERVICE)) as ActivityManager
        val taskList =
            mActivityManager.getRunningTasks(1)
        val componentInfo = taskList[0].topActivity
        return componentInfo?.shortClassName == "com.belmevik.skool.student.introquiz.activity.IntroQuizActivity"
    }
    /**
     * Unlike the activity overload, this one does not clear rootView before loading, so existing
     * contents stay visible until a new ad arrives.
     */
    fun loadNativeAd(
        context: Context,
        adUnitID: String,
        rootView: LinearLayout,
        isSmallSize: Boolean? = true,
    ) {

        println("adUnit Id ==== $adUnitID")
        val inflater = LayoutInflater.from(context)
        var builder: AdLoader.Builder? = null
        builder = AdLoader.Builder(context, adUnitID)
            .forNativeAd { nativeAd ->
                try {
                    var adView: NativeAdView? = null

                    if (isSmallSize == true) {
                        adView = inflater.inflate(
                            R.layout.native_advanced_small_ad_layout, null
                        ) as NativeAdView
                    } else {
                        adView = inflater.inflate(
                            R.layout.native_advanced_medium_ad_layout, null
                        ) as NativeAdView
                    }


                    rootView.gravity = Gravity.CENTER
                    if (isSmallSize == true) {
                        popAppInstallAdViewOpenBidding(nativeAd, adView)
                    } else {
                        populateUnifiedNativeAdView(nativeAd, adView!!)
                    }
                    rootView.removeAllViews()
                    rootView.addView(adView)
                    addPaidEvent(nativeAd, adUnitID,context)
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            .withAdListener(NativeAdLoadListener())
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setRequestCustomMuteThisAd(true)
                    .build()
            )
        val adLoader = builder.build()
        // Either branch loads the request built by Utils.getAdRequest, so the ADX check does not
        // change what is sent here.
        if (Utils.checkAdxEnableBuild(context)) {
            adLoader.loadAd(Utils.getAdRequest(context))
        } else {
            adLoader.loadAd(Utils.getAdRequest(context))
        }
    }


    /**
     * The method returns silently if the fragment has no view, if that view has no R.id.adView, or
     * if the fragment has no context, checked in that order. The host is not cleared before
     * loading.
     */
    fun loadNativeAd(fragment: Fragment, adUnitID: String, isSmallSize: Boolean? = true) {

        println("adUnit Id ==== $adUnitID")

        val view = fragment.view
        if (view != null) {
            val frameLayout = view.findViewById<LinearLayout>(R.id.adView)
            if (frameLayout != null) {
                val context = fragment.context
                if (context != null) {
                    println("NativeAdvancedBannerAdManager ==ToLoad ===")
                    val inflater = LayoutInflater.from(context)
                    var builder: AdLoader.Builder? = null
                    builder = AdLoader.Builder(context, adUnitID)
                        .forNativeAd { nativeAd ->
                            try {
                                var adView: NativeAdView? = null

                                if (isSmallSize == true) {
                                    adView = inflater.inflate(
                                        R.layout.native_advanced_small_ad_layout, null
                                    ) as NativeAdView
                                } else {
                                    adView = inflater.inflate(
                                        R.layout.native_advanced_medium_ad_layout, null
                                    ) as NativeAdView
                                }


                                frameLayout.gravity = Gravity.CENTER
                                if (isSmallSize == true) {
                                    popAppInstallAdViewOpenBidding(nativeAd, adView)
                                } else {
                                    populateUnifiedNativeAdView(nativeAd, adView!!)
                                }
                                frameLayout.removeAllViews()
                                frameLayout.addView(adView)
                                addPaidEvent(nativeAd, adUnitID,context)
                            } catch (e: NullPointerException) {
                                e.printStackTrace()
                                // Besides the stack trace, the message is printed to standard
                                // output for both exception types.
                                println("exception =======" + e.message)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                println("exception =======" + e.message)
                            }
                        }
                        .withAdListener(NativeAdLoadListener())
                        .withNativeAdOptions(
                            NativeAdOptions.Builder()
                                .setRequestCustomMuteThisAd(true)
                                .build()
                        )
                    val adLoader = builder.build()

                    if (Utils.checkAdxEnableBuild(context)) {
                        // requireContext cannot throw at this point, because fragment.context was
                        // just checked to be non-null in the same synchronous call.
                        adLoader.loadAd(Utils.getAdRequest(fragment.requireContext()))
                    } else {
                        adLoader.loadAd(Utils.getAdRequest(fragment.requireContext()))
                    }
                }
            }
        }

    }

    /**
     * Binds the small layout, which registers only a title, an action and an icon. Every access is
     * null-safe, so a null adView or a missing child id skips that asset rather than throwing.
     */
    private fun popAppInstallAdViewOpenBidding(
        nativeAppInstallAd: NativeAd,
        adView: NativeAdView?,
    ) {
        adView?.let {
            it.headlineView = it.findViewById(R.id.tvTitle)
            it.callToActionView = it.findViewById(R.id.tvAction)
            it.iconView = it.findViewById(R.id.ivIcon)
        }

        (adView?.headlineView as TextView?)?.apply {
            text = nativeAppInstallAd.headline
        }
        (adView?.callToActionView as TextView?)?.apply {
            text = nativeAppInstallAd.callToAction
        }
        try {
            // The icon is set only when the ad supplies a drawable; otherwise the ImageView keeps
            // whatever the layout gives it.
            if (nativeAppInstallAd.icon?.drawable != null) {
                (adView?.iconView as ImageView?)?.apply {
                    setImageDrawable(nativeAppInstallAd.icon?.drawable)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The action view is made visible even when the ad has no call to action, in which case
        // its text was set to null above.
        adView?.callToActionView?.visibility = View.VISIBLE
        // setNativeAd comes last so the SDK registers the asset views after they have been filled.
        adView?.setNativeAd(nativeAppInstallAd)
    }


    /**
     * Binds the medium layout by registering nine asset views and then filling each from the ad.
     * The headline, body, call-to-action, icon, price, store, rating and advertiser casts are
     * hard, so a view missing or of another type throws, unless that asset's null branch skips the
     * cast. Missing body, price, store, rating or advertiser become INVISIBLE and keep their
     * space, while a missing icon becomes GONE and collapses.
     */
    private fun populateUnifiedNativeAdView(nativeAd: NativeAd, adViewLayout: NativeAdView) {

        adViewLayout.mediaView = adViewLayout.findViewById(R.id.ad_media)
        adViewLayout.headlineView = adViewLayout.findViewById(R.id.ad_headline)
        adViewLayout.bodyView = adViewLayout.findViewById(R.id.ad_body)
        adViewLayout.callToActionView = adViewLayout.findViewById(R.id.ad_call_to_action)
        adViewLayout.iconView = adViewLayout.findViewById(R.id.ad_app_icon)
        adViewLayout.priceView = adViewLayout.findViewById(R.id.ad_price)
        adViewLayout.starRatingView = adViewLayout.findViewById(R.id.ad_stars)
        adViewLayout.storeView = adViewLayout.findViewById(R.id.ad_store)
        adViewLayout.advertiserView = adViewLayout.findViewById(R.id.ad_advertiser)

        (adViewLayout.headlineView as TextView).text = nativeAd.getHeadline()


        // Safe call: if the layout has no ad_media view, no media content is set.
        adViewLayout.mediaView?.mediaContent = nativeAd.mediaContent


        if (nativeAd.body == null) {
            adViewLayout.bodyView?.visibility = View.INVISIBLE
        } else {
            adViewLayout.bodyView?.visibility = View.VISIBLE
            (adViewLayout.bodyView as TextView).text = nativeAd.body
        }

        // There are three cases: no call to action hides the button; checkAdsOnIntroPage true
        // gives it the solid background; otherwise it gets button_blue. Both visible cases require
        // the view to be a Button.
        if (nativeAd.callToAction == null) {
            adViewLayout.callToActionView?.visibility = View.INVISIBLE
        } else if (checkAdsOnIntroPage()) {
            adViewLayout.callToActionView?.visibility = View.VISIBLE
            (adViewLayout.callToActionView as Button).text = nativeAd.callToAction;
            (adViewLayout.callToActionView as Button).background =
                ContextCompat.getDrawable(
                    (adViewLayout.callToActionView as Button).context,
                    R.drawable.native_ad_button_bg_solid
                )
            // White text is applied only when the application's package name equals the string
            // resource app_09_quiz_lab; otherwise the button keeps its layout text color.
            if (BelmevikSkoolApplication.application.packageName == ((adViewLayout.callToActionView as Button).context?.getString(
                    R.string.app_09_quiz_lab
                ))
            ) {
                (adViewLayout.callToActionView as? Button)?.apply {
                    context?.let { context ->
                        val color = ContextCompat.getColor(context, R.color.white)
                        setTextColor(color)
                    }
                }
            }

        } else {
            adViewLayout.callToActionView?.visibility = View.VISIBLE
            (adViewLayout.callToActionView as Button).text = nativeAd.callToAction;
            (adViewLayout.callToActionView as Button).background = ContextCompat.getDrawable(
                (adViewLayout.callToActionView as Button).context,
                R.drawable.button_blue
            )
        }

        if (nativeAd.icon == null) {
            adViewLayout.iconView?.visibility = View.GONE
        } else {
            (adViewLayout.iconView as ImageView).setImageDrawable(
                nativeAd.icon?.drawable
            )
            adViewLayout.iconView?.visibility = View.VISIBLE
        }

        if (nativeAd.price == null) {
            adViewLayout.priceView?.visibility = View.INVISIBLE
        } else {
            adViewLayout.priceView?.visibility = View.VISIBLE
            (adViewLayout.priceView as TextView).text = nativeAd.price
        }

        if (nativeAd.store == null) {
            adViewLayout.storeView?.visibility = View.INVISIBLE
        } else {
            adViewLayout.storeView?.visibility = View.VISIBLE
            (adViewLayout.storeView as TextView).text = nativeAd.store
        }

        if (nativeAd.starRating == null) {
            adViewLayout.starRatingView?.visibility = View.INVISIBLE
        } else {
            (adViewLayout.starRatingView as RatingBar).rating = nativeAd.starRating?.toFloat() ?: 0f
            adViewLayout.starRatingView?.visibility = View.VISIBLE
        }

        if (nativeAd.advertiser == null) {
            adViewLayout.advertiserView?.visibility = View.INVISIBLE
        } else {
            (adViewLayout.advertiserView as TextView).text = nativeAd.advertiser
            adViewLayout.advertiserView?.visibility = View.VISIBLE
        }

        // Registering the ad after all assets are bound lets the SDK track clicks and impressions
        // on the filled views.
        adViewLayout.setNativeAd(nativeAd)

    }

    /**
     * Converts each paid event from micros to currency units, for example 2500 valueMicros gives
     * 2500 / 1000000.0 = 0.0025. It sends that amount to Singular with the ad unit, the currency
     * code and the platform name from Utils.getAdPlatFormName.
     */
    private fun addPaidEvent(nativeAd: NativeAd, adUnitID: String, context: Context) {
        nativeAd.setOnPaidEventListener { adValue ->
            val revenue: Double = adValue.valueMicros / 1000000.0
            // The network name is the mediation adapter class from responseInfo, or null when the
            // ad has no responseInfo.
            val singularAdData = SingularAdData(
                Utils.getAdPlatFormName(context),
                adValue.currencyCode,
                revenue
            ).withAdUnitId(adUnitID)
                .withNetworkName(nativeAd.responseInfo?.mediationAdapterClassName)
            Singular.adRevenue(singularAdData)
        }
    }

}
