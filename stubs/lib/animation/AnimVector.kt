// Stand-in for androidx.compose.animation.core.AnimationVector: the values an animation runs on.
package animation

open class AnimVector
