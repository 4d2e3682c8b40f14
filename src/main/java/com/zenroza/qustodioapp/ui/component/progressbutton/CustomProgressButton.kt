/*
 * Wraps an inflated button layout and sets its label from an XML attribute at construction. It
 * also records the button's default text color at that moment, so callers can read the color the
 * button started with.
 */
package com.zenroza.qustodioapp.ui.component.progressbutton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ProgressButtonBinding
import app.device.AppStyleables
import com.zenroza.professional.R

class CustomProgressButton(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    val binding = DataBindingUtil.inflate<ProgressButtonBinding>(
        LayoutInflater.from(context), R.layout.progress_button, this, true
    )

    var textColor: Int = 0
        private set

    init {
        context.obtainStyledAttributes(attrs, AppStyleables.CustomProgressButton).run {
            try {
                // A missing attribute gives an empty label rather than null.
                binding.button.text = getString(1) ?: ""
                // This is read after the label is set, from the button's color state list. It can
                // only change here because the setter is private.
                textColor = binding.button.textColors.defaultColor
            } finally {
                recycle()
            }
        }
    }
}
