/*
 * Drives the order list screen. It exposes open and ongoing deliveries as LiveData, a flag for
 * which tab is shown, and loading, message and open-details events. On creation and on each
 * refresh, it launches a fetch whose Status stream updates the loading flag and, on error, posts a
 * one-shot message. A nonzero id passed in posts an open-details event so the screen can go
 * straight to that delivery.
 */
package com.zenrilio.android.presentation.home.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.zenrilio.android.core.Event
import com.zenrilio.android.core.Status
import com.zenrilio.android.database.models.Delivery
import com.zenrilio.android.database.models.fetchIndex

import kotlinx.coroutines.launch

class OrderViewModel(id: Int) : ViewModel() {
    val openDeliveries = Delivery.getAllOpen().asLiveData()
    val ongoingDeliveries = Delivery.getAllOngoing().asLiveData()

    /**
     * Starts false, so the open tab is selected first.
     */
    private val _isOngoing = MutableLiveData(false)
    val isOngoing: LiveData<Boolean>
        get() = _isOngoing

    fun onOpenClick() {
        _isOngoing.postValue(false)
    }

    fun onOngoingClick() {
        _isOngoing.postValue(true)
    }

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    private val _eventMessage = MutableLiveData<Event<String>>()
    val eventMessage: LiveData<Event<String>>
        get() = _eventMessage

    private val _eventOpenDetails = MutableLiveData<Event<Int>>()
    val eventOpenDetails: LiveData<Event<Int>>
        get() = _eventOpenDetails

    init {
        fetchDeliveries()
        // Zero is the default navigation argument and means there is no delivery to open.
        if (id != 0) {
            _eventOpenDetails.postValue(Event(id))
        }
    }

    private fun onLoading() {
        _isLoading.postValue(true)
    }

    private fun onSuccess() {
        _isLoading.postValue(false)
    }

    private fun onError(message: String) {
        _isLoading.postValue(false)
        _eventMessage.postValue(Event(message))
    }

    fun onRefresh() {
        fetchDeliveries()
    }

    private fun fetchDeliveries() {
        viewModelScope.launch {
            // Each Status the fetch emits is mapped to a state change, and an error clears loading
            // before its message is posted.
            Delivery.fetchIndex().collect {
                when (it) {
                    is Status.Loading -> onLoading()
                    is Status.Success -> onSuccess()
                    is Status.Error -> onError(it.message)
                }
            }
        }
    }

    class Factory(private val id: Int): ViewModelProvider.Factory {
        override fun <T: ViewModel> create(modelClass: Class<T>) = OrderViewModel(id) as T
    }
}
