// Stand-in for androidx.activity.compose.setContent under its invented name setComposeContent: hands a composable lambda on to c.c_2.a.
package compose

import androidx.activity.ComponentActivity

fun setComposeContent(activity: ComponentActivity, content: a0.a_2) {
    c.c_2.a(activity) { content.invoke(S.q.current, 0) }
}
