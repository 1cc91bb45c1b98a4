// Stand-in for androidx.compose.runtime.Recomposer.State under the invented name app.support.SchedulerState.
package app.support

enum class SchedulerState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }
