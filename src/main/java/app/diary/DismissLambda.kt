package app.diary

/**
 * A click that dismisses: calls [onDismiss].
 * Kind 0 is the click on the gallery's background, kind 1 the click on its close button.
 */
class DismissLambda(
    @JvmField val onDismiss: i3.a_2,
    @JvmField val kind: Int,
) : i3.a_2 {
    override fun invoke(): Any? {
        onDismiss.invoke()
        return V2.q.a
    }
}
