// Stand-in for kotlinx.coroutines.CoroutineScope (minified r3.u_2).
package r3;

public interface u_2 extends kotlinx.coroutines.CoroutineScope {
}
