/*
 * Callback that PaymentFlowCollector calls once the host reports the pending payment as done.
 */
package crypto

/**
 * Hears that a payment completed.
 */
fun interface PaymentDoneCallback {
    /** Called once when the pending payment completes. */
    fun onDone()
}
