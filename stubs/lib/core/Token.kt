// Stand-in for the key object a keyed.KeyedEntry is made for.
package core

class Token
