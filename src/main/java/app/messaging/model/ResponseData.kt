/*
 * A string-keyed map of response fields with typed readers for the method name and the extras
 * entry. copyExtras turns the extras object into a RequestOptions map, and RequestOptions reads
 * its timeout with a fallback.
 */
package app.messaging.model

import com.google.gson.internal.LinkedTreeMap

open class ResponseData : HashMap<String, Any>() {

    private val self = this

    fun getMethod(): String = self["method"] as String

    fun copyExtras(): RequestOptions {
        return try {
            // Any failed cast, including a missing extras entry, is caught and yields empty
            // options.
            val options = (self["extras"] as LinkedTreeMap<*, *>).toMap() as Map<String, Any>
            RequestOptions().apply {
                putAll(options)
            }
        } catch (e: Exception) {
            RequestOptions()
        }
    }

    companion object Factory {
        fun create(map: Map<String, Any>): ResponseData {
            return ResponseData().apply {
                putAll(map)
            }
        }
    }

    class RequestOptions : HashMap<String, Any>() {

        /**
         * Gson reads JSON numbers as Double, so a stored 30.0 gives 30. An absent or non-Double
         * value gives 1.
         */
        val timeoutInSeconds: Int
            get() = (get("timeoutInSeconds") as? Double)?.toInt() ?: 1
    }
}
