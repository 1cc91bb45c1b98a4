// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt as compiled code calls it: a = ProvideAndroidCompositionLocals(owner, content), the composer already provides them.
package androidx.compose.ui.platform

object AndroidCompositionLocals_androidKt {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(owner: E0.A_2, content: a0.a_2, composer: S.m_2, changed: Int) {
        content.invoke(composer, 0)
    }
}
