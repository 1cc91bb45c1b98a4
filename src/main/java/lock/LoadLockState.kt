package lock

/**
 * 查询免密解锁状态
 */
internal suspend fun LoadLockState(viewModel: LockViewModel) = viewModel.passwordApi.getFreeUnlockStatus()
