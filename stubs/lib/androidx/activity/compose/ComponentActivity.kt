// Stand-in for androidx.activity.compose.ComponentActivityKt: setContent, a root view composed now and again after each state change.
package androidx.activity.compose

import androidx.activity.ComponentActivity

fun ComponentActivity.setContent(content: () -> Unit) {
    S.q.setContent(this, content)
}
