// Stand-in for androidx.compose.animation.core.Transition's state holder (minified A.q0_2): passed on to the content lambda D.n_2.
package A

class q0_2
