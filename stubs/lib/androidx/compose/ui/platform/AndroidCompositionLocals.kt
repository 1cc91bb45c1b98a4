// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: LocalContext, provided by the composition (its activity).
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.CompositionLocal

val LocalContext: CompositionLocal<Context> = S.Y0_2 { error("CompositionLocal LocalContext not present") }
