/*
 * Combines a hint label, a Material text field and its wrapping layout into one input view
 * configured from XML attributes. Construction reads the attributes, moves ids from them onto the
 * inner layout and the edit text, and then attaches a watcher. The error methods later look the
 * children up by those ids. setError colors the text and shows the message, and typing or
 * clearError removes both, restoring the colors saved at construction.
 */
package com.zenroza.qustodioapp.ui.component.textinputlayout

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import app.databinding.TextInputBinding
import app.device.AppStyleables
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zenroza.professional.R

class CustomTextInputLayout(context: Context, attrs: AttributeSet) :
        LinearLayout(context, attrs) {

    val binding = DataBindingUtil.inflate<TextInputBinding>(
        LayoutInflater.from(context), R.layout.text_input_layout, this, true
    )

    private var errorViewId: Int = -1
    private var editTextId: Int = -1

    private var defaultTextColors: ColorStateList? = null

    init {
        context.obtainStyledAttributes(attrs, AppStyleables.CustomTextInputLayout).run {
            try {
                binding.hintText.text = getString(6)
                binding.textInput.hint = getString(3)
                // The no-suggestions flag is always ORed in, so a missing attribute, read as 0,
                // leaves just that flag.
                binding.textInput.inputType =
                    getInt(
                        1,
                        0
                    ) or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                // -1 means no limit. For example, 8 installs a filter that stops input after 8
                // characters. Setting filters replaces any filters the field already had.
                val maxLength: Int = getInt(0, -1)
                if (maxLength != -1) {
                    binding.textInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
                }
                if (this.getBoolean(7, false)) {
                    binding.textLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
                }
                // Falls back to the regular Poppins font resource when no font is given.
                val fontId = getResourceId(2, R.font.poppins_regular)
                binding.textInput.typeface = ResourcesCompat.getFont(context, fontId)
                // This is saved before any error color is applied, so it holds the normal colors
                // that clearError restores.
                defaultTextColors = binding.textInput.textColors
                errorViewId = getResourceId(5, -1)
                editTextId = getResourceId(4, -1)
            } finally {
                recycle()
            }
        }
        // Assigning the attribute ids, or -1 when they are absent, lets findViewById reach these
        // children here and in the error methods. It must happen before attachErrorResetWatcher
        // runs.
        binding.textLayout.id = errorViewId
        binding.textInput.id = editTextId
        attachErrorResetWatcher()
    }

    private fun attachErrorResetWatcher() {
        // Without an edit text id the field gets no watcher, so an error stays until clearError is
        // called.
        if (editTextId != -1) {
            val editText = findViewById<TextInputEditText>(editTextId)
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { /*nothing to do*/ }
                // Every edit, even a single character, clears both the message and the error
                // color.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    clearError()
                }

                override fun afterTextChanged(s: Editable) { /*nothing to do*/ }
            })
        }
    }

    fun clearError() {
        if (errorViewId != -1) {
            // The message is cleared first, and then the error area is turned off.
            findViewById<TextInputLayout>(errorViewId).error = null
            findViewById<TextInputLayout>(errorViewId).isErrorEnabled = false
        }
        if (editTextId != -1) {
            findViewById<TextInputEditText>(editTextId).setTextColor(defaultTextColors)
        }
    }

    fun setError(text: String) {
        // Each id is checked separately, so only the parts whose ids were supplied change.
        if (editTextId != -1) {
            findViewById<TextInputEditText>(editTextId)
                .setTextColor(
                    ResourcesCompat.getColor(this.resources, R.color.colorError, null)
                )
        }
        if (errorViewId != -1) {
            findViewById<TextInputLayout>(errorViewId).error = text
        }
    }
}
