package lock

import com.dravalix.android.core.network.dto.FreeUnlockRequest

// ─── 免密解锁 ─────────────────────────────────────────────────

internal suspend fun FreeUnlockCall(viewModel: LockViewModel) =
    viewModel.passwordApi.requestFreeUnlock(FreeUnlockRequest(viewModel.sessionId))
