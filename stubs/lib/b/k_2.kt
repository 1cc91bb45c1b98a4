// Stand-in for androidx.activity.ComponentActivity (minified b.k_2): the real class under its minified name.
package b

typealias k_2 = androidx.activity.ComponentActivity
