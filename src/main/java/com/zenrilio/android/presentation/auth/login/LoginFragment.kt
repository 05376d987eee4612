/*
 * Shows the login screen and binds its layout to a LoginViewModel that is shared across the auth
 * navigation graph. It turns that view model's one-shot events into alerts or navigation.
 * onCreateView inflates the binding and gives it the view model and the view's lifecycle owner. It
 * then wires the forgot-password click and the observers before returning the root view.
 */
package com.zenrilio.android.presentation.auth.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.zenrilio.android.AuthGraphDirections
import com.zenrilio.android.R
import com.zenrilio.android.core.alert
import com.zenrilio.android.databinding.FragmentLoginBinding

class LoginFragment: Fragment() {
    /**
     * Fragments that also ask for navGraphViewModels(R.id.auth_graph) get this same instance while
     * the graph is on the back stack.
     */
    private val viewModel: LoginViewModel by navGraphViewModels(R.id.auth_graph)
    private lateinit var binding: FragmentLoginBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        binding.apply {
            viewModel = this@LoginFragment.viewModel
            // Without this owner, the layout's LiveData-bound views would not refresh.
            lifecycleOwner = viewLifecycleOwner
        }

        setupUI()
        observeViewModel()

        return binding.root
    }

    private fun observeViewModel() {
        viewModel.eventMessage.observe(viewLifecycleOwner, { messageEvent ->
            val message = messageEvent.getContentIfNotHandled() ?: return@observe
            alert(message = message)
        })

        viewModel.eventLogin.observe(viewLifecycleOwner, {
            val isLogged = it.getContentIfNotHandled()
            // Only true navigates; null or false leaves the screen as it is.
            if (isLogged == true) {
                findNavController().navigate(AuthGraphDirections.loginNav())
            }
        })
    }

    private fun setupUI() {
        binding.forgotPassword.setOnClickListener {
            findNavController().navigate(LoginFragmentDirections.forgotPasswordNav())
        }
    }
}
