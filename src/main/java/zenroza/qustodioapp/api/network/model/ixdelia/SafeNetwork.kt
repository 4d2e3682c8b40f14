/*
 * Describes one network check: a URL, the status code expected back and a JSON element the content
 * should match. Fields are set only through their PreferenceKey names, and equality and hashing
 * cover all three.
 */
package zenroza.qustodioapp.api.network.model.ixdelia

import com.google.gson.JsonElement
import serialization.PreferenceKey

class SafeNetwork {
    @PreferenceKey("url")
    lateinit var url: String
        private set

    @PreferenceKey("expected_status_code")
    var expectedStatusCode: Int = 0
        private set

    @PreferenceKey("expected_content_match")
    lateinit var expectedContentMatch: JsonElement
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SafeNetwork) return false

        if (url != other.url) return false
        if (expectedStatusCode != other.expectedStatusCode) return false
        if (expectedContentMatch != other.expectedContentMatch) return false

        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier combination, for example a URL hash of 5 and status 200 give
        // 31*5+200 = 355 before the content term is folded in.
        var result = url.hashCode()
        result = 31 * result + expectedStatusCode
        result = 31 * result + expectedContentMatch.hashCode()
        return result
    }

    override fun toString(): String {
        return "SafeNetwork(url=$url, expectedStatusCode=$expectedStatusCode, expectedContentMatch=$expectedContentMatch)"
    }}
