// Stand-in for androidx.compose.animation.core.AnimationVector and AnimationVector1D: type arguments of Animatable.
package androidx.compose.animation.core

abstract class AnimationVector

class AnimationVector1D : AnimationVector()
