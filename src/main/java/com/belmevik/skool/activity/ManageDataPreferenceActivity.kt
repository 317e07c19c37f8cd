/*
 * Opt-out screen: a stored flag decides which of two panels is shown, and the opt-out button sets
 * that flag and stops both analytics SDKs through AppConstant.
 */
package com.belmevik.skool.activity

import android.os.Bundle
import android.view.View
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.databinding.ActivityCountryDataPreferenceBinding
import com.belmevik.skool.utils.AppConstant

/**
 * "Manage your data" for the manage-preferences group: opting out stores the choice and stops
 * Singular and Firebase analytics, then shows the confirmation. Close and back leave the screen.
 */
class ManageDataPreferenceActivity : BaseActivity() {

    private lateinit var _binding: ActivityCountryDataPreferenceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityCountryDataPreferenceBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        // The stored flag picks the panel on every creation, so a user who opted out earlier lands
        // straight on the confirmation.
        showOptedOut(preference.getBoolean(OPT_OUT_KEY))
        _binding.btnOtpOut.setOnClickListener {
            // Saved first, so the next creation of this screen opens on the confirmation panel.
            preference.setBoolean(OPT_OUT_KEY, true)
            AppConstant.callSingularStopSdk(this)
            AppConstant.stopFirebaseAnalytics(this)
            showOptedOut(true)
        }
        _binding.btnClose.setOnClickListener { finish() }
        _binding.ivBtnBack.setOnClickListener { finish() }
    }

    private fun showOptedOut(optedOut: Boolean) {
        // Exactly one panel is visible: the form when false, the confirmation when true.
        _binding.constraintLayoutOne.visibility = if (optedOut) View.GONE else View.VISIBLE
        _binding.constraintLayoutTwo.visibility = if (optedOut) View.VISIBLE else View.GONE
    }

    private companion object {
        const val OPT_OUT_KEY = "IS_CONSENT_CLICK_ON_OK"
    }
}
