/*
 * Holds the forgot-password email input and turns the Status stream from forgotPasswordFlow into
 * UI state. Loading raises isLoading. Error lowers it and posts the message as an Event. Success
 * clears the email, lowers isLoading and posts Event(true), which the fragment uses to confirm and
 * leave the screen.
 */
package com.zenrilio.android.presentation.auth.forgotpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenrilio.android.core.Event
import com.zenrilio.android.core.Status
import com.zenrilio.android.database.models.forgotPasswordFlow
import kotlinx.coroutines.launch

class ForgotPasswordViewModel : ViewModel() {
    // Inputs
    val email = MutableLiveData<String>()

    // Outputs
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading
    private val _eventMessage = MutableLiveData<Event<String>>()
    val eventMessage: LiveData<Event<String>>
        get() = _eventMessage
    private val _eventForgotPasswordSubmitted = MutableLiveData<Event<Boolean>>()
    val eventForgotPasswordSubmitted: LiveData<Event<Boolean>>
        get() = _eventForgotPasswordSubmitted

    private fun onLoading() {
        _isLoading.value = true
    }

    private fun onSuccessForgotPassword() {
        // The email is cleared before the event is posted, so the graph-scoped ViewModel does not
        // refill the field if the screen is opened again.
        email.value = ""
        _isLoading.value = false
        _eventForgotPasswordSubmitted.value = Event(true)
    }

    private fun onError(message: String) {
        _isLoading.value = false
        _eventMessage.value = Event(message)
    }

    fun onForgotPasswordSubmit() {
        viewModelScope.launch {
            // email.value is null if the field was never set; each call starts a new collection,
            // so repeated taps collect separate flows.
            forgotPasswordFlow(email.value).collect {
                when (it) {
                    is Status.Loading -> { onLoading() }
                    is Status.Error -> { onError(it.message) }
                    is Status.Success -> { onSuccessForgotPassword() }
                }
            }
        }
    }
}
