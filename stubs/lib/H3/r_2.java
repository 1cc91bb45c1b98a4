// Stand-in for okhttp3.internal.http2.Http2Reader (minified H3.r_2): a = nextFrame, handed on to the real reader; the merged reader runnable passes itself as the handler, so frames go to the connection's own ReaderRunnable.
package H3;

import java.io.Closeable;
import java.io.IOException;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Reader;

public final class r_2 implements Closeable {
    public final Http2Reader delegate;
    public final Http2Reader.Handler handler;

    public r_2(Http2Reader delegate, Http2Reader.Handler handler) {
        this.delegate = delegate;
        this.handler = handler;
    }

    /** The reader of a connection, with that connection's ReaderRunnable as the frame handler. */
    public r_2(Http2Connection connection) {
        this(connection.getReaderRunnable().getReader$okhttp(), connection.getReaderRunnable());
    }

    /** Reads one frame; false at the end of the stream. */
    public boolean a(boolean requireSettings, Object caller) throws IOException {
        Http2Reader.Handler target = caller instanceof Http2Reader.Handler ? (Http2Reader.Handler) caller : handler;
        return delegate.nextFrame(requireSettings, target);
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
