// Stand-in for androidx.compose.ui's element handed to a.a_2.k (minified e0.o_2).
package e0

class o_2
