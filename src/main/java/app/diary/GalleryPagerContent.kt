/*
 * Shows images in a pager over a black background, with a page counter and a close control placed
 * in one outer box. The start page comes from Y0.l_2.k, which is given initialIndex, 0 and
 * images.size - 1. pagerState comes from Y0.a_2.y with a factory that is rebuilt only when its
 * checked inputs report a change, and the page-count lambda is written into pagerState.G on every
 * pass. The background and the close control each call onDismiss through their own stored
 * DismissLambda. Every Q(key) block ends with p(false), and each of the two boxes opened by U()
 * ends with p(true).
 */
package app.diary

import P.B1_2
import androidx.compose.foundation.layout.FillElement
import app.common.ListContentLambda

/**
 * Full-screen image pager with a page counter and a close button.
 */
class GalleryPagerContent(
    val initialIndex: Int,
    val images: List<*>,
    val onDismiss: () -> Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(
        o: Any?,
        o1: Any?,
    ): Any? {
        val composer = o as S.m_2
        // Here the mask is 3. A masked value of 2 with x() true skips to L(), while 0, 1 or 3
        // build the pager.
        if (((o1 as Number).toInt() and 3) == 2 && (composer as S.q).x()) {
            (composer as S.q).L()
        } else {
            val images = this.images
            // For an empty list lastIndex is -1, so Y0.l_2.k receives 0 and -1. With 5 images and
            // initialIndex 7, it receives 7, 0 and 4.
            val lastIndex = images.size - 1
            val initialPage = Y0.l_2.k(initialIndex, 0, lastIndex)
            val composerImpl = composer as S.q
            composerImpl.Q(1657367135)
            val imagesChanged = composerImpl.h(images)
            var pageCountValue = composerImpl.G()
            val empty = S.l_2.a
            // G() returns what an earlier pass stored. A new ImageListLambda(0, images) is built
            // and stored with a0 only when h(images) returns true or nothing was stored yet (the
            // empty sentinel).
            if (imagesChanged || pageCountValue === empty) {
                pageCountValue = ImageListLambda(0, images)
                composerImpl.a0(pageCountValue)
            }
            val pageCount = pageCountValue as () -> Any?
            composerImpl.p(false)
            val noInputs = arrayOfNulls<Any>(0)
            val saver = D.d_2.H
            // Non-short-circuit or is used, so d, c and f all run on every pass even when an
            // earlier one returns true.
            val stateChanged = composerImpl.d(initialPage) or composerImpl.c(0.0f) or composerImpl.f(pageCount)
            var initValue = composerImpl.G()
            if (stateChanged || initValue === empty) {
                initValue = D.K_2(initialPage, 0, pageCount)
                composerImpl.a0(initValue)
            }
            // An empty input array and saver D.d_2.H go to Y0.a_2.y along with the stored factory.
            // The return value is cast to D.d_2 and throws ClassCastException if it is another
            // type.
            val pagerState = Y0.a_2.y(noInputs, saver, initValue as () -> Any?, composerImpl, 0, 4) as D.d_2
            // This write happens on every non-skipped pass, so G holds the pageCount of the
            // current pass.
            pagerState.G.setValue(pageCount)
            val modifierCompanion = e0.l_2.a
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.b
            val black = l0.v_2.b
            val rectangleShape = l0.P_2.a
            val background = androidx.compose.foundation.a_2.b(fillMaxSize, black, rectangleShape)
            composerImpl.Q(1657373943)
            var interactionValue = composerImpl.G()
            // This value has no change check, so the interaction source is created on the first
            // pass and reused on every later pass.
            if (interactionValue === empty) {
                interactionValue = z.j_2()
                composerImpl.a0(interactionValue)
            }
            val interactionSource = interactionValue as z.j_2
            composerImpl.p(false)
            composerImpl.Q(1657377055)
            val onDismiss = this.onDismiss
            val dismissChanged = composerImpl.f(onDismiss)
            var backgroundClickValue = composerImpl.G()
            // The lambda is rebuilt only when f(onDismiss) is true or nothing is stored yet. The
            // close control stores its own copy with tag 1.
            if (dismissChanged || backgroundClickValue === empty) {
                backgroundClickValue = DismissLambda(onDismiss, 0)
                composerImpl.a0(backgroundClickValue)
            }
            val onBackgroundClick = backgroundClickValue as () -> Any?
            composerImpl.p(false)
            val clickableBackground =
                androidx.compose.foundation.a_2.d(background, interactionSource, null, false, null, onBackgroundClick, 28)
            val boxPolicy = A.p_2.e(e0.b_2.d, false)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val boxModifier = e0.a_2.c(composerImpl, clickableBackground)
            val constructor = D0.i.b
            composerImpl.U()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.d0()
            }
            // The setters are kept in locals because the close box below reuses them, together
            // with constructor.
            val setMeasurePolicy = D0.i.e
            S.d_2.Q(composerImpl, setMeasurePolicy, boxPolicy)
            val setLocalMap = D0.i.d
            S.d_2.Q(composerImpl, setLocalMap, localMap)
            val setCompositeKeyHash = D0.i.f
            if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
                androidx.camera.core.impl.g_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = D0.i.c
            S.d_2.Q(composerImpl, setModifier, boxModifier)
            val boxScope = androidx.compose.foundation.layout.a_2.a
            // Page content reaches the pager only through ListContentLambda(9, images), wrapped by
            // a0.b_2.b under key 803575067. pagerState and fillMaxSize are passed alongside it.
            v0.c_2.c(
                pagerState,
                fillMaxSize,
                null,
                null,
                0.0f,
                null,
                null,
                false,
                null,
                null,
                a0.b_2.b(803575067, ListContentLambda(9, images), composerImpl),
                composerImpl,
                48,
            )
            // This Q call and the p(false) below run whether or not the counter is shown.
            composerImpl.Q(652553859)
            // Page counter, shown only when there is more than one image
            if (images.size > 1) {
                // The text is j() plus one over the list size. For example, j() 0 with 3 images
                // gives "1 / 3".
                val pageText = "${pagerState.j() + 1} / ${images.size}"
                val white = l0.v_2.d
                B1_2.b(
                    pageText,
                    androidx.compose.foundation.layout.c_2.l(boxScope.align(modifierCompanion, e0.b_2.e), 0.0f, 24f, 0.0f, 0.0f, 13),
                    white,
                    0L,
                    null,
                    0L,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composerImpl,
                    384,
                    0,
                    131064,
                )
            }
            composerImpl.p(false)
            // The close control's modifier is built in this order: align with e0.b_2.f, 16f, 36f,
            // a clip with G.e_2.a, then black at 0.4f.
            val closeBackground =
                androidx.compose.foundation.a_2.b(
                    Y0.f_2.j(
                        androidx.compose.foundation.layout.d_2.i(
                            androidx.compose.foundation.layout.c_2.h(boxScope.align(modifierCompanion, e0.b_2.f), 16f),
                            36f,
                        ),
                        G.e_2.a,
                    ),
                    l0.v_2.b(black, 0.4f),
                    rectangleShape,
                )
            composerImpl.Q(652572094)
            val closeChanged = composerImpl.f(onDismiss)
            var closeClickValue = composerImpl.G()
            if (closeChanged || closeClickValue === empty) {
                closeClickValue = DismissLambda(onDismiss, 1)
                composerImpl.a0(closeClickValue)
            }
            val onCloseClick = closeClickValue as () -> Any?
            composerImpl.p(false)
            // This click modifier gets false as its second argument, and onCloseClick is the
            // handler.
            val closeModifier = androidx.compose.foundation.a_2.e(closeBackground, false, null, onCloseClick, 7)
            val closeBoxPolicy = A.p_2.e(e0.b_2.h, false)
            val closeKeyHash = composerImpl.P
            val closeLocalMap = composerImpl.m()
            val closeBoxModifier = e0.a_2.c(composerImpl, closeModifier)
            composerImpl.U()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.d0()
            }
            S.d_2.Q(composerImpl, setMeasurePolicy, closeBoxPolicy)
            S.d_2.Q(composerImpl, setLocalMap, closeLocalMap)
            if (composerImpl.O || composerImpl.G() != closeKeyHash) {
                androidx.camera.core.impl.g_2.r(closeKeyHash, composerImpl, closeKeyHash, setCompositeKeyHash)
            }
            S.d_2.Q(composerImpl, setModifier, closeBoxModifier)
            // The close icon is drawn in l0.v_2.d, the same value used for the counter text.
            P.o0_2.a(I3.d_2.v(), "关闭", null, l0.v_2.d, composerImpl, 3120, 4)
            // The first p(true) follows the close box's U(), and the second follows the outer
            // box's U().
            composerImpl.p(true)
            composerImpl.p(true)
        }
        return Unit
    }
}
