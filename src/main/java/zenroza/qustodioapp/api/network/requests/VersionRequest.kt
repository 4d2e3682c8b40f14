package zenroza.qustodioapp.api.network.requests

import com.google.gson.annotations.SerializedName

/**
 * The app version the device runs.
 */
class VersionRequest(@SerializedName("version") val version: String)
