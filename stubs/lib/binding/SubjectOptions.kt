// Stand-in for the options passed with a binding.Subject to ValueHolder's kind 19: only its type is used.
package binding

class SubjectOptions
