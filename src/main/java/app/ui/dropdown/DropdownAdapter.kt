/*
 * Shows a fixed list of DropdownItem rows through an ArrayAdapter, setting each row view's id from
 * its item and hiding the divider under the last row. Its filter ignores the typed text and
 * returns every item, so the list is never narrowed.
 */
package app.ui.dropdown

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.zenroza.professional.R

class DropdownAdapter(
    context: Context,
    private val items: List<DropdownItem>,
    @LayoutRes private val layoutResId: Int = R.layout.dropdown_item_layout,
    @IdRes private val textViewResId: Int = R.id.dropdown_text,
    ) : ArrayAdapter<DropdownItem>(context, layoutResId, textViewResId, items) {


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val dropdownItemView = super.getView(position, convertView, parent)
        val testId = items[position].id
        dropdownItemView.id = testId

        val dividerView = dropdownItemView.findViewById<View>(R.id.dropdown_divider)
        // Visibility is set in both branches because rows are recycled, and a view reused from the
        // last row would otherwise stay GONE.
        if(position == items.size - 1){
            dividerView.visibility = View.GONE
        }else {
            dividerView.visibility = View.VISIBLE
        }
        return dropdownItemView
    }

    inner class ItemFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            filterResults.values = items
            filterResults.count = items.size
            return filterResults
        }

        /**
         * An empty items list gives a count of 0, so the adapter is invalidated instead of
         * refreshed.
         */
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            if (results != null && results.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }

    override fun getFilter(): Filter {
        return ItemFilter()
    }
}
