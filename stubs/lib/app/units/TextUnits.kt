// Stand-in for androidx.compose.ui.unit.TextUnitKt under the invented name app.units.TextUnits: the same as app.units.TextSizes.
package app.units

typealias TextUnits = TextSizes
