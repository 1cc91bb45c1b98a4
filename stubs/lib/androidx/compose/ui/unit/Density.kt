// Stand-in for androidx.compose.ui.unit.Density: the receiver of offset { } lambdas (never invoked here).
package androidx.compose.ui.unit

interface Density
