/*
 * Builds a MaterialCardView with an icon and a label. It reads the icon and label from XML
 * attributes and always sets the label in a bundled regular font.
 */
package com.zenroza.qustodioapp.ui.component.cardview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.card.MaterialCardView
import com.zenroza.professional.R
import app.databinding.IconTextBaseBinding
import app.device.AppStyleables

class CustomIconButtonCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    MaterialCardView(context, attrs) {

    val binding: IconTextBaseBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.custom_button_card_icon_view,
        this,
        true
    )

    init {
        val typedArray = context.obtainStyledAttributes(attrs, AppStyleables.CustomIconButtonCardView)
        try {
            // -1 means no icon attribute. In that case the icon keeps whatever image the layout
            // defines.
            val iconRes = typedArray.getResourceId(0, -1)
            val textContent = typedArray.getString(1)
            val poppinsRegular: Typeface? = ResourcesCompat.getFont(context, R.font.poppins_regular)

            if (iconRes != -1) {
                binding.iconView.setImageResource(iconRes)
            }
            // The label and font are applied unconditionally, so a missing text attribute clears
            // the label, and the fixed font replaces any font from the layout.
            binding.textView.text = textContent
            binding.textView.typeface = poppinsRegular
        } finally {
            typedArray.recycle()
        }
    }

}
