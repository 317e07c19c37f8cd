/*
 * Shows a full-screen translucent activity styled as a dialog that tells the user they lack coins
 * and offers a rewarded ad to earn more. On creation it shows the current balance from preferences
 * and fills two messages from the global config cached under "global_config_response". Tapping the
 * watch button picks an ad unit by the stored country code and loads a rewarded ad with this
 * activity as its listener, so the ad manager's callbacks come back here. When the ad is
 * dismissed, the config's video credit is added to "user_coins" and the activity finishes; the
 * close button finishes without crediting.
 */
package com.belmevik.skool.dialog

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.belmevik.skool.AddUnit
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.RewardedVideoAdManager
import com.belmevik.skool.R
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.databinding.DialogInsuficientCoinBinding
import com.belmevik.skool.globalconfig.GlobalConfigResponse
import com.belmevik.skool.utils.AppConstant
import com.belmevik.skool.utils.AppPreferenceManager

class InsufficientCoinDialog: BaseActivity(), View.OnClickListener, RewardedVideoAdManager.OnShowAdCompleteListener {

private lateinit var _binding: DialogInsuficientCoinBinding

private lateinit var adUnitId: String
var context: Context? = null

override fun onCreate(savedInstanceState: Bundle?) {
super.onCreate(savedInstanceState)
// Only API 26 leaves the orientation unspecified; every other API level is locked to portrait.
if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
} else {
setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
}
_binding = DialogInsuficientCoinBinding.inflate(layoutInflater)
// This must come before setContentView, since Android does not allow window features to be
// requested after content is added.
requestWindowFeature(Window.FEATURE_NO_TITLE)
setContentView(_binding.root)
context = this
getWindow()?.setBackgroundDrawableResource(R.color.color_trans_00_per_B3000000);
getWindow()?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
val lp: WindowManager.LayoutParams = getWindow().getAttributes()

lp.y = -100
getWindow().setAttributes(lp)
// A touch outside the content finishes the activity like the close button, but no event is logged.
setFinishOnTouchOutside(true)
initUi();
setCoin()

}

private fun initUi() {
    _binding.rlwatchnow.setOnClickListener(this)
    _binding.ivclose.setOnClickListener(this)
    // Reads the balance stored under "user_coins", the same key that onShowAdDismiss updates after
    // a watched ad.
    _binding.tvHeadertwo.text=preference.getInt("user_coins").toString()+" coins"
}

/**
 * Each message is set only when its own config field is present; otherwise the layout's text is
 * left as it is. The number is put into the string resource and rendered as compact HTML, so a
 * debit of 5 fills R.string.milo_needs with 5.
 */
fun setCoin() {
    val globalConfigResponse = preference.getObject(
        "global_config_response",
        GlobalConfigResponse::class.java)
    if (globalConfigResponse?.response?.coins_stats != null) {
        if (globalConfigResponse.response?.coins_stats?.every_search_coin_debit != null) {
            var coin=globalConfigResponse.response?.coins_stats?.every_search_coin_debit

            if (coin != null) {
                _binding.tvaddmilocoins.text = HtmlCompat.fromHtml(
                    String.format(
                        context!!.getString(R.string.milo_needs),
                        coin
                    ), HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            }

        }
        if (globalConfigResponse.response?.coins_stats?.watch_popup_video_coin_credit!= null) {
            var coin=globalConfigResponse.response?.coins_stats?.watch_popup_video_coin_credit
            _binding.tvwatchnow.text = HtmlCompat.fromHtml( String.format(context!!
                .getString(R.string.what_an_ad_to_get_coin),
                coin),HtmlCompat.FROM_HTML_MODE_COMPACT)

        }

    }
}




override fun onClick(p0: View?) {
when (p0?.id){
    R.id.rlwatchnow ->{
        BelmevikSkoolApplication.application.logFirebaseEvent("INSUF_COINS_WATCH_AD_BUTTON")
        showAVILoaderWithBg()
        _binding.cvMainDialog.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white))
        // Country code "IN" selects the domestic rewarded unit; any other value selects the
        // international unit.
        adUnitId = if (AppPreferenceManager.getInstanced(this).getString(AppConstant
                .PreferenceKey.COUNTRY_CODE) == "IN")
            AddUnit.OAIP_03_SEARCH_REQUEST_INSUFFICIENT_COINS_POPUP_REWARDED
        else
            AddUnit.OAIP_03_SEARCH_REQUEST_INSUFFICIENT_COINS_POPUP_REWARDED_INTL
        val rewardedVideoAd =
            RewardedVideoAdManager()
        // This activity is passed as the listener, so the loader shown above is hidden again in
        // onAdShowing or onShowAdError.
        rewardedVideoAd.loadRewardedAd(this, adUnitId, this)

    }
    R.id.ivclose ->{
        BelmevikSkoolApplication.application.logFirebaseEvent("INSUF_COINS_CLOSE_BUTTON")
        finish()
    }
}
}

override fun onBackPressed() {
super.onBackPressed()

}

override fun onShowAdDismiss() {
        showAVILoaderWithBg()
        val globalConfigResponse = preference.getObject(
            "global_config_response",GlobalConfigResponse::class.java)
        // Credit the reward for the watched ad and close the dialog
        globalConfigResponse?.response?.coins_stats?.watch_popup_video_coin_credit?.let { amount->
            val total_user_coins: Int = preference.getInt("user_coins") + amount
            preference.setInt("user_coins", total_user_coins)
            finish()
        }

    }
    override fun onShowAdError() {
        hideAVILoaderWithBg()
    }

    override fun onAdShowing() {
        hideAVILoaderWithBg()
    }

}
