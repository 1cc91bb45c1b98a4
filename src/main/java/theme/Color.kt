package theme

/** The night palette of the illustrations: a warm moon, a lavender ring, and the card surface the scene fades from. */
val MoonColor: Long = l0.P_2.d(0xFFFFE7A3L)

val RingColor: Long = l0.P_2.d(0xFF7A6CC9L)

val SceneFadeColor: Long = l0.P_2.d(0xFF16132EL)
