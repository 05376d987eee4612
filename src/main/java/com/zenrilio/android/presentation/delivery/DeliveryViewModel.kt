/*
 * Drives the screen for one delivery, identified by the id passed to the constructor. It observes
 * the user, the delivery, its payloads and its photos as state flows. From the delivery's status
 * it derives the destination, the action label, whether Continue shows and whether a phone exists.
 * onAction reads the current status and runs the one repository call that advances it. Each call's
 * Loading, Success or Error stream becomes loading flags, an error message or a navigation event.
 * Details are fetched at construction and again on onRefresh.
 */
package com.zenrilio.android.presentation.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.zenrilio.android.core.Event
import com.zenrilio.android.core.FlowViewModel
import com.zenrilio.android.core.Status
import com.zenrilio.android.database.models.Delivery
import com.zenrilio.android.database.models.fetchDetails
import com.zenrilio.android.database.models.DeliveryPayload
import com.zenrilio.android.database.models.DeliveryPhoto
import com.zenrilio.android.database.models.User

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Needed for the unchecked `as T` cast in Factory.
 */
@Suppress("UNCHECKED_CAST")
class DeliveryViewModel(private val id: Int) : FlowViewModel() {

    val user = User.get().asStateFlow()
    /**
     * Every status-derived state below reads from this flow, so they all update when the stored
     * delivery changes.
     */
    val delivery = Delivery.byID(id).asStateFlow()
    val payloads = DeliveryPayload.byDeliveryID(id).asStateFlow()
    val photos = DeliveryPhoto.byDeliveryID(id).asStateFlow()

    /**
     * Read only when complete() runs, so whatever they hold at that moment is sent, or null if
     * never set.
     */
    val recipientName = MutableLiveData<String>()
    val cashReceived = MutableLiveData<Double?>()

    // Pick-up point while picking up, recipient while in transit
    val destination = delivery.mapState {
        // A null delivery or any other status gives a null destination.
        when (it?.status) {
            Delivery.Status.PICKING_UP -> it.originLatLng
            Delivery.Status.IN_TRANSIT -> it.recipientLatLng
            else -> null
        }
    }

    /**
     * The labels mirror onAction's dispatch: CONFIRMED shows "Start Pick-Up" and onAction calls
     * startPickup. Both whens must change together.
     */
    val actionText = delivery.mapState {
        when (it?.status) {
            Delivery.Status.REQUESTED,
            Delivery.Status.RIDER_ASSIGNED,
            Delivery.Status.SEARCHING_RIDER -> "Confirm"
            Delivery.Status.CONFIRMED -> "Start Pick-Up"
            Delivery.Status.PICKING_UP -> "Pick-Up Done"
            Delivery.Status.PICK_UP_DONE -> "Start Delivering"
            Delivery.Status.IN_TRANSIT -> "Delivered"
            Delivery.Status.DELIVERED -> "Complete"
            else -> null
        }
    }

    /**
     * Matches the three statuses onContinueClick acts on. A null delivery gives a null status,
     * which is not in the list, so the result is false.
     */
    val showContinue = delivery.mapState {
        it?.status in listOf(
            Delivery.Status.PICKING_UP,
            Delivery.Status.IN_TRANSIT,
            Delivery.Status.DELIVERED
        )
    }

    /**
     * Uses the same status choice as destination but picks the phone number for that leg.
     */
    private val destinationPhone = delivery.mapState {
        when (it?.status) {
            Delivery.Status.PICKING_UP -> it.originPhone
            Delivery.Status.IN_TRANSIT -> it.recipientPhone
            else -> null
        }
    }

    /**
     * False for both null and an empty number.
     */
    val phoneAvailable = destinationPhone.mapState { !it.isNullOrEmpty() }

    /**
     * postValue is used throughout because these are set from inside coroutines, not only on the
     * main thread.
     */
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading
    private val _isUploading = MutableLiveData<Boolean>()
    val isUploading: LiveData<Boolean> get() = _isUploading
    private val _eventMessage = MutableLiveData<Event<String>>()
    val eventMessage: LiveData<Event<String>> get() = _eventMessage
    private val _eventSMS = MutableLiveData<Event<String>>()
    val eventSMS: LiveData<Event<String>> get() = _eventSMS
    private val _eventCall = MutableLiveData<Event<String>>()
    val eventCall: LiveData<Event<String>> get() = _eventCall
    private val _eventOpenLocation = MutableLiveData<Event<Boolean>>()
    val eventOpenLocation: LiveData<Event<Boolean>> get() = _eventOpenLocation
    private val _eventOpenDetails = MutableLiveData<Event<Boolean>>()
    val eventOpenDetails: LiveData<Event<Boolean>> get() = _eventOpenDetails
    private val _eventOpenCompletion = MutableLiveData<Event<Boolean>>()
    val eventOpenCompletion: LiveData<Event<Boolean>> get() = _eventOpenCompletion

    /**
     * Fetches at construction so the observed delivery is refreshed before the first user action.
     */
    init {
        fetchDelivery()
    }

    private fun onLoading() {
        _isLoading.postValue(true)
    }

    private fun onUploading() {
        _isUploading.postValue(true)
    }

    /**
     * Clears both flags because collectStatus and photo uploads share this success path.
     */
    private fun onSuccess() {
        _isLoading.postValue(false)
        _isUploading.postValue(false)
    }

    /**
     * Transition successes clear only the loading flag and then post a navigation event.
     */
    private fun onSuccessStartPickup() {
        _isLoading.postValue(false)
        _eventOpenLocation.postValue(Event(true))
    }

    private fun onSuccessPickupDone() {
        _isLoading.postValue(false)
        _eventOpenDetails.postValue(Event(true))
    }

    private fun onSuccessStartDeliver() {
        _isLoading.postValue(false)
        _eventOpenLocation.postValue(Event(true))
    }

    private fun onSuccessDelivered() {
        _isLoading.postValue(false)
        _eventOpenCompletion.postValue(Event(true))
    }

    private fun onSuccessComplete() {
        _isLoading.postValue(false)
        _eventOpenDetails.postValue(Event(true))
    }

    /**
     * Clears both flags so neither progress state is left on after any failure, then posts the
     * message.
     */
    private fun onError(message: String) {
        _isLoading.postValue(false)
        _isUploading.postValue(false)
        _eventMessage.postValue(Event(message))
    }

    fun onRefresh() {
        fetchDelivery()
    }

    fun onContinueClick() {
        // Acts on the status at the moment of the click. A missing delivery falls to the error
        // branch.
        when (delivery.value?.status) {
            Delivery.Status.PICKING_UP,
            Delivery.Status.IN_TRANSIT -> _eventOpenLocation.postValue(Event(true))
            Delivery.Status.DELIVERED -> _eventOpenCompletion.postValue(Event(true))
            else -> onError("There is no action available")
        }
    }

    fun onSMSClick() {
        // When the current status has no phone, the elvis returns and nothing is posted.
        _eventSMS.postValue(Event(destinationPhone.value ?: return))
    }

    fun onCallClick() {
        _eventCall.postValue(Event(destinationPhone.value ?: return))
    }

    /**
     * Goes through collectStatus, so success only clears the flags and opens no other screen.
     */
    private suspend fun confirm() = Delivery.confirm(id).collectStatus()

    private suspend fun startPickup() {
        Delivery.startPickup(id).collect {
            when (it) {
                is Status.Loading -> onLoading()
                is Status.Success -> onSuccessStartPickup()
                is Status.Error -> onError(it.message)
            }
        }
    }

    private suspend fun pickupDone() {
        Delivery.pickupDone(id).collect {
            when (it) {
                is Status.Loading -> onLoading()
                is Status.Success -> onSuccessPickupDone()
                is Status.Error -> onError(it.message)
            }
        }
    }

    private suspend fun startDeliver() {
        Delivery.startDeliver(id).collect {
            when (it) {
                is Status.Loading -> onLoading()
                is Status.Success -> onSuccessStartDeliver()
                is Status.Error -> onError(it.message)
            }
        }
    }

    private suspend fun delivered() {
        Delivery.delivered(id).collect {
            when (it) {
                is Status.Loading -> onLoading()
                is Status.Success -> onSuccessDelivered()
                is Status.Error -> onError(it.message)
            }
        }
    }

    private suspend fun complete() {
        // Passes the current field values, which may be null.
        Delivery.complete(id, recipientName.value, cashReceived.value).collect {
            when (it) {
                is Status.Loading -> onLoading()
                is Status.Success -> onSuccessComplete()
                is Status.Error -> onError(it.message)
            }
        }
    }

    fun onAction() {
        // The status is read inside the coroutine. Each branch suspends until that call's flow
        // completes.
        viewModelScope.launch {
            when (delivery.value?.status) {
                Delivery.Status.REQUESTED,
                Delivery.Status.RIDER_ASSIGNED,
                Delivery.Status.SEARCHING_RIDER -> confirm()
                Delivery.Status.CONFIRMED -> startPickup()
                Delivery.Status.PICKING_UP -> pickupDone()
                Delivery.Status.PICK_UP_DONE -> startDeliver()
                Delivery.Status.IN_TRANSIT -> delivered()
                Delivery.Status.DELIVERED -> complete()
                else -> onError("There is no action available for this delivery")
            }
        }
    }

    private fun fetchDelivery() {
        viewModelScope.launch {
            // Uses collectStatus, so a refresh success only clears the flags.
            Delivery.fetchDetails(id).collectStatus()
        }
    }

    fun uploadProofPhoto(path: String) {
        viewModelScope.launch {
            // Upload progress uses its own flag instead of isLoading. Success or error still
            // clears both flags.
            Delivery.addProofPhoto(id, path).collect {
                when (it) {
                    is Status.Loading -> onUploading()
                    is Status.Success -> onSuccess()
                    is Status.Error -> onError(it.message)
                }
            }
        }
    }

    /**
     * Generic mapping for flows whose success needs no navigation. It is shared by confirm and
     * fetchDelivery.
     */
    private suspend fun <T> Flow<Status<T>>.collectStatus() = collect {
        when (it) {
            is Status.Loading -> onLoading()
            is Status.Success -> onSuccess()
            is Status.Error -> onError(it.message)
        }
    }

    /**
     * Ignores modelClass and always builds a DeliveryViewModel for the given id.
     */
    class Factory(private val id: Int) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>) =
            DeliveryViewModel(id) as T
    }
}
