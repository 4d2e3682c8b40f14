/*
 * Converts between Android Bundles and WorkManager Data, so push extras can be passed to
 * background work and read back out.
 */
package app.push

import android.os.Bundle
import androidx.work.Data

internal fun Data.Builder.applyBundle(extra: Bundle): Data.Builder {
	val data = HashMap<String, Any?>()

	extra.run {
		for (key in keySet()) {
			put(key, get(key))
		}
	}

	putAll(data).build()

	return this
}

internal fun Data.toBundle(): Bundle {
	val result = Bundle()

	keyValueMap.keys.forEach {
		// Only Int, Long, Double, Float, String and Boolean values are copied; nulls and any other
		// type are left out.
		when (val value = keyValueMap[it]) {
			null -> {
			}
			is Int -> result.putInt(it, value)
			is Long -> result.putLong(it, value)
			is Double -> result.putDouble(it, value)
			is Float -> result.putFloat(it, value)
			is String -> result.putString(it, value)
			is Boolean -> result.putBoolean(it, value)
		}
	}

	return result
}
