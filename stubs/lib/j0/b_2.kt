// Stand-in for androidx.compose.ui.focus.FocusDirection (minified j0.b_2, value class): a = 1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit.
package j0

class b_2(@JvmField val a: Int)
