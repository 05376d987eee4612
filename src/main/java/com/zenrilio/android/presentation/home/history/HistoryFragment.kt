/*
 * Shows the delivery history from a HistoryViewModel shared across the app_graph navigation graph.
 * It opens a delivery when its row is tapped and shows error messages as alerts. onCreateView
 * inflates the data-bound layout, then sets up the adapter before observing, because the
 * deliveries observer calls submitList on that adapter.
 */
package com.zenrilio.android.presentation.home.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

import com.zenrilio.android.DeliveryGraphDirections
import com.zenrilio.android.R
import com.zenrilio.android.core.alert
import com.zenrilio.android.databinding.FragmentHistoryBinding
import com.zenrilio.android.presentation.components.DeliveryAdapter

class HistoryFragment : Fragment() {

    /**
     * The ViewModel is scoped to the app_graph back stack entry, so every fragment in that graph
     * gets the same instance while the graph stays on the back stack.
     */
    private val viewModel by navGraphViewModels<HistoryViewModel>(R.id.app_graph)
    private lateinit var binding: FragmentHistoryBinding
    private lateinit var adapter: DeliveryAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHistoryBinding.inflate(inflater, container, false).apply {
            viewModel = this@HistoryFragment.viewModel
            // Bindings follow the view lifecycle, so they stop updating once the view is destroyed
            // even if the fragment object remains.
            lifecycleOwner = viewLifecycleOwner
        }
        setupUI()
        observeViewModel()
        return binding.root
    }

    private fun setupUI() {
        // A row tap passes only the delivery's id to the delivery navigation action.
        adapter = DeliveryAdapter { delivery ->
            findNavController().navigate(DeliveryGraphDirections.deliveryNav(delivery.id))
        }
        binding.apply {
            list.adapter = adapter
        }
    }

    private fun observeViewModel() {
        viewModel.apply {
            deliveries.observe(viewLifecycleOwner) {
                adapter.submitList(it)
            }

            eventMessage.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let {
                    alert(it)
                }
            }
        }
    }
}
