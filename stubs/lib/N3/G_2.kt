// Stand-in for okio.RealBufferedSink (minified N3.G_2).
package N3

import okio.buffer

class G_2(sink: okio.Sink) : j_2 {
    override val delegate: okio.BufferedSink = sink.buffer()
}
