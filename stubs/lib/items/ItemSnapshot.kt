// Stand-in for Compose's lazy layout item provider snapshot: the item source and its key-to-index map.
package items

import provider.ItemSource

class ItemSnapshot(val source: ItemSource, val keyIndex: Map<Any?, Int>)
