/*
 * Builds a reusable navigation button by inflating a layout into this LinearLayout, giving the
 * inner label a bundled font, and filling in its icon and label from XML attributes. Clicks are
 * routed to a Kotlin lambda through the inner button view.
 */
package com.zenroza.qustodioapp.ui.component.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.zenroza.professional.R
import app.databinding.BaseManageBinding
import app.device.AppStyleables
import app.device.ViewIds

class ManageNavButton @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    val binding: BaseManageBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.manage_nav_button_layout,
        this,
        true
    )

    init {
        // Set custom font for the Manage TextView
        val manageTextView = findViewById<TextView>(ViewIds.manage_text)
        val poppinsSemibold = ResourcesCompat.getFont(context, R.font.poppins_semibold)
        manageTextView.typeface = poppinsSemibold

        // Setup custom attributes
        val typedArray = context.obtainStyledAttributes(attrs, AppStyleables.ManageNavButton)
        try {
            // Icon Drawable
            val iconRes = typedArray.getResourceId(0, R.drawable.ic_manage)
            binding.manageIcon.setImageResource(iconRes)

            // Text
            val text = typedArray.getString(1)
            // A missing or empty label keeps whatever text the inflated layout already has.
            if (!text.isNullOrEmpty()) {
                binding.manageText.text = text
            }
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * This takes a lambda, so it does not override View.setOnClickListener. It attaches the lambda
     * to the inner manage_button view, and calling it with no argument sets a listener that does
     * nothing.
     */
    fun setOnClickListener(onClick: () -> Unit = {}) {
        val manageButton = findViewById<LinearLayout>(ViewIds.manage_button)
        manageButton.setOnClickListener { onClick() }
    }
}
