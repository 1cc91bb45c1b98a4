// Stand-in for androidx.compose.animation.core.Transition.DeferredAnimation (minified u.o0_2).
package u

class o0_2
