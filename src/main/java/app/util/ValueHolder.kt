/*
 * A single class whose integer kind picks which of several unrelated roles an instance plays,
 * while value holds that role's state: an emoji-aware key listener for a text field, showing and
 * hiding the soft keyboard, window insets setup, an arc-based keyframe table, spring animation
 * specs, reflective object creation, a pointer-change builder, canvas transforms and a versioned
 * state cell. Each constructor sets kind and fills value with the type its role needs. Most
 * methods cast value to that type, so calling a method on an instance built for another role ends
 * in a ClassCastException. The companion's path-data parser stands apart: it finds command
 * letters, parses their numbers into a reusable float buffer held by another instance, and turns
 * each run of arguments into path command objects.
 */
package app.util

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import accessibility.NodeProviderBridge
import android.os.Build
import android.os.Bundle
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import animation.AnimVector
import animation.ArcSegment
import animation.FloatSpec
import animation.FloatSpecProvider
import animation.FloatSpring
import animation.VectorAnimationSpec
import arrays.ArraySearch
import binding.Subject
import binding.SubjectOptions
import collection.DeletedMarker
import collection.LongSparseMap
import common.PairHolder
import core.CommonUtil
import core.Token
import emoji.EmojiKeyListener
import emoji.EmojiWatcher
import kotlinx.coroutines.flow.MutableStateFlow
import geometry.OffsetBits
import geometry.SizeBits
import input.PointerEventBatch
import com.google.gson.internal.UnsafeAllocator
import json.InstanceFactory
import keyed.KeyMode
import keyed.KeyedEntry
import layout.PositionCalculator
import path.ArcTo
import path.CurveTo
import path.FloatTables
import path.HorizontalTo
import path.LineTo
import path.MoveTo
import path.PathCommands
import path.QuadTo
import path.ReflectiveCurveTo
import path.ReflectiveQuadTo
import path.RelativeArcTo
import path.RelativeCurveTo
import path.RelativeHorizontalTo
import path.RelativeLineTo
import path.RelativeMoveTo
import path.RelativeQuadTo
import path.RelativeReflectiveCurveTo
import path.RelativeReflectiveQuadTo
import path.RelativeVerticalTo
import path.VerticalTo
import pointer.PointerChange
import pointer.PointerSample
import pointer.PointerSnapshot
import reflection.ReflectionHelpers
import shared.DrawContextHolder
import shared.EditTextHelper
import shared.FloatSpecVectorAdapter
import spring.ThresholdSpringProvider
import state.Closed
import state.Loaded
import state.ReadFailure
import state.StoreState
import state.Uninitialized
import support.EmojiRegistry
import support.ViewTask
import viewcompat.InsetsControllerApi30
import viewcompat.InsetsControllerLegacy
import viewcompat.ViewCompatHolder
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * Shared holder whose behaviour is chosen by [kind]; [value] keeps the state that kind works on.
 */
public class ValueHolder(@JvmField val kind: Int, @JvmField var value: Any?) :
    IndexCallback, InstanceFactory, VectorAnimationSpec, FloatSpecProvider {

    /**
     * Wraps the token in a KeyedEntry with KeyMode.DEFAULT; no method shown here reads this kind's
     * value.
     */
    constructor(token: Token) : this(13, KeyedEntry(KeyMode.DEFAULT, token))

    /**
     * Builds one array of ArcSegment per keyframe interval; values needs one row per entry of
     * times, and each row holds x,y pairs.
     */
    constructor(modes: IntArray, times: FloatArray, values: Array<FloatArray>) : this(14, null) {
        // With n keyframe times there are n - 1 intervals, each running from times[i] to times[i +
        // 1].
        val segmentCount = times.size - 1
        val arcs = arrayOfNulls<Array<ArcSegment>>(segmentCount)
        // lastArc remembers the direction last chosen by mode 1, 2 or 3, so mode 3 flips relative
        // to it even across intervals that used modes 0, 4 or 5; mode carries over into the next
        // interval when modes[i] matches no branch.
        var lastArc = 1
        var mode = 1
        for (i in 0 until segmentCount) {
            // Example: modes [3, 3, 0, 3] gives segment modes 2, 1, 3, 2, since the flip starts
            // from lastArc = 1 and mode 0 leaves lastArc alone.
            when (modes[i]) {
                0 -> mode = 3
                1 -> {
                    lastArc = 1
                    mode = lastArc
                }
                2 -> {
                    lastArc = 2
                    mode = lastArc
                }
                3 -> {
                    // Alternates between the two arc directions
                    lastArc = if (lastArc == 1) 2 else 1
                    mode = lastArc
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val points = values[i]
            // One segment per coordinate pair, rounding up: a row of 4 floats gives 2 segments, a
            // row of 5 gives 3.
            val arcCount = points.size / 2 + points.size % 2
            // Segment j joins pair j of this keyframe, at index 2j and 2j + 1, to the same pair of
            // the next keyframe.
            arcs[i] = Array(arcCount) { j ->
                val x = j * 2
                ArcSegment(
                    mode, times[i], times[i + 1],
                    values[i][x], values[i][x + 1],
                    values[i + 1][x], values[i + 1][x + 1],
                )
            }
        }
        // The finished table replaces the null passed to the primary constructor; the arcs array
        // has no null slots once every interval is filled.
        value = arcs
    }

    /**
     * On API 30 and above the keyboard work goes to a ViewCompatHolder aimed at the view; below
     * it, a kind 5 ValueHolder keeps the view, and its showKeyboard and hideKeyboard read value as
     * a View.
     */
    constructor(view: View) : this(6, null) {
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = ViewCompatHolder(5, view)
            controller.target = view
            value = controller
        } else {
            value = ValueHolder(5, view)
        }
    }

    /**
     * The helper wrapping the EditText is what wrapKeyListener and setEnabled later cast value to.
     */
    constructor(editText: EditText) : this(0, EditTextHelper(editText))

    /**
     * Gives value a fresh container for the kinds listed; kind 12 keeps value null, and every
     * other kind gets an empty CopyOnWriteArrayList.
     */
    constructor(kind: Int) : this(kind, null) {
        when (kind) {
            9 -> value = NodeProviderBridge(this)
            12 -> {}
            // Kind 21 keeps the last pointer snapshot for each pointer id, which produce reads and
            // updates.
            21 -> value = LongSparseMap(null)
            24 -> value = AtomicInteger(0)
            // Kind 25 starts as Uninitialized so that the first tryUpdate always replaces it;
            // currentState and tryUpdate depend on this flow.
            25 -> value = MutableStateFlow<Any?>(Uninitialized)
            else -> {
                value = CopyOnWriteArrayList<Any?>()
                HashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Builds a keyboard holder for the view first and hands it to the insets controller, choosing
     * the API 30 controller or the legacy one by SDK level.
     */
    constructor(window: Window, view: View) : this(7, null) {
        val keyboard = ValueHolder(view)
        if (Build.VERSION.SDK_INT >= 30) {
            value = InsetsControllerApi30(window, keyboard)
        } else {
            value = InsetsControllerLegacy(window, keyboard)
        }
    }

    /**
     * Only the subject is stored; options is not kept.
     */
    constructor(subject: Subject, options: SubjectOptions) : this(19, subject)

    /**
     * With a threshold the spring comes from ThresholdSpringProvider; without one a kind 15
     * ValueHolder serves the same FloatSpring for every index.
     */
    constructor(dampingRatio: Float, stiffness: Float, threshold: AnimVector?) : this(17, null) {
        val animations: FloatSpecProvider =
            if (threshold != null) ThresholdSpringProvider(dampingRatio, stiffness, threshold)
            else ValueHolder(dampingRatio, stiffness)
        // The adapter turns the per-index float specs into a vector spec; isInfinite,
        // durationNanos, valueAtNanos, velocityAtNanos and endVelocity all delegate to it, so only
        // this kind answers them.
        value = FloatSpecVectorAdapter(animations)
    }

    /**
     * Kind 15 holds one FloatSpring, built with 0.01f as its third argument, which get returns for
     * any index.
     */
    constructor(dampingRatio: Float, stiffness: Float) : this(15, FloatSpring(dampingRatio, stiffness, 0.01f))

    /**
     * Precondition of parsePathData: buffer.value must already be a FloatArray with at least one
     * slot, since the first number is written before any growth check.
     */
    companion object {
        /**
         * Parses SVG path data into path commands. The float array held by [buffer] is reused,
         * and grown when needed, for the arguments of each command.
         */
        @JvmStatic
        fun parsePathData(buffer: ValueHolder, pathData: String): ArrayList<Any> {
            // Commands are added in the order found; input with no command letter yields an empty
            // list.
            val list = ArrayList<Any>()
            var end = pathData.length
            var start = 0
            // Trims characters at or below a space from both ends, so tabs, newlines and control
            // characters count as padding.
            while (start < end && pathData[start] <= ' ') start++
            while (end > start && pathData[end - 1] <= ' ') end--
            var count = 0
            // Each pass handles one command letter and its numbers, then moves start past the last
            // character it used.
            while (start < end) {
                var next = start
                var command = '\u0000'
                // Finds the next command letter; 'e' belongs to exponents, not commands
                while (true) {
                    // next points just past the candidate letter, where that command's numbers
                    // begin.
                    next = start + 1
                    command = pathData[start]
                    // Setting bit 0x20 folds ASCII upper case to lower case, so 'M' and 'm' both
                    // test as 'm'.
                    val lower = command.code or 0x20
                    // The product is zero or negative only when lower lies between 'a' and 'z'
                    // inclusive.
                    if ((lower - 'z'.code) * (lower - 'a'.code) <= 0 && lower != 'e'.code) break
                    // Reaching the end with no letter ends the pass with the null command, and the
                    // outer loop then stops because start becomes end.
                    if (next >= end) {
                        command = '\u0000'
                        break
                    }
                    start = next
                }
                // Any letter other than 'e' is taken as a command here; one with no case below,
                // such as 'x', makes the switch throw IllegalArgumentException.
                if (command != '\u0000') {
                    // Close commands take no numbers; for them count keeps its old value, and the
                    // close case never reads it.
                    if ((command.code or 0x20) != 'z'.code) {
                        // count is the number of floats stored for this command and is reset per
                        // command.
                        count = 0
                        while (true) {
                            // Whitespace between numbers is skipped before each parse.
                            if (next < end && pathData[next] <= ' ') {
                                next++
                                continue
                            }
                            // index is where this number goes in the buffer if it parses.
                            val index = count
                            // Upper 32 bits: index after the number; lower 32 bits: its float bits (NaN if none)
                            val packed: Long = run parse@{
                                // A NaN result means no number was found; it stops the argument
                                // loop and leaves next at the spot where parsing gave up, which is
                                // usually the next command letter.
                                if (next == end) {
                                    return@parse (next.toLong() shl 32) or
                                        (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                }
                                var c = pathData[next]
                                // Only a leading '-' is handled as a sign; a lone '-' or one
                                // followed by neither a digit nor '.' gives NaN.
                                val negative = c == '-'
                                var digitsStart: Int
                                if (negative) {
                                    digitsStart = next + 1
                                    if (digitsStart == end) {
                                        return@parse (digitsStart.toLong() shl 32) or
                                            (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                    }
                                    c = pathData[digitsStart]
                                    if (c !in '0'..'9' && c != '.') {
                                        return@parse (digitsStart.toLong() shl 32) or
                                            (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                    }
                                } else {
                                    digitsStart = next
                                }
                                val fullLength = pathData.length
                                var signBits = 0L
                                var integerEnd = digitsStart
                                var mantissa = 0L
                                // Integer digits build mantissa as an exact decimal integer, for
                                // example "123" gives 123.
                                while (integerEnd != end) {
                                    if (c !in '0'..'9') break
                                    mantissa = mantissa * 10L + (c - '0')
                                    integerEnd++
                                    c = if (integerEnd < fullLength) pathData[integerEnd] else '\u0000'
                                }
                                // digitCount counts every digit read, fraction digits included,
                                // and is used to spot inputs too long for the mantissa.
                                var digitCount = integerEnd - digitsStart
                                val fractionStart: Int
                                var fractionEnd: Int
                                var exponent: Int
                                // Fraction digits are appended to the mantissa, and exponent
                                // records how many places the decimal point moves back.
                                if (integerEnd != end && c == '.') {
                                    fractionStart = integerEnd + 1
                                    fractionEnd = fractionStart
                                    // The chunked loop runs only while four characters remain
                                    // before end, so it never reads past the number's range.
                                    while (end - fractionEnd >= 4) {
                                        // Reads four chars at once; -1 unless all of them are digits
                                        val chunk = pathData[fractionEnd].code.toLong() or
                                            (pathData[fractionEnd + 1].code.toLong() shl 16) or
                                            (pathData[fractionEnd + 2].code.toLong() shl 32) or
                                            (pathData[fractionEnd + 3].code.toLong() shl 48)
                                        val shifted = chunk - 13511005043687472L
                                        val fourDigits =
                                            if ((((chunk + 19703549022044230L) or shifted) and
                                                    0x7f007f007f007fL.inv()) != 0L
                                            ) {
                                                -1
                                            } else {
                                                ((shifted * 281475406208040961L) ushr 48).toInt()
                                            }
                                        // On the first chunk that is not four digits, the
                                        // single-digit loop below takes over at the same position.
                                        if (fourDigits < 0) break
                                        mantissa = mantissa * 10000L + fourDigits
                                        fractionEnd += 4
                                    }
                                    var fc = if (fractionEnd < fullLength) pathData[fractionEnd] else '\u0000'
                                    // Example: "12.5" leaves mantissa 125 and fractionEnd just
                                    // past the 5.
                                    while (fractionEnd != end && fc in '0'..'9') {
                                        mantissa = mantissa * 10L + (fc - '0')
                                        fractionEnd++
                                        fc = if (fractionEnd < fullLength) pathData[fractionEnd] else '\u0000'
                                    }
                                    // Negative count of fraction digits: "12.5" gives -1, and
                                    // digitCount becomes 3.
                                    exponent = fractionStart - fractionEnd
                                    digitCount -= exponent
                                    c = fc
                                } else {
                                    fractionStart = integerEnd
                                    fractionEnd = fractionStart
                                    exponent = 0
                                }
                                // No digits at all, as in "." or "-.", yields NaN with the index
                                // left at fractionEnd.
                                if (digitCount != 0) {
                                    var numberEnd: Int
                                    var explicitExponent: Int
                                    // 'e' or 'E' right after the digits starts an explicit
                                    // exponent, for example "1.5e3" adds 3 to the exponent -1,
                                    // giving 2.
                                    if ((c.code or 0x20) == 'e'.code) {
                                        numberEnd = fractionEnd + 1
                                        val sign = if (numberEnd < fullLength) pathData[numberEnd] else '\u0000'
                                        val negativeExponent = sign == '-'
                                        // An exponent sign takes one more character before the
                                        // exponent digits.
                                        if (negativeExponent || sign == '+') {
                                            numberEnd = fractionEnd + 2
                                        }
                                        var ec = pathData[numberEnd]
                                        explicitExponent = 0
                                        while (numberEnd != end && ec in '0'..'9') {
                                            // Once the exponent reaches 1024 further digits are
                                            // read but ignored, so a huge exponent cannot overflow
                                            // the Int; the slow path below still gets the whole
                                            // text.
                                            if (explicitExponent < 1024) {
                                                explicitExponent = explicitExponent * 10 + (ec - '0')
                                            }
                                            numberEnd++
                                            ec = if (numberEnd < fullLength) pathData[numberEnd] else '\u0000'
                                        }
                                        // The sign is applied after all digits are read, so "e-2"
                                        // gives -2.
                                        if (negativeExponent) {
                                            explicitExponent = -explicitExponent
                                        }
                                        exponent += explicitExponent
                                    } else {
                                        numberEnd = fractionEnd
                                        explicitExponent = 0
                                    }
                                    val truncated: Boolean
                                    // Over 19 digits the mantissa may have overflowed its Long, so
                                    // the digits are counted again without leading zeros.
                                    if (digitCount > 19) {
                                        // Leading zeros do not count as significant digits
                                        var zc = pathData[digitsStart]
                                        var zi = digitsStart
                                        // Leading '0' characters and the decimal point are stepped
                                        // over, and each zero lowers digitCount.
                                        while (numberEnd != end && (zc == '0' || zc == '.')) {
                                            if (zc == '0') {
                                                digitCount--
                                            }
                                            zi++
                                            zc = if (zi < fullLength) pathData[zi] else '\u0000'
                                        }
                                        // Still too long: the mantissa is rebuilt from the leading
                                        // digits, first integer then fraction, until it reaches
                                        // 10^18.
                                        if (digitCount > 19) {
                                            // Keeps the leading digits up to 10^18 and moves the rest into the exponent
                                            var dc = pathData[digitsStart]
                                            mantissa = 0L
                                            while (digitsStart != integerEnd &&
                                                mantissa.toULong() < 1000000000000000000UL
                                            ) {
                                                mantissa = mantissa * 10L + (dc - '0')
                                                digitsStart++
                                                dc = if (digitsStart < fullLength) pathData[digitsStart] else '\u0000'
                                            }
                                            // Stopped inside the integer part: each integer digit
                                            // left over multiplies the value by ten, so the
                                            // exponent grows by their count.
                                            if (mantissa.toULong() >= 1000000000000000000UL) {
                                                exponent = integerEnd - digitsStart + explicitExponent
                                            } else {
                                                // All integer digits fit, so fraction digits are
                                                // added until the limit, and the exponent counts the
                                                // fraction digits taken.
                                                var fc = pathData[fractionStart]
                                                var fi = fractionStart
                                                while (fi != fractionEnd &&
                                                    mantissa.toULong() < 1000000000000000000UL
                                                ) {
                                                    mantissa = mantissa * 10L + (fc - '0')
                                                    fi++
                                                    fc = if (fi < fullLength) pathData[fi] else '\u0000'
                                                }
                                                exponent = fractionStart - fi + explicitExponent
                                            }
                                            // truncated sends the value past the exact fast path,
                                            // since digits were dropped.
                                            truncated = true
                                        } else {
                                            truncated = false
                                        }
                                    } else {
                                        truncated = false
                                    }
                                    val floatBits: Int
                                    // Example: "0.25" gives mantissa 25 and exponent -2, so the
                                    // result is 25 divided by powers[2].
                                    if (-10 <= exponent && exponent < 11 && !truncated &&
                                        mantissa.toULong() <= 16777216UL
                                    ) {
                                        // Both the mantissa and the power of ten are exact floats here
                                        val base = mantissa.toFloat()
                                        val powers = FloatTables.powersOfTen
                                        var result = if (exponent < 0) {
                                            base / powers[-exponent]
                                        } else {
                                            base * powers[exponent]
                                        }
                                        if (negative) {
                                            result = -result
                                        }
                                        floatBits = result.toRawBits()
                                    } else if (mantissa == 0L) {
                                        floatBits = (if (negative) -0.0f else 0.0f).toRawBits()
                                    } else if (-126 <= exponent && exponent < 128) {
                                        // Multiplies by a 64-bit power-of-ten mantissa; falls back to the
                                        // platform parser when the rounding is ambiguous or out of range
                                        val power = FloatTables.mantissas[exponent + 325]
                                        // Shifting out the leading zeros puts the mantissa's top
                                        // bit at bit 63, and shift is kept to correct the binary
                                        // exponent.
                                        val shift = mantissa.countLeadingZeroBits()
                                        val normalized = mantissa shl shift
                                        val lowA = normalized and 0xffffffffL
                                        val highA = normalized ushr 32
                                        val lowB = power and 0xffffffffL
                                        val highB = power ushr 32
                                        // The 128-bit product is assembled from four 32-bit
                                        // partial products; only its upper 64 bits are kept in
                                        // product.
                                        val cross = highB * lowA
                                        val product = highA * highB +
                                            ((highA * lowB + ((lowA * lowB) ushr 32) + (cross and 0xffffffffL)) ushr 32) +
                                            (cross ushr 32)
                                        // upperBit tells whether the product filled bit 63; the
                                        // significand shift and the binary exponent are adjusted
                                        // by it.
                                        val upperBit = (product ushr 63).toInt()
                                        val significand = product ushr (upperBit + 9)
                                        var binaryShift = shift + (upperBit xor 1)
                                        val lowBits = product and 0x1ffL
                                        // When the discarded low bits are all ones, or all zeros
                                        // with an even halfway pattern, the rounding cannot be
                                        // settled here and the number is reparsed from text.
                                        if (lowBits != 511L && (lowBits != 0L || (3L and significand) != 1L)) {
                                            // Adds one and halves to round to the nearest double
                                            // significand.
                                            var rounded = (significand + 1L) ushr 1
                                            // Rounding up can carry into a new top bit; the
                                            // significand is then reset and the exponent moved by
                                            // one.
                                            if (rounded >= 9007199254740992L) {
                                                binaryShift--
                                                rounded = 4503599627370496L
                                            }
                                            val fraction = rounded and 0x10000000000000L.inv()
                                            // The biased double exponent is derived from the
                                            // decimal exponent and the normalisation shift.
                                            val biasedExponent =
                                                ((exponent * 217706L) shr 16) + 1024 + 63 - binaryShift
                                            // Only normal double exponents are built by hand;
                                            // subnormal or overflowing ones go to the platform
                                            // parser.
                                            if (biasedExponent >= 1L && biasedExponent <= 2046L) {
                                                val bits = (biasedExponent shl 52) or fraction
                                                if (negative) {
                                                    signBits = Long.MIN_VALUE
                                                }
                                                // The value is built as a double and then narrowed
                                                // to a float.
                                                val result = Double.fromBits(bits or signBits).toFloat()
                                                floatBits = result.toRawBits()
                                            } else {
                                                // The substring starts at next, so a leading '-' is
                                                // included and the platform parser sees the sign.
                                                floatBits = pathData.substring(next, numberEnd).toFloat().toRawBits()
                                            }
                                        } else {
                                            floatBits = pathData.substring(next, numberEnd).toFloat().toRawBits()
                                        }
                                    } else {
                                        // Decimal exponents beyond the fast range, including
                                        // exponents saturated at 1024, are left to the platform
                                        // parser.
                                        floatBits = pathData.substring(next, numberEnd).toFloat().toRawBits()
                                    }
                                    (numberEnd.toLong() shl 32) or (floatBits.toLong() and 0xffffffffL)
                                } else {
                                    (fractionEnd.toLong() shl 32) or
                                        (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                }
                            }
                            // Unpacks the parse position and the float bits packed by the block
                            // above.
                            next = (packed ushr 32).toInt()
                            val parsed = Float.fromBits((packed and 0xffffffffL).toInt())
                            // Each parsed number goes into the buffer at index; the buffer is
                            // shared by every command in this call.
                            if (!parsed.isNaN()) {
                                val floats = buffer.value as FloatArray
                                count = index + 1
                                floats[index] = parsed
                                // Growth happens as soon as the array is full, so one free slot
                                // always remains; for example size 4 grows to 8 after index 3 is
                                // filled.
                                if (count >= floats.size) {
                                    val grown = FloatArray(count * 2)
                                    buffer.value = grown
                                    System.arraycopy(floats, 0, grown, 0, floats.size)
                                }
                            } else {
                                // A failed parse does not advance count, so the command uses only
                                // the numbers before it.
                                count = index
                            }
                            while (next < end && pathData[next] == ',') next++
                            if (next >= end || parsed.isNaN()) break
                        }
                    }
                    // The next pass starts where the last parse stopped, normally at the next
                    // command letter.
                    start = next
                    // Reread after parsing because growth may have replaced the array.
                    val args = buffer.value as FloatArray
                    // Numbers are consumed in groups of the command's arity, and a trailing
                    // partial group is ignored: 'L' with 3 numbers adds one LineTo, and with 0
                    // numbers adds none.
                    when (command) {
                        'z', 'Z' -> list.add(PathCommands.CLOSE)
                        'm' -> {
                            // The first pair of a move is the move itself; later pairs are
                            // implicit line segments of the same relativity.
                            val last = count - 2
                            if (last >= 0) {
                                list.add(RelativeMoveTo(args[0], args[1]))
                                for (k in 2..last step 2) {
                                    list.add(RelativeLineTo(args[k], args[k + 1]))
                                }
                            }
                        }
                        'M' -> {
                            val last = count - 2
                            if (last >= 0) {
                                list.add(MoveTo(args[0], args[1]))
                                for (k in 2..last step 2) {
                                    list.add(LineTo(args[k], args[k + 1]))
                                }
                            }
                        }
                        'l' -> for (k in 0..count - 2 step 2) {
                            // Relative lines take each x,y pair in turn.
                            list.add(RelativeLineTo(args[k], args[k + 1]))
                        }
                        'L' -> for (k in 0..count - 2 step 2) {
                            list.add(LineTo(args[k], args[k + 1]))
                        }
                        'h' -> for (k in 0..count - 1) {
                            list.add(RelativeHorizontalTo(args[k]))
                        }
                        'H' -> for (k in 0..count - 1) {
                            list.add(HorizontalTo(args[k]))
                        }
                        'v' -> for (k in 0..count - 1) {
                            list.add(RelativeVerticalTo(args[k]))
                        }
                        'V' -> for (k in 0..count - 1) {
                            list.add(VerticalTo(args[k]))
                        }
                        'c' -> for (k in 0..count - 6 step 6) {
                            // Relative cubic curves take six numbers each: two control points and
                            // the end point.
                            list.add(
                                RelativeCurveTo(args[k], args[k + 1], args[k + 2], args[k + 3], args[k + 4], args[k + 5])
                            )
                        }
                        'C' -> for (k in 0..count - 6 step 6) {
                            list.add(CurveTo(args[k], args[k + 1], args[k + 2], args[k + 3], args[k + 4], args[k + 5]))
                        }
                        's' -> for (k in 0..count - 4 step 4) {
                            list.add(RelativeReflectiveCurveTo(args[k], args[k + 1], args[k + 2], args[k + 3]))
                        }
                        'S' -> for (k in 0..count - 4 step 4) {
                            list.add(ReflectiveCurveTo(args[k], args[k + 1], args[k + 2], args[k + 3]))
                        }
                        'q' -> for (k in 0..count - 4 step 4) {
                            list.add(RelativeQuadTo(args[k], args[k + 1], args[k + 2], args[k + 3]))
                        }
                        'Q' -> for (k in 0..count - 4 step 4) {
                            list.add(QuadTo(args[k], args[k + 1], args[k + 2], args[k + 3]))
                        }
                        't' -> for (k in 0..count - 2 step 2) {
                            list.add(RelativeReflectiveQuadTo(args[k], args[k + 1]))
                        }
                        'T' -> for (k in 0..count - 2 step 2) {
                            list.add(ReflectiveQuadTo(args[k], args[k + 1]))
                        }
                        'a' -> for (k in 0..count - 7 step 7) {
                            // Seven numbers per arc; the fourth and fifth are flags, where any
                            // nonzero value means true.
                            list.add(
                                RelativeArcTo(
                                    args[k], args[k + 1], args[k + 2],
                                    args[k + 3].compareTo(0.0f) != 0,
                                    args[k + 4].compareTo(0.0f) != 0,
                                    args[k + 5], args[k + 6],
                                )
                            )
                        }
                        'A' -> for (k in 0..count - 7 step 7) {
                            list.add(
                                ArcTo(
                                    args[k], args[k + 1], args[k + 2],
                                    args[k + 3].compareTo(0.0f) != 0,
                                    args[k + 4].compareTo(0.0f) != 0,
                                    args[k + 5], args[k + 6],
                                )
                            )
                        }
                        else -> throw IllegalArgumentException("Unknown command for: $command")
                    }
                } else {
                    // No command letter remained, so start moves to the end and the outer loop
                    // finishes.
                    start = next
                }
            }
            return list
        }
    }

    /**
     * Always reports a finite animation; the cast only requires value to hold the adapter, as kind
     * 17 does.
     */
    override fun isInfinite(): Boolean {
        value as FloatSpecVectorAdapter
        return false
    }

    /**
     * Delegates to the adapter, which sums nothing here itself; the duration comes from the
     * wrapped float specs.
     */
    override fun durationNanos(initial: AnimVector, target: AnimVector, initialVelocity: AnimVector): Long {
        return (value as FloatSpecVectorAdapter).durationNanos(initial, target, initialVelocity)
    }

    /**
     * Part of IndexCallback; does nothing when an index starts.
     */
    override fun onIndexStarted(index: Int) {}

    /**
     * Delegates the vector value at a play time to the adapter.
     */
    override fun valueAtNanos(
        playTimeNanos: Long,
        initial: AnimVector,
        target: AnimVector,
        initialVelocity: AnimVector,
    ): AnimVector {
        return (value as FloatSpecVectorAdapter).valueAtNanos(playTimeNanos, initial, target, initialVelocity)
    }

    /**
     * Delegates the vector velocity at a play time to the adapter.
     */
    override fun velocityAtNanos(
        playTimeNanos: Long,
        initial: AnimVector,
        target: AnimVector,
        initialVelocity: AnimVector,
    ): AnimVector {
        return (value as FloatSpecVectorAdapter).velocityAtNanos(playTimeNanos, initial, target, initialVelocity)
    }

    /**
     * The index is ignored: kind 15 returns its one FloatSpring for every dimension, and other
     * kinds return value as a FloatSpec.
     */
    override fun get(index: Int): FloatSpec {
        return when (kind) {
            15 -> value as FloatSpring
            else -> value as FloatSpec
        }
    }

    /**
     * Part of IndexCallback; does nothing when an index finishes.
     */
    override fun onIndexFinished(index: Int) {}

    /**
     * Delegates the final velocity to the adapter.
     */
    override fun endVelocity(initial: AnimVector, target: AnimVector, initialVelocity: AnimVector): AnimVector {
        return (value as FloatSpecVectorAdapter).endVelocity(initial, target, initialVelocity)
    }

    /**
     * Makes a new instance of a type for Gson-style deserialisation, wrapping any failure in a
     * RuntimeException that names the type or constructor.
     */
    override fun create(): Any? {
        return when (kind) {
            // Kind 10 holds a Class and allocates it through UnsafeAllocator, so no constructor
            // runs and fields keep their default values.
            10 -> {
                val type = value as Class<*>
                try {
                    UnsafeAllocator.INSTANCE.newInstance(type)
                } catch (e: Exception) {
                    throw RuntimeException(
                        "Unable to create instance of " + type +
                            ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e,
                    )
                }
            }
            else -> {
                // Other kinds hold a no-argument Constructor, which is invoked directly.
                val constructor = value as Constructor<*>
                try {
                    constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionHelpers.describe(constructor) + "' with no args",
                        e,
                    )
                } catch (e: InvocationTargetException) {
                    // The cause thrown inside the constructor is passed on, not the reflective
                    // wrapper.
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionHelpers.describe(constructor) + "' with no args",
                        e.cause,
                    )
                } catch (e: IllegalAccessException) {
                    val accessor = ReflectionHelpers.accessor
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e,
                    )
                }
            }
        }
    }

    /**
     * Accessibility hook that adds nothing.
     */
    fun addExtraData(virtualViewId: Int, info: AccessibilityNodeInfoCompat?, extraDataKey: String?, arguments: Bundle?) {}

    /**
     * Returns null for every virtual view id.
     */
    fun createNodeInfo(virtualViewId: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    /**
     * Reports no focused virtual node.
     */
    fun findFocus(): AccessibilityNodeInfoCompat? {
        return null
    }

    /**
     * Reads the kind 25 flow; its content is always a StoreState because tryUpdate writes only
     * StoreState values.
     */
    fun currentState(): StoreState {
        return (value as MutableStateFlow<Any?>).value as StoreState
    }

    /**
     * Wraps a key listener so emoji are handled, leaving number listeners, emoji listeners and
     * null as they are.
     */
    fun wrapKeyListener(listener: KeyListener?): KeyListener? {
        if (listener !is NumberKeyListener) {
            (value as EditTextHelper).helper as PairHolder
            // An EmojiKeyListener is returned as is, so wrapping never nests.
            if (listener is EmojiKeyListener) {
                return listener
            }
            if (listener == null) {
                return null
            }
            if (listener is NumberKeyListener) {
                return listener
            }
            // Any other listener is wrapped once.
            return EmojiKeyListener(listener)
        }
        return listener
    }

    /**
     * Closes the soft keyboard for the held view's window; a null value does nothing.
     */
    fun hideKeyboard() {
        val view = value as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Shrinks the drawing area by the four insets and moves the origin to the inset's top-left
     * corner.
     */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val context = value as DrawContextHolder
        val canvas = context.canvas()
        // Example: a 100 by 50 area with insets 10, 5, 10, 5 becomes 80 by 40, and the canvas is
        // translated by 10, 5.
        val newSize = CommonUtil.sizeOf(
            SizeBits.width(context.size()) - (right + left),
            SizeBits.height(context.size()) - (bottom + top),
        )
        // Written as a negated comparison so that a NaN size is rejected too; the check runs
        // before any change, so a failing call leaves size and canvas as they were.
        if (!(SizeBits.width(newSize) >= 0.0f) || !(SizeBits.height(newSize) >= 0.0f)) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        context.setSize(newSize)
        canvas.translate(left, top)
    }

    /**
     * Handles no accessibility action and always returns false.
     */
    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /** Builds the changes for [event] against the previous samples kept by pointer id. */
    fun produce(event: PairHolder, positionCalculator: PositionCalculator): PointerEventBatch {
        // value must be the kind 21 map of pointer snapshots; it carries state from one event to
        // the next.
        val samples = event.first as ArrayList<*>
        val changes = LongSparseMap(samples.size)
        val sampleCount = samples.size
        for (i in 0 until sampleCount) {
            val sample = samples[i] as PointerSample
            val id = sample.id
            val previousById = value as LongSparseMap
            // Binary search over the sorted ids; a negative slot means the id has no entry.
            val slot = ArraySearch.binarySearch(previousById.keys, previousById.count, id)
            var found: Any? = null
            if (slot >= 0) {
                found = previousById.values[slot]
                // A removed entry leaves a marker in its slot, which counts as no previous sample.
                if (found === DeletedMarker.VALUE) {
                    found = null
                }
            }
            val previous = found as PointerSnapshot?
            val previousUptime: Long
            val previousDown: Boolean
            val previousPosition: Long
            // A pointer with no previous sample reports its own uptime and position as previous,
            // and previous down as false, so its first change reads as a fresh press.
            if (previous == null) {
                previousUptime = sample.uptime
                previousPosition = sample.position
                previousDown = false
            } else {
                // The stored screen position is mapped to local coordinates now, so a moved layout
                // still gives the right previous position.
                previousPosition = positionCalculator.screenToLocal(previous.positionOnScreen)
                previousUptime = previous.uptime
                previousDown = previous.down
            }
            changes.put(
                sample.id,
                PointerChange(
                    sample.id, sample.uptime, sample.position, sample.down, sample.pressure,
                    previousUptime, previousPosition, previousDown, sample.type, sample.historical,
                    sample.scrollDelta, sample.originalPosition,
                ),
            )
            // Down pointers are kept for the next event and lifted ones removed; because this runs
            // after the lookup, a second sample with the same id in one batch sees the first one's
            // snapshot.
            if (sample.down) {
                previousById.put(sample.id, PointerSnapshot(sample.uptime, sample.positionOnScreen, sample.down))
            } else {
                previousById.remove(sample.id)
            }
        }
        // The batch keeps the original event alongside the changes.
        return PointerEventBatch(changes, event)
    }

    /**
     * Scales about the pivot: translate to it, scale, then translate back, so the pivot point
     * stays fixed.
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (value as DrawContextHolder).canvas()
        // Example: pivot 10, 20 with scale 2 maps 10, 20 to itself and 11, 20 to 12, 20.
        canvas.translate(OffsetBits.x(pivot), OffsetBits.y(pivot))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-OffsetBits.x(pivot), -OffsetBits.y(pivot))
    }

    /**
     * Turns emoji processing on or off for the text field; calls that do not change the state do
     * nothing.
     */
    fun setEnabled(enabled: Boolean) {
        val watcher = ((value as EditTextHelper).helper as PairHolder).second as EmojiWatcher
        if (watcher.enabled != enabled) {
            // A pending init callback is removed from the registry under its write lock before the
            // flag changes, so it no longer reaches this watcher.
            if (watcher.initCallback != null) {
                val registry = EmojiRegistry.get()
                val callback = watcher.initCallback
                CommonUtil.checkNotNull(callback, "initCallback cannot be null")
                val lock = registry.lock
                lock.writeLock().lock()
                try {
                    registry.callbacks.remove(callback)
                } finally {
                    lock.writeLock().unlock()
                }
            }
            watcher.enabled = enabled
            // Turning processing on reprocesses the current text with the registry's present load
            // state.
            if (enabled) {
                val loadState = EmojiRegistry.get().loadState()
                EmojiWatcher.refresh(watcher.editText, loadState)
            }
        }
    }

    /**
     * Gives focus and shows the keyboard for the held view, or the focused or content view when
     * the held view is no text editor.
     */
    fun showKeyboard() {
        val view = value as View?
        if (view != null) {
            // In edit mode, or when the view is a text editor, it takes focus itself; otherwise
            // the view already focused in its root is used.
            var target: View?
            if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
                target = view.rootView.findFocus()
            } else {
                view.requestFocus()
                target = view
            }
            // With nothing focused, the root's content view is the fallback.
            if (target == null) {
                target = view.rootView.findViewById<View>(android.R.id.content)
            }
            // The show request is posted only when the target has window focus; otherwise nothing
            // happens.
            if (target != null && target.hasWindowFocus()) {
                target.post(ViewTask(19, target))
            }
        }
    }

    /**
     * Moves the canvas origin only; the size kept in the draw context is unchanged.
     */
    fun translate(left: Float, top: Float) {
        (value as DrawContextHolder).canvas().translate(left, top)
    }

    /** Stores [newState] unless the store is closed or already holds a newer loaded version. */
    fun tryUpdate(newState: StoreState) {
        var cell: MutableStateFlow<Any?>
        var current: Any?
        var updated: StoreState
        // Retries until the compare-and-set sees the same value that was read, so a concurrent
        // update is never overwritten from a stale read.
        do {
            cell = value as MutableStateFlow<Any?>
            current = cell.value
            val cached = current as StoreState
            // Failures and the initial state are always replaced; a Loaded value is replaced only
            // by a strictly higher version, so version 3 keeps 3 but gives way to 4; Closed is
            // never replaced.
            updated = when (cached) {
                is ReadFailure, Uninitialized -> newState
                is Loaded -> if (newState.version > cached.version) newState else cached
                is Closed -> cached
            }
        } while (!cell.compareAndSet(current, updated))
    }
}
