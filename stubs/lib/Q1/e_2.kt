// Stand-in for androidx.savedstate.SavedStateRegistry (minified Q1.e_2): f = isAllowingSavingState, true between ON_START and ON_STOP.
package Q1

class e_2 {
    var f = false
}
