// Stand-in for androidx.compose.ui.graphics.drawscope.DrawStyle: the base of Fill (n0.h_2) and Stroke (n0.i).
package androidx.compose.ui.graphics.drawscope

abstract class DrawStyle
