/*
 * Selects one of several small functions by the id fixed at construction, all behind a single
 * (Any?) -> Any? type. Ids 0 and 1 read a DiaryData id or cast to String. Ids 2 to 4 take an
 * n0.e_2, read its width and height from b(), and pass colors and positions derived from those
 * sizes to its methods. Ids 5 to 12 form four pairs: the odd id hands o.a a new DiaryLambdas with
 * the next id, and that one sets a flag. Ids 13 and 14 return a random int and a null test, and
 * any other id safe-casts to CoroutineDispatcher.
 */
package app.diary

import android.graphics.RectF
import com.dravalix.android.core.network.dto.DiaryData
import theme.MoonColor
import theme.RingColor
import theme.SceneFadeColor

/**
 * Holds no state besides id, so one instance can be reused freely; an unknown id falls into the
 * else branch instead of failing.
 */
class DiaryLambdas(@JvmField val id: Int) : (Any?) -> Any? {

    /**
     * Each branch casts o to the type it expects, so a mismatched argument throws
     * ClassCastException in every branch except 13, 14 and else.
     */
    override fun invoke(o: Any?): Any? {
        return when (id) {
            0 -> (o as DiaryData).id
            // Returns o unchanged, but throws if o is null or not a String.
            1 -> o as String
            2 -> {
                // Every coordinate below is a fraction of width and height, so the figure scales
                // with the area; the worked numbers assume width 200 and height 100.
                val scope = o as n0.e_2
                val width = k0.f_2.d(scope.b())
                val height = k0.f_2.b(scope.b())
                // The first pair is (4, 72) and the second (192, 26), so the two together reach
                // 0.98 of both width and height.
                scope.A(l0.P_2.d(4283057288L), Y0.i.d(0.02f * width, 0.72f * height), Y0.c_2.e(0.96f * width, 0.26f * height))
                val bodyColor = l0.P_2.d(4287331288L)
                // ovalTop (42) is reused as the second size value of the call after the inner
                // ears.
                val ovalTop = height * 0.42f
                scope.A(bodyColor, Y0.i.d(0.22f * width, ovalTop), Y0.c_2.e(0.56f * width, 0.46f * height))
                // earRadius (18) also serves as the first size value of both eye arcs.
                val earRadius = width * 0.09f
                val leftEarColor = l0.P_2.d(4287331288L)
                // The ears sit at 68 and 132, mirrored about the midline at 100, and share earY
                // 40.
                val leftEarX = width * 0.34f
                val earY = height * 0.4f
                n0.e_2.o(scope, leftEarColor, earRadius, Y0.i.d(leftEarX, earY), 0.0f, null, 120)
                val rightEarColor = l0.P_2.d(4287331288L)
                val rightEarX = width * 0.66f
                n0.e_2.o(scope, rightEarColor, earRadius, Y0.i.d(rightEarX, earY), 0.0f, null, 120)
                val innerEarColor = l0.P_2.d(4289305578L)
                // Half the ear radius (9) at the same centers, issued after the outer ear calls.
                val innerEarRadius = earRadius * 0.5f
                n0.e_2.o(scope, innerEarColor, innerEarRadius, Y0.i.d(leftEarX, earY), 0.0f, null, 120)
                n0.e_2.o(scope, l0.P_2.d(4289305578L), innerEarRadius, Y0.i.d(rightEarX, earY), 0.0f, null, 120)
                // Starts at earY and uses ovalTop as its second size value, giving (60, 40) and
                // (80, 42).
                scope.A(l0.P_2.d(4288383972L), Y0.i.d(0.3f * width, earY), Y0.c_2.e(0.4f * width, ovalTop))
                val featureColor = l0.P_2.d(4282003307L)
                // leftEyeX (74) is reused as the left cheek's x.
                val leftEyeX = width * 0.37f
                val eyeY = height * 0.5f
                val leftEyeTopLeft = Y0.i.d(leftEyeX, eyeY)
                val eyeHeight = height * 0.1f
                // Scales with width: 2.6 for width 200, passed as the first argument of n0.i.
                val strokeWidth = width * 0.013f
                // eye arcs
                scope.k(featureColor, 20.0f, 100.0f, leftEyeTopLeft, Y0.c_2.e(earRadius, eyeHeight), n0.i(strokeWidth, 0.0f, 1, 0, 26))
                // The right eye starts at 108, so with width earRadius each eye spans 18.
                scope.k(featureColor, 20.0f, 100.0f, Y0.i.d(0.54f * width, eyeY), Y0.c_2.e(earRadius, eyeHeight), n0.i(strokeWidth, 0.0f, 1, 0, 26))
                // Runs from 0.47 to 0.53 of width, centered on the midline.
                scope.A(featureColor, Y0.i.d(0.47f * width, 0.6f * height), Y0.c_2.e(0.06f * width, 0.05f * height))
                val cheekColor = l0.P_2.d(2164235972L)
                val cheekRadius = 0.035f * width
                // The cheeks at 0.37 and 0.63 of width are mirrored about 0.5, both at y 63.
                val cheekY = height * 0.63f
                n0.e_2.o(scope, cheekColor, cheekRadius, Y0.i.d(leftEyeX, cheekY), 0.0f, null, 120)
                n0.e_2.o(scope, l0.P_2.d(2164235972L), cheekRadius, Y0.i.d(width * 0.63f, cheekY), 0.0f, null, 120)
                Unit
            }
            3 -> {
                val scope = o as n0.e_2
                // Sizes come from k0.f_2.c, while center uses half of width and half of height;
                // the examples assume all three equal 200.
                val minSize = k0.f_2.c(scope.b())
                val center = Y0.i.d(k0.f_2.d(scope.b()) / 2.0f, k0.f_2.b(scope.b()) / 2.0f)
                val ringStroke = n0.i(minSize * 0.035f, 0.0f, 0, 0, 30)
                // radius is 92 and ringStroke's first value is 7.
                val radius = 0.46f * minSize
                n0.e_2.o(scope, RingColor, radius, center, 0.0f, ringStroke, 104)
                val colors = arrayOfNulls<l0.v_2>(2)
                val innerColor = l0.P_2.d(4280952408L)
                colors[0] = l0.v_2(innerColor)
                val outerColor = l0.P_2.d(4279570990L)
                colors[1] = l0.v_2(outerColor)
                // The first value is 0.88 of radius, about 81.
                scope.x(androidx.lifecycle.a0_2.c(listOf(*colors), center, radius, 8), 0.88f * radius, center, n0.h_2.a)
                // eight ticks around the ring
                for (index in 0 until 8) {
                    // index times pi/4 gives eight evenly spaced angles from 0 to 315 degrees.
                    val angle = index * 0.7853981633974483
                    val cos = Math.cos(angle)
                    val sin = Math.sin(angle)
                    val tickColor = l0.P_2.d(3434721519L)
                    val innerCenterX = k0.c_2.d(center)
                    val innerDistance = (0.7f * radius).toDouble()
                    // Each tick runs from 0.7 to 0.82 of radius from center, 64.4 to 75.44 for
                    // radius 92; index 0 starts at center x + 64.4.
                    val tickStart = Y0.i.d((cos * innerDistance + innerCenterX).toFloat(), (sin * innerDistance + k0.c_2.e(center)).toFloat())
                    val outerCenterX = k0.c_2.d(center)
                    val outerDistance = (0.82f * radius).toDouble()
                    // Tick thickness is 0.022 of minSize, 4.4 here.
                    n0.e_2.k0(scope, tickColor, tickStart, Y0.i.d((cos * outerDistance + outerCenterX).toFloat(), (sin * outerDistance + k0.c_2.e(center)).toFloat()),
                            0.022f * minSize, 1, 480)
                }
                // crescent: a circle minus an offset circle
                val moonCenter = Y0.i.d(0.03f * minSize + k0.c_2.d(center), k0.c_2.e(center))
                // moonCenter lies 6 to the right of center, and moonRadius is 38.
                val moonRadius = 0.19f * minSize
                val moonPath = l0.P_2.h()
                val moonLeft = k0.c_2.d(moonCenter) - moonRadius
                val moonTop = k0.c_2.e(moonCenter) - moonRadius
                val moonRight = k0.c_2.d(moonCenter) + moonRadius
                val moonBottom = k0.c_2.e(moonCenter) + moonRadius
                // The bounds RectF is created only while b is null, then reused and overwritten by
                // set.
                if (moonPath.b == null) {
                    moonPath.b = RectF()
                }
                val moonBounds = moonPath.b!!
                moonBounds.set(moonLeft, moonTop, moonRight, moonBottom)
                val moonOvalBounds = moonPath.b!!
                val moonDirection = l0.P_2.k(1)
                moonPath.a.addOval(moonOvalBounds, moonDirection)
                // The second oval is shifted 0.42r in x and -0.26r in y with radius 0.94r; for r
                // 38 that is (15.96, -9.88) and 35.72.
                val cutoutCenter = Y0.i.d(0.42f * moonRadius + k0.c_2.d(moonCenter), k0.c_2.e(moonCenter) - 0.26f * moonRadius)
                val cutoutRadius = moonRadius * 0.94f
                val cutoutPath = l0.P_2.h()
                val cutoutLeft = k0.c_2.d(cutoutCenter) - cutoutRadius
                val cutoutTop = k0.c_2.e(cutoutCenter) - cutoutRadius
                val cutoutRight = k0.c_2.d(cutoutCenter) + cutoutRadius
                val cutoutBottom = k0.c_2.e(cutoutCenter) + cutoutRadius
                if (cutoutPath.b == null) {
                    cutoutPath.b = RectF()
                }
                val cutoutBounds = cutoutPath.b!!
                cutoutBounds.set(cutoutLeft, cutoutTop, cutoutRight, cutoutBottom)
                val cutoutOvalBounds = cutoutPath.b!!
                val cutoutDirection = l0.P_2.k(1)
                cutoutPath.a.addOval(cutoutOvalBounds, cutoutDirection)
                val crescentPath = l0.P_2.h()
                // moonPath is passed first and cutoutPath second, with mode 0.
                crescentPath.f(moonPath, cutoutPath, 0)
                n0.e_2.b0(scope, crescentPath, MoonColor, null, 60)
                // four-pointed star
                val centerX = k0.c_2.d(center)
                val starOffset = 0.16f * minSize
                // Offset 32 right of center and 32 smaller in y.
                val starCenter = Y0.i.d(centerX + starOffset, k0.c_2.e(center) - starOffset)
                val starRadius = 0.07f * minSize
                val starPath = l0.P_2.h()
                // Eight vertices alternate between the four axis points at starRadius (14) and the
                // diagonal points at 0.3 of it (4.2), starting from the top.
                starPath.e(k0.c_2.d(starCenter), k0.c_2.e(starCenter) - starRadius)
                val starCenterX = k0.c_2.d(starCenter)
                val starInner = 0.3f * starRadius
                starPath.d(starCenterX + starInner, k0.c_2.e(starCenter) - starInner)
                starPath.d(k0.c_2.d(starCenter) + starRadius, k0.c_2.e(starCenter))
                starPath.d(k0.c_2.d(starCenter) + starInner, k0.c_2.e(starCenter) + starInner)
                starPath.d(k0.c_2.d(starCenter), k0.c_2.e(starCenter) + starRadius)
                starPath.d(k0.c_2.d(starCenter) - starInner, k0.c_2.e(starCenter) + starInner)
                starPath.d(k0.c_2.d(starCenter) - starRadius, k0.c_2.e(starCenter))
                starPath.d(k0.c_2.d(starCenter) - starInner, k0.c_2.e(starCenter) - starInner)
                starPath.a.close()
                n0.e_2.b0(scope, starPath, l0.P_2.d(4294964168L), null, 60)
                Unit
            }
            4 -> {
                val scope = o as n0.e_2
                val width = k0.f_2.d(scope.b())
                val height = k0.f_2.b(scope.b())
                // Any zero or negative dimension skips every call below, and the branch just
                // returns Unit.
                if (!(width <= 0.0f) && !(height <= 0.0f)) {
                    // The scene covers the right 46% of the width: for width 400, sceneLeft is 216
                    // and sceneWidth 184. Each x below is sceneLeft plus a fraction of sceneWidth.
                    val sceneLeft = width * 0.54f
                    val sceneWidth = width - sceneLeft
                    val farHills = l0.P_2.h()
                    // The 0.0f factor leaves this equal to sceneLeft.
                    val ridgeStartX = sceneWidth * 0.0f + sceneLeft
                    val ridgeY = height * 0.55f
                    farHills.e(ridgeStartX, ridgeY)
                    // segmentWidth (40.48) is reused as the house width and as the basis of the
                    // roof and windows.
                    val segmentWidth = sceneWidth * 0.22f
                    // Peaks at 0.4 and 0.36 of height alternate with baseline points at 0.55.
                    farHills.d(segmentWidth + sceneLeft, 0.4f * height)
                    farHills.d(0.45f * sceneWidth + sceneLeft, ridgeY)
                    farHills.d(sceneWidth * 0.68f + sceneLeft, 0.36f * height)
                    val ridgeEndX = 1.0f * sceneWidth + sceneLeft
                    farHills.d(ridgeEndX, ridgeY)
                    // Going to the bottom-right and then bottom-left corners before close makes
                    // the outline enclose everything below the ridge.
                    farHills.d(width, height)
                    farHills.d(sceneLeft, height)
                    farHills.a.close()
                    n0.e_2.b0(scope, farHills, l0.P_2.d(4282003824L), null, 60)
                    val nearHills = l0.P_2.h()
                    // The near ridge starts lower, at 0.68, and peaks at 0.55 and 0.52 of height.
                    nearHills.e(ridgeStartX, height * 0.68f)
                    nearHills.d(0.28f * sceneWidth + sceneLeft, ridgeY)
                    nearHills.d(sceneWidth * 0.54f + sceneLeft, 0.66f * height)
                    nearHills.d(sceneWidth * 0.8f + sceneLeft, height * 0.52f)
                    nearHills.d(ridgeEndX, 0.64f * height)
                    nearHills.d(width, height)
                    nearHills.d(sceneLeft, height)
                    nearHills.a.close()
                    n0.e_2.b0(scope, nearHills, l0.P_2.d(4281017430L), null, 60)
                    // Spans from 0.74 of height to the bottom across the whole scene width.
                    n0.e_2.U(scope, l0.P_2.d(4280557389L), Y0.i.d(sceneLeft, 0.74f * height), Y0.c_2.e(sceneWidth, 0.26f * height), 120)
                    val rippleColor = l0.P_2.d(2153469088L)
                    val firstRippleY = height * 0.8f
                    // The three strokes are 1.2 wide, at 0.8, 0.86 and 0.92 of height, each
                    // covering a different span of the scene.
                    n0.e_2.k0(scope, rippleColor, Y0.i.d(sceneWidth * 0.12f + sceneLeft, firstRippleY), Y0.i.d(0.42f * sceneWidth + sceneLeft, firstRippleY), 1.2f, 0, 496)
                    val secondRippleY = height * 0.86f
                    n0.e_2.k0(scope, rippleColor, Y0.i.d(sceneWidth * 0.52f + sceneLeft, secondRippleY), Y0.i.d(sceneWidth * 0.86f + sceneLeft, secondRippleY), 1.2f, 0, 496)
                    val thirdRippleY = 0.92f * height
                    n0.e_2.k0(scope, rippleColor, Y0.i.d(sceneWidth * 0.2f + sceneLeft, thirdRippleY), Y0.i.d(sceneWidth * 0.58f + sceneLeft, thirdRippleY), 1.2f, 0, 496)
                    // The house is segmentWidth wide and 0.15 of height tall, with its top at 0.54
                    // of height.
                    val houseX = sceneWidth * 0.62f + sceneLeft
                    val houseY = height * 0.54f
                    val houseHeight = height * 0.15f
                    n0.e_2.U(scope, l0.P_2.d(4280031288L), Y0.i.d(houseX, houseY), Y0.c_2.e(segmentWidth, houseHeight), 120)
                    val roofPath = l0.P_2.h()
                    // The roof overhangs by 0.15 of segmentWidth on both sides, with its apex at
                    // the middle, half the house height above houseY.
                    roofPath.e(houseX - segmentWidth * 0.15f, houseY)
                    roofPath.d(segmentWidth * 0.5f + houseX, houseY - 0.5f * houseHeight)
                    roofPath.d(1.15f * segmentWidth + houseX, houseY)
                    roofPath.a.close()
                    n0.e_2.b0(scope, roofPath, l0.P_2.d(4280951886L), null, 60)
                    val windowColor = l0.P_2.d(4294956153L)
                    val windowY = houseY + houseHeight * 0.3f
                    // The windows span 0.18 to 0.40 and 0.58 to 0.80 of the house width, and 0.3
                    // to 0.64 of its height.
                    val leftWindowTopLeft = Y0.i.d(segmentWidth * 0.18f + houseX, windowY)
                    val windowWidth = segmentWidth * 0.22f
                    val windowHeight = 0.34f * houseHeight
                    n0.e_2.U(scope, windowColor, leftWindowTopLeft, Y0.c_2.e(windowWidth, windowHeight), 120)
                    n0.e_2.U(scope, l0.P_2.d(4294956153L), Y0.i.d(segmentWidth * 0.58f + houseX, windowY), Y0.c_2.e(windowWidth, windowHeight), 120)
                    val starColor = l0.v_2.d
                    // The radii 1.2, 1.0 and 1.3 are fixed values and do not scale with the size.
                    n0.e_2.o(scope, starColor, 1.2f, Y0.i.d(sceneWidth * 0.3f + sceneLeft, height * 0.18f), 0.0f, null, 120)
                    n0.e_2.o(scope, starColor, 1.0f, Y0.i.d(houseX, height * 0.12f), 0.0f, null, 120)
                    n0.e_2.o(scope, starColor, 1.3f, Y0.i.d(sceneWidth * 0.88f + sceneLeft, 0.24f * height), 0.0f, null, 120)
                    // fade the scene in from its left edge
                    val fadeWidth = sceneWidth * 0.7f
                    val colors = arrayOfNulls<l0.v_2>(2)
                    colors[0] = l0.v_2(SceneFadeColor)
                    val endColor = l0.v_2.g
                    colors[1] = l0.v_2(endColor)
                    val fadeColors = listOf(*colors)
                    val gradientStart = Y0.i.d(sceneLeft, 0.0f)
                    val gradientEnd = Y0.i.d(sceneLeft + fadeWidth, 0.0f)
                    // Covers fadeWidth from sceneLeft over the full height.
                    n0.e_2.q(scope, l0.G_2(fadeColors, null, gradientStart, gradientEnd), Y0.i.d(sceneLeft, 0.0f), Y0.c_2.e(fadeWidth, height), 0.0f, null, 120)
                }
                Unit
            }
            5 -> {
                (o as N1.H_2).a(0, DiaryLambdas(6))
                Unit
            }
            6 -> {
                (o as N1.P_2).a = true
                Unit
            }
            7 -> {
                (o as N1.H_2).a(0, DiaryLambdas(8))
                Unit
            }
            8 -> {
                (o as N1.P_2).a = true
                Unit
            }
            9 -> {
                (o as N1.H_2).a(0, DiaryLambdas(10))
                Unit
            }
            10 -> {
                (o as N1.P_2).a = true
                Unit
            }
            11 -> {
                (o as N1.H_2).a(0, DiaryLambdas(12))
                Unit
            }
            12 -> {
                (o as N1.P_2).a = true
                Unit
            }
            // nextInt(2147418112) yields 0 to 2147418111; adding 65536 gives 65536 to 2147483647,
            // which stays within Int range.
            13 -> kotlin.random.Random.nextInt(2147418112) + 65536
            // Returns a Boolean; it is the only branch that accepts any o.
            14 -> o == null
            else -> o as? kotlinx.coroutines.CoroutineDispatcher
        }
    }
}
