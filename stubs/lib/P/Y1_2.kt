// Stand-in for androidx.compose.material3.TypographyKt (minified P.Y1_2): a = LocalTypography.
package P

object Y1_2 {
    @JvmField
    val a: S.Y0_2<X1_2> = S.Y0_2 { X1_2() }
}
