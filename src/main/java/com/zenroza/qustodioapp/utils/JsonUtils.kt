package com.zenroza.qustodioapp.utils

import com.google.gson.JsonElement

/**
 * True when actual holds everything expected holds: each member of an expected object must match
 * the same member of actual, each element of an expected array must match some element of actual,
 * and primitives and nulls must be equal.
 */
fun containsMatchingObject(expected: JsonElement, actual: JsonElement): Boolean = when {
    expected.isJsonObject -> actual.isJsonObject && expected.asJsonObject.entrySet().all { (key, value) ->
        actual.asJsonObject.get(key)?.let { containsMatchingObject(value, it) } ?: false
    }
    expected.isJsonArray -> actual.isJsonArray && expected.asJsonArray.all { element ->
        actual.asJsonArray.any { containsMatchingObject(element, it) }
    }
    else -> expected == actual
}
