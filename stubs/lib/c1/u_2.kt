// Stand-in for androidx.compose.ui.window.PopupLayout (minified c1.u_2): setPositionProvider, l = updatePosition (the stand-in places nothing), whether its position can be calculated yet.
package c1

class u_2(@JvmField var canCalculatePosition: Boolean = false) {
    @JvmField
    var positionProvider: x_2? = null

    fun setPositionProvider(provider: x_2) {
        positionProvider = provider
    }

    fun l() {}
}
