/*
 * Drives a change-password form: the three input fields are read when onChangePasswordSave runs
 * and passed to changePasswordFlow, and each emitted Status becomes UI state. Loading raises
 * isLoading. Error lowers it and posts the message as an Event. Success lowers it, blanks all
 * three inputs and posts Event(true).
 */
package com.zenrilio.android.presentation.auth.changepassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.zenrilio.android.core.Event
import com.zenrilio.android.core.Status
import com.zenrilio.android.database.models.User
import com.zenrilio.android.database.models.changePasswordFlow
import kotlinx.coroutines.launch

class ChangePasswordViewModel : ViewModel() {
    /**
     * Flow from User.get() exposed as LiveData for the view; nothing else in this class reads it.
     */
    val user = User.get().asLiveData()

    // Inputs
    val currentPassword = MutableLiveData<String>()
    val newPassword = MutableLiveData<String>()
    val confirmNewPassword = MutableLiveData<String>()

    // Outputs
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading
    private val _eventMessage = MutableLiveData<Event<String>>()
    val eventMessage: LiveData<Event<String>>
        get() = _eventMessage
    private val _eventPasswordChanged = MutableLiveData<Event<Boolean>>()
    val eventPasswordChanged: LiveData<Event<Boolean>>
        get() = _eventPasswordChanged

    private fun onLoading() {
        _isLoading.value = true
    }

    private fun onSuccessChangePassword() {
        _isLoading.value = false
        // The inputs are blanked before the event is posted, so the form already shows empty
        // fields when the change is reported.
        currentPassword.value = ""
        newPassword.value = ""
        confirmNewPassword.value = ""
        _eventPasswordChanged.value = Event(true)
    }

    private fun onError(message: String) {
        _isLoading.value = false
        _eventMessage.value = Event(message)
    }

    fun onChangePasswordSave() {
        viewModelScope.launch {
            // The values are read once at launch and are null for any field never set; collection
            // runs until the flow completes or the ViewModel is cleared.
            changePasswordFlow(currentPassword.value, newPassword.value, confirmNewPassword.value).collect {
                when (it) {
                    is Status.Loading -> { onLoading() }
                    is Status.Error -> { onError(it.message) }
                    is Status.Success -> { onSuccessChangePassword() }
                }
            }
        }
    }
}
