/*
 * Holds the login screen's state: identifier and password fields the layout can write, a loading
 * flag, and one-shot message and login events. onLoginClick collects User.loginFlow in
 * viewModelScope. Each Status it emits is passed to a UI action, which updates loading and may
 * post an event for the fragment to observe.
 */
package com.zenrilio.android.presentation.auth.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.zenrilio.android.core.Event
import com.zenrilio.android.core.Status
import com.zenrilio.android.database.models.User
import com.zenrilio.android.database.models.loginFlow
import kotlinx.coroutines.launch

class LoginViewModel : ViewModel() {
    private val _isLoading = MutableLiveData<Boolean>()
    private val _eventMessage = MutableLiveData<Event<String>>()
    private val _eventLogin = MutableLiveData<Event<Boolean>>()

    // region LiveData Properties
    val isLoading: LiveData<Boolean> get() = _isLoading
    val eventMessage: LiveData<Event<String>> get() = _eventMessage
    val eventLogin: LiveData<Event<Boolean>> get() = _eventLogin
    /**
     * Built once from User.get() when the view model is created.
     */
    val user: LiveData<User?> = User.get().asLiveData()
    // endregion LiveData Properties

    // region MutableLiveData Properties
    val identifier = MutableLiveData<String>()
    /**
     * Identifier and password stay null until set and are passed to User.loginFlow unchanged.
     */
    val password = MutableLiveData<String>()
    // endregion MutableLiveData Properties

    // region UIActions
    internal fun onLoading() {
        _isLoading.value = true
    }

    internal fun onSuccessLogin() {
        _isLoading.value = false
        _eventLogin.value = Event(true)
    }

    internal fun onError(message: String) {
        _isLoading.value = false
        // Loading stays true only if the flow stops after Loading without a Success or Error.
        _eventMessage.value = Event(message)
    }
    // endregion UIActions

    fun onLoginClick() {
        // Collection is cancelled along with viewModelScope when the view model is cleared.
        viewModelScope.launch {
            // Both values are read once per click, so edits made during the attempt do not affect
            // it.
            User.loginFlow(identifier.value, password.value).collect { status ->
                when (status) {
                    is Status.Loading -> onLoading()
                    is Status.Success -> onSuccessLogin()
                    is Status.Error -> onError(status.message)
                }
            }
        }
    }
}
