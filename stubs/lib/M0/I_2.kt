// Stand-in for androidx.compose.ui.text.TextStyle (minified M0.I_2): handed to ProvideTextStyle; the Text stand-in ignores styles.
package M0

class I_2
