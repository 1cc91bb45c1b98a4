// Stand-in for androidx.compose.runtime.Composer under its invented name app.support.Composer: implemented by the one composer S.q.
package app.support

interface Composer
