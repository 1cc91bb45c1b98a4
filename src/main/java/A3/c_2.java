/*
 * Abstract base that is both Closeable and Flushable and declares no members.
 */
package A3;

import java.io.Closeable;
import java.io.Flushable;

public abstract class c_2 implements Closeable, Flushable, AutoCloseable {
}
