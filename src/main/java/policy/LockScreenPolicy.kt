package policy

/** 锁屏策略（MainActivity 注入，目前没有成员被使用） */
class LockScreenPolicy
