/*
 * Checks that getSizeWithProportion keeps the 720 short side and stretches the long side to the
 * screen's aspect ratio, forcing it even.
 */
package studio.mp3.srstudio.utils

import android.util.Size
import org.junit.Assert.assertEquals
import org.junit.Test
import studio.mp3.srstudio.AppTest

class VideoProportionsCalculatorTest : AppTest() {
    @Test
    fun keepsTheScreenProportionOnAnEvenSide() {
        // 720 * 2340 / 1080 = 1560, which is already even.
        assertEquals(Size(720, 1560), VideoProportionsCalculator.getSizeWithProportion(Size(720, 1280), Size(1080, 2340), true))
        assertEquals(Size(1280, 720), VideoProportionsCalculator.getSizeWithProportion(Size(720, 1280), Size(1920, 1080), false))
        assertEquals(Size(1600, 720), VideoProportionsCalculator.getSizeWithProportion(Size(720, 1280), Size(2400, 1080)))
        // 720 * 2342 / 1080 = 1561.3: truncated, and the odd side drops to even
        assertEquals(Size(720, 1560), VideoProportionsCalculator.getSizeWithProportion(Size(720, 1280), Size(1080, 2342), true))
        assertEquals(Size(1560, 720), VideoProportionsCalculator.getSizeWithProportion(Size(720, 1280), Size(2342, 1080), false))
        // 720 * 2402 / 1080 = 1601.3 truncates to 1601, which drops to 1600; with the flag left
        // out the sides come out width-first, as with false.
        assertEquals(Size(1600, 720), VideoProportionsCalculator.getSizeWithProportion(Size(720, 1280), Size(2402, 1080)))
    }
}
