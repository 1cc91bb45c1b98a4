package lock

/** 计算到锁屏时段结束的分钟数，随后定期刷新免密次数 */
class PeriodEndRefresher(private val viewModel: LockViewModel) {
    suspend operator fun invoke() {
        UpdateMinutesToPeriodEnd(viewModel)
        CollectStateFlow(viewModel)
    }
}
