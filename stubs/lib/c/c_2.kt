// Stand-in for androidx.activity.compose.setContent (minified c.c_2.a): sets a root view and runs the content.
package c

import android.widget.FrameLayout
import androidx.activity.ComponentActivity

object c_2 {
    @JvmStatic
    fun a(activity: ComponentActivity, content: () -> Unit) {
        activity.setContentView(FrameLayout(activity))
        content()
    }
}
