// Stand-in for androidx.compose.ui.unit.TextUnitKt under the invented name units.SizeUtils (sp = Y0.f_2.D).
package units

object SizeUtils {
    @JvmStatic
    fun sp(value: Int): Long = Y0.f_2.D(value)
}
