/*
 * What the payment dialog holds: the pending payment request, or null when none is pending.
 */
package crypto

import com.dalrorex.sdk.core.api.PaymentRequest

/**
 * State of the payment dialog.
 *
 * @property request The pending payment request, or null
 */
data class PaymentDialogState(val request: PaymentRequest?)
