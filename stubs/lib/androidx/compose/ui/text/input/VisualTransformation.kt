// Stand-in for androidx.compose.ui.text.input.VisualTransformation and PasswordVisualTransformation: a password field hides its text.
package androidx.compose.ui.text.input

interface VisualTransformation {
    companion object {
        val None: VisualTransformation = object : VisualTransformation {}
    }
}

class PasswordVisualTransformation : VisualTransformation
