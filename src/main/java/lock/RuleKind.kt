package lock

/** 规则的识别方式：按界面类名，或按界面标记（不计滚动） */
enum class RuleKind { CLASS_NAME, MARKER_SIGNATURE }
