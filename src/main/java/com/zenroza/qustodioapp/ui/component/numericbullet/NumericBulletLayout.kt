/*
 * Lays out a numbered list as table rows, with each row pairing an "N. " label and the item's text
 * so the labels line up in one column. The layout holds the count itself, starting at 1.
 */
package com.zenroza.qustodioapp.ui.component.numericbullet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TableLayout
import android.widget.TableRow
import androidx.databinding.DataBindingUtil
import app.databinding.TwoTextBaseBinding
import com.zenroza.professional.R

class NumericBulletLayout(context: Context, attrs: AttributeSet) : TableLayout(context, attrs) {

    private var nextNumber = 1

    /**
     * The row takes the current number before the increment, so the first call shows "1. " and the
     * second shows "2. ". Removing rows never resets the count.
     */
    fun addItem(item: CharSequence) =
        addView(NumericBulletItem(context, "$nextNumber. ", item)).also {
            nextNumber++
        }

    private class NumericBulletItem(context: Context, bullet: CharSequence, text: CharSequence) :
        TableRow(context) {

        private val binding: TwoTextBaseBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.numeric_bullet_item_layout, this, true)

        init {
            binding.titleView.text = bullet
            binding.descriptionView.text = text
        }
    }
}
