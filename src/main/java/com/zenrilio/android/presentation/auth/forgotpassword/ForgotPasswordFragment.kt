/*
 * Screen for requesting a password reset, sharing its ViewModel across auth_graph so the entered
 * state lasts as long as that graph. onCreateView binds the ViewModel to the layout, wires the
 * back button and observes the two event outputs. A message event shows an alert. A submitted
 * event holding true shows a confirmation alert and navigates up.
 */
package com.zenrilio.android.presentation.auth.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.zenrilio.android.R
import com.zenrilio.android.core.alert
import com.zenrilio.android.databinding.FragmentForgotPasswordBinding

class ForgotPasswordFragment : Fragment() {
    private lateinit var binding: FragmentForgotPasswordBinding
    private val viewModel: ForgotPasswordViewModel by navGraphViewModels(R.id.auth_graph)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentForgotPasswordBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Tying the binding to the view lifecycle stops its LiveData expressions from updating
        // after the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        setupUI()
        observeViewModel()
        return binding.root
    }

    private fun setupUI() {
        binding.back.setOnClickListener { findNavController().navigateUp() }
    }

    private fun observeViewModel() {
        viewModel.eventMessage.observe(viewLifecycleOwner, { message ->
            message.getContentIfNotHandled()?.let {
                alert(it)
            }
        })
        viewModel.eventForgotPasswordSubmitted.observe(viewLifecycleOwner, { isSubmitted ->
            if (isSubmitted.getContentIfNotHandled() == true) {
                alert("Password reset link has been sent to your email")
                findNavController().navigateUp()
            }
        })
    }
}
