// Stand-in for androidx.compose.runtime.Composer (minified S.m_2): the composer type compiled code receives; S.q is the only implementation.
package S

interface m_2
