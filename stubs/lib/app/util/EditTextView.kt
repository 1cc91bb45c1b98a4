// Stand-in for the EditText an emoji edit-text helper is made for, under the invented name app.util.EditTextView: hands on to android.widget.EditText.
package app.util

typealias EditTextView = android.widget.EditText
