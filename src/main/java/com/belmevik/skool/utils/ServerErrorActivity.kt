/*
 * Screen shown when the server cannot be reached, letting the user retry loading the global
 * configuration. A tap on the retry button sends one config request through GlobalConfigViewModel,
 * and the observers react to its LiveData. A non-null config is stored in preferences under
 * global_config_response and the screen closes, while either error stream re-enables retry. The
 * connectionAttempted flag is shared between the click listener and the error observers and keeps
 * a second request from starting while one is pending. Back needs two presses within two seconds
 * to close the whole task.
 */
package com.belmevik.skool.utils

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import com.belmevik.skool.R
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.databinding.ActivityServerErrorBinding
import com.belmevik.skool.globalconfig.GlobalConfigViewModel

class ServerErrorActivity : BaseActivity() {

    private var doubleBackToExitPressedOnce = false
    private lateinit var binding: ActivityServerErrorBinding
    private val globalConfigViewModel: GlobalConfigViewModel by viewModels()
    /**
     * Set by the retry tap and cleared only by the error observers; a successful response finishes
     * the activity instead.
     */
    private var connectionAttempted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityServerErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setGUI()
        setObserver()
    }

    private fun setGUI() {
        binding.apply {
            tvTryAgain.text = HtmlCompat.fromHtml(
                getString(R.string.refresh_now),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            btnTryAgain.setOnClickListener {
                // While a call is in flight, taps only show a toast; an error ends the call, so
                // the next tap tries again.
                if (connectionAttempted) {
                    Utils.showToast(this@ServerErrorActivity, getString(R.string.please_try_again))
                } else {
                    connectionAttempted = true
                    val bearerToken = preference.getString("token_type")

                    // When AppConstant.singularINIT returns true, the device's ANDROID_ID is sent
                    // as the third argument; otherwise an empty string is passed.
                    if (AppConstant.singularINIT(applicationContext)) {
                        globalConfigViewModel.callGlobalConfig(
                            bearerToken,
                            getGuestID(),
                            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                        )
                    } else {
                        globalConfigViewModel.callGlobalConfig(bearerToken, getGuestID(), "")
                    }
                }
            }

        }
    }

    private fun setObserver() {
        // Loader visibility
        globalConfigViewModel.isLoading.observe(this) {
            if (it) {
                showAVILoaderWithBg()
            } else {
                hideAVILoaderWithBg()
            }
        }

        globalConfigViewModel.globalConfigLiveData
            .observe(this) {
                // A null value is ignored, so the screen stays open and connectionAttempted
                // remains set.
                if (it != null) {
                    preference.putObject("global_config_response", it)
                    finish()
                }
            }

        globalConfigViewModel.errorMessage.observe(this) {
            // Both error streams clear the same flag, so either one lets the button retry.
            connectionAttempted = false
            Utils.showToast(this, this.getString(R.string.please_try_again))
        }

        globalConfigViewModel.errorResponse.observe(this) {
            connectionAttempted = false
            Utils.showToast(this, this.getString(R.string.please_try_again))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            finishAffinity()
        } else {
            doubleBackToExitPressedOnce = true
            Utils.showToast(this@ServerErrorActivity, getString(R.string.press_back))
        }
        // Each press schedules its own reset 2000 ms later on the current thread's looper, so a
        // second press after that window only shows the toast again.
        Looper.myLooper()?.let { looper ->
            Handler(looper).postDelayed({
                doubleBackToExitPressedOnce = false
            }, 2000)
        }
    }
}
