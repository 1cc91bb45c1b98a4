// Stand-in for dagger.hilt.android.internal.managers.ApplicationComponentManager (minified R2.f_2).
package R2

import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.managers.ComponentSupplier

class f_2(supplier: () -> Any) {
    private val manager = ApplicationComponentManager(ComponentSupplier { supplier() })

    fun c(): Any = manager.generatedComponent()
}
