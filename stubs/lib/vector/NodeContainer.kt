// Stand-in for Compose's MutableVectorWithMutationTracking: a layout node's children vector.
package vector

import androidx.compose.runtime.collection.MutableVector

class NodeContainer {
    val vector = MutableVector()
}
