package customcard

/**
 * The id defaults to -1 and becomes the card view's id when bound.
 */
data class CustomCardListAdapterModel(
    val text: String,
    val imageResId: Int,
    val subtitle: String? = null,
    val id: Int = -1
)
