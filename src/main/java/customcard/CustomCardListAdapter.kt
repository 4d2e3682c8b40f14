/*
 * Binds a list of `CustomCardItem` into rows that look like one grouped card. The first row gets
 * its top corners rounded and the last row its bottom corners. Middle rows are square, and a lone
 * row is rounded all round. The divider is hidden under the last row. The radius comes from a
 * `Context` captured when the first view holder is created. A row click passes its bound position
 * to the callback.
 */
package customcard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.component.cardview.CustomCardView

class CustomCardListAdapter(
    private val cardList: MutableList<CustomCardItem>,
    private val onItemClickListener: (position: Int) -> Unit
) :
    RecyclerView.Adapter<CustomCardListAdapter.CardViewHolder>() {
    /**
     * Null until `onCreateViewHolder` runs. Until then the radius falls back to 0f, which gives
     * square corners.
     */
    private var context: Context? = null
    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val radius = context?.resources?.getDimension(R.dimen.custom_card_view_borderRadius) ?: 0f
        // Holders are recycled, so the divider is reset first. Otherwise a holder last bound to
        // the final row would keep it hidden.
        holder.dividerView.visibility = View.VISIBLE
        // With 3 items: position 0 gets (r, r, 0, 0), position 1 gets all zeros, and position 2
        // gets (0, 0, r, r) with no divider. With 1 item, position 0 is also the last, so it gets
        // r on all four corners and no divider.
        if (position == 0) {
            if (position == itemCount - 1) {
                holder.cardView.setBorderRadius(radius, radius, radius, radius)
                holder.dividerView.visibility = View.GONE
            } else {
                holder.cardView.setBorderRadius(radius, radius, 0f, 0f)
            }
        } else if (position == itemCount - 1) {
            holder.cardView.setBorderRadius(0f, 0f, radius, radius)
            holder.dividerView.visibility = View.GONE
        } else {
            holder.cardView.setBorderRadius(0f, 0f, 0f, 0f)
        }
        val currentItem = cardList[position]

        holder.titleView.text = currentItem.name

        // Null and blank subtitles both hide the view. Visibility is set in both branches because
        // of recycling.
        if (currentItem.subtitle.isNullOrBlank().not()) {
            holder.subtitleView.visibility = View.VISIBLE
            holder.subtitleView.text = currentItem.subtitle
        } else {
            holder.subtitleView.visibility = View.GONE
        }
        holder.cardView.setImage(currentItem.avatar)
        // The callback gets the position captured at bind time, not one read at click time.
        holder.itemView.setOnClickListener { onItemClickListener(position) }
        // The default `idView` of -1 equals `View.NO_ID`.
        holder.cardView.id = cardList[position].idView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.custom_card_list_item, parent, false)

        context = parent.context
        return CardViewHolder(itemView)
    }

    override fun getItemCount() = cardList.size

    /**
     * Looks up each child view once per inflated row and keeps it for reuse across binds.
     */
    class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cardView: CustomCardView = itemView.findViewById(R.id.selectProfileCard)
        val titleView: TextView = itemView.findViewById(R.id.cardText)
        val subtitleView: TextView = itemView.findViewById(R.id.cardSubtitle)
        val dividerView: View = itemView.findViewById(R.id.cardDivider)
    }
}
