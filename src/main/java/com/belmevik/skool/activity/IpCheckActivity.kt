/*
 * Shows a screen whose support text, built from an HTML string resource, copies a fixed contact
 * address to the clipboard when tapped and then shows a confirmation toast. Back presses use a
 * two-step exit: the first press sets a flag and shows a hint toast, and a second press within two
 * seconds closes every activity in the task through finishAffinity.
 */
package com.belmevik.skool.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.belmevik.skool.R
import com.belmevik.skool.databinding.ActivityIpCheckBinding
import com.belmevik.skool.utils.Utils

class IpCheckActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var _binding: ActivityIpCheckBinding
    /**
     * True only between a first back press and the delayed reset posted 2000 ms later.
     */
    private var doubleBackToExitPressedOnce = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityIpCheckBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        initUi()
    }

    fun initUi() {
        _binding.tvTeamSupport.setOnClickListener(this)
        _binding.tvTeamSupport.text = HtmlCompat.fromHtml(
            getString(R.string.team_support), HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_team_support -> {
                // The clipboard service lookup can return null, in which case the copy is skipped
                // by the safe call but the toast still appears.
                val clipboard = ContextCompat.getSystemService(this, ClipboardManager::class.java)
                val clip = ClipData.newPlainText("text", "contact@company.example")
                clipboard?.setPrimaryClip(clip)
                Utils.showToast(this, getString(R.string.email_copied_to_clipboard))
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            finishAffinity()
        } else {
            doubleBackToExitPressedOnce = true
            Toast.makeText(this, getString(R.string.press_back), Toast.LENGTH_SHORT).show()
        }

        // Every press, including the exiting one, posts its own reset on the calling thread's
        // looper. The non-null assertion relies on onBackPressed running on a looper thread such
        // as the main thread.
        Handler(Looper.myLooper()!!).postDelayed({
            doubleBackToExitPressedOnce = false //after 2 second make false
        }, 2000)
    }
}
