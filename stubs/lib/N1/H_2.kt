// Stand-in for androidx.navigation.NavOptionsBuilder (minified N1.H_2): a(id, block) = popUpTo(id) { ... }.
package N1

typealias H_2 = androidx.navigation.NavOptionsBuilder
