package app.lock

/** 卸载守卫的共享状态：验证通过后在 [lockedUntil] 之前放行卸载 */
class GalbeZoState {
    @Volatile
    var lockedUntil: Long = 0L
}
