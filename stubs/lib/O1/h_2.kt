// Stand-in for androidx.navigation.compose.ComposeNavigator.Destination (minified O1.h_2): m = its content (scope, entry, composer, changed).
package O1

class h_2(@JvmField val m: i3.g_2)
