/*
 * Reacts to payment events collected from a flow by updating Compose state and invoking callbacks.
 * emit hands each event to handleEvent. Requests and failures both clear the processing flag, and
 * a request also records itself in the SDK singleton. Completion reaches completionCallback later,
 * through the callback stored there.
 */
package crypto

import androidx.compose.runtime.MutableState
import com.dalrorex.sdk.core.Gate2TravelSdk
import com.dalrorex.sdk.core.api.PaymentRequest
import kotlinx.coroutines.flow.FlowCollector

class PaymentFlowCollector(
    private val onPaymentRequested: (PaymentRequest) -> Unit,
    private val onPaymentFailed: (String) -> Unit,
    private val onReset: () -> Unit,
    onDismiss: () -> Unit,
    private val dialogState: MutableState<PaymentDialogState?>,
    private val processing: MutableState<Boolean>,
    private val completionCallback: PaymentDoneCallback
) : FlowCollector<PaymentEvent> {
    fun handleEvent(event: PaymentEvent) {
        when (event) {
            is PaymentRequested -> {
                processing.value = false
                // Stored before onPaymentRequested runs, so that handler already finds the
                // request, order id and result callback set on the SDK.
                Gate2TravelSdk.getInstance().apply {
                    currentPaymentRequest = event.request
                    expectedPaymentOrderId = event.request.orderId
                    pendingPaymentResultCallback = {
                        result -> notifyCompletion(completionCallback, result)
                    }
                }
                onPaymentRequested(event.request)
            }
            is PaymentFailure -> {
                processing.value = false
                onPaymentFailed(event.message)
            }
            PaymentReset -> {
                // Sets a fresh state holding null rather than setting the dialog state itself to
                // null.
                dialogState.value = PaymentDialogState(null)
                onReset()
            }
        }
    }

    private companion object {
        fun notifyCompletion(callback: PaymentDoneCallback, result: String) {
            callback.onDone()
        }
    }
    override suspend fun emit(value: PaymentEvent) {
        handleEvent(value)
    }

}
