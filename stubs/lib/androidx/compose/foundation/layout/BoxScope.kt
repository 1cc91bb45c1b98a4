// Stand-in for androidx.compose.foundation.layout.BoxScope: the receiver of Box content.
package androidx.compose.foundation.layout

interface BoxScope
