// Stand-in for Compose's node invalidation helpers (invalidateDraw and the like).
package node

import options.OptionSheet

object NodeEffects {
    fun invalidate(node: OptionSheet) {}
}
