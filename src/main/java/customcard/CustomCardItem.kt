/*
 * Holds one card row: title, avatar resource, an optional subtitle and a view id that defaults to
 * -1.
 */
package customcard

data class CustomCardItem(
    val name: String,
    val avatar: Int,
    val subtitle: String? = null,
    val idView: Int = -1
)
