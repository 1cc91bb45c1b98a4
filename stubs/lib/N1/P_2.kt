// Stand-in for androidx.navigation.PopUpToBuilder (minified N1.P_2): a = inclusive.
package N1

class P_2 {
    @JvmField var a: Boolean = false
}
