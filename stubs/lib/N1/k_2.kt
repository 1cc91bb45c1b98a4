// Stand-in for androidx.navigation.NavBackStackEntry (minified N1.k_2).
package N1

typealias k_2 = androidx.navigation.NavBackStackEntry
