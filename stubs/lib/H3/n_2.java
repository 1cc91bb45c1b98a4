// Stand-in for okhttp3.internal.http2.Http2Connection (minified H3.n_2): a = close$okhttp with R8-unboxed ErrorCodes (ordinal + 1), handed on to the real connection.
package H3;

import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class n_2 {
    public final Http2Connection delegate;

    public n_2(Http2Connection delegate) {
        this.delegate = delegate;
    }

    /** Closes the connection with the given connection and stream error codes (ErrorCode ordinal + 1). */
    public void a(int connectionCode, int streamCode, IOException cause) {
        delegate.close$okhttp(code(connectionCode), code(streamCode), cause);
    }

    private static ErrorCode code(int unboxed) {
        return ErrorCode.values()[unboxed - 1];
    }
}
