// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver (minified K0.v_2): what a semantics block sets its properties on.
package K0

interface v_2
