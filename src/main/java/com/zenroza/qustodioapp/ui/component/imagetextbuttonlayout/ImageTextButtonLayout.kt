/*
 * Builds a compound view of an image, a title, a description and two buttons from an inflated
 * data-binding layout, and fills them from XML attributes when it is constructed. The constructor
 * passes the attribute values through the same setters that callers use later, so both paths end
 * in the same child views. Click handlers are attached only when callers register them, one for
 * each button.
 */
package com.zenroza.qustodioapp.ui.component.imagetextbuttonlayout

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ImageTextButtonLayoutBinding
import app.device.AppStyleables
import com.zenroza.professional.R

class ImageTextButtonLayout(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    /**
     * This is inflated and attached at field initialization, which runs before init, so the init
     * block can already reach the child views.
     */
    val binding: ImageTextButtonLayoutBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.image_text_button_layout, this, true)

    init {
        val styledAttrs = context.obtainStyledAttributes(attrs, AppStyleables.ImageTextButtonLayout)
        try {
            styledAttrs.getDrawable(2)?.let {
                setImage(it)
            }
            styledAttrs.getString(5)?.let {
                setTextTitle(it)
            }
            styledAttrs.getString(1)?.let {
                setTextDescription(it)
            }
            styledAttrs.getString(0)?.let {
                binding.button1.text = it
            }
            // Unlike the other attributes, this one is assigned even when it is absent, so a
            // missing value sets the second button's text to null.
            val secondButtonText = styledAttrs.getString(3)
            binding.button2.text = secondButtonText

        } finally {
            // Recycling in finally returns the attribute array even if one of the setters throws.
            styledAttrs.recycle()
        }
    }

    /**
     * Calling this again replaces the earlier listener on the first button, because a view keeps
     * only one click listener.
     */
    fun setOnButtonClickListener(onClick: () -> Unit) {
        binding.button1.setOnClickListener {
            dispatchButtonClick(onClick, it)
        }
    }

    private fun dispatchButtonClick(onClick: () -> Unit, view: View) {
        onClick.invoke()
    }

    fun setOnActionClickListener(onClick: () -> Unit) {
        binding.button2.setOnClickListener { view ->
            kotlin.run {
                dispatchActionClick(onClick, view)
            }
        }
    }

    private fun dispatchActionClick(onClick: () -> Unit, view: View) {
        onClick.invoke()
    }

    fun setImage(image: Drawable) {
        binding.description.imageView.setImageDrawable(image)
    }

    fun setTextDescription(textDescription: CharSequence) {
        binding.description.descriptionText.text = textDescription
    }

    fun setTextTitle(textTitle: CharSequence) {
        binding.description.titleText.text = textTitle
    }
}
