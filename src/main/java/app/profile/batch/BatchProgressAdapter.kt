/*
 * Shows batch progress rows in a RecyclerView. The adapter keeps its own list of models, inflates
 * one row layout per item and has a view holder fill in the title, subtitle, percentage and action
 * text. Clicks on the action label and on the whole row go to an optional Callback; while none is
 * set, clicks do nothing.
 */
package app.profile.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.rogers.rhyjm.R

class BatchProgressAdapter(@JvmField val compactMode: Boolean): RecyclerView.Adapter<BatchProgressViewHolder>()  {

    @JvmField
    var callback: Callback? = null
    @JvmField
    var items: ArrayList<BatchProgressModel> = ArrayList(0)

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Copies the given entries into the existing list, so later changes to the caller's list are
     * not seen until the next call; every row is then redrawn.
     */
    fun setItems(items: ArrayList<BatchProgressModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        holder.bind(items[position],callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_user_profile_batch_item,parent,false)
        return BatchProgressViewHolder(view, compactMode)
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    interface Callback {
        fun onItemAction(isActive: Boolean, action: String)
        fun onItemDetails(progress: Int, subTitle: String, position: Int,title: String)
    }
}

class BatchProgressViewHolder(view: View, private val compactMode: Boolean): RecyclerView.ViewHolder(view) {

    fun bind(item: BatchProgressModel, callback: BatchProgressAdapter.Callback?) = with(itemView) {
        requireViewById<TextView>(R.id.title).text = item.title
        // Compact rows leave the subtitle out.
        requireViewById<TextView>(R.id.sub_title).text = if (compactMode) "" else item.subTitle
        // A progress of 40 is shown as "40%".
        requireViewById<TextView>(R.id.progress).text = "${item.progress}%"
        val action = requireViewById<TextView>(R.id.action)
        action.text = item.action
        action.setOnClickListener { callback?.onItemAction(item.isActive, item.action) }
        // layoutPosition is read when the click happens, so it reports the row's current place
        // rather than its place at bind time.
        setOnClickListener { callback?.onItemDetails(item.progress, item.subTitle, layoutPosition, item.title) }
    }
}
