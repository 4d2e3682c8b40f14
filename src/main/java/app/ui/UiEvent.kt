package app.ui

/**
 * A value published through LiveData that must be acted on once, such as a navigation or an error
 * message: an observer that comes back (e.g. after a rotation) finds it already handled.
 */
open class UiEvent<out T>(val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * Returns the content the first time and marks it handled; null on every later call.
     */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
}
