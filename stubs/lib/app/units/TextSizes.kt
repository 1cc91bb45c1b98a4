// Stand-in for androidx.compose.ui.unit.TextUnitKt under its invented name app.units.TextSizes (sp = Y0.f_2.D).
package app.units

object TextSizes {
    @JvmStatic
    fun sp(value: Int): Long = Y0.f_2.D(value)
}
