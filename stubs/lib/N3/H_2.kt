// Stand-in for okio.RealBufferedSource (minified N3.H_2).
package N3

import okio.buffer

class H_2(source: okio.Source) : k_2 {
    override val delegate: okio.BufferedSource = source.buffer()
}
