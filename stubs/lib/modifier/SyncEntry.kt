// Stand-in for androidx.compose.ui.modifier.ModifierLocal: the key of a modifier local.
package modifier

class SyncEntry
