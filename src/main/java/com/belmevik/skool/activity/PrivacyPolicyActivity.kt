/*
 * Shows one legal page in a WebView, chosen from the intent extras. "commingFrom" selects the
 * privacy policy, the terms of use or, for any other value, the cookie policy, and sets the
 * matching title. ServerConfig.groupIndiaApk chooses between the two URL variants of the first two
 * pages. "commingFromClass" picks the slide animation both on entry and in finish. The cancel icon
 * logs an event for the page and closes the screen, and links open inside the WebView except
 * mailto links, which open a mail chooser.
 */
package com.belmevik.skool.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.ServerConfig
import com.belmevik.skool.databinding.ActivityPrivacyPolicyBinding

class PrivacyPolicyActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var _binding: ActivityPrivacyPolicyBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        val extras = intent.extras
        // This default transition always runs. When extras are present, the call below replaces
        // it: slide up for "UTILS", slide right otherwise.
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        if (extras != null) {
            val commingFrom = extras.getString("commingFromClass")
            if (commingFrom == "UTILS") overridePendingTransition(
                R.anim.slide_in_up,
                R.anim.slide_out_up
            ) else overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
        }
        setContentView(_binding.root)
        // Without extras nothing is loaded and the title keeps its layout text.
        if (extras != null) {
            val screen = extras.getString("commingFrom")
            // A null "commingFrom" matches neither string, so it falls through to the cookie page.
            if (screen.equals("privacypolicy")) {
                _binding.tvStatus.text = getString(R.string.privacy_policy)
                loadUrl(
                    if (ServerConfig.groupIndiaApk) "https://www.legalpages.example/fdbf0f05/privacy-policy.html"
                    else "https://www.legalpages.example/fdbf0f05/privacy-policy-intl.html"
                )
            } else if (screen.equals("TermCondition")){
                _binding.tvStatus.text = getString(R.string.terms_of_use)
                loadUrl(
                    if (ServerConfig.groupIndiaApk) "https://www.legalpages.example/fdbf0f05/terms-of-use.html"
                    else "https://www.legalpages.example/fdbf0f05/terms-of-use-intl.html"
                )
            } else {
                _binding.tvStatus.text = getString(R.string.cookies)
                loadUrl("https://www.legalpages.example/fdbf0f05/cookie-policy.html")
            }
        }
        _binding.ivCancel.setOnClickListener(this)
    }

    /**
     * The transition is set after super.finish so it applies to this closing. It follows the same
     * "commingFromClass" rule as onCreate.
     */
    override fun finish() {
        super.finish()
        val extras = intent.extras
        if (extras != null) {
            val commingFrom = extras.getString("commingFromClass")
            if (commingFrom == "UTILS") overridePendingTransition(
                R.anim.slide_in_up,
                R.anim.slide_out_up
            ) else overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
        }
    }

    private fun loadUrl(url: String) {
        // A new client is attached before each load, so link handling applies from the first page.
        _binding.webView.webViewClient = MyWebViewClient(this)
        _binding.webView.loadUrl(url)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivCancel -> {
                val extras = intent.extras
                if (extras != null) {
                    // Only the privacy and terms pages log an event. The cookie page closes
                    // silently.
                    val commingFrom = extras.getString("commingFrom")
                    if (commingFrom.equals("privacypolicy")) {
                        BelmevikSkoolApplication.application.logFirebaseEvent("PP_Sc_BACK_BUTTON")
                    } else if (commingFrom.equals("TermCondition")){
                        BelmevikSkoolApplication.application.logFirebaseEvent("ToU_Sc_BACK_BUTTON")
                    }
                }
                finish()
            }
        }

    }

    class MyWebViewClient(private val activity: Activity) : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // this is used to open clickable links into the webview
            val url = request?.url.toString()
            // A mailto: link opens the mail chooser
            if (url.startsWith("mailto:")) {

                // Only the first "mailto:" prefix is removed, and the rest of the link becomes the
                // single recipient.
                val recipient = url.replaceFirst("mailto:".toRegex(), "")
                val i = Intent(Intent.ACTION_SEND)
                i.type = "message/rfc822"
                i.putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
                activity.startActivity(Intent.createChooser(i, "Send mail..."))
            } else {

                // Non-mail links are loaded again in the same WebView instead of in an outside
                // browser.
                view?.loadUrl(url)
            }
            // Returning true for every URL stops the WebView's own navigation, so the branches
            // above decide what happens to each link.
            return true
        }

        /**
         * Load errors are ignored. No message or retry is shown and the page stays open.
         */
        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {

        }
    }
}
