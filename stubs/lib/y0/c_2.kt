// Stand-in for androidx.compose.ui.input.pointer.util.VelocityTracker (minified y0.c_2).
package y0

class c_2
