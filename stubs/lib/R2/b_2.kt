// Stand-in for dagger.hilt.android.internal.managers.ActivityComponentManager (minified R2.b_2): the activity's component is the application's.
package R2

import A3.l_2
import dagger.hilt.internal.GeneratedComponentManager
import android.app.Activity

class b_2(private val activity: Activity, @Suppress("UNUSED_PARAMETER") kind: Int) {
    private val holder = l_2()

    fun c(): Any = (activity.application as GeneratedComponentManager<*>).generatedComponent()

    fun b(): l_2 = holder
}
