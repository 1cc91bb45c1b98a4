package app.lock.storage

data class LocalSettings(
    val lockStartTime: String,
    val lockEndTime: String,
    val enabled: Boolean,
    val trustedEmail: String?,
    val timezone: String,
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
