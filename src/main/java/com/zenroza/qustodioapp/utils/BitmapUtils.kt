package com.zenroza.qustodioapp.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.io.ByteArrayOutputStream

/**
 * Turns application icons into small PNG images. Each step yields null when there is nothing to
 * draw.
 */
object BitmapUtils {

    fun Drawable.toBitmap(): Bitmap? {
        if (this is BitmapDrawable && bitmap != null) return bitmap
        if (intrinsicWidth <= 0 || intrinsicHeight <= 0) return null
        val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        setBounds(0, 0, canvas.width, canvas.height)
        draw(canvas)
        return bitmap
    }

    /**
     * Scales to size x size pixels.
     */
    fun Bitmap.scaleBitmap(size: Int): Bitmap? = Bitmap.createScaledBitmap(this, size, size, true)

    fun Bitmap.toPngBytes(): ByteArray? {
        val stream = ByteArrayOutputStream()
        if (!compress(Bitmap.CompressFormat.PNG, 100, stream)) return null
        return stream.toByteArray()
    }
}
