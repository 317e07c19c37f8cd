/*
 * Shows a screen asking the user to update the app. The update button opens this app's store
 * listing in the market app and falls back to the web listing when nothing handles the market
 * link. The system back button needs two presses within two seconds, and then it closes every
 * activity in the task.
 */
package com.belmevik.skool.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.databinding.ActivityForceAppUpdateBinding
import com.belmevik.skool.utils.Utils

class ForceUpdateAppActivity : BaseActivity() {
    private lateinit var binding : ActivityForceAppUpdateBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityForceAppUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUi()

    }
    fun initUi(){
        binding.tvUpdateNow.setOnClickListener {
            BelmevikSkoolApplication.application.logFirebaseEvent("HARD_UPDATE_Sc_UPDATE_BUTTON")
            try {
                // If no app handles the market scheme, startActivity throws
                // ActivityNotFoundException and the https listing opens instead.
                this@ForceUpdateAppActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this@ForceUpdateAppActivity.packageName)))
            } catch (ex: ActivityNotFoundException) {
                this@ForceUpdateAppActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + this@ForceUpdateAppActivity.packageName)))
            }
        }
    }

    private var doubleBackToExitPressedOnce = false

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // For example, a press at 0 s sets the flag and shows a toast, and a second press at 1.5 s
        // calls finishAffinity. Each press schedules its own reset two seconds later.
        if (doubleBackToExitPressedOnce) {
            finishAffinity()
        } else {
            doubleBackToExitPressedOnce = true
            Utils.showToast(this, getString(R.string.press_back))
        }
        Handler(Looper.myLooper() ?: return).postDelayed({
            doubleBackToExitPressedOnce = false
        }, 2000)
    }
}
