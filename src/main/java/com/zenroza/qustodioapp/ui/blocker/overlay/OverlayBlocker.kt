package com.zenroza.qustodioapp.ui.blocker.overlay

import android.content.Context
import android.graphics.PixelFormat
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import blocker.BlockerReason
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ZenrozaApp

/**
 * A full-screen view drawn over every other app. The interceptor layout takes all touches, so the
 * app below cannot be used while the overlay is shown. Subclasses fill it in createOverlayView.
 * Show and hide must run on the main thread.
 */
abstract class OverlayBlocker(val reason: BlockerReason) {

    companion object {
        private val TAG = OverlayBlocker::class.java.simpleName

        /**
         * How long an overlay stays after setTimeout before it hides itself.
         */
        private const val OVERLAY_TIMEOUT_MS = 5000L
    }

    // The application's own theme: the blocker layouts hold Material components.
    protected val context: Context = ContextThemeWrapper(ZenrozaApp.getInstance(), R.style.Theme_Zenroza)

    protected val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    protected val interceptorLayout: FrameLayout = FrameLayout(context).apply {
        isClickable = true
        isFocusable = true
    }

    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    private val handler = Handler(Looper.getMainLooper())

    private val hideRunnable = Runnable { hideOverlay() }

    protected abstract val layoutRes: Int

    var isOverlayShown: Boolean = false
        private set

    protected abstract fun createOverlayView(): View

    fun showOverlay() {
        if (isOverlayShown) return
        interceptorLayout.removeAllViews()
        createOverlayView()
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            PixelFormat.TRANSLUCENT
        )
        try {
            windowManager.addView(interceptorLayout, params)
            isOverlayShown = true
        } catch (e: RuntimeException) {
            // Thrown when drawing over other apps is not allowed.
            Log.e(TAG, "Overlay for $reason could not be shown", e)
        }
    }

    /**
     * False when the overlay was not shown.
     */
    fun hideOverlay(): Boolean {
        handler.removeCallbacks(hideRunnable)
        if (!isOverlayShown) return false
        windowManager.removeView(interceptorLayout)
        interceptorLayout.removeAllViews()
        isOverlayShown = false
        return true
    }

    /**
     * Hides the overlay once OVERLAY_TIMEOUT_MS has passed; a later call starts the wait again.
     */
    fun setTimeout() {
        handler.removeCallbacks(hideRunnable)
        handler.postDelayed(hideRunnable, OVERLAY_TIMEOUT_MS)
    }
}
