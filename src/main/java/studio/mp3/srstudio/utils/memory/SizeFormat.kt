/*
 * Turns a byte count into a whole number with commas between digit groups and a KB, MB or GB
 * suffix.
 */
package studio.mp3.srstudio.utils.memory

class SizeFormat {

    fun formatSize(size: Long): String {
        var scaledSize = size
        var suffix: String? = null

        // Each step is integer division by 1024, which truncates: 5,000,000 becomes 4882, then 4,
        // giving 4MB.
        if (size >= 1024) {
            scaledSize /= 1024
            if (scaledSize >= 1024) {
                scaledSize /= 1024
                if (scaledSize >= 1024) {
                    scaledSize /= 1024
                    suffix = "GB"
                } else {
                    suffix = "MB"
                }
            } else {
                suffix = "KB"
            }
        }

        val str = StringBuilder(scaledSize.toString())

        // Inserts a comma every three digits from the right, so 1023 gives 1,023 with no suffix.
        var index = str.length - 3
        while (index > 0) {
            str.insert(index, ',')
            index -= 3
        }
        if (suffix != null)
        str.append(suffix)

        return str.toString()
    }

}
