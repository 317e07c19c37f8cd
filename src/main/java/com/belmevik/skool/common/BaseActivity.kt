package com.belmevik.skool.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.belmevik.skool.BuildConfig
import com.belmevik.skool.R
import com.belmevik.skool.ServerConfig
import com.belmevik.skool.activity.DailyHoroscopeActivity
import com.belmevik.skool.activity.IpCheckActivity
import com.belmevik.skool.activity.MatchMakingActivity
import com.belmevik.skool.activity.MoleBirthMarkActivity
import com.belmevik.skool.activity.SingleFormActivity
import com.belmevik.skool.activity.fragment.DialogLoaderFetchAnswer
import com.belmevik.skool.adapter.OnRecyclerViewClick
import com.belmevik.skool.dialog.AppUpdateDialog
import com.belmevik.skool.dialog.InsufficientCoinDialog
import com.belmevik.skool.exception.TopExceptionHandler
import com.belmevik.skool.globalconfig.CoinsStats
import com.belmevik.skool.globalconfig.GlobalConfigResponse
import com.belmevik.skool.matchmaking.model.CommonFormRequest
import com.belmevik.skool.matchmaking.model.CommonRequestMatchMakingLoveCompatibility
import com.belmevik.skool.matchmaking.model.MoleInterpretationRequest
import com.belmevik.skool.network.ErrorResponse
import com.belmevik.skool.utils.AppConstant
import com.belmevik.skool.utils.AppPreferenceManager
import com.belmevik.skool.utils.ServerErrorActivity
import com.belmevik.skool.utils.TokenResponse

/**
 * A top-level constant can be used anywhere in the package without referring to a class.
 */
const val REQUEST_CODE_STORAGE_PERMISSION = 1012

/**
 * Base of the app's screens: preferences, stored config, coins, loader overlay, error screens and
 * the request objects the forms send.
 */
open class BaseActivity : AppCompatActivity() {

    val preference: AppPreferenceManager by lazy { AppPreferenceManager.getInstanced(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        installExceptionHandler()
    }

    /**
     * Keeps one TopExceptionHandler, bound to the newest screen, in front of the handler that was
     * there before the app installed any. TopExceptionHandler takes the current default handler as
     * the one it hands crashes on to, so that handler is put back first.
     */
    private fun installExceptionHandler() {
        val current = Thread.getDefaultUncaughtExceptionHandler()
        if (current !is TopExceptionHandler) {
            earlierHandler = current
        }
        val earlier = earlierHandler ?: return
        Thread.setDefaultUncaughtExceptionHandler(earlier)
        Thread.setDefaultUncaughtExceptionHandler(TopExceptionHandler(this))
    }

    private fun globalConfig(): GlobalConfigResponse? =
        preference.getObject(GLOBAL_CONFIG_KEY, GlobalConfigResponse::class.java)

    private fun coinsStats(): CoinsStats? = globalConfig()?.response?.coins_stats

    /**
     * The guest id from the stored global config, or "" before the config has been fetched.
     */
    fun getGuestID(): String = globalConfig()?.response?.guest_user_info?.guest_id ?: ""

    /**
     * Stores the access token under "token_type", the key every request reads its bearer token
     * from.
     */
    fun saveToken(tokenResponse: TokenResponse, preferences: AppPreferenceManager) {
        tokenResponse.access_token?.let { preferences.setString(TOKEN_KEY, it) }
    }

    /**
     * A refused country gets the IP check screen in a fresh task; any other server error opens the
     * retry screen on top of this one.
     */
    fun handleError(errorResponse: ErrorResponse) {
        Log.e(TAG, "server error ${errorResponse.status_code}: ${errorResponse.message}")
        val countryCode = preference.getString(AppConstant.PreferenceKey.COUNTRY_CODE)
            .ifEmpty { ServerConfig.commonCountryCode }
        if (AppConstant.checkCountryBlock(countryCode)) {
            startActivity(
                Intent(this, IpCheckActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        } else {
            startActivity(Intent(this, ServerErrorActivity::class.java))
        }
    }

    fun showAVILoaderWithBg() {
        setLoaderVisibility(View.VISIBLE)
    }

    fun hideAVILoaderWithBg() {
        setLoaderVisibility(View.GONE)
    }

    /**
     * Layouts without the overlay are left alone. Ad callbacks may call this off the main thread.
     */
    private fun setLoaderVisibility(visibility: Int) {
        runOnUiThread {
            findViewById<View>(R.id.aviConstraintLayoutBg)?.visibility = visibility
        }
    }

    /**
     * Offers the soft update when the config lists a "soft" entry above this build's version code,
     * then calls back with (0, 0) either way; the dialog itself reports nothing.
     */
    fun checkAppVersion(onRecyclerViewClick: OnRecyclerViewClick) {
        val softUpdate = globalConfig()?.response?.manage_hard_and_soft_update?.any {
            it.update_mode.equals(SOFT_UPDATE, ignoreCase = true) &&
                    (it.app_version_code ?: 0) > BuildConfig.VERSION_CODE
        } ?: false
        if (softUpdate && !supportFragmentManager.isStateSaved &&
            supportFragmentManager.findFragmentByTag(APP_UPDATE_TAG) == null
        ) {
            AppUpdateDialog().show(supportFragmentManager, APP_UPDATE_TAG)
        }
        onRecyclerViewClick.onClick(0, 0)
    }

    private fun searchCost(): Int = coinsStats()?.every_search_coin_debit ?: 0

    /**
     * False, after opening the insufficient-coins popup, when the wallet holds less than one
     * search costs.
     */
    fun checkAvailableCoins(): Boolean {
        if (preference.getInt(USER_COINS) < searchCost()) {
            startActivity(Intent(this, InsufficientCoinDialog::class.java))
            return false
        }
        return true
    }

    fun deductSearchCoins() {
        val coins = preference.getInt(USER_COINS) - searchCost()
        preference.setInt(USER_COINS, coins.coerceAtLeast(0))
    }

    /**
     * Counts every search request across the app and answers true on each third one.
     */
    fun checkForThirdRequest(mActiviy: Activity): Boolean {
        val preferences = AppPreferenceManager.getInstanced(mActiviy)
        val count = preferences.getInt(SEARCH_REQUEST_COUNT) + 1
        preferences.setInt(SEARCH_REQUEST_COUNT, count)
        return count % 3 == 0
    }

    /**
     * Shows the loader dialog (with its countdown on form screens). When the countdown ends (1)
     * the form searches and shows its answer behind a rewarded ad; on cancel (22) it searches and
     * shows the answer only.
     */
    fun dialogLoaderFetchAnswer(mActivity: BaseActivity, isFormScreen: Boolean) {
        val dialog = DialogLoaderFetchAnswer.newInstance(isTimer = isFormScreen)
        dialog.isCancelable = false
        dialog.setListener(object : DialogLoaderFetchAnswer.OnClickType {
            override fun onClick(type: Int) {
                dialog.dismissAllowingStateLoss()
                val withAd = type == 1
                when (mActivity) {
                    is SingleFormActivity ->
                        if (withAd) mActivity.loadEveryThreeRequestAdLoad() else mActivity.loadEveryThreeRequestOnlyAns()
                    is MatchMakingActivity ->
                        if (withAd) mActivity.loadEveryThreeRequestAdLoad() else mActivity.loadEveryThreeRequestOnlyAns()
                    is MoleBirthMarkActivity ->
                        if (withAd) mActivity.loadEveryThreeRequestAdLoad() else mActivity.loadEveryThreeRequestOnlyAns()
                    is DailyHoroscopeActivity ->
                        if (withAd) mActivity.loadEveryThreeRequestAdLoad() else mActivity.loadEveryThreeRequestOnlyAns()
                }
            }
        })
        dialog.show(mActivity.supportFragmentManager, LOADER_DIALOG_TAG)
    }

    fun getCommonRequest(
        name: String?,
        date: String?,
        time: String?,
        birthPlace: String?,
        guestID: String?,
        gaid: String?
    ): CommonFormRequest = CommonFormRequest(
        name = name,
        birth_date = date,
        birth_time = time,
        birth_place = birthPlace,
        guest_id = guestID,
        ga_id = gaid
    )

    fun getCommonRequestMatchMaking(
        name: String?,
        birthPlace: String?,
        birthTime: String?,
        birthDate: String?,
        spouseName: String?,
        spouseBirthPlace: String?,
        spouseBirthTime: String?,
        spouseBirthDate: String?,
        guestID: String?,
        gaid: String?
    ): CommonRequestMatchMakingLoveCompatibility = CommonRequestMatchMakingLoveCompatibility(
        your_name = name,
        your_birth_place = birthPlace,
        your_birth_time = birthTime,
        your_birth_date = birthDate,
        partner_name = spouseName,
        partner_birth_place = spouseBirthPlace,
        partner_birth_time = spouseBirthTime,
        partner_birth_date = spouseBirthDate,
        guest_id = guestID,
        ga_id = gaid
    )

    fun getMoleRequest(
        type: String?,
        bodyPart: String?,
        guestID: String?,
        gaid: String?
    ): MoleInterpretationRequest = MoleInterpretationRequest(
        type = type,
        body_part = bodyPart,
        guest_id = guestID,
        ga_id = gaid
    )

    /**
     * Runs the block with the new text after every edit.
     */
    fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                afterTextChanged.invoke(editable?.toString() ?: "")
            }
        })
    }

    companion object {
        private const val TAG = "BaseActivity"
        private const val GLOBAL_CONFIG_KEY = "global_config_response"
        private const val TOKEN_KEY = "token_type"
        private const val USER_COINS = "user_coins"
        private const val SEARCH_REQUEST_COUNT = "search_request_count"
        private const val SOFT_UPDATE = "soft"
        private const val APP_UPDATE_TAG = "AppUpdateDialog"
        private const val LOADER_DIALOG_TAG = "DialogLoaderFetchAnswer"

        /**
         * The handler that was the default before the first screen installed TopExceptionHandler.
         */
        private var earlierHandler: Thread.UncaughtExceptionHandler? = null
    }
}
