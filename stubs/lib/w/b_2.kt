// Stand-in for androidx.compose.animation.AnimatedVisibilityScope's holder (minified w.b_2): the target handed to w.n_2 and w.h_2.
package w

class b_2
