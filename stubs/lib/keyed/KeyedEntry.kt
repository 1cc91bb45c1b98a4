// Stand-in for the library class R8 merged into ValueHolder's kind 13 as its value: a token with its key mode.
package keyed

import core.Token

class KeyedEntry(val mode: KeyMode, val token: Token)
