/*
 * Keeps closed deliveries from the local store as LiveData and tracks a loading flag and one-shot
 * error messages while the delivery index is fetched. A fetch starts when the view model is
 * created and again on each refresh. Each Status the fetch flow emits goes to onLoading, onSuccess
 * or onError, which update the LiveData.
 */
package com.zenrilio.android.presentation.home.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.zenrilio.android.core.Event
import com.zenrilio.android.core.Status
import com.zenrilio.android.database.models.Delivery
import com.zenrilio.android.database.models.fetchIndex

import kotlinx.coroutines.launch

class HistoryViewModel : ViewModel() {
    // Realm results
    val deliveries = Delivery.getAllClosed().asLiveData()
    // States
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading
    // Events
    private val _eventMessage = MutableLiveData<Event<String>>()
    val eventMessage: LiveData<Event<String>> get() = _eventMessage

    init {
        fetchDeliveries()
    }

    internal fun onLoading() {
        // postValue lets these handlers run off the main thread, and observers get the value later
        // on the main thread.
        _isLoading.postValue(true)
    }

    internal fun onSuccess() {
        _isLoading.postValue(false)
    }

    internal fun onError(message: String) {
        _isLoading.postValue(false)
        // The message is wrapped in Event so observers can tell whether it has already been
        // consumed.
        _eventMessage.postValue(Event(message))
    }

    fun onRefresh() {
        fetchDeliveries()
    }

    private fun fetchDeliveries() {
        // Each call starts its own coroutine in viewModelScope, so collection stops when the view
        // model is cleared.
        viewModelScope.launch {
            Delivery.fetchIndex().collect { status ->
                when (status) {
                    is Status.Loading -> onLoading()
                    is Status.Success -> onSuccess()
                    is Status.Error -> onError(status.message)
                }
            }
        }
    }
}
