// Stand-in for DataStore's produceFile: the function giving the preferences file.
package prefs

import java.io.File

typealias FileSupplier = () -> File
