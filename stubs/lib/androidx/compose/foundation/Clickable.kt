// Stand-in for androidx.compose.foundation.ClickableKt: clickable, the view's click listener (ignored while not enabled).
package androidx.compose.foundation

import androidx.compose.ui.Modifier

class ClickableElement(val enabled: Boolean, val onClick: () -> Unit) : Modifier.Element

fun Modifier.clickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = then(ClickableElement(enabled, onClick))
