// Stand-in for navigation's NavHostController.
package navigation

class NavigationHost
