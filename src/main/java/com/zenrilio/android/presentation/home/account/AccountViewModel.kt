/*
 * Exposes the stored user as LiveData and runs logout and user sync for the account screen. Each
 * Status from those flows becomes a loading flag or a one-shot error message. Both actions write
 * the same two LiveData fields, so whichever flow emits last decides what observers see.
 */
package com.zenrilio.android.presentation.home.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.zenrilio.android.core.Event
import com.zenrilio.android.core.Status
import com.zenrilio.android.database.models.User
import com.zenrilio.android.database.models.logoutFlow
import com.zenrilio.android.database.models.syncFlow

import kotlinx.coroutines.launch

class AccountViewModel() : ViewModel() {

    /**
     * User.get() returns a Flow that is collected only while this LiveData has active observers,
     * and collection stops a short timeout after they all leave.
     */
    val user = User.get().asLiveData()

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    private val _eventMessage = MutableLiveData<Event<String>>()
    val eventMessage: LiveData<Event<String>>
        get() = _eventMessage

    private fun onLoading() {
        // postValue allows calls from any thread, but values posted in quick succession may be
        // merged so observers receive only the latest.
        _isLoading.postValue(true)
    }

    private fun onError(message: String) {
        // The loading flag is cleared before the message is posted, so the indicator hides even
        // when the flow ends in failure.
        _isLoading.postValue(false)
        _eventMessage.postValue(Event(message))
    }

    private fun onSuccess() {
        _isLoading.postValue(false)
    }

    fun onLogoutClick() {
        // The collection is cancelled when the ViewModel is cleared, and each click starts its own
        // separate collection.
        viewModelScope.launch {
            User.logoutFlow().collect { status ->
                when (status) {
                    is Status.Loading -> onLoading()
                    is Status.Success -> onSuccess()
                    is Status.Error -> onError(status.message)
                }
            }
        }
    }

    fun onSyncUser() {
        viewModelScope.launch {
            User.syncFlow(null).collect { status ->
                when (status) {
                    is Status.Loading -> onLoading()
                    is Status.Success -> onSuccess()
                    is Status.Error -> onError(status.message)
                }
            }
        }
    }
}
