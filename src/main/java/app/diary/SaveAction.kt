package app.diary

/** 日记编辑器的保存（kind 0）：把标题和内容交给 [onSave] */
class SaveAction(
    @JvmField val onSave: (String, String) -> Unit,
    @JvmField val title: S.c0_2<String>,
    @JvmField val content: S.c0_2<String>,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> onSave(title.value, content.value)
            else -> throw IllegalArgumentException("SaveAction: no action of kind $kind")
        }
        return Unit
    }
}
