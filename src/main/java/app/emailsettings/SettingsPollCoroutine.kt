package app.emailsettings

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Refreshes the stored current time every 30 seconds
suspend fun pollSettings(settingsState: MutableState<Long?>) {
    while (true) {
        settingsState.value = System.currentTimeMillis()
        delay(30_000L)
    }
}
