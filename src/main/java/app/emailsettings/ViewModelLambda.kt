/*
 * A three-argument callback: kind 0 casts target to SettingsViewModel and calls selectRange with
 * two strings, kind 1 passes a Throwable to CallbackDispatcher, and other kinds call b on z3.i. A
 * mismatched target or argument type throws ClassCastException.
 */
package app.emailsettings

import app.diary.CallbackDispatcher

// kind selects which target handles the call
class ViewModelLambda(private val kind: Int, private val target: Any) :
  (Any?, Any?, Any?) -> Unit {
  override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
    when (kind) {
      0 -> (target as SettingsViewModel).selectRange(p1 as String, p2 as String)
      1 -> (target as CallbackDispatcher).invoke(p1 as Throwable)
      else -> (target as z3.i).b()
    }
  }
}
