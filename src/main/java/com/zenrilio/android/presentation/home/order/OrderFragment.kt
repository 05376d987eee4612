/*
 * Shows two lists of deliveries, ongoing and open, backed by an OrderViewModel that lives in the
 * app navigation graph. The fragment opens a delivery's details when a row is tapped, and also
 * when the view model emits an open-details event. The binding gets the view model and the view
 * lifecycle owner, so the layout can bind to it directly. The adapters are created in setupUI
 * before observeViewModel registers observers that call submitList on them.
 */
package com.zenrilio.android.presentation.home.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels

import com.zenrilio.android.AppGraphDirections
import com.zenrilio.android.R
import com.zenrilio.android.core.alert
import com.zenrilio.android.databinding.FragmentOrderBinding
import com.zenrilio.android.presentation.components.DeliveryAdapter

class OrderFragment : Fragment() {
    private lateinit var binding: FragmentOrderBinding
    private lateinit var ongoingAdapter: DeliveryAdapter
    private lateinit var openAdapter: DeliveryAdapter
    private val args by navArgs<OrderFragmentArgs>()

    // MVVM
    private val viewModel by navGraphViewModels<OrderViewModel>(R.id.app_graph) {
        // Scoped to app_graph, so one instance is shared by destinations in that graph and
        // outlives this fragment. The factory, with args.deliveryId, is used only when no instance
        // exists yet.
        OrderViewModel.Factory(args.deliveryId)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentOrderBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Using the view lifecycle stops binding updates once the view is destroyed, even while
        // the fragment stays on the back stack.
        binding.lifecycleOwner = this.viewLifecycleOwner

        // Setup views
        setupUI()
        // Observe events
        observeViewModel()

        return binding.root
    }

    private fun setupUI() = with(binding) {
        // Both adapters handle a tap the same way, navigating to the delivery screen with the
        // tapped item's id.
        ongoingAdapter = DeliveryAdapter {
            findNavController().navigate(AppGraphDirections.deliveryNav(it.id))
        }
        ongoingList.adapter = ongoingAdapter

        openAdapter = DeliveryAdapter {
            findNavController().navigate(AppGraphDirections.deliveryNav(it.id))
        }
        openList.adapter = openAdapter
    }

    private fun observeViewModel() = with(viewModel) {
        ongoingDeliveries.observe(viewLifecycleOwner) {
            ongoingAdapter.submitList(it)
        }
        openDeliveries.observe(viewLifecycleOwner) {
            openAdapter.submitList(it)
        }
        eventMessage.observe(viewLifecycleOwner) {
            // The alert shows only when contentIfNotHandled returns a value.
            it.contentIfNotHandled?.let { content ->
                alert(content)
            }
        }
        // Lets the view model ask for navigation to a delivery by id.
        eventOpenDetails.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { deliveryId ->
                findNavController().navigate(
                    AppGraphDirections.deliveryNav(deliveryId)
                )
            }
        }
    }
}
