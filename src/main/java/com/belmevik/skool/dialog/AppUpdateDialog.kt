/*
 * Shows the soft-update prompt as a near full-width dialog whose two buttons each log a Firebase
 * event and dismiss it; only the update button then sends the user to the app's store page.
 */
package com.belmevik.skool.dialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.databinding.DialogAppUpdateBinding

class AppUpdateDialog : DialogFragment() {
    private lateinit var binding: DialogAppUpdateBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The transparent window background lets the layout's own shape show, and touches outside
        // the prompt do not close it.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = DialogAppUpdateBinding.inflate(inflater, container, false)
        dialog?.setCanceledOnTouchOutside(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setGUI()
    }

    private fun setGUI() {
        binding.close.setOnClickListener {
            BelmevikSkoolApplication.application.logFirebaseEvent("SOFT_UPDATE_POPUP_CLOSE_BUTTON")
            dialog?.dismiss()
        }
        binding.btnUpdate.setOnClickListener {
            BelmevikSkoolApplication.application.logFirebaseEvent("SOFT_UPDATE_POPUP_UPDATE_BUTTON")
            dialog?.dismiss()
            openPlayStore(requireContext())
        }
    }

    /**
     * Tries the market scheme first and falls back to the web page for this package when no
     * installed app handles that scheme.
     */
    private fun openPlayStore(applicationContext: Context) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + applicationContext.packageName)
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/apps/details?id="
                                + applicationContext.packageName
                    )
                )
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog window exists; on a 1080-pixel-wide screen the width
        // becomes 1026.
        val width: Int =
            (resources.displayMetrics.widthPixels * 0.95).toInt()
        val height =
            ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.setLayout(width, height)
        val wmlp = dialog?.window?.attributes
        // Shifts the window 80 pixels from where its gravity places it.
        wmlp?.y = -80
        dialog?.window?.attributes = wmlp
    }
}
