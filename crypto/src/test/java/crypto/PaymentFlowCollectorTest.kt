/*
 * The payment flow: events collected by PaymentFlowCollector and the result that the host reports
 * through Gate2TravelSdk.notifyPaymentResult.
 */
package crypto

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import com.dalrorex.sdk.core.Gate2TravelSdk
import com.dalrorex.sdk.core.api.FlightSummary
import com.dalrorex.sdk.core.api.PaymentRequest
import com.dalrorex.sdk.core.api.TravelerSummary
import com.dalrorex.sdk.core.api.TravelerType
import com.dalrorex.sdk.core.config.Gate2SdkConfig
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Each test gets a fresh instance of this class, so the recorders, the two Compose states and the
 * collector below start over every time; Robolectric supplies the Application that the SDK is
 * started with.
 */
@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class PaymentFlowCollectorTest {
    /**
     * The order id "order_42-A" is the id that notifyPaymentResult must later be given; the tests
     * match against it both in the SDK fields and in the error message.
     */
    private val request = PaymentRequest.fromOrder(
        orderId = "order_42-A",
        pnr = "PNR123",
        amount = 120.5,
        currency = "EUR",
        travelers = listOf(TravelerSummary("Ada", "Lovelace", TravelerType.ADULT)),
        flightDetails = FlightSummary("GYD", "IST", "2026-03-10", null, "J2", "J2-101"),
        contactEmail = "ada@example.com",
        contactPhone = null,
    )
    /**
     * These lists and counters record each collector callback, so the tests can count how often
     * each one fired.
     */
    private val requested = mutableListOf<PaymentRequest>()
    private val failures = mutableListOf<String>()
    private var done = 0
    private var resets = 0
    /**
     * The dialog starts out holding the request, so the reset test can see it replaced by an empty
     * state.
     */
    private val dialogState = mutableStateOf<PaymentDialogState?>(PaymentDialogState(request))
    /**
     * Processing starts as true, so the tests can see the collector switch it off.
     */
    private val processing = mutableStateOf(true)
    private val collector = PaymentFlowCollector(
        onPaymentRequested = { requested += it },
        onPaymentFailed = { failures += it },
        onReset = { resets++ },
        onDismiss = {},
        dialogState = dialogState,
        processing = processing,
        completionCallback = { done++ },
    )

    /**
     * Wraps one event in a one-element flow and collects it with the collector inside runBlocking,
     * so every effect of the event has happened before the next assertion runs.
     */
    private fun emit(event: PaymentEvent) = runBlocking { flowOf(event).collect(collector) }

    @Before
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The collector and notifyPaymentResult both go through the Gate2TravelSdk singleton, so
        // it is started before each test and reset after it, which keeps a pending payment from
        // leaking into the next test.
        Gate2TravelSdk.initialize(Gate2SdkConfig.builder().context(app).apiKey("key-1").build())
    }

    @After
    fun tearDown() = Gate2TravelSdk.reset()

    @Test
    fun requestedPaymentCompletesThroughNotifyPaymentResult() {
        // A requested payment should stop processing, be forwarded once, and leave the SDK holding
        // both the request and its order id, while the completion callback has not run yet.
        emit(PaymentRequested(request))

        val sdk = Gate2TravelSdk.getInstance()
        assertFalse(processing.value)
        assertEquals(listOf(request), requested)
        assertSame(request, sdk.currentPaymentRequest)
        assertEquals("order_42-A", sdk.expectedPaymentOrderId)
        assertEquals(0, done)

        // A matching order id runs the completion callback exactly once and clears the callback,
        // the request and the expected id.
        Gate2TravelSdk.notifyPaymentResult("order_42-A")

        assertEquals(1, done)
        assertNull(sdk.pendingPaymentResultCallback)
        assertNull(sdk.currentPaymentRequest)
        assertNull(sdk.expectedPaymentOrderId)
    }

    @Test
    fun notifyPaymentResultRefusesWrongOrMissingOrders() {
        // With no payment pending, any order id is refused with IllegalStateException.
        assertThrows(IllegalStateException::class.java) { Gate2TravelSdk.notifyPaymentResult("order_42-A") }
        emit(PaymentRequested(request))

        // A well-formed id that differs from the pending one is also an IllegalStateException, and
        // its message names both ids.
        val mismatch = assertThrows(IllegalStateException::class.java) { Gate2TravelSdk.notifyPaymentResult("order_43") }
        assertTrue(mismatch.message!!.contains("order_42-A") && mismatch.message!!.contains("order_43"))
        // Malformed ids are an IllegalArgumentException instead: a blank id, an id with a space,
        // and a 101-character id.
        listOf("  ", "order 42", "a".repeat(101)).forEach { id ->
            assertThrows(IllegalArgumentException::class.java) { Gate2TravelSdk.notifyPaymentResult(id) }
        }
        // Refused calls leave the pending payment untouched: done stays 0 and the expected id is
        // still set.
        assertEquals(0, done)
        assertEquals("order_42-A", Gate2TravelSdk.getInstance().expectedPaymentOrderId)
    }

    @Test
    fun failureAndResetEvents() {
        // A failure turns processing off and passes its message on unchanged.
        emit(PaymentFailure("Card declined"))
        assertFalse(processing.value)
        assertEquals(listOf("Card declined"), failures)

        val before = dialogState.value
        // Reset puts a new PaymentDialogState(null) in place of the old object and calls onReset
        // once; neither failure nor reset forwards a request.
        emit(PaymentReset)
        assertEquals(PaymentDialogState(null), dialogState.value)
        assertNotSame(before, dialogState.value)
        assertEquals(1, resets)
        assertTrue(requested.isEmpty())
    }
}
