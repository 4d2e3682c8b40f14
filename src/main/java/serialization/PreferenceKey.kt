package serialization

import com.google.gson.annotations.SerializedName

/**
 * The JSON key a field is read from and written under, by Gson for the API models and the stored
 * preferences alike.
 */
typealias PreferenceKey = SerializedName
