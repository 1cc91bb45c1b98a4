// Stand-in for androidx.activity.compose.ActivityResultRegistryKt: rememberLauncherForActivityResult, registered on the composition's activity and unregistered when it leaves the composition.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.remember

fun <I, O> rememberLauncherForActivityResult(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit): c.f_2 =
    remember { Registration(S.q.composing().context as ComponentActivity, contract, onResult) }.launcher

private class Registration<I, O>(activity: ComponentActivity, contract: ActivityResultContract<I, O>, onResult: (O) -> Unit) : RememberObserver {
    @Suppress("UNCHECKED_CAST")
    private val registration = activity.activityResultRegistry.register(
        "compose_${System.identityHashCode(this)}", contract,
    ) { onResult(it) } as ActivityResultLauncher<Any?>
    val launcher = c.f_2(registration)

    override fun onRemembered() {}

    override fun onForgotten() = registration.unregister()
}
