// Stand-in for androidx.navigation.PopUpToBuilder (minified N1.P_2): a = inclusive.
package N1

typealias P_2 = androidx.navigation.PopUpToBuilder
