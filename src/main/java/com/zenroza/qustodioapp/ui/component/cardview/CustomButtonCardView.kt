/*
 * Builds a MaterialCardView that holds a single text view and styles it from XML attributes: the
 * text, an optional font, an optional pixel size and separate top and bottom corner radii. After
 * inflation, callers can change the corner radii, text colour and text through the public setters.
 */
package com.zenroza.qustodioapp.ui.component.cardview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.CornerFamily
import com.zenroza.professional.R
import app.databinding.TextBaseBinding
import app.device.AppStyleables

class CustomButtonCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    MaterialCardView(context, attrs) {

    var binding: TextBaseBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.custom_button_card_view,
            this,
            true
        )

        val typedArray = context.obtainStyledAttributes(attrs, AppStyleables.CustomButtonCardView)
        try {
            // The text is assigned even when the attribute is missing, so a null value replaces
            // any text set in the layout.
            val text = typedArray.getString(4)
            binding.textView.text = text

            // -1 marks "no font given". In that case the text view keeps the typeface from its
            // layout.
            val fontIntanceId = typedArray.getResourceId(1, -1);
            if (fontIntanceId != -1) {
                binding.textView.setTypeface(ResourcesCompat.getFont(context, fontIntanceId));
            }

            // getDimensionPixelSize turns sp or dp into pixels. That is why the size is applied
            // with COMPLEX_UNIT_PX and is not scaled a second time.
            val textStyleId = typedArray.getDimensionPixelSize(2, -1);
            if (textStyleId != -1) {
                binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textStyleId.toFloat())
            }

            // Get the border radius attribute
            val topRadius = typedArray.getDimension(
                3,
                radius
            )
            val bottomRadius = typedArray.getDimension(
                0,
                radius
            )

            // Set the border radius
            setBorderRadius(topRadius, bottomRadius)

        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Rebuilds the shape model from its current state. Both top corners share topRadius and both
     * bottom corners share bottomRadius. For example, (16f, 0f) gives a card rounded at the top
     * with square bottom corners.
     */
    fun setBorderRadius(topRadius: Float, bottomRadius: Float) {
        shapeAppearanceModel = shapeAppearanceModel.toBuilder()
            .setTopLeftCorner(CornerFamily.ROUNDED, topRadius)
            .setTopRightCorner(CornerFamily.ROUNDED, topRadius)
            .setBottomLeftCorner(CornerFamily.ROUNDED, bottomRadius)
            .setBottomRightCorner(CornerFamily.ROUNDED, bottomRadius)
            .build()
    }

    /**
     * Expects a colour resource ID, not a packed colour value. It is resolved without a theme, so
     * theme attributes inside the resource are not applied.
     */
    fun setColorText(colorText: Int) {
        val color = ResourcesCompat.getColor(resources, colorText, null)
        binding.textView.setTextColor(color)
    }

    /**
     * Expects a string resource ID; the String overload below sets raw text.
     */
    fun setText(textToSet: Int) {
        binding.textView.text = context.getString(textToSet)
    }
    fun setText(text: String) {
        binding.textView.text = text
    }
}
