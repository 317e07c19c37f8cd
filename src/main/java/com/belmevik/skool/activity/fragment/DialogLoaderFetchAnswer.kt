/*
 * Shows a centred modal dialog that can run a 3.5-second countdown and then reports how it ended
 * to a listener. newInstance stores the timer flag in the arguments, and onViewCreated passes it
 * to initUi, which either starts the countdown or hides the timer block. Tapping cancel reports
 * code 22, and the countdown finishing reports code 1. Without a listener, the dialog dismisses
 * itself in either case. Touches outside the dialog and the back key cannot close it, and
 * onDestroyView stops a countdown that is still running.
 */
package com.belmevik.skool.activity.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.databinding.DialogLoaderFetchAnswersBinding

/**
 * Argument key for the timer flag. If the key is absent, getBoolean reads false, so no countdown
 * runs.
 */
const val IS_TIMER = "IS_TIMER"

class DialogLoaderFetchAnswer : DialogFragment(), View.OnClickListener {
    private var clickViewListener: OnClickType? = null
    private lateinit var _binding: DialogLoaderFetchAnswersBinding
    private var countDownTimer: CountDownTimer? = null

    companion object {
        /**
         * Passing null leaves the key out, which behaves the same as passing false.
         */
        fun newInstance(isTimer: Boolean? = null): DialogLoaderFetchAnswer {
            val fragment = DialogLoaderFetchAnswer()
            val bundle = Bundle()
            if (isTimer != null) {
                bundle.putBoolean(
                    IS_TIMER,
                    isTimer
                )
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DialogLoaderFetchAnswersBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setGravity(Gravity.CENTER)
        // Together with the key listener set in onResume, this leaves cancel and the countdown as
        // the only ways the dialog ends.
        dialog?.setCanceledOnTouchOutside(false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }
    /**
     * With no listener set (as in a dialog the system rebuilt), cancel and finish dismiss the dialog
     * and report nothing.
     */
    fun setListener(clickListener: OnClickType){
        this.clickViewListener = clickListener
    }

    private fun initUi() {
        _binding.tvCancel.setOnClickListener(this)
        arguments?.let {
            val isTimer = it.getBoolean(IS_TIMER)
            if (isTimer) {
                _binding.constraintTimer.visibility = View.VISIBLE
                startTimer()
            } else {
                _binding.constraintTimer.visibility = View.GONE
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvCancel -> {
                BelmevikSkoolApplication.application.logFirebaseEvent("COUNTDOWN_POPUP_CANCEL_BUTTON")
                countDownTimer?.cancel()
                // When a listener is set, its onClick returns Unit, which is not null, so the
                // elvis branch is skipped and the dialog stays open until the listener dismisses
                // it.
                clickViewListener?.onClick(22) ?: dismissAllowingStateLoss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The width is 85% of the screen; for example, 1080 px gives 918 px, and the height
        // follows the content.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        dialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        // The listener is set again on every resume. It consumes only the back key and lets every
        // other key through.
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
            // Disable back button
            keyCode == KeyEvent.KEYCODE_BACK
        })
    }

    override fun onDestroyView() {
        // A countdown left running would touch this dead view and report to the old listener.
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    private fun startTimer() {
        // Runs for 3500 ms in total and calls onTick about every 500 ms.
        countDownTimer = object : CountDownTimer(3500L, 500L) // adjust the milli seconds here
        {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, rounded down: 3500 ms gives 3 and 2499 ms gives 2. The label
                // pads this to two digits, such as "03".
                val tick = millisUntilFinished / 1000
                _binding.progressbar.progress = tick.toInt()
                _binding.tvTimeCount.text = String.format("%02d", tick % 60)
            }

            override fun onFinish() {
                // The timer block is hidden before finish code 1 is reported.
                _binding.constraintTimer.visibility = View.GONE
                clickViewListener?.onClick(1) ?: dismissAllowingStateLoss()
            }
        }.start()
    }
    /**
     * Receives 22 when the user cancels and 1 when the countdown runs out.
     */
    interface OnClickType {
        fun onClick(type: Int)

    }
}
