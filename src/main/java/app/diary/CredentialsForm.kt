package app.diary

import P.B0_2
import app.auth.InputFilter
import kotlin.jvm.functions.Function3

class CredentialsForm(
    val entries: List<Any>,
    val enabled: Boolean,
    val onItemClick: (Any) -> Unit,
    val label: String,
    val onSaveClick: (String, String) -> Unit,
    val saveEnabled: Boolean,
    val inputOne: S.c0_2<String>,
    val inputTwo: S.c0_2<String>,
    val selectedItem: S.c0_2<Any?>,
) : Function3<A.b0_2, S.m_2, Int, Unit> {
    override fun invoke(padding: A.b0_2, composer: S.m_2, changed: Int) {
        var flags = changed
        if ((flags and 6) == 0) {
            flags = flags or if ((composer as S.q).f(padding)) 4 else 2
        }
        if ((flags and 0x13) == 18 && (composer as S.q).x()) {
            composer.L()
        } else {
            val modifier = e0.l_2.a
            val columnModifier = androidx.compose.foundation.layout.c_2.h(
                androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.d_2.b, padding),
                16f
            )
            val measurePolicy = A.x_2.a(A.k_2.c, e0.b_2.o, composer, 0)
            val composerImpl = composer as S.q
            val compoundKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materializedModifier = e0.a_2.c(composer, columnModifier)
            val nodeFactory = D0.i.b
            composerImpl.U()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.d0()
            }
            S.d_2.Q(composer, D0.i.e, measurePolicy)
            S.d_2.Q(composer, D0.i.d, localMap)
            val setKeyHash = D0.i.f
            if (composerImpl.O || composerImpl.G() != compoundKeyHash) {
                androidx.camera.core.impl.g_2.r(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash)
            }
            S.d_2.Q(composer, D0.i.c, materializedModifier)

            val inputOne = this.inputOne
            val inputOneValue = inputOne.value
            val inputOneModifier = androidx.compose.foundation.layout.d_2.b(modifier, 1.0f)
            composerImpl.Q(2132023982)
            var onInputOneChange = composerImpl.G()
            val empty = S.l_2.a
            if (onInputOneChange == empty) {
                onInputOneChange = InputFilter(inputOne as S.c0_2<Any>, 3)
                composerImpl.a0(onInputOneChange)
            }
            composerImpl.p(false)
            B0_2.a(
                inputOneValue, onInputOneChange as (String) -> Unit, inputOneModifier, false, null,
                DiarySingletons.titleLabelComposable, null, null, null, null, true, 0, 0, null, null, composer,
                1573296, 12582912, 8257464
            )
            val spacing = 12f
            A.c_2.b(composer, androidx.compose.foundation.layout.d_2.c(modifier, spacing))

            val inputTwo = this.inputTwo
            val inputTwoValue = inputTwo.value
            val inputTwoModifier = A.A_2.a(androidx.compose.foundation.layout.d_2.b(modifier, 1.0f))
            composerImpl.Q(2132034832)
            var onInputTwoChange = composerImpl.G()
            if (onInputTwoChange == empty) {
                onInputTwoChange = InputFilter(inputTwo as S.c0_2<Any>, 4)
                composerImpl.a0(onInputTwoChange)
            }
            composerImpl.p(false)
            B0_2.a(
                inputTwoValue, onInputTwoChange as (String) -> Unit, inputTwoModifier, false, null,
                DiarySingletons.contentLabelComposable, null, null, null, null, false, 0, 0, null, null, composer,
                1572912, 0, 8388536
            )
            A.c_2.b(composer, androidx.compose.foundation.layout.d_2.c(modifier, spacing))

            composerImpl.Q(2132048979)
            var onSelectedItemAction = composerImpl.G()
            if (onSelectedItemAction == empty) {
                onSelectedItemAction = DiaryFlagSetter(selectedItem, 2)
                composerImpl.a0(onSelectedItemAction)
            }
            composerImpl.p(false)
            k3.a_2.i(
                entries, null, enabled, false, this.onItemClick, onSelectedItemAction as () -> Unit, composer,
                196608, 10
            )
            val smallSpacing = 8f
            A.c_2.b(composer, androidx.compose.foundation.layout.d_2.c(modifier, smallSpacing))
            v0.c_2.b(label, null, composer, 0)
            A.c_2.b(composer, androidx.compose.foundation.layout.d_2.c(modifier, smallSpacing))

            composerImpl.Q(2132057409)
            val onSave = onSaveClick
            val onSaveChanged = composerImpl.f(onSave)
            var saveAction = composerImpl.G()
            // Rebuild the save action when the callback changed or nothing is remembered yet.
            if (onSaveChanged || saveAction == empty) {
                saveAction = SaveAction(onSave, inputOne, inputTwo, 0)
                composerImpl.a0(saveAction)
            }
            composerImpl.p(false)
            val hasInput = !inputOne.value.isBlank()
            v0.c_2.d("\u4fdd\u5b58", saveAction as () -> Any?, null, saveEnabled, hasInput, composer, 6, 4)
            composerImpl.p(true)
        }
    }
}
