package app.lock

/** 锁屏状态；name 持久化在 lock_state 的 state 键中 */
enum class LockState {
    IDLE,
    LOCKED,
}
