// Stand-in for navigation's NavDestination made of a route name.
package navigation

class NavRoute(val name: String)
