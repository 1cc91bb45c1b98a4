// Stand-in for kotlinx.coroutines.CoroutineScope (minified r3.u_2): g = coroutineContext.
package r3;

public interface u_2 extends kotlinx.coroutines.CoroutineScope {
    default kotlin.coroutines.CoroutineContext g() {
        return getCoroutineContext();
    }
}
