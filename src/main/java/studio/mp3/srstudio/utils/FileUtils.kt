/*
 * Static helpers that format a byte count as megabytes and delete a file by its path.
 */
package studio.mp3.srstudio.utils

import java.io.File
import java.text.DecimalFormat
import java.text.Format

class FileUtils {
    companion object {
        private const val SIZE_FORMAT_STRING = "%s MB"
        private val FILE_SIZE_FORMATTER: Format = DecimalFormat("0.00")

        fun getFileSizeRepresentation(size: Long): String {
            // Divides by 1024 squared and keeps two decimals, so 5,242,880 bytes gives "5.00 MB".
            return String.format(SIZE_FORMAT_STRING, FILE_SIZE_FORMATTER.format(size / 1_048_576.0))
        }

        fun removeFile(path: String): Boolean {
            val file = File(path)
            var status = false
            try {
                status = file.delete()
            } catch (exception: Exception) {

            }
            // False when the file was not deleted or when deletion threw.
            return status
        }
    }
}
