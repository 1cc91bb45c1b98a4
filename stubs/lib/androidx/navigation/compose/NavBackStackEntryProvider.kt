// Stand-in for androidx.navigation.compose.NavBackStackEntryProviderKt: LocalOwnersProvider has no owners to provide in the stand-in and runs the content.
package androidx.navigation.compose

import androidx.navigation.NavBackStackEntry

@Suppress("UNUSED_PARAMETER", "FunctionName")
fun LocalOwnersProvider(entry: NavBackStackEntry, saveableStateHolder: b0.h_2, content: a0.a_2, composer: S.m_2, changed: Int) {
    content.invoke(composer, 0)
}
