// Stand-in for androidx.activity.compose.ComponentActivityKt (minified c.c_2): a = setContent.
package c

import androidx.activity.ComponentActivity

object c_2 {
    @JvmStatic
    fun a(activity: ComponentActivity, content: () -> Unit) {
        S.q.setContent(activity, content)
    }
}
