package app.periodic

import android.os.Bundle

/** Bundle puts that return the bundle, so extras can be chained. */
fun Bundle.putBoolean(key: String, value: Boolean): Bundle = apply { putBoolean(key, value) }

fun Bundle.putInt(key: String, value: Int): Bundle = apply { putInt(key, value) }

fun Bundle.putString(key: String, value: String?): Bundle = apply { putString(key, value) }
