package app.lock

object ClassNameMatcher {
    val excludedKeywords = listOf("view", "layout")

    fun matchesRule(rule: ClassNameRule, className: String): Boolean {
        val lower = className.lowercase()
        if (rule.excludes.isNotEmpty() && rule.excludes.any { lower.contains(it) }) {
            return false
        }
        if (rule.keywords.isNotEmpty() && rule.keywords.any { lower.contains(it) }) return true
        return rule.patterns.any { lower.startsWith(it) }
    }

    fun findRuleFor(app: String): ClassNameRule? {
        for (rule in rules) {
            if (app in rule.names) return rule
        }
        return null
    }
}
