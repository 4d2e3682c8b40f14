package compat.throwable

import android.os.Build
import suppression.BaseThrowableSuppressionStrategy

open class ThrowableSuppressionStrategy : BaseThrowableSuppressionStrategy() {

    override fun recordSuppression(cause: Throwable, exception: Throwable) {
        // Throwable.addSuppressed exists from KITKAT on. Older levels fall back to the base
        // strategy.
        if (isAtLeastSdk(Build.VERSION_CODES.KITKAT)) {
            cause.addSuppressed(exception)
        } else {
            super.recordSuppression(cause, exception)
        }
    }

    // An unknown SDK level (not running on Android) counts as new enough
    private fun isAtLeastSdk(sdk: Int): Boolean {
        val sdkInt = VERSION.SDK_INT
        return sdkInt == null || sdkInt >= sdk
    }

    private object VERSION {
        // Read reflectively so the class also loads outside Android
        val SDK_INT: Int? = try {
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT").get(null) as? Int
        } catch (e: Throwable) {
            null
        }?.takeIf {
            // Zero or a negative value is treated the same as an unreadable one.
            it > 0
        }
    }
}
