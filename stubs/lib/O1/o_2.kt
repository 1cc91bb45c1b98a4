// Stand-in for androidx.navigation.compose.ComposeNavigator's dialog destination (minified O1.o_2): n = its content (entry, composer, changed).
package O1

class o_2(@JvmField val n: a0.a_2)
