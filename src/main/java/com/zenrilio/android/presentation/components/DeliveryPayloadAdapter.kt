/*
 * Lists DeliveryPayload entries as read-only rows. Submitted lists are diffed by DiffCallback,
 * ViewHolder.from inflates rows, and bind sets each row's payload variable. There is no listener,
 * so this adapter gives rows no click callback.
 */
package com.zenrilio.android.presentation.components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenrilio.android.database.models.DeliveryPayload
import com.zenrilio.android.databinding.ItemDeliveryPayloadBinding

class DeliveryPayloadAdapter :
    ListAdapter<DeliveryPayload, DeliveryPayloadAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder.from(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        return holder.bind(item)
    }

    class DiffCallback : DiffUtil.ItemCallback<DeliveryPayload>() {

        override fun areItemsTheSame(oldItem: DeliveryPayload, newItem: DeliveryPayload) =
            oldItem.id == newItem.id

        /**
         * Name, quantity, variant name and modifiers decide a rebind. For example, quantity going
         * from 1 to 2 on the same id redraws just that row. modifiers is compared with ==, so its
         * own equals decides whether it changed.
         */
        override fun areContentsTheSame(oldItem: DeliveryPayload, newItem: DeliveryPayload) =
            oldItem.name == newItem.name &&
                    oldItem.quantity == newItem.quantity &&
                    oldItem.variantName == newItem.variantName &&
                    oldItem.modifiers == newItem.modifiers
    }

    class ViewHolder private constructor(private val binding: ItemDeliveryPayloadBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DeliveryPayload) {
            binding.payload = item
            // Applies the new payload at once, so a reused holder never draws a frame with the
            // previous row's values.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemDeliveryPayloadBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
