package storage.cache

import android.content.Context
import com.google.gson.Gson

/**
 * Keeps cached API bodies as JSON, in memory and in a private preferences file, so a value written
 * in an earlier run can still be read after a restart.
 */
class DataStore(context: Context, private val memory: HashMap<String, String>) {

    private val gson = Gson()

    private val prefs = context.getSharedPreferences("com.zenroza.qustodioapp.ApiCache", Context.MODE_PRIVATE)

    fun write(key: String, value: Any) {
        val json = gson.toJson(value)
        memory[key] = json
        prefs.edit().putString(key, json).apply()
    }

    fun <T> read(key: String, type: Class<T>): T? {
        val json = memory[key] ?: prefs.getString(key, null) ?: return null
        memory[key] = json
        return gson.fromJson(json, type)
    }

    fun clear() {
        memory.clear()
        prefs.edit().clear().apply()
    }
}
