/*
 * Builds a card row from a layout with an icon, a title, a subtitle and an optional trailing
 * image, then styles it entirely from XML attributes. The attributes set each corner radius, the
 * container padding, the visibility of the image and title, the subtitle font, a shared start
 * margin for both texts and an icon tint. There is no constructor without attrs, so the card can
 * only be created where an AttributeSet is available. setBorderRadius and setImage let code change
 * the corners and trailing image after inflation.
 */
package com.zenroza.qustodioapp.ui.component.cardview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.CornerFamily
import com.zenroza.professional.R
import app.databinding.ProfileCardBaseBinding
import app.device.AppStyleables

class CustomCardView(context: Context, attrs: AttributeSet) : MaterialCardView(context, attrs) {

    /**
     * The binding is initialised before the init block runs. This is why init can read the
     * container's existing padding to use as defaults.
     */
    private val binding: ProfileCardBaseBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.card_item,
        this,
        true
    )

    init {
        val typedArray = context.obtainStyledAttributes(attrs, AppStyleables.CustomCardView)
        try {
            // Get the border radius attribute
            val startTopRadius = typedArray.getDimensionPixelSize(
                12,
                0
            ).toFloat()
            val endTopRadius = typedArray.getDimensionPixelSize(
                13,
                0
            ).toFloat()
            val startBottomRadius = typedArray.getDimensionPixelSize(
                2,
                0
            ).toFloat()
            val endBottomRadius = typedArray.getDimensionPixelSize(
                1,
                0
            ).toFloat()

            // Set the border radius
            setBorderRadius(startTopRadius, endTopRadius, startBottomRadius, endBottomRadius)

            // Get padding attributes
            val paddingStart = typedArray.getDimensionPixelSize(
                6,
                binding.containerLayout.paddingStart
            )
            val paddingTop = typedArray.getDimensionPixelSize(
                7,
                binding.containerLayout.paddingTop
            )
            val paddingEnd = typedArray.getDimensionPixelSize(
                5,
                binding.containerLayout.paddingEnd
            )
            val paddingBottom = typedArray.getDimensionPixelSize(
                4,
                binding.containerLayout.paddingBottom
            )

            // Apply padding to the container layout
            binding.containerLayout.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)


            // With no src attribute, the trailing image is removed from layout with GONE. setImage
            // is the only method here that brings it back.
            val srcResourceId = typedArray.getResourceId(3, -1)
            if (srcResourceId != -1) {
                binding.arrowView.setImageResource(srcResourceId)
            } else {
                binding.arrowView.visibility = View.GONE
            }

            // Only a subtitle given in XML replaces the layout's text.
            val subtitle = typedArray.getString(9)
            if (subtitle != null) {
                binding.subtitleText.text = subtitle
            }

            val title = typedArray.getString(8)
            if (title != null) {
                // The title is made visible only when the XML supplies one.
                binding.titleText.apply { 
                    visibility = View.VISIBLE 
                    text = title
                }
            }

            val subtitleFont = typedArray.getResourceId(
                10,
                -1
            )
            if (subtitleFont != -1) {
                binding.subtitleText.typeface = ResourcesCompat.getFont(context, subtitleFont)
            }

            // -1 means no margin was given. When one is given, the same start margin is written
            // into both text views' ConstraintLayout params so they stay aligned.
            val textMarginStart = typedArray.getDimensionPixelSize(
                11,
                -1
            )
            if (textMarginStart != -1) {
                (binding.subtitleText.layoutParams as ConstraintLayout.LayoutParams)
                    .apply { marginStart = textMarginStart }
                (binding.titleText.layoutParams as ConstraintLayout.LayoutParams)
                    .apply { marginStart = textMarginStart }
            }

            // Treated as a colour resource and applied as a colour filter that tints the icon.
            val iconColor = typedArray.getResourceId(0, -1)
            if (iconColor != -1) {
                binding.iconView.setColorFilter(ContextCompat.getColor(context, iconColor))
            }

        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Unlike the other card, each corner is set on its own. The start values go to the left
     * corners and the end values to the right corners.
     */
    fun setBorderRadius(
        startTopRadius: Float,
        endTopRadius: Float,
        startBottomRadius: Float,
        endBottomRadius: Float
    ) {
        shapeAppearanceModel = shapeAppearanceModel.toBuilder()
            .setTopLeftCorner(CornerFamily.ROUNDED, startTopRadius)
            .setTopRightCorner(CornerFamily.ROUNDED, endTopRadius)
            .setBottomLeftCorner(CornerFamily.ROUNDED, startBottomRadius)
            .setBottomRightCorner(CornerFamily.ROUNDED, endBottomRadius)
            .build()
    }

    /**
     * Sets the trailing image and makes it visible again, undoing the GONE applied in init when no
     * src was given.
     */
    fun setImage(icon: Int) {
        binding.arrowView.setImageResource(icon)
        binding.arrowView.visibility = View.VISIBLE
    }
}
