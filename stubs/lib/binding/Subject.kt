// Stand-in for the library class R8 merged into ValueHolder's kind 19 as its value: only its type is used.
package binding

class Subject
