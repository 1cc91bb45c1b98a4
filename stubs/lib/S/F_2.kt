// Stand-in for androidx.compose.runtime.DisposableEffectResult (minified S.F_2): what onDispose runs when the effect leaves the composition.
package S

interface F_2 {
    fun dispose()
}
