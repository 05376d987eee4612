/*
 * Shows Delivery rows in a RecyclerView through data binding. Lists submitted to the ListAdapter
 * are compared by DiffCallback to find rows that moved, appeared or changed. ViewHolder.from
 * inflates a row for each new holder, and bind hands that row its Delivery and the adapter's one
 * optional listener, so click handling happens in the item layout.
 */
package com.zenrilio.android.presentation.components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenrilio.android.database.models.Delivery
import com.zenrilio.android.databinding.ItemDeliveryBinding

class DeliveryAdapter(
    private val listener: Listener? = null
) : ListAdapter<Delivery, DeliveryAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder.from(parent)

    /**
     * Holders are reused, so each bind overwrites both the item and the listener left by the row
     * the holder showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        return holder.bind(item, listener)
    }

    class DiffCallback : DiffUtil.ItemCallback<Delivery>() {

        /**
         * Rows match by id alone, so an item with the same id stays the same row even if all its
         * other fields change.
         */
        override fun areItemsTheSame(oldItem: Delivery, newItem: Delivery) =
            oldItem.id == newItem.id

        /**
         * Only these ten fields decide a rebind. For example, a same-id Delivery whose status
         * changes is redrawn, while a difference in any field not listed here leaves the old row
         * on screen.
         */
        override fun areContentsTheSame(oldItem: Delivery, newItem: Delivery) =
            oldItem.status == newItem.status &&
                    oldItem.driverStatus == newItem.driverStatus &&
                    oldItem.orderNumber == newItem.orderNumber &&
                    oldItem.orderItemCount == newItem.orderItemCount &&
                    oldItem.originName == newItem.originName &&
                    oldItem.originAddress == newItem.originAddress &&
                    oldItem.recipientName == newItem.recipientName &&
                    oldItem.recipientAddress == newItem.recipientAddress &&
                    oldItem.requestedArrivalTime == newItem.requestedArrivalTime &&
                    oldItem.scheduledPickupTime == newItem.scheduledPickupTime
    }

    /**
     * Declared as a fun interface so Kotlin callers can pass a lambda as the listener.
     */
    fun interface Listener {
        fun onClick(delivery: Delivery)
    }

    class ViewHolder private constructor(private val binding: ItemDeliveryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Delivery, listener: Listener?) {
            binding.delivery = item
            binding.listener = listener
            // Applies the new values at once, so a reused holder never draws a frame with the
            // previous row's data.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemDeliveryBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
