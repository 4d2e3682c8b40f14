// Stand-in for the feature-flag service (its SDK is not served, and it is an outside service).
// It keeps the custom properties it is given, holds no fetched flag values, and never fetches, so
// the fetch callback passed to setup is not called. Only the members the app's start calls.
package com.zenroza.flags

import android.app.Application
import io.rollout.client.FetcherResults

object Flags {
    private val customProperties = HashMap<String, Any>()

    fun setCustomProperties(properties: Map<String, Any>) {
        customProperties.putAll(properties)
    }

    /** The flag values from the last fetch: none, as nothing is fetched. */
    fun currentValues(): Map<String, String> = emptyMap()

    fun setup(application: Application, onFetched: (FetcherResults) -> Unit) {
    }

    // kid:
    /** The dashboard's apps usage section. Nothing is fetched, so it keeps its default, off. */
    val kidsExperienceAppUsage = Flag(false)
}
