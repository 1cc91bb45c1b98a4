// Stand-in for androidx.compose.animation.core.Animations: the float spec for each dimension of a vector.
package animation

interface FloatSpecProvider {
    fun get(index: Int): FloatSpec
}
