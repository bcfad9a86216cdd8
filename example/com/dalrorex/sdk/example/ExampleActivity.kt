/*
 * A short host app: it starts the SDK with its own config (debug logs printed to the console) and
 * shows the SDK's themed UI — a top app bar, a flight card and a status card with a duration and a
 * price formatted by the SDK, a divider, and a button that opens the date picker sheet.
 */
package com.dalrorex.sdk.example

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalrorex.sdk.core.Gate2TravelSdk
import com.dalrorex.sdk.core.config.Gate2SdkConfig
import com.dalrorex.sdk.core.config.SdkLogLevel
import com.dalrorex.sdk.core.design.Gate2Theme
import com.dalrorex.sdk.core.ui.components.DatePickerSheet
import com.dalrorex.sdk.core.ui.components.Gate2Card
import com.dalrorex.sdk.core.ui.components.Gate2CardStatus
import com.dalrorex.sdk.core.ui.components.Gate2HorizontalDivider
import com.dalrorex.sdk.core.ui.components.Gate2NavigationIcon
import com.dalrorex.sdk.core.ui.components.Gate2StatusCard
import com.dalrorex.sdk.core.ui.components.Gate2TopAppBar
import com.dalrorex.sdk.core.ui.theme.Gate2TravelTheme
import java.time.LocalDate

/**
 * The example host activity.
 */
class ExampleActivity : ComponentActivity() {
    /**
     * The opt-in allows the Material3 APIs marked experimental that are used in the content below.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The SDK is process-wide, and onCreate runs again whenever the activity is recreated, so
        // it is only started when it is not running yet.
        if (!Gate2TravelSdk.isInitialized()) {
            // The config uses DEBUG logging and an onLog handler that prints each entry as
            // "[level] tag: message".
            Gate2TravelSdk.initialize(
                Gate2SdkConfig.builder()
                    .context(this)
                    .apiKey("example-api-key")
                    .logLevel(SdkLogLevel.DEBUG)
                    .onLog { println("[${it.level}] ${it.tag}: ${it.message}") }
                    .build()
            )
        }
        setContent {
            // darkTheme = false forces the light palette whatever the system setting is.
            Gate2TravelTheme(darkTheme = false) {
                // picking decides whether the date sheet is shown; departure stays null until a
                // date is chosen. Both are remembered across recompositions.
                var picking by remember { mutableStateOf(false) }
                var departure by remember { mutableStateOf<LocalDate?>(null) }
                Surface(Modifier.fillMaxSize()) {
                    Column {
                        // The back icon simply finishes the activity.
                        Gate2TopAppBar("Istanbul trip", navigationIcon = Gate2NavigationIcon.Back, onNavigationClick = ::finish)
                        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                            Gate2Card {
                                Text("GYD → IST", style = MaterialTheme.typography.titleMedium)
                                // The duration is passed as an ISO-8601 string: "PT2H35M" means 2
                                // hours 35 minutes, and the SDK decides how it is displayed.
                                Text("Flight time ${Gate2Theme.formatDuration("PT2H35M")}")
                            }
                            Gate2StatusCard(Gate2CardStatus.Success) {
                                // The price goes in as an amount string plus a currency code, and
                                // the SDK formats it.
                                Text("Total ${Gate2Theme.formatPrice("120.50", "EUR")}", style = MaterialTheme.typography.titleMedium)
                                Text(Gate2Theme.getAvailabilityText(4))
                            }
                            Gate2HorizontalDivider()
                            Button(onClick = { picking = true }) {
                                // Once a date is picked, the label shows the LocalDate in ISO
                                // form, for example "Departure 2026-03-10".
                                Text(departure?.let { "Departure $it" } ?: "Pick a departure date")
                            }
                        }
                    }
                }
                // The sheet is composed only while picking is true. Dismissing it or choosing a
                // date sets picking to false, which removes it; choosing a date also stores it
                // first.
                if (picking) {
                    DatePickerSheet(onDismiss = { picking = false }, onDateSelected = { departure = it; picking = false })
                }
            }
        }
    }
}
