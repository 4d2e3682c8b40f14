/*
 * A Material text input layout that adds top padding above its error text each time the error is
 * turned on. It finds the error view by the library's id, pads the container two levels up, and
 * then asks for a new layout.
 */
package com.zenroza.qustodioapp.ui.component.textinputlayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import com.google.android.material.textfield.TextInputLayout
import com.zenroza.professional.R

class CustomTextLayout : TextInputLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun applyErrorPadding(@IdRes errorViewId: Int) {
        val errorView = findViewById<TextView>(errorViewId)
        // The error text sits in a FrameLayout inside a LinearLayout; pad the outer container
        ((errorView.parent as FrameLayout).parent as LinearLayout).setPadding(
            0,
            resources.getDimensionPixelOffset(R.dimen.padding_small),
            0,
            0
        )
        // Requesting layout on the error view's parent applies the new padding.
        errorView.parent.requestLayout()
    }

    override fun setErrorEnabled(enabled: Boolean) {
        super.setErrorEnabled(enabled)
        // Turning the error off needs no padding change, so the method returns after the base
        // call.
        if (!enabled) return
        // The lookup depends on the library's view structure. Any exception from it, such as a
        // missing view or a parent of another type, is caught and ignored, which leaves the error
        // shown without the extra padding.
        try {
            applyErrorPadding(R.id.textinput_error)
        } catch (e: Exception) {
        }
    }
}
