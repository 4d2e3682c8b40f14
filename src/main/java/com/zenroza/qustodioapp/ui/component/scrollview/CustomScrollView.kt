/*
 * A nested scroll view that always stretches its content to fill the viewport, and that scrolls to
 * the bottom once after inflation when an XML flag is set.
 */
package com.zenroza.qustodioapp.ui.component.scrollview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView
import app.device.AppStyleables

class CustomScrollView(context: Context, attrs: AttributeSet?) : NestedScrollView(context, attrs) {

    private var shouldScrollToEnd = false

    init {
        context.obtainStyledAttributes(attrs, AppStyleables.CustomScrollView).run {
            try {
                // This defaults to false, so the scroll happens only when the attribute is present
                // and true.
                shouldScrollToEnd = getBoolean(0, false)
            } finally {
                recycle()
            }
        }
    }

    private fun scheduleScroll() {
        // Posting defers the scroll until after the pending layout pass, when the content height
        // is known; at onFinishInflate the children have not been measured yet.
        post { scrollToEnd(this) }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setFillViewport(true)

        if (shouldScrollToEnd) scheduleScroll()
    }

    private fun scrollToEnd(view: CustomScrollView) {
        view.fullScroll(View.FOCUS_DOWN)
    }
}
