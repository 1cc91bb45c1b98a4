// Stand-in for androidx.compose.material3.AlertDialogKt: AlertDialog, an android.app.Dialog, at least 280 dp wide, holding its title, text and buttons.
package androidx.compose.material3

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.PaddingElement
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** Shown after each pass while composed; cancelling it (back, outside touch) calls [onDismissRequest]. */
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (() -> Unit)? = null,
    title: (() -> Unit)? = null,
    text: (() -> Unit)? = null,
) {
    val composer = S.q.composing()
    composer.group {
        val holder = remember { DialogHolder() }
        val content = D0.G_2()
        content.measurePolicy = A.i0_2(true, Gravity.START, 16f)
        content.modifier = modifier.then(PaddingElement(24f, 24f, 24f, 16f))
        composer.composeInto(content) {
            title?.invoke()
            text?.invoke()
            composer.emit(A.i0_2(false, Gravity.END, 8f), FillElement(FillElement.HORIZONTAL, 1f)) {
                dismissButton?.invoke()
                confirmButton()
            }
        }
        composer.afterApply { holder.show(composer.context, content.render(composer.context), onDismissRequest) }
    }
}

private class DialogHolder : RememberObserver {
    private var dialog: Dialog? = null

    fun show(context: Context, view: View, onDismissRequest: () -> Unit) {
        val d = dialog ?: Dialog(context).also {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog = it
        }
        view.minimumWidth = D0.G_2.px(280f, context.resources.displayMetrics.density)
        d.setContentView(view)
        d.setOnCancelListener { onDismissRequest() }
        if (!d.isShowing) d.show()
    }

    override fun onRemembered() {}

    override fun onForgotten() {
        dialog?.dismiss()
    }
}
