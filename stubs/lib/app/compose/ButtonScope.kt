// Stand-in for androidx.compose.foundation.layout.RowScope under its invented name app.compose.ButtonScope (= A.j0_2's type).
package app.compose

typealias ButtonScope = androidx.compose.foundation.layout.RowScope
