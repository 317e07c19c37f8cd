/*
 * Runs the app's launch sequence. On each resume it checks connectivity, asks the view model for a
 * public token if none is stored, and otherwise requests the global config. The LiveData observers
 * set up in onCreate move the flow forward: a token response is saved and triggers the config
 * call, and a config response is stored and checked against this build's version code. An outdated
 * build goes to the force-update screen. Otherwise country settings are written and
 * AppConstant.listener, assigned in onCreate, runs initUI after 500 ms to route by the stored
 * stage.
 */
package com.belmevik.skool.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.belmevik.skool.BuildConfig
import com.belmevik.skool.R
import com.belmevik.skool.ServerConfig
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.databinding.ActivitySplashBinding
import com.belmevik.skool.globalconfig.GlobalConfigResponse
import com.belmevik.skool.globalconfig.GlobalConfigViewModel
import com.belmevik.skool.network.ErrorResponse
import com.belmevik.skool.utils.AppConstant
import com.belmevik.skool.utils.AppPreferenceManager
import com.belmevik.skool.utils.TokenResponse
import com.belmevik.skool.utils.Utils
import kotlinx.coroutines.launch

const val Directory_Name="splash"

class SplashActivity : BaseActivity() {
    private val globalConfigViewModel: GlobalConfigViewModel by viewModels()
    private lateinit var binding: ActivitySplashBinding
    /**
     * Lazy, so the stored value is read at first use and then kept for this activity's lifetime.
     */
    private val bearerToken: String by lazy { preference.getString("token_type") }
    /**
     * The platform ANDROID_ID, read once on first use.
     */
    private val deviceId: String by lazy  { Settings.Secure.getString(this.contentResolver,Settings.Secure.ANDROID_ID) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setObserver();
        Glide.with(this)
            .load(R.drawable.app_logo)
            .into(binding.logoImage)
        saveGaId()
        // Global callback that validCountryCode invokes; it defers initUI by 500 ms on the main
        // looper. It must be assigned here, before any config response arrives, or the redirect
        // does nothing.
        AppConstant.listener = {
            Handler(Looper.getMainLooper()).postDelayed({ initUI() }, 500L)
        }

    }
    private fun saveGaId() {
        lifecycleScope.launch {
            Utils.getGaID(this@SplashActivity)
        }
    }

    private fun logAppLaunch() {
        globalConfigViewModel.appLaunch(bearerToken,deviceId)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the foreground. With no connection only a toast is shown,
        // and nothing retries until the next resume.
        if(!AndroidUtils.isInternetOn(this)){
            Utils.showToast(this,"PLEASE_CHECK_INTERNET")
        }else if (preference.getString("token_type")==""){
            callPublicTokenApi()
        }else{
            callGlobalConfig()
        }
    }

    private fun setObserver() {
        globalConfigViewModel.tokenResponseLiveData.observe(this) { response: TokenResponse? ->
            hideLoader()
            // A null token response ends the chain here, with the loader already hidden.
            response?.let {
                saveToken(
                    it, preference
                )
                callGlobalConfig()
            }
        }

        globalConfigViewModel.isLoading.observe(this) { loading: Boolean -> if (loading) showLoader() else hideLoader() }

        globalConfigViewModel.globalConfigLiveData.observe(this) { response: GlobalConfigResponse? ->
            response?.let {
                // Stored so that checkAppVersion can read it back from preferences.
                preference.putObject("global_config_response",it)
                it.response?.config_value?.cdn_url?.let { cdnUrl -> preference.setString("cdn_url",cdnUrl) }
                checkAppVersion()
            }
        }
        globalConfigViewModel.errorMessage.observe(this) { errorMessage: String? ->
            errorMessage?.let { Utils.showToast(this,
                it
            )
            }
        }

        globalConfigViewModel.errorResponse.observe(this) { errorResponse: ErrorResponse? ->
           errorResponse?.let { handleError(it) }
        }
    }

    private fun callPublicTokenApi() {
        globalConfigViewModel.generatePublicToken()
    }

    private fun callGlobalConfig() {
        // The result of singularINIT decides whether the launch is logged and whether the real
        // device ID is sent or an empty string.
        if (AppConstant.singularINIT(applicationContext)){
            logAppLaunch()
            globalConfigViewModel.callGlobalConfig(bearerToken,getGuestID(),deviceId)
        }else{
            globalConfigViewModel.callGlobalConfig(bearerToken,getGuestID(),"")
        }

    }

    fun checkAppVersion() {
        val response = AppPreferenceManager.getInstanced(this).getObject("global_config_response", GlobalConfigResponse::class.java)
        // Takes the second entry of manage_hard_and_soft_update. A missing list, entry or field
        // falls back to 1. For example, a value of 12 against build 10 forces the update.
        val version=response?.response?.manage_hard_and_soft_update?.getOrNull(1)?.app_version_code ?:1
        // a required version code above this build's version code forces an update
        if(version > BuildConfig.VERSION_CODE)
        {
            startActivity(Intent(this, ForceUpdateAppActivity::class.java))
            // Finishing keeps the back button from returning to the splash screen.
            finish()
        }else{
            validCountryCode(this);
        }
    }

    private fun initUI() {
        val isLauchFirstTime = preference.getBoolean("appFirstLaunch", false)
        if (isLauchFirstTime == false) {
            preference.setBoolean("appFirstLaunch", true)
        }
        redirectToScreen()
    }

    fun showLoader() {
        binding.progressLoader.visibility = View.VISIBLE
    }

    fun hideLoader() {
        binding.progressLoader.visibility = View.GONE
    }
    private fun redirectToScreen() {
        val handler = Handler(Looper.getMainLooper())
        // The post defers routing to a later pass of the main loop.
        handler. post {
            println("redirectToScreen======")
            val appStage = preference.getInt("stage", 0)
            println("appStage==========$appStage")
            val cls: Class<*> =
                if (appStage == AppConstant.USERSTATE.OTTO_INTRO_SCREEN) {
                    OttoIntroScreen::class.java
                } else if (appStage == AppConstant.USERSTATE.OTTO_DASHBOARD) {
                    DashBoardActivity::class.java
                } else {
                    OttoIntroScreen::class.java
                }

            val intent = Intent(this, cls)
            // This clears the task, so the splash and any earlier activities are removed from the
            // back stack.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }
    }
    private fun validCountryCode(context: SplashActivity) {
        AppPreferenceManager.getInstanced(context).setString(
            AppConstant.PreferenceKey.COUNTRY_CODE,
            ServerConfig.commonCountryCode
        )
        // True only for a non-India build with the two-manage-preferences flag set whose consent
        // was not confirmed with OK.
        val isNonIndiaTwoFactDisabled: Boolean =
            !ServerConfig.groupIndiaApk && ServerConfig.groupTwoManagePreferencesApk &&
                    !AppPreferenceManager.getInstanced(applicationContext).getBoolean(
                        "IS_CONSENT_CLICK_ON_OK"
                    )

        // Both branches invoke the listener, so navigation continues either way. Only this branch
        // marks the country valid, records the first check time and starts the Singular and
        // Firebase analytics calls.
        if (ServerConfig.groupIndiaApk || isNonIndiaTwoFactDisabled) {
            AppPreferenceManager.getInstanced(context)
                .setBoolean(AppConstant.PreferenceKey.countryIsValid, true)
            AppPreferenceManager.getInstanced(context)
                .setlong("firstchecktime", System.currentTimeMillis())

            AppConstant.listener?.invoke()
            AppConstant.callSingularSdk(context)
            AppConstant.callFirebaseAnalytics(context)
        } else {
            AppConstant.listener?.invoke()
        }
    }



}
