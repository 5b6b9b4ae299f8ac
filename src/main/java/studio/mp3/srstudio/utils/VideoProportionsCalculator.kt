/*
 * Scales a target width by an original resolution's aspect ratio and rounds the derived side down
 * to an even number. In portrait, the orientation overload keeps the width and derives the height.
 * In landscape, it derives the width and reuses the target width as the height. The two-argument
 * overload always follows the landscape rule.
 */
package studio.mp3.srstudio.utils

import android.util.Size

class VideoProportionsCalculator {
    companion object {
        fun getSizeWithProportion(
            resolution: Size,
            originalResolution: Size,
            isPortraitOrientation: Boolean
        ): Size {
            // Portrait uses height/width of the original and landscape uses width/height, so the
            // proportion is above 1 for a matching original.
            val proportion = if (isPortraitOrientation) {
                originalResolution.height.toDouble() / originalResolution.width.toDouble()
            } else {
                originalResolution.width.toDouble() / originalResolution.height.toDouble()
            }
            return if (isPortraitOrientation) {
                // Portrait example: target width 720 and original 1080×1920 give 720 × 1.777… =
                // 1280, so the result is 720×1280.
                resolution.width.toDouble().let {
                    it * proportion
                }.toInt().let {
                    // An odd value loses 1, so 133 becomes 132. The derived dimension is always
                    // even.
                    if (it % 2 > 0) {
                        (it - 1)
                    } else {
                        it
                    }
                }.let {
                    Size(resolution.width, it)
                }
            } else {
                // Landscape example: target width 100 and original 400×300 give 133.33, which
                // truncates to 133 and then evens to 132, so the result is 132×100.
                resolution.width.toDouble().let {
                    it * proportion
                }.toInt().let {
                    if (it % 2 > 0) {
                        (it - 1)
                    } else {
                        it
                    }
                }.let {
                    Size(it, resolution.width)
                }
            }
        }

        /**
         * Same arithmetic as the landscape branch above, without an orientation check.
         */
        fun getSizeWithProportion(
            resolution: Size,
            originalResolution: Size
        ): Size {
            val originalDisplayProportion =
                originalResolution.width.toDouble() / originalResolution.height
            return resolution.width.toDouble().let {
                it * originalDisplayProportion
            }.toInt().let {
                if (it % 2 > 0) {
                    (it - 1)
                } else {
                    it
                }
            }.let {
                Size(it, resolution.width)
            }
        }
    }
}
