/*
 * Shows a dialog-styled activity that asks for a star rating and sends the user down one of three
 * paths by score: 4 or 5 stars offer a store review, 1 to 3 stars ask for written feedback, and 0
 * shows only the thank-you text. The rating listener stores ratingNo, which postRatingOnServer
 * packs with the instance extra, the guest id from the cached global config and the trimmed
 * feedback into a request sent through DashBoardViewModel. ratingObserver ties the view model's
 * loading flag to the loader and closes the screen when the server answers with status 200.
 */
package com.belmevik.skool.dialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.viewModels
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.gms.tasks.Task
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.Rating.RatingRequest
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.databinding.ActivityRatingBarDialogBinding
import com.belmevik.skool.globalconfig.GlobalConfigResponse
import com.belmevik.skool.viewmodel.DashBoardViewModel

/**
 * Intent extra key whose value initUI reads into ratinginstance and postRatingOnServer sends as
 * the rating's instance.
 */
const val RATING = "ratingsend"
const val LEFT_SIDE_MENU_BAR = "left_side_menubar"
const val UNIQUE_LIKE = "Unique_Like"
class RatingBarDialog : BaseActivity(), View.OnClickListener {
    /**
     * Stays null until the rating bar changes; it holds the truncated star count sent as
     * rating_number.
     */
    private var ratingNo: Int? = null
    private var ratinginstance: String? = null
    /**
     * Lazy, so the preference read happens on first use rather than during construction.
     */
    private val bearerToken by lazy { preference.getString("token_type") }
    private lateinit var _binding: ActivityRatingBarDialogBinding
    private var reviewManager: ReviewManager? = null
    private val dashBoardViewModel: DashBoardViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Orientation stays unspecified on API level 26 only; every other level locks to portrait.
        requestedOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        _binding = ActivityRatingBarDialogBinding.inflate(this.layoutInflater)
        setContentView(_binding.root)
        this.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Window takes 95% of the screen width, e.g. 1080 px gives 1026 px, with height wrapping
        // the content.
        val width = (resources.displayMetrics.widthPixels * 0.95).toInt()
        // set height
        val height = WindowManager.LayoutParams.WRAP_CONTENT
        this.getWindow()?.setLayout(width, height)
        val m_WindowAttributes = getWindow().getAttributes()
        // Moves the window 100 pixels along y from its gravity position before the attributes are
        // applied back.
        m_WindowAttributes.y =-100
        this.getWindow().setAttributes(m_WindowAttributes)
        // Outside taps do not dismiss, so the screen closes only through the close button, back,
        // or a finish() after an action.
        setFinishOnTouchOutside(false)
        initUI()
        ratingObserver()
    }

    private fun initUI() {
        // May be null if the caller left out the extra; it is sent unchanged.
        ratinginstance = intent.getStringExtra(RATING)
        // Created before any click, since showRateUsOnPS depends on it.
        reviewManager = ReviewManagerFactory.create(this)
        _binding.apply {
            ivclose.setOnClickListener(this@RatingBarDialog)
            btnrateus.setOnClickListener(this@RatingBarDialog)
            btnsubmit.setOnClickListener(this@RatingBarDialog)

            // The float is truncated, so 4.5 stars takes the 4 branch and 3.5 takes the feedback
            // branch.
            ratingbar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
                ratingNo = rating.toInt()
                when(rating.toInt()) {
                    5, 4 -> {
                        btnrateus.visibility = View.VISIBLE
                        tvshowtext.apply {
                            visibility = View.VISIBLE
                            text = getString(R.string.helping_you_out_with_your_questions)
                        }
                        tvwhatwentwrong.visibility = View.GONE
                        etratingtext.visibility = View.GONE
                        btnsubmit.visibility = View.GONE
                    }
                    0 -> {
                        btnrateus.visibility = View.GONE
                        tvshowtext.apply {
                            visibility = View.VISIBLE
                            text = getString(R.string.helping_you_out_with_your_questions)
                        }
                        tvwhatwentwrong.visibility = View.GONE
                        etratingtext.visibility = View.GONE
                        btnsubmit.visibility = View.GONE
                    }
                    else -> {
                        btnrateus.visibility = View.GONE
                        tvshowtext.visibility = View.GONE
                        tvwhatwentwrong.visibility = View.VISIBLE
                        etratingtext.visibility = View.VISIBLE
                        btnsubmit.visibility = View.VISIBLE
                    }
                }
            }
            // Recolors the submit button as the feedback text changes.
            etratingtext.addTextChangedListener(RatingTextWatcher(_binding, this@RatingBarDialog))

        }
    }



    override fun onClick(v: View?) {
        _binding.apply {
            when (v?.id) {
                R.id.ivclose -> {
                    BelmevikSkoolApplication.application.logFirebaseEvent("RATE_US_POPUP_CLOSE_BUTTON")

                    finish()
                }
                // The store flow and the server post start together, so whichever calls finish()
                // first closes the screen.
                R.id.btnrateus -> {
                    BelmevikSkoolApplication.application.logFirebaseEvent("RATE_US_POPUP_RATE_US_BUTTON")
                    showRateUsOnPS()
                    postRatingOnServer()
                }
                R.id.btnsubmit -> {
                    // Focus and keyboard come before the emptiness check, so an empty submission
                    // leaves the cursor in the field with the keyboard up next to the toast.
                    _binding.etratingtext.requestFocus()
                    showSoftKeyboard(_binding.etratingtext)
                    if (etratingtext.text.toString().trim().isNotEmpty()) {
                        BelmevikSkoolApplication.application.logFirebaseEvent("RATE_US_POPUP_SUBMIT_BUTTON")
                        postRatingOnServer()
                    } else {
                        Toast.makeText(this@RatingBarDialog, "Please write a review", Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    fun showSoftKeyboard(view: View) {
        if (view.requestFocus()) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun showRateUsOnPS() {
        // Asks for ReviewInfo asynchronously; on success it launches the in-app review and goes to
        // the store after that flow completes, whatever its result, and on failure it goes
        // straight to the store.
        val request = reviewManager?.requestReviewFlow() as Task<ReviewInfo>
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo: ReviewInfo = task.result
                val flow = reviewManager?.launchReviewFlow(this, reviewInfo) as Task<Void>

                flow.addOnCompleteListener {
                    // Whatever the result of the review flow, continue to the Play Store.
                    redirectToPlayStore()
                }
            } else {
                redirectToPlayStore()
                Log.e("InAppMessage Error: ", "${request.exception}")
            }
        }
    }

    private fun redirectToPlayStore() {
        // The market scheme needs an installed store app; when no activity handles it, the web
        // listing URL is opened instead.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
        // Runs on both branches, so the dialog does not stay behind the store page.
        finish()
    }

    private fun postRatingOnServer() {
        // Reads the cached config; if it is missing, guest_id is sent as null.
        val config = preference.getObject(
            "global_config_response",
            GlobalConfigResponse::class.java
        )
        val userInfo = config?.response?.guest_user_info
        // On the rate-us path the field is hidden, so feedback carries whatever was typed earlier,
        // often an empty string.
        val ratingrequest = RatingRequest(
            guest_id = userInfo?.guest_id,
            instance = ratinginstance,
            rating_number = ratingNo,
            feedback = _binding.etratingtext.text.toString().trim()
        )
        dashBoardViewModel.postRatingOnServer(ratingrequest, bearerToken)
    }


    private fun ratingObserver() {
        dashBoardViewModel.isLoading.observe(this) {
            if (it) showAVILoaderWithBg()
            else hideAVILoaderWithBg()
        }
        // Any status other than 200, or a null response, leaves the dialog open with no message.
        dashBoardViewModel.ratingLiveData.observe(this) { response ->
            if (response?.status_code == 200) {
                finish()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
