package app.lock

import lock.RuleKind

/** 一类短视频应用的识别规则：[names] 为包名，类名含 [keywords] 或以 [patterns] 开头即为刷视频界面，含 [excludes] 的除外 */
data class ClassNameRule(
    val names: Set<String>,
    val keywords: List<String> = emptyList(),
    val patterns: List<String> = emptyList(),
    val excludes: List<String> = emptyList(),
    val kind: RuleKind = RuleKind.CLASS_NAME,
    val skipOnce: Boolean = false,
    val countsScroll: Boolean = true,
)
