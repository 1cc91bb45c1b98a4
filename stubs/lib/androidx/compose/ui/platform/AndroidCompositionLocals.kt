// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt and CompositionLocalsKt: LocalContext and LocalUriHandler, provided by the composition (its activity).
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.CompositionLocal

val LocalContext: CompositionLocal<Context> = S.Y0_2 { error("CompositionLocal LocalContext not present") }

/** LocalUriHandler: the composition provides an [E0.AndroidUriHandler] on its activity. */
val LocalUriHandler: CompositionLocal<E0.m0_2> = S.Y0_2 { error("CompositionLocal LocalUriHandler not present") }
