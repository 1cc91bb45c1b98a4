package lock

import app.lock.ClassNameMatcher

/** 需要统计滚动的短视频应用 */
object ShortVideoApps {
    val packages: Set<String> = ClassNameMatcher.rules.flatMapTo(HashSet()) { it.names }
}
