// Stand-in for androidx.compose.foundation.layout.ColumnScope under its invented name app.compose.CardScope (the scope of a Card's content).
package app.compose

typealias CardScope = androidx.compose.foundation.layout.ColumnScope
