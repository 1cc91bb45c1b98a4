// Stand-in for dagger.hilt.android.internal.managers.SavedStateHandleHolder (minified A3.l_2; e = the creation extras).
package A3

import androidx.lifecycle.viewmodel.CreationExtras

class l_2 {
    @JvmField
    var e: CreationExtras? = null
}
