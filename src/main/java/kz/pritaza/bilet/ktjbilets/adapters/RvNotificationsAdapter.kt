/*
 * Shows a mixed list of date headers and notifications in a RecyclerView. Each entry's type picks
 * its row layout. Type 0 gets a date row and any other value gets a notification row. Binding
 * casts the list entry to the class that matches its holder. Pressing a notification's action
 * button passes that notification back through onClick.
 */
package kz.pritaza.bilet.ktjbilets.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import kz.pritaza.bilet.ktjbilets.databinding.ItemDateBinding
import kz.pritaza.bilet.ktjbilets.databinding.NotificationItemBinding

class RvNotificationsAdapter(
    private val context: Context,
    private val list: List<Item>,
    private val inflater: LayoutInflater = LayoutInflater.from(context),
    private val onClick: (Notification) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Returns the type stored in the entry. Only 0 is treated specially, so DateHeader (0) and
     * Notification (1) map to the two holders.
     */
    override fun getItemViewType(position: Int): Int {
        return list[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DateHolder){
            // The cast holds only while every type-0 entry is a DateHeader. Any other class with
            // type 0 throws ClassCastException here.
            val item = list[position] as DateHeader
            holder.bind(item.date)
        }else if (holder is NotificationHolder){
            val item = list[position] as Notification
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than 0 falls through to the notification layout, not just 1.
        return if (viewType == 0){
            val binding = ItemDateBinding.inflate(inflater,parent,false)
            DateHolder(binding)
        }else{
            val binding = NotificationItemBinding.inflate(inflater,parent,false)
            return NotificationHolder(binding)
        }
    }
    inner class DateHolder(private val binding: ItemDateBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(date: String){
            binding.apply {
                tvDate.text = date
            }
        }
    }
    inner class NotificationHolder(private val itemBinding: NotificationItemBinding):RecyclerView.ViewHolder(itemBinding.root){
        fun bind(item: Notification){
            itemBinding.apply {
                tvNotifBody.text = item.body
                tvTime.text = item.time
                btnAction.text = item.btnText
                // The listener captures this row's item. A recycled holder gets a new listener on
                // each bind, so clicks always report the currently bound notification.
                btnAction.setOnClickListener {
                    onClick(item)
                }
                // Glide's request is tied to the row's root view and loads the nullable imageUrl
                // into the image view.
                Glide.with(root)
                    .load(item.imageUrl)
                    .into(ivNotifImage)
            }
        }
    }
}
