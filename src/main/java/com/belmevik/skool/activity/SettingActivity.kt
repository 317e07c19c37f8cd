/*
 * Shows a settings screen whose rows open the terms, privacy, data-preference and rating screens,
 * share the app's store link, and toggle a music preference. The view binding is inflated in
 * onCreate, and initUi registers this activity as the single click listener for the rows. Click
 * events are routed through onClick by view id. The music switch and the visibility of the
 * manage-data row are re-derived from stored preferences in onResume, so returning from the
 * consent screen refreshes them. Every close path goes through the overridden finish, which plays
 * the slide animation.
 */
package com.belmevik.skool.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.BuildConfig
import com.belmevik.skool.R
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.common.ShareOnSocialMedia
import com.belmevik.skool.databinding.ActivitySettingBinding
import com.belmevik.skool.dialog.RatingBarDialog
import com.belmevik.skool.utils.AppConstant
import com.belmevik.skool.utils.AppPreferenceManager
import androidx.core.content.ContextCompat

class SettingActivity : BaseActivity(), View.OnClickListener {

    private lateinit var _binding: ActivitySettingBinding
    /**
     * Created on first use, so it is only touched after onCreate has a valid context.
     */
    private val preferences: AppPreferenceManager by lazy {
        AppPreferenceManager.getInstanced(
            this
        )
    }

    private lateinit var reviewManager: ReviewManager

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only API level 26 exactly is left unlocked; every other level is forced to portrait.
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }

        _binding = ActivitySettingBinding.inflate(layoutInflater)
        // The slide animation is applied on entry here and again on exit in finish.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        setContentView(_binding.root)
        initUi()
    }

    private fun initUi() {
        reviewManager = ReviewManagerFactory.create(this)
        _binding.transparent.setOnClickListener(this)
        _binding.rlprivacypolicy.setOnClickListener(this)
        _binding.rltermsofuse.setOnClickListener(this)
        _binding.tvManageYourDataText.setOnClickListener(this)
        _binding.rlrateus.setOnClickListener(this)
        _binding.rlinvitefrnds.setOnClickListener(this)
        // The label reads the app_versions string, then " v", then the build's version name, for
        // example "Version v1.2".
        _binding.tvappversion.text = getString(R.string.app_versions) + " v" + BuildConfig.VERSION_NAME

        // The stored flag is inverted: "music_on_off" true means music is off, so a true flag
        // leaves the switch unchecked.
        _binding.switchMusic.isChecked =
            !preference.getBoolean("music_on_off")
        // The click has already flipped isChecked, so the new state is written back inverted, for
        // example checked writes false, and the label and colour follow it.
        _binding.switchMusic.setOnClickListener {
            when (_binding.switchMusic.isChecked) {
                true -> {
                    AppPreferenceManager.getInstanced(this).setBoolean(
                        "music_on_off",
                        false
                    )
                    _binding.switchMusic.text = getString(R.string.on)
                    _binding.switchMusic.setTextColor(
                        ContextCompat.getColor(this, R.color.color_1BA10C)
                    )
                }
                false -> {
                    AppPreferenceManager.getInstanced(this).setBoolean(
                        "music_on_off",
                        true
                    )
                    _binding.switchMusic.text = getString(R.string.off)
                    _binding.switchMusic.setTextColor(
                        ContextCompat.getColor(this, R.color.color_BABABA)
                    )
                }

            }
        }
    }

    /**
     * Both the back button and the transparent overlay end here, so each exit gets the same
     * animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
    }

    override fun onResume() {
        super.onResume()
        // Repeats the toggle logic so the switch text and colour match the stored flag whenever
        // the screen returns to the foreground, and writes that same inverted value back.
        _binding.switchMusic.isChecked =
            !preference.getBoolean("music_on_off")
        when (_binding.switchMusic.isChecked) {
            true -> {
                AppPreferenceManager.getInstanced(this).setBoolean(
                    "music_on_off",
                    false
                )
                _binding.switchMusic.text = getString(R.string.on)
                _binding.switchMusic.setTextColor(
                    ContextCompat.getColor(this, R.color.color_1BA10C)
                )
            }
            false -> {
                AppPreferenceManager.getInstanced(this).setBoolean(
                    "music_on_off",
                    true
                )
                _binding.switchMusic.text = getString(R.string.off)
                _binding.switchMusic.setTextColor(
                    ContextCompat.getColor(this, R.color.color_BABABA)
                )
            }

        }

        // A country that matches only banGoogleAnalyticsCountry enters this branch but meets
        // neither inner check, so the row keeps whatever visibility it already had.
        val isEeaCountry = AppConstant.showConcentDialog()
                || AppConstant.banGoogleAnalyticsCountry()
                || AppConstant.usAndCanadaCountry()

        if (isEeaCountry) {
            // For these countries, the row is shown only after consent was stored as allowed.
            if (AppConstant.showConcentDialog()) {
                val isAllow: Boolean =
                    preferences.getBoolean("IS_CONSENT_ALLOW_DENY")
                if (isAllow) {
                    _binding.tvManageYourDataText.visibility = View.VISIBLE
                } else if (!isAllow) {
                    _binding.tvManageYourDataText.visibility = View.GONE
                }
            }

            // This runs after the previous check, so when both region checks are true, this result
            // decides visibility: the row shows when the OK flag is false.
            if (AppConstant.usAndCanadaCountry()) {
                val isDeny =
                    !preferences.getBoolean("IS_CONSENT_CLICK_ON_OK")
                if (isDeny) {
                    _binding.tvManageYourDataText.visibility = View.VISIBLE
                } else if (!isDeny) {
                    _binding.tvManageYourDataText.visibility = View.GONE
                }
            }
        } else {
            _binding.tvManageYourDataText.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        // A null view or an unmatched id falls through with no action.
        when (v?.id) {
            R.id.transparent -> {
                finish()
            }
            // Terms and privacy open the same activity; only the "commingFrom" extra tells it
            // which page to show.
            R.id.rltermsofuse -> {
                BelmevikSkoolApplication.application
                    .logFirebaseEvent("MENU_BAR_ToU")
                val intent = Intent(
                    this, PrivacyPolicyActivity::class.java
                )
                intent.putExtra(
                    "commingFrom",
                    "TermCondition"
                )
                startActivity(intent)
            }
            R.id.rlprivacypolicy -> {
                BelmevikSkoolApplication.application
                    .logFirebaseEvent("MENU_BAR_PP")
                val intent = Intent(
                    this, PrivacyPolicyActivity::class.java
                )
                intent.putExtra(
                    "commingFrom", "privacypolicy"
                )
                startActivity(intent)
            }
            R.id.tvManageYourDataText -> {
                startActivity(Intent(this, ManageDataPreferenceActivity::class.java))
            }
            R.id.rlrateus -> {
                BelmevikSkoolApplication.application
                    .logFirebaseEvent("MENU_BAR_RATE_US")
                // The rating dialog is launched as an activity, and "ratingsend" records that it
                // came from the side menu.
                val intent = Intent(this, RatingBarDialog::class.java)
                intent.putExtra("ratingsend", "left_side_menubar")
                startActivity(intent)
            }
            R.id.rlinvitefrnds -> {
                BelmevikSkoolApplication.application
                    .logFirebaseEvent("MENU_BAR_INVITE_FRIENDS")
                // The shared store link is built from the running package name, so it matches the
                // installed build.
                ShareOnSocialMedia.get(this@SettingActivity)
                    .shareChooseMultipleOption(
                        "https://play.google.com/store/apps/details?id=" + applicationContext.packageName
                    )
            }

        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // The base handler already closes the screen; this second call also goes through the
        // overridden finish.
        backToDashboard()
    }

    private fun backToDashboard() {
        finish()
    }
}
