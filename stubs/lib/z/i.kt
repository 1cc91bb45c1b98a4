// Stand-in for androidx.compose.foundation.interaction.Interaction (minified z.i).
package z

interface i
