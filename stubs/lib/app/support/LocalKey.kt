// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under the invented name app.support.LocalKey (an S.Y0_2).
package app.support

class LocalKey<T>(defaultFactory: () -> T) : S.Y0_2<T>(defaultFactory)
