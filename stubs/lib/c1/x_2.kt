// Stand-in for androidx.compose.ui.window.PopupPositionProvider (minified c1.x_2).
package c1

interface x_2
