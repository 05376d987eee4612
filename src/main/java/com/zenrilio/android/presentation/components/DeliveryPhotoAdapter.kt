/*
 * Shows DeliveryPhoto rows and forwards taps through an optional Listener, which the adapter holds
 * and hands to each row's binding. Lists are matched by id, then compared by thumbnailUrl alone.
 */
package com.zenrilio.android.presentation.components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenrilio.android.database.models.DeliveryPhoto
import com.zenrilio.android.databinding.ItemDeliveryPhotoBinding

class DeliveryPhotoAdapter(private val listener: Listener? = null) :
    ListAdapter<DeliveryPhoto, DeliveryPhotoAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder.from(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        return holder.bind(item, listener)
    }

    class DiffCallback : DiffUtil.ItemCallback<DeliveryPhoto>() {

        override fun areItemsTheSame(oldItem: DeliveryPhoto, newItem: DeliveryPhoto) =
            oldItem.id == newItem.id

        /**
         * Only thumbnailUrl is compared, so a same-id photo is rebound only when its thumbnail
         * address changes.
         */
        override fun areContentsTheSame(oldItem: DeliveryPhoto, newItem: DeliveryPhoto) =
            oldItem.thumbnailUrl == newItem.thumbnailUrl
    }

    /**
     * A plain interface, not a fun interface, so Kotlin callers implement it with an object rather
     * than a lambda.
     */
    interface Listener {
        fun onClick(photo: DeliveryPhoto)
    }

    class ViewHolder private constructor(private val binding: ItemDeliveryPhotoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DeliveryPhoto, listener: Listener?) {
            binding.photo = item
            binding.listener = listener
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView adds the view itself, while parent
                // still supplies the layout params.
                val binding = ItemDeliveryPhotoBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
