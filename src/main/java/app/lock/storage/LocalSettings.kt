/*
 * Holds one snapshot of the cached lock settings, as SettingsRepository reads and writes them,
 * plus two values derived from its fields.
 */
package app.lock.storage

/**
 * monitoringEnabled is false when the status is null. lockIntervalMs turns the default 3 minutes
 * into 180000 ms, using Long math.
 */
data class LocalSettings(
    @JvmField val lockStartTime: String,
    @JvmField val lockEndTime: String,
    @JvmField val enabled: Boolean,
    @JvmField val trustedEmail: String?,
    @JvmField val timezone: String,
    val shortVideoLockEnabled: Boolean,
    val shortVideoGraceMinutes: Int,
    val svEntitlementStatus: String?,
    val svTrialEndsAtMillis: Long?,
    val svPriceFen: Int?,
    val svExpiredNotice: Boolean,
    val svPayMethods: List<String>,
    val svStaleForced: Boolean,
    val svStaleNotice: Boolean,
) {
    /** 防刷短视频已开启且会员有效（试用中或已购买） */
    val monitoringEnabled: Boolean get() = shortVideoLockEnabled && svEntitlementStatus in setOf("trial", "purchased")

    /** 连续刷视频多久触发锁定 */
    val lockIntervalMs: Long get() = shortVideoGraceMinutes * 60_000L
}
