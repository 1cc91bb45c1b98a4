/*
 * Supplies one dependency of LockAccessibilityService on demand as a function object, chosen by an
 * integer code: 0 gives the Hilt entry point, 1 the AudioManager, and any other value the
 * MediaSessionManager.
 */
package app.lock

import android.content.Context
import android.media.AudioManager
import android.media.session.MediaSessionManager
import app.ui.util.ComposeUtils
import com.dravalix.android.lockcore.LockAccessibilityService

class ServiceDependencyProvider(
        private val service: LockAccessibilityService,
        private val dependencyType: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (dependencyType) {
            TYPE_ENTRY_POINT ->
                    ComposeUtils.getApplicationService(
                            service.applicationContext,
                            LockAccessibilityService.ServiceEntryPoint::class.java
                    )
            // as? yields null instead of throwing if the service is missing or of another type.
            TYPE_AUDIO_MANAGER -> service.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
            else ->
                    service.getSystemService(Context.MEDIA_SESSION_SERVICE) as? MediaSessionManager
        }
    }

    companion object {
        private const val TYPE_ENTRY_POINT = 0
        private const val TYPE_AUDIO_MANAGER = 1
    }
}
