// Stand-in for kotlinx.coroutines.internal.ContextScope (minified w3.c_2).
package w3

interface c_2 : kotlinx.coroutines.CoroutineScope
