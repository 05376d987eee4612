/*
 * Shows the payload list for one delivery and sends the user on to the location or completion
 * screens. The fragment inflates a data-bound layout and binds a DeliveryViewModel that belongs to
 * the delivery graph and is keyed by the delivery id from the navigation arguments. It then sets
 * up the list adapter before subscribing to the view model. Payload lists flow from a coroutine
 * collector into the adapter, and observed events drive alerts and navigation.
 */
package com.zenrilio.android.presentation.delivery.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels

import com.zenrilio.android.R
import com.zenrilio.android.core.alert
import com.zenrilio.android.databinding.FragmentDeliveryDetailsBinding
import com.zenrilio.android.presentation.components.DeliveryPayloadAdapter
import com.zenrilio.android.presentation.delivery.DeliveryViewModel

class DeliveryDetailsFragment : Fragment() {
    private val args: DeliveryDetailsFragmentArgs by navArgs()

    private lateinit var binding: FragmentDeliveryDetailsBinding

    /**
     * Scoped to delivery_graph, so other screens in that graph get this same instance; the
     * factory, with args.deliveryId, is used only when no instance exists yet.
     */
    private val viewModel: DeliveryViewModel by navGraphViewModels(R.id.delivery_graph) { DeliveryViewModel.Factory(args.deliveryId) }
    lateinit var adapter: DeliveryPayloadAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDeliveryDetailsBinding.inflate(inflater, container, false)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // setupUI must run before observeViewModel, because the payload collector calls submitList
        // on the lateinit adapter assigned there.
        setupUI()
        observeViewModel()

        return binding.root
    }

    private fun setupUI() {
        adapter = DeliveryPayloadAdapter()
        binding.list.adapter = adapter
        binding.close.setOnClickListener { findNavController().navigateUp() }
    }

    private fun observeViewModel() {
        // Tied to the view's lifecycle scope, so collection ends with the view and starts again
        // with a fresh adapter when the view is recreated.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.payloads.collect {
                adapter.submitList(it)
            }
        }

        viewModel.eventMessage.observe(viewLifecycleOwner) {
            // A null contentIfNotHandled shows nothing; only a non-null message reaches alert.
            it.contentIfNotHandled?.let { message ->
                alert(message)
            }
        }

        // Navigates only when the content is exactly true, so false or null does nothing; the same
        // deliveryId is passed on to the next graph.
        viewModel.eventOpenLocation.observe(viewLifecycleOwner) { event ->
            if (event.contentIfNotHandled == true) findNavController().navigate(DeliveryDetailsFragmentDirections.toLocationNav(args.deliveryId))
        }

        viewModel.eventOpenCompletion.observe(viewLifecycleOwner) { event ->
            if (event.contentIfNotHandled == true) findNavController().navigate(DeliveryDetailsFragmentDirections.toCompletionNav(args.deliveryId))
        }
    }
}
