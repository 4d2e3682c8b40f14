package startup

import android.app.Application
import android.content.Context

/**
 * Keeps the application context from attachBaseContext on, for static helpers that run without
 * an injected context.
 */
object ContextAttacher {
    /**
     * Throws until attach has run.
     */
    @JvmStatic
    lateinit var context: Context
        private set

    @JvmStatic
    fun attach(application: Application) {
        // The base context is attached by now, but getApplicationContext may still be null this
        // early, so the application itself is kept.
        context = application
    }
}
