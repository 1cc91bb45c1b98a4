package app.lock.storage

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
)
