package storage

import android.content.Context
import app.storage.KeyValueStore
import com.google.gson.GsonBuilder

/**
 * Stores any object as a JSON string under its id in a private SharedPreferences file and reads it
 * back with Gson. A missing id parses an empty JSON object into the requested type.
 * disableHtmlEscaping keeps characters such as < and = unescaped in the stored JSON.
 */
class PreferencesStore(context: Context) : KeyValueStore {

    private val gson = GsonBuilder().disableHtmlEscaping().create()

    private val prefs =
        context.getSharedPreferences("com.zenroza.qustodioapp.SharedPreferencesStore.PREFS", Context.MODE_PRIVATE)

    private val editor = prefs.edit()

    override fun put(id: String, data: Any) {
        val dataString = gson.toJson(data)
        editor.putString(id, dataString)
        // apply writes to disk asynchronously, but the in-memory preferences are updated at once,
        // so a later get sees the new value.
        editor.apply()
    }


    override fun <T> get(id: String, type: Class<T>): T {
        val json = prefs.getString(id, "{}")
        return gson.fromJson(json, type)
    }
}
