/*
 * Sends the user to the home screen and removes this task, unless state is LOCKED or the activity
 * is already finishing.
 */
package lock

import android.content.Intent
import com.dravalix.android.feature.lock.LockScreenActivity
import app.lock.LockState

fun LockScreenActivity.HomeNavigationCoroutine(state: LockState) {
    if (state == LockState.LOCKED || isFinishing) return
    val intent = Intent(Intent.ACTION_MAIN)
        .addCategory(Intent.CATEGORY_HOME)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    runCatching { startActivity(intent) }
    finishAndRemoveTask()
}
