/*
 * Base ViewModel with extension helpers that turn flows into StateFlows tied to viewModelScope, so
 * sharing stops when the ViewModel is cleared.
 */
package com.zenrilio.android.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

abstract class FlowViewModel : ViewModel() {
    /**
     * Holds null until the first emission, and the upstream runs only while something collects.
     */
    fun <T> Flow<T>.asStateFlow() = stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    fun <T, K> StateFlow<T>.mapState(transform: (value: T) -> K): StateFlow<K> =
        mapLatest {transform(it)}.stateIn(viewModelScope, SharingStarted.Eagerly, transform(this.value))

    /**
     * A suspend transform cannot run at creation, so the caller supplies the value shown until the
     * first result.
     */
    fun <T, K> StateFlow<T>.mapState(initialValue: K, transform: suspend (value: T) -> K): StateFlow<K> =
        mapLatest {transform(it)}.stateIn(viewModelScope, SharingStarted.Eagerly, initialValue)
}
