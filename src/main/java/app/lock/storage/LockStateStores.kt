/*
 * Gives each Context the single lock_state preferences DataStore that LockStateRepository reads
 * and edits.
 */
package app.lock.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.lockStateDataStore: DataStore<Preferences> by preferencesDataStore("lock_state")
