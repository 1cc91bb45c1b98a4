package app.diary

/**
 * A value computed from a list of images, chosen by [kind].
 * Kind 0: the number of images (a pager's page count).
 */
class ImageListLambda(
    @JvmField val kind: Int,
    @JvmField val images: List<*>,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> images.size
        else -> throw IllegalArgumentException("ImageListLambda: no value of kind $kind")
    }
}
