/*
 * Shows one delivery's destination on an embedded map and turns menu taps and view-model events
 * into navigation, alerts, dialer, SMS or an external maps app. The view model is scoped to the
 * delivery navigation graph, so screens in that graph share one instance built for the delivery id
 * from the arguments. onCreateView binds the layout, starts a coroutine that waits for the map and
 * redraws a marker on each destination emission, then registers the one-shot event observers.
 */
package com.zenrilio.android.presentation.delivery.location

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.zenrilio.android.R
import com.zenrilio.android.core.alert
import com.zenrilio.android.core.startDialActivity
import com.zenrilio.android.core.startSMSActivity
import com.zenrilio.android.databinding.FragmentDeliveryLocationBinding
import com.zenrilio.android.presentation.delivery.DeliveryViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.ktx.awaitMap

class DeliveryLocationFragment : Fragment() {

    private val args: DeliveryLocationFragmentArgs by navArgs()
    /**
     * The factory reads args lazily on first access, and the instance lives as long as
     * delivery_graph stays on the back stack.
     */
    private val viewModel: DeliveryViewModel by navGraphViewModels(R.id.delivery_graph) {
        DeliveryViewModel.Factory(args.deliveryId)
    }

    private lateinit var binding: FragmentDeliveryLocationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDeliveryLocationBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // With a lifecycle owner set, binding expressions on viewModel refresh while the view is
        // alive and stop when it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        setupUI()
        observeViewModel()
        return binding.root
    }

    private fun setupUI() {
        // The coroutine belongs to the view lifecycle, so collection ends with the view; awaitMap
        // suspends until the map is ready. If the map fragment is missing, googleMap is null and
        // every marker step is skipped, but collection still runs.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            val googleMap =
                (childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)?.awaitMap()

            viewModel.destination.collect {
                // A null destination leaves whatever marker was drawn before.
                it ?: return@collect

                // Clearing first keeps one marker at a time; zoom 16 then centres the camera on
                // it.
                googleMap?.clear()
                googleMap?.addMarker(MarkerOptions().position(it))
                googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 16f))
            }
        }

        binding.back.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.menu.setOnClickListener { view ->
            val popupMenu = PopupMenu(requireContext(), view)
            // Returning true marks the item handled; any other id returns false. A new menu is
            // built on every tap.
            popupMenu.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.menu_refresh -> {
                        viewModel.onRefresh()
                        true
                    }
                    R.id.menu_open_in_maps -> {
                        openDestinationInMaps()
                        true
                    }
                    else -> false
                }
            }
            popupMenu.inflate(R.menu.delivery_location_menu)
            popupMenu.show()
        }
    }

    private fun observeViewModel() {
        // Each observer acts only when getContentIfNotHandled yields content, and the navigation
        // observers only when that content is true.
        viewModel.eventMessage.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let {
                alert(it)
            }
        })

        viewModel.eventOpenDetails.observe(viewLifecycleOwner, Observer { event ->
            if (event.getContentIfNotHandled() == true) {
                // The same delivery id is passed on, so the target graph loads the same delivery.
                findNavController().navigate(
                    DeliveryLocationFragmentDirections.toDetailsNav(args.deliveryId)
                )
            }
        })

        viewModel.eventOpenCompletion.observe(viewLifecycleOwner, Observer { event ->
            if (event.getContentIfNotHandled() == true) {
                findNavController().navigate(
                    DeliveryLocationFragmentDirections.toCompletionNav(args.deliveryId)
                )
            }
        })

        viewModel.eventCall.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { requireContext().startDialActivity(it) }
        })

        viewModel.eventSMS.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { requireContext().startSMSActivity(it) }
        })
    }

    private fun openDestinationInMaps() {
        // Uses the current destination value and does nothing if none has arrived yet.
        val destination = viewModel.destination.value ?: return

        // For a destination of 52.37, 4.89 the query becomes api=1, destination=52.37,4.89 with
        // the comma percent-encoded, and travelmode=motorcycle.
        val uri = Uri.parse("https://www.google.com/maps/dir/").buildUpon()
            .appendQueryParameter("api", "1")
            .appendQueryParameter("destination", "${destination.latitude},${destination.longitude}")
            .appendQueryParameter("travelmode", "motorcycle")
            .build()

        // ACTION_VIEW hands the URL to whichever installed app handles it, such as a maps app or a
        // browser.
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

}
