/*
 * Restyles a Material Snackbar in place and returns it so callers can chain show(). The message
 * text gets a font and no ellipsis. On API 26 and above its size shrinks to fit; below that it
 * uses a fixed size with up to three lines. The container is stretched to full width at the bottom
 * with a shaped background. The validation level, ERROR by default, picks a strong color for the
 * text and alert icon and a light variant for the background tint.
 */
package app.ui.snackbar

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.snackbar.Snackbar
import com.zenroza.professional.R

fun Snackbar.style(
    resources: Resources,
    type: ValidationLevel = ValidationLevel.ERROR,
): Snackbar {
    val snackbarTextView = view.findViewById<TextView>(R.id.snackbar_text)
    //Update text style
    snackbarTextView.typeface = ResourcesCompat.getFont(context, R.font.poppins_semibold)
    snackbarTextView.ellipsize = null
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
        // Text size steps by 1 pixel between the minimum and normal dimensions, both given in
        // pixels.
        snackbarTextView.setAutoSizeTextTypeUniformWithConfiguration(
            resources.getDimension(R.dimen.snackbar_min_text_size).toInt(),
            resources.getDimension(R.dimen.snackbar_text_size).toInt(),
            1,
            TypedValue.COMPLEX_UNIT_PX
        )
    } else {
        snackbarTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.snackbar_text_size))
        snackbarTextView.maxLines = 3
    }
    snackbarTextView.gravity = Gravity.CENTER_VERTICAL

    //Update container style and location
    view.layoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        Gravity.BOTTOM
    )
    view.setBackgroundResource(R.drawable.snackbar_shape)

    //Set status color
    val color = when (type) {
        ValidationLevel.CORRECT -> ResourcesCompat.getColor(resources, R.color.colorCorrect, null)
        ValidationLevel.WARNING -> ResourcesCompat.getColor(resources, R.color.colorWarning, null)
        ValidationLevel.ERROR -> ResourcesCompat.getColor(resources, R.color.colorError, null)
    }

    val backgroundColor = when (type) {
        ValidationLevel.CORRECT -> ResourcesCompat.getColor(resources, R.color.colorCorrectLight, null)
        ValidationLevel.WARNING -> ResourcesCompat.getColor(resources, R.color.colorWarningLight, null)
        ValidationLevel.ERROR -> ResourcesCompat.getColor(resources, R.color.colorErrorLight, null)
    }

    setBackgroundTint(backgroundColor)

    setTextColor(color)


    //Update alert icon
    val leftDrawable: Drawable? = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_snackbar_alert)
    // If the drawable cannot be loaded, no icon is shown, but the padding is still set.
    leftDrawable?.setTint(color)
    snackbarTextView.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null)
    snackbarTextView.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.snackbar_icon_padding)

    return this
}
