/*
 * Shows the proof-of-delivery screen for the delivery named in the navigation arguments.
 * onCreateView inflates the binding, gives it the view model shared within delivery_graph, and
 * then wires buttons and observers. To take a photo, takeProofPhoto creates a file, records it in
 * photoFile and launches the camera through takePicture; that launcher's callback uploads the
 * file's path. Photos, messages and requests to open the details screen flow from the view model
 * into the adapter, alerts and navigation.
 */
package com.zenrilio.android.presentation.delivery.completion

import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.zenrilio.android.R
import com.zenrilio.android.core.alert
import com.zenrilio.android.databinding.FragmentDeliveryCompletionBinding
import com.zenrilio.android.presentation.components.DeliveryPhotoAdapter
import com.zenrilio.android.presentation.delivery.DeliveryViewModel
import java.io.File

class DeliveryCompletionFragment : Fragment() {
    private val args: DeliveryCompletionFragmentArgs by navArgs()

    private lateinit var binding: FragmentDeliveryCompletionBinding

    /**
     * Shared with the details and location screens through the delivery_graph back stack entry.
     */
    private val viewModel: DeliveryViewModel by navGraphViewModels(R.id.delivery_graph) {
        DeliveryViewModel.Factory(args.deliveryId)
    }
    private lateinit var adapter: DeliveryPhotoAdapter

    // The file the camera app writes the next proof photo into
    private var photoFile: File? = null

    /**
     * Registered while the fragment is constructed, since result launchers must be registered
     * before the fragment is created. When the camera reports that no photo was taken, nothing is
     * uploaded.
     */
    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        val file = photoFile ?: return@registerForActivityResult
        if (taken) viewModel.uploadProofPhoto(file.absolutePath)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDeliveryCompletionBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData read by the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner

        setupUI()
        observeViewModel()

        return binding.root
    }

    private fun setupUI() {
        adapter = DeliveryPhotoAdapter()
        binding.list.adapter = adapter
        binding.back.setOnClickListener { findNavController().navigateUp() }
        binding.addPhoto.setOnClickListener { takeProofPhoto() }
        binding.menu.setOnClickListener { view ->
            val popupMenu = PopupMenu(requireContext(), view)
            popupMenu.inflate(R.menu.delivery_location_menu)
            // The shared menu resource is reused without its maps entry. The listener ignores
            // which item was tapped, so any remaining entry triggers a refresh.
            popupMenu.menu.removeItem(R.id.menu_open_in_maps)
            popupMenu.setOnMenuItemClickListener {
                viewModel.onRefresh()
                true
            }
            popupMenu.show()
        }
    }

    private fun takeProofPhoto() {
        val folder = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile puts random digits between the prefix and the suffix. For delivery 42
        // this gives a name like proof_42_123456789.jpg, so repeated photos never overwrite each
        // other.
        val file = File.createTempFile("proof_${args.deliveryId}_", ".jpg", folder)
        photoFile = file
        // The camera app writes through a content URI. getUriForFile throws
        // IllegalArgumentException if no provider with this authority covers the folder.
        takePicture.launch(
            FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.fileprovider", file)
        )
    }

    private fun observeViewModel() {
        lifecycleScope.launchWhenCreated {
            viewModel.photos.collect {
                adapter.submitList(it)
            }
        }

        viewModel.eventMessage.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { alert(it) }
        }

        viewModel.eventOpenDetails.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() == true) {
                findNavController().navigate(DeliveryCompletionFragmentDirections.toDetailsNav(args.deliveryId))
            }
        }
    }
}
