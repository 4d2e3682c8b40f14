package app.accessibility.matcher

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A class that represents a matcher for app names.
 *
 * This class matches text against the app name and filters out
 * the names of other installed apps that start with the app name.
 *
 * @param context The context of the application
 * @property appName The name of the app to match
 * @param handlerException The exception handler for coroutines
 * @param dispatcher The dispatcher for coroutines
 * @constructor Creates an instance of AppNameMatcher
 */
class AppNameMatcher(
    context: Context,
    private val appName: String,
    handlerException: CoroutineExceptionHandler,
    dispatcher: CoroutineDispatcher
) {
    /**
     * Failures in the background package scan go to handlerException instead of escaping the
     * launch.
     */
    private val scope: CoroutineScope = CoroutineScope(dispatcher + handlerException)

    /**
     * Stays empty until the scan launched in init finishes, so early matches check only appName.
     */
    private var cachedExcludedSubstrings: Set<String> = LinkedHashSet()

    init {
        scope.launch {
            // The finished set replaces the field in one assignment, so readers see either the
            // empty set or the full result.
            cachedExcludedSubstrings = findInstalledMatches(context)
        }
    }

    /**
     * Checks if the given text is excluded by matching the cached excluded substrings.
     *
     * This function iterates over the cached substrings and checks if any of them
     * is contained within the text, ignoring case.
     *
     * @param text The text to be checked
     * @return True if the text is excluded, false otherwise
     */
    private fun isExcluded(text: CharSequence): Boolean {
        // Returns on the first hit; an empty set always yields false.
        cachedExcludedSubstrings.forEach { substring ->
            if (text.contains(substring, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    /**
     * Checks if the given text matches the current app name.
     *
     * This function checks if the provided text contains the current app name, ignoring case,
     * and contains none of the excluded substrings.
     *
     * @param text The text to be checked
     * @return True if the text matches the current app name, false otherwise
     */
    private fun matchesAppName(text: CharSequence): Boolean {
        // With appName "Foo" and an installed app "Foo Kids", the text "Open Foo Kids" contains
        // "Foo" but is rejected because it contains "Foo Kids".
        return text.contains(appName, ignoreCase = true) &&
                !isExcluded(text)
    }

    /**
     * Checks if the given name equals the current app name.
     *
     * @param name The name to be compared
     * @param ignoreCase Whether to ignore case when comparing
     * @return True if both names are equal, false otherwise
     */
    private fun containsAppName(name: String?, ignoreCase: Boolean): Boolean {
        // A null name never equals appName, so the result is false.
        return appName.equals(name, ignoreCase)
    }

    /**
     * Finds the labels of installed apps that start with the app name but are not equal to it.
     *
     * This function iterates over the installed packages, extracts their labels (app names),
     * and adds each label that starts with the app name and differs from it
     * to the set of default matches.
     *
     * @param context The application context
     * @return A set of default matches
     */
    private fun findInstalledMatches(
        context: Context,
    ): Set<String> {
        val defaultMatches = mutableSetOf<String>()
        // Flags 0 lists installed packages without extra data; each label is resolved through the
        // package manager.
        val defaultTextMatches = context.packageManager.getInstalledPackages(0)
            .map { packageInfo ->
            packageInfo.applicationInfo.loadLabel(context.packageManager).toString()
        }

        // startsWith and != are case-sensitive here, but isExcluded later compares ignoring case.
        defaultTextMatches.forEach { appHeader ->
            if (appHeader.startsWith(appName) &&
                appHeader != appName
            ) {
                defaultMatches.add(appHeader)
            }
        }

        // Returns a read-only copy so the cached set cannot be changed through the mutable
        // builder.
        return defaultMatches.toSet()
    }

    /**
     * A companion object that provides access to the matcher instance.
     */
    companion object {
        /**
         * Null until initialize runs, and both lookups return false while it is null.
         */
        private var instance: AppNameMatcher? = null

        /**
         * Checks if the given text matches the app name.
         *
         * @param text The text to be checked
         * @return True if the text matches the app name, false otherwise
         */
        fun matchesAppName(text: CharSequence): Boolean {
            return instance?.matchesAppName(text) ?: false
        }

        /**
         * Checks if the given app name equals the matched app name.
         *
         * @param appName The app name to be checked
         * @param ignoreCase Whether to ignore case when comparing
         * @return True if both names are equal, false otherwise
         */
        fun containsAppName(appName: String?, ignoreCase: Boolean = false): Boolean {
            return instance?.containsAppName(appName, ignoreCase) ?: false
        }

        /**
         * Initializes the matcher instance with the provided context and app name.
         *
         * @param context The application context
         * @param appName The app name to be matched
         * @param handlerException The coroutine exception handler
         * @param dispatcher The coroutine dispatcher (default is Dispatchers.Default)
         */
        fun initialize(
            context: Context,
            appName: String,
            handlerException: CoroutineExceptionHandler,
            dispatcher: CoroutineDispatcher = Dispatchers.Default
        ) {
            // Each call replaces the instance and starts a fresh package scan with an empty
            // exclusion set.
            instance = AppNameMatcher(context, appName, handlerException, dispatcher)
        }
    }
}
