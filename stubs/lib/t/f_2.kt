// Stand-in for androidx.compose.animation.AnimatedContentScope (minified t.f_2): the scope of a NavHost entry's transition; the stand-in has no animation.
package t

interface f_2
