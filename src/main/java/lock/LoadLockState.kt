package lock

/**
 * 查询免密解锁状态
 */
private suspend fun LoadLockState(viewModel: LockViewModel) = viewModel.passwordApi.getFreeUnlockStatus()
