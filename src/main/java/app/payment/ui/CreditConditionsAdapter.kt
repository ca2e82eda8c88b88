/*
 * Shows credit conditions as a row of month-count cells, with exactly one cell highlighted at a
 * time. replaceItems swaps the data and redraws. Binding goes from onBindViewHolder through
 * bindItem to ConditionViewHolder.bind, which styles each cell by comparing its position with
 * selectedPosition. A click stores the new position, reports the item to onItemClicked and redraws
 * every row. The colour strings must be set before binding, and context must be an
 * AppCompatActivity because bind casts it.
 */
package app.payment.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.RecyclerView
import com.ss.halykepay.data.model.CreditConditionsResponseBody
import res.DrawableIds
import res.LayoutIds
import res.ViewIds

class CreditConditionsAdapter(
    private val context: Context,
    private val onItemClicked: (CreditConditionsResponseBody) -> Unit
) : RecyclerView.Adapter<CreditConditionsAdapter.ConditionViewHolder>() {
    /**
     * The list is cleared and refilled in place by replaceItems, and bind also reads its size to
     * work out cell widths.
     */
    private var items: ArrayList<CreditConditionsResponseBody> = ArrayList<CreditConditionsResponseBody>()
    /**
     * Starts at 0, so the first item is highlighted until a click. replaceItems does not reset it.
     */
    private var selectedPosition = 0
    /**
     * Colour strings are parsed by Color.parseColor or toColorInt, for example "#FF0000".
     * defaultColor must be non-null when a row is bound, because bind force-unwraps it for the
     * border.
     */
    var selectedColor: String? = null
    var defaultColor: String? = null

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    fun replaceItems(productList: List<CreditConditionsResponseBody>) {
        items.clear()
        items.addAll(productList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }


    /**
     * The resource must inflate to a GradientDrawable or the cast fails. mutate() keeps the stroke
     * and fill changes from reaching other views that share the same drawable state. A selected
     * cell is filled with the border colour; an unselected one gets a transparent fill inside a
     * 2px stroke.
     */
    private fun applyBorder(color: Int, view: View, res: Int, selected: Boolean) {
        view.setBackgroundResource(res)
        val background = view.background as GradientDrawable
        background.mutate()
        background.setStroke(2, color)
        if (selected) {
            background.colors = intArrayOf(color, color)
        } else {
            background.colors = intArrayOf("#00000000".toColorInt(), "#00000000".toColorInt())
        }
    }

    fun bindItem(holder: ConditionViewHolder, position: Int) {
        // With an empty list nothing is bound and the cell keeps its inflated state.
        if (!items.isEmpty()) {
            holder.bind(items[position], position, onItemClicked)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConditionViewHolder {
        return ConditionViewHolder(
            LayoutInflater.from(context)
                .inflate(LayoutIds.creditConditionItem, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ConditionViewHolder, position: Int) {
        bindItem(holder, position)
    }

    /**
     * Being inner, the holder reads and writes the adapter's selectedPosition, colours and items
     * directly.
     */
    inner class ConditionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @SuppressLint("NotifyDataSetChanged")
        private fun handleItemClick(
            adapter: CreditConditionsAdapter,
            position: Int,
            onItemClicked: (CreditConditionsResponseBody) -> Unit,
            item: CreditConditionsResponseBody,
            v: View
        ) {
                    // Every row is redrawn so the previously selected cell loses its highlight and
                    // the new one gains it.
                    selectedPosition = position
                    onItemClicked(item)
                    adapter.notifyDataSetChanged()
        }


        fun bind(item: CreditConditionsResponseBody, position: Int, onItemClicked: (CreditConditionsResponseBody) -> Unit) {
            val isSelected: Boolean
            if (selectedPosition == position) {
                // The selected cell uses selectedColor for its text. If that colour is null, the
                // text colour is left unchanged.
                selectedColor?.let { itemView.findViewById<TextView>(ViewIds.monthCount).setTextColor(Color.parseColor(it)) }
                isSelected = true
            } else {
                defaultColor?.let { itemView.findViewById<TextView>(ViewIds.monthCount).setTextColor(Color.parseColor(it)) }
                isSelected = false
            }
            val adapter = this@CreditConditionsAdapter
            adapter.applyBorder(
                defaultColor!!.toColorInt(),
                itemView.findViewById<LinearLayout>(ViewIds.layoutRoot),
                DrawableIds.border,
                isSelected
            )
            // Screen metrics are read on every bind to size each cell.
            val displayMetrics = DisplayMetrics()
            (context as AppCompatActivity).windowManager.getDefaultDisplay()
                .getMetrics(displayMetrics)
            // 32dp is converted to pixels. At density 3.0 that is 96px.
            val padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                32f, (context as AppCompatActivity).resources.getDisplayMetrics()
            )
            // Each cell gets an equal share of the screen width minus the padding. For example,
            // with a width of 1080px, 96px of padding and 4 items, each cell is (1080 - 96) / 4 =
            // 246px.
            itemView.findViewById<TextView>(ViewIds.monthCount)
                .layoutParams.width = ((displayMetrics.widthPixels - padding) / adapter.items.size).toInt()
            itemView.findViewById<TextView>(ViewIds.monthCount).text =
                item.monthCount.toString()

            // The listener captures the position this row was bound with, and that position
            // becomes selectedPosition on click.
            itemView.setOnClickListener {
                handleItemClick(adapter, position, onItemClicked, item, it)
            }
        }
    }
}
