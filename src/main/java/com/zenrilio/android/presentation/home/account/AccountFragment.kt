/*
 * Shows the account screen and ties its layout to a view model shared across the app graph.
 * onCreateView inflates the binding first, then wires the click handlers, then starts observing
 * messages. Logout runs only after a confirmation dialog. Account settings shows a fixed alert,
 * and change password navigates to another destination. Messages from the view model are shown as
 * alerts.
 */
package com.zenrilio.android.presentation.home.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.zenrilio.android.R
import com.zenrilio.android.core.Event
import com.zenrilio.android.core.alert
import com.zenrilio.android.databinding.FragmentAccountBinding

class AccountFragment : Fragment() {

    private lateinit var binding: FragmentAccountBinding
    /**
     * navGraphViewModels returns the instance held by the app_graph back stack entry, so every
     * destination in that graph using this call gets the same view model.
     */
    private val viewModel: AccountViewModel by navGraphViewModels(R.id.app_graph)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAccountBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Using the view lifecycle means data-bound LiveData stops updating the layout when the
        // view is destroyed, even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        // These calls come after binding is assigned because both read the lateinit property,
        // which would throw if accessed earlier.
        setupUI()
        observeViewModel()

        return binding.root
    }

    private fun setupUI() {

        binding.logoutText.setOnClickListener {

            // The dialog has only a positive button, so onLogoutClick is reached only by tapping
            // "Yes". Cancelling the dialog leaves the user logged in.
            AlertDialog.Builder(requireContext())
                .setMessage("Are you sure you want to logout?")
                .setPositiveButton("Yes") { dialogInterface, _ ->
                    viewModel.onLogoutClick()
                    dialogInterface.dismiss()
                }
                .create()
                .show()
        }

        binding.accountSettings.setOnClickListener {
            alert("Can't go to account settings at the moment.")
        }

        binding.changePassword.setOnClickListener {
            findNavController()
                .navigate(AccountFragmentDirections.toChangePasswordNav())
        }
    }

    private fun observeViewModel() {

        // Observing with viewLifecycleOwner removes the observer with the view, so a recreated
        // view does not stack duplicate observers. The ?.let skips any event for which
        // getContentIfNotHandled returns null.
        viewModel.eventMessage.observe(viewLifecycleOwner) { event ->

            event.getContentIfNotHandled()?.let { message ->
                alert(message)
            }
        }
    }
}
