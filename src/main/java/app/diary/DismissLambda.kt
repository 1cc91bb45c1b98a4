package app.diary

/**
 * A click that dismisses: calls [onDismiss].
 * Kind 0 is the click on the gallery's background, kind 1 the click on its close button.
 */
class DismissLambda(
    @JvmField val onDismiss: () -> Any?,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        onDismiss.invoke()
        return Unit
    }
}
