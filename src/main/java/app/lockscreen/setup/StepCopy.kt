/*
 * Groups three strings for one step: icon, title and why.
 */
package app.lockscreen.setup

data class StepCopy(val icon: String, val title: String, val why: String)
