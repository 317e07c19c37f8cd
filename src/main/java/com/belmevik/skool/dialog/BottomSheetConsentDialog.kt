package com.belmevik.skool.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.belmevik.skool.ServerConfig
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.databinding.BottomSheetConsentDialogNewBinding
import com.belmevik.skool.utils.AppConstant

/**
 * Consent sheet for the consent groups, opened by the dashboard until the user allows. Allow
 * stores the consent and starts Singular and Firebase analytics; deny stores its refusal and stops
 * them, and the sheet asks again on a later visit.
 */
class BottomSheetConsentDialog : BaseActivity(), View.OnClickListener {

    private lateinit var _binding: BottomSheetConsentDialogNewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = BottomSheetConsentDialogNewBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        // An answer is needed, so a touch outside the sheet does not close it.
        setFinishOnTouchOutside(false)
        initUi()
    }

    private fun initUi() {
        _binding.rllearnDeatils.visibility = View.GONE
        _binding.allow.setOnClickListener(this)
        _binding.deny.setOnClickListener(this)
        _binding.tvlearnmore.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            _binding.allow.id -> {
                preference.setBoolean(CONSENT_KEY, true)
                AppConstant.callSingularSdk(this)
                AppConstant.callFirebaseAnalytics(this)
                finish()
            }
            _binding.deny.id -> {
                preference.setBoolean(CONSENT_KEY, false)
                AppConstant.callSingularStopSdk(this)
                AppConstant.stopFirebaseAnalytics(this)
                finish()
            }
            _binding.tvlearnmore.id -> toggleLearnMore()
        }
    }

    /**
     * Shows or hides the privacy policy under the text; it is loaded the first time it is shown.
     */
    private fun toggleLearnMore() {
        val details = _binding.rllearnDeatils
        if (details.visibility == View.VISIBLE) {
            details.visibility = View.GONE
        } else {
            details.visibility = View.VISIBLE
            if (_binding.webView.url == null) {
                _binding.webView.loadUrl(ServerConfig.PRIVACY_POLICY_INTL)
            }
        }
    }

    private companion object {
        const val CONSENT_KEY = "IS_CONSENT_ALLOW_DENY"
    }
}
