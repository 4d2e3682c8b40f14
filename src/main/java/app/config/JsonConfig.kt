package app.config

import com.google.gson.Gson

/**
 * A configuration read from one JSON object. Values are looked up by a path of keys; an empty
 * section name means the top level.
 */
open class JsonConfig {
    /**
     * Whether the asset this config is read from is stored protected. The qinit assets are plain
     * JSON.
     */
    protected val secureStorage: Boolean = false

    private var values: Map<*, *> = emptyMap<String, Any>()

    protected fun parseJson(json: String) {
        values = Gson().fromJson(json, Map::class.java) ?: emptyMap<String, Any>()
    }

    /**
     * Walks the keys from the top level; empty keys are skipped. Returns null when a key is
     * missing or a step is not an object.
     */
    fun lookup(vararg keys: String): Any? {
        var current: Any? = values
        for (key in keys) {
            if (key.isEmpty()) continue
            current = (current as? Map<*, *>)?.get(key) ?: return null
        }
        return current
    }

    fun getAsString(section: String, key: String, defaultValue: String): String =
        lookup(section, key)?.toString() ?: defaultValue

    fun getString(section: String, key: String, defaultValue: String): String =
        getAsString(section, key, defaultValue)

    fun getBoolean(section: String, key: String, defaultValue: Boolean): Boolean =
        when (val value = lookup(section, key)) {
            is Boolean -> value
            is String -> value.toBoolean()
            else -> defaultValue
        }

    // onb:
    /** JSON numbers arrive as Double from Gson; a number in a string is read too. */
    fun getInt(section: String, key: String, defaultValue: Int): Int =
        when (val value = lookup(section, key)) {
            is Number -> value.toInt()
            is String -> value.toIntOrNull() ?: defaultValue
            else -> defaultValue
        }
}
