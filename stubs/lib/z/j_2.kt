// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSourceImpl (minified z.j_2): accepted by clickable; no interactions are reported.
package z

class j_2
