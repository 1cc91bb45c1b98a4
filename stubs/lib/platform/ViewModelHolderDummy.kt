// Stand-in for lifecycle's CloseableCoroutineScope: the scope it cancels.
package platform

import kotlinx.coroutines.CoroutineScope

class ViewModelHolderDummy(val scope: CoroutineScope)
