// Stand-in for the command lambda of androidx.compose.foundation.text.TextFieldKeyInput.process (minified H.n0_2): applies one KeyCommand (ordinal + 1) to a prepared selection; commands it cannot do (clipboard, undo, vertical moves) clear [consumed].
package H

import L.K_2
import M0.H_2

class n0_2(
    private val command: Int,
    private val keyInput: o0_2,
    private val consumed: kotlin.jvm.internal.s_2,
) : (K_2) -> Unit {
    override fun invoke(selection: K_2) {
        val text = selection.g
        val start = H_2.start(selection.f).coerceIn(0, text.length)
        val end = H_2.end(selection.f).coerceIn(0, text.length)
        val min = minOf(start, end)
        val max = maxOf(start, end)
        fun moveTo(offset: Int) { selection.f = H_2.pack(offset, offset) }
        fun selectTo(offset: Int) { selection.f = H_2.pack(start, offset) }
        fun replace(from: Int, to: Int, insert: String) {
            selection.g = text.substring(0, from) + insert + text.substring(to)
            moveTo(from + insert.length)
        }
        fun prevWord(from: Int): Int {
            var i = from
            while (i > 0 && text[i - 1].isWhitespace()) i--
            while (i > 0 && !text[i - 1].isWhitespace()) i--
            return i
        }
        fun nextWord(from: Int): Int {
            var i = from
            while (i < text.length && text[i].isWhitespace()) i++
            while (i < text.length && !text[i].isWhitespace()) i++
            return i
        }
        fun lineStart(from: Int): Int = text.lastIndexOf('\n', from - 1).let { if (it < 0) 0 else it + 1 }
        fun lineEnd(from: Int): Int = text.indexOf('\n', from).let { if (it < 0) text.length else it }
        when (command) {
            1 -> moveTo(if (start != end) min else maxOf(0, end - 1))
            2 -> moveTo(if (start != end) max else minOf(text.length, end + 1))
            3 -> moveTo(nextWord(end))
            4 -> moveTo(prevWord(end))
            5 -> moveTo(minOf(text.length, lineEnd(end) + 1).let { lineEnd(it) })
            6 -> moveTo(lineStart(maxOf(0, lineStart(end) - 1)))
            7, 9 -> moveTo(lineStart(end))
            8, 10 -> moveTo(lineEnd(end))
            15 -> moveTo(0)
            16 -> moveTo(text.length)
            20 -> if (start != end) replace(min, max, "") else if (end > 0) replace(end - 1, end, "")
            21 -> if (start != end) replace(min, max, "") else if (end < text.length) replace(end, end + 1, "")
            22 -> if (start != end) replace(min, max, "") else replace(prevWord(end), end, "")
            23 -> if (start != end) replace(min, max, "") else replace(end, nextWord(end), "")
            24 -> if (start != end) replace(min, max, "") else replace(lineStart(end), end, "")
            25 -> if (start != end) replace(min, max, "") else replace(end, lineEnd(end), "")
            26 -> selection.f = H_2.pack(0, text.length)
            27 -> selectTo(maxOf(0, end - 1))
            28 -> selectTo(minOf(text.length, end + 1))
            33 -> selectTo(0)
            34 -> selectTo(text.length)
            35 -> selectTo(prevWord(end))
            36 -> selectTo(nextWord(end))
            37 -> selectTo(lineEnd(minOf(text.length, lineEnd(end) + 1)))
            38 -> selectTo(lineStart(maxOf(0, lineStart(end) - 1)))
            39, 41 -> selectTo(lineStart(end))
            40, 42 -> selectTo(lineEnd(end))
            43 -> moveTo(end)
            44 -> if (keyInput.d) replace(min, max, "\n") else consumed.d = false
            45 -> if (keyInput.d) replace(min, max, "\t") else consumed.d = false
            else -> consumed.d = false
        }
    }
}
