/*
 * Finds the short-video rule for an app by exact package name with findRuleFor, then tests each
 * lowercased class name against that rule with matchesRule.
 */
package app.lock

object ClassNameMatcher {
    val excludedKeywords = listOf("view", "layout")

    /** 各短视频应用的规则（类名按小写比较） */
    val rules = listOf(
        // 抖音、抖音极速版、TikTok
        ClassNameRule(
            names = setOf("com.ss.android.ugc.aweme", "com.ss.android.ugc.aweme.lite", "com.zhiliaoapp.musically", "com.ss.android.ugc.trill"),
            patterns = listOf("com.ss.android.ugc.aweme.main.", "com.ss.android.ugc.aweme.detail."),
        ),
        // 快手、快手极速版
        ClassNameRule(
            names = setOf("com.smile.gifmaker", "com.kuaishou.nebula"),
            keywords = listOf("homeactivity", "photodetail"),
        ),
        // 微信视频号
        ClassNameRule(
            names = setOf("com.tencent.mm"),
            patterns = listOf("com.tencent.mm.plugin.finder."),
            excludes = listOf("profile", "search"),
        ),
    )

    /**
     * Excludes are checked first and veto the match, then any keyword substring, then a pattern
     * prefix. For example, com.tencent.mm.plugin.finder.ui.FinderProfileUI fits the finder prefix
     * but contains profile, so the result is false. Rule strings must be lowercase.
     */
    fun matchesRule(rule: ClassNameRule, className: String): Boolean {
        val lower = className.lowercase()
        if (rule.excludes.isNotEmpty() && rule.excludes.any { lower.contains(it) }) {
            return false
        }
        if (rule.keywords.isNotEmpty() && rule.keywords.any { lower.contains(it) }) return true
        return rule.patterns.any { lower.startsWith(it) }
    }

    /**
     * Rules are scanned in list order and the first one naming the app wins. Unknown packages give
     * null.
     */
    fun findRuleFor(app: String): ClassNameRule? {
        for (rule in rules) {
            if (app in rule.names) return rule
        }
        return null
    }
}
