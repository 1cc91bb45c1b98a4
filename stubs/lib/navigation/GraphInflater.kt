// Stand-in for androidx.navigation.NavInflater.
package navigation

class GraphInflater
