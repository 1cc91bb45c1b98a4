// Stand-in for a result holding the scatter table of entries by key.
package app.support

import scatter.ScatterTable

class ResultBundle(val table: ScatterTable)
