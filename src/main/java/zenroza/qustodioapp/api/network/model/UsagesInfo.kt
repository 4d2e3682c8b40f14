/*
 * Groups UsageInfo records under the Gson key items, with a date string under date.
 */
package zenroza.qustodioapp.api.network.model

import com.google.gson.annotations.SerializedName

class UsagesInfo(
    @SerializedName("items") private val items: List<UsageInfo> = emptyList()
) {

    /**
     * Only the initializer assigns date in this class; it defaults to "".
     */
    @SerializedName("date")
    private var date: String = ""

    fun getDate(): String = date

    fun getItems(): List<UsageInfo> = items

    /**
     * Only items is compared, so two instances with different dates but equal item lists are equal
     * and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UsagesInfo) return false

        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        return "UsagesInfo(items=$items)"
    }

}
