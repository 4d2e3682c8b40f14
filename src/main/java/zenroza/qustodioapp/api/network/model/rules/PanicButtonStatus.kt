/*
 * Gson model holding one status flag, false when the field is absent.
 */
package zenroza.qustodioapp.api.network.model.rules

import com.google.gson.annotations.SerializedName

data class PanicButtonStatus(@SerializedName("status") val status: Boolean = false)
