/*
 * Gives text views helpers to parse HTML in legacy mode, make substrings clickable and append
 * paragraph breaks as HTML or as newlines.
 */
package uiutil

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

fun String.fromHtml(): CharSequence {
    @Suppress("DEPRECATION")
    return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
}

@JvmName("fromHtmlText")
fun fromHtml(text: String): CharSequence = text.fromHtml()

fun TextView.setClickableText(
    context: Context,
    string: String,
    vararg variableLinks: LinkVariable
) {
    val spanString: Spannable = SpannableStringBuilder(string)
    for (link in variableLinks) {
        // Only the first occurrence of each link text gets a span.
        val index = string.indexOf(link.string)
        val endIndex = index + link.string.length

        val clickable = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Links keep the normal text look, with no underline.
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                link.onClick()
            }
        }
        spanString.setSpan(clickable, index, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    this.text = spanString
    // LinkMovementMethod lets taps reach the spans, and a transparent highlight hides the press
    // colour.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.highlightColor = Color.TRANSPARENT
}

/**
 * For example, "a" becomes "a<br><br>" when isHtml is true, and otherwise "a" followed by two
 * newlines.
 */
fun String.appendLineBreaks(isHtml: Boolean = false): String {
    val sb = StringBuilder()

    sb.append(this)
    sb.append(
        if (isHtml) "<br><br>" else "\n\n"
    )

    return sb.toString()
}
