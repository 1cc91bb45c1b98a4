// Stand-in for okhttp3.Authenticator.NONE's class (minified A3.p_2).
package A3

class p_2 : b_2 {
    override fun a(route: S_2?, response: N): I_2? =
        okhttp3.Authenticator.NONE.authenticate(route?.delegate, response.delegate)?.let(::I_2)
}
