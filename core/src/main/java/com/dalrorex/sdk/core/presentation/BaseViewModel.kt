/*
 * Base view model that keeps screen state in a StateFlow changed through reducers and sends
 * one-off effects through a SharedFlow; subclasses take input in processIntent.
 */
package com.dalrorex.sdk.core.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal abstract class BaseViewModel<S : Any, I : Any, E : Any>(
    protected val savedStateHandle: SavedStateHandle,
    initialState: S
) : ViewModel() {

    abstract fun processIntent(intent: I)

    private val _state = MutableStateFlow(initialState)
    val state: StateFlow<S> = _state.asStateFlow()

    protected val currentState: S get() = _state.value

    /**
     * The read and the write are separate steps, not one atomic update.
     */
    protected fun updateState(reducer: S.() -> S) {
        _state.value = reducer(_state.value)
    }

    /**
     * With no replay, an effect emitted while nothing collects is dropped.
     */
    private val _effect = MutableSharedFlow<E>(
        replay = 0,
        extraBufferCapacity = 1
    )
    val effect: SharedFlow<E> = _effect.asSharedFlow()

    protected fun emitEffect(effect: E) {
        // Launching lets callers that cannot suspend send effects; pending launches are cancelled
        // when the view model is cleared.
        viewModelScope.launch { _effect.emit(effect) }
    }
}
