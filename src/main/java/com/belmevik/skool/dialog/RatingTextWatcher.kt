/*
 * Switches the submit button to its active background whenever the feedback field holds any text
 * and back to the grey background when it is empty. RatingBarDialog attaches it to the feedback
 * field, and only onTextChanged does anything.
 */
package com.belmevik.skool.dialog

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.belmevik.skool.R
import com.belmevik.skool.databinding.ActivityRatingBarDialogBinding

class RatingTextWatcher(
    private val binding: ActivityRatingBarDialogBinding,
    private val dialog: RatingBarDialog
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Whitespace counts as text here, so "  " gets the active style even though the dialog's
        // submit check trims it and rejects it.
        if (s.toString().isNotEmpty()) {
            binding.btnsubmit.background =
                ContextCompat.getDrawable(dialog, R.drawable.button_bg)
        } else {
            binding.btnsubmit.background =
                ContextCompat.getDrawable(dialog, R.drawable.greybuttonrectangle)
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
