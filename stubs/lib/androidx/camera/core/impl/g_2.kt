// Stand-in for Compose's set-compositeKeyHash helper that R8 merged into the CameraX class androidx.camera.core.impl.g_2: r.
package androidx.camera.core.impl

object g_2 {
    /** Stores [hash] in the next slot and applies [setter] to the node being built. */
    @JvmStatic
    fun r(hash: Int, composer: S.m_2, hash2: Int, setter: Function2<*, *, *>) {
        (composer as S.q).a0(hash)
        S.d_2.Q(composer, setter, hash2)
    }
}
