// Stand-in for okhttp3.ResponseBody.BomAwareReader (minified A3.O_2); the real class is internal, so this extends its base, java.io.Reader.
package A3

abstract class O_2 : java.io.Reader()
