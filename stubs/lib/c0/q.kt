// Stand-in for the item type that k3.a_2.j lists (minified c0.q).
package c0

class q
