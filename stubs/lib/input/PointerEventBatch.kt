// Stand-in for androidx.compose.ui.input.pointer.InternalPointerEvent: the changes by pointer id and the event they came from.
package input

import collection.LongSparseMap
import common.PairHolder

class PointerEventBatch(val changes: LongSparseMap, val event: PairHolder)
