// Stand-in for a material drawing modifier node.
package options

class OptionSheet
