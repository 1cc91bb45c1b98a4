// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolder (minified b0.h_2): the stand-in keeps state in its slots, so nothing is saved apart.
package b0

interface h_2
