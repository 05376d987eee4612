/*
 * Shows the change-password screen, with its layout bound to a view model scoped to the app graph.
 * It reacts to the model's one-shot events: messages appear as alerts, and a successful change
 * shows a confirmation and navigates back.
 */
package com.zenrilio.android.presentation.auth.changepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.zenrilio.android.R
import com.zenrilio.android.core.alert
import com.zenrilio.android.databinding.FragmentChangePasswordBinding

class ChangePasswordFragment : Fragment() {
    private lateinit var binding: FragmentChangePasswordBinding

    /**
     * Scoped to the app_graph back stack entry, so the same instance lasts as long as that graph
     * stays on the back stack.
     */
    private val viewModel: ChangePasswordViewModel by navGraphViewModels(R.id.app_graph)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentChangePasswordBinding.inflate(inflater, container, false)
            .apply {
                binding = this
                viewModel = this@ChangePasswordFragment.viewModel
                lifecycleOwner = viewLifecycleOwner

                setupUI()
                observeViewModel()
            }
            .root
    }

    private fun setupUI() {
        binding.back.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun observeViewModel() {
        // A null contentIfNotHandled returns early, so no alert is shown for it.
        viewModel.eventMessage.observe(viewLifecycleOwner) { event ->
            val message = event.contentIfNotHandled ?: return@observe

            alert(message)
        }

        // Comparing with true treats both null and false content as no change, so only true shows
        // the confirmation and leaves the screen.
        viewModel.eventPasswordChanged.observe(viewLifecycleOwner) { event ->
            val changed = event.contentIfNotHandled == true

            if (changed) {
                alert("Password successfully changed")

                findNavController().navigateUp()
            }
        }
    }
}
