package studio.mp3.srstudio.utils.memory

class SizeFormat {

    fun formatSize(size: Long): String {
        var ret = size
        var ret_str: String?
        ret_str = null

        if (size >= 1024) {
            // Integer division truncates, so 1,536 bytes shows as 1KB.
            ret /= 1024
            if (ret >= 1024) {
                ret /= 1024
                if (ret >= 1024) {
                    ret /= 1024
                    ret_str = "GB"
                } else {
                    ret_str = "MB"
                }
            } else {
                ret_str = "KB"
            }
        }

        val str = StringBuilder(ret.toString())

        // Inserts commas every three digits from the right, so 1234567 becomes 1,234,567.
        var index = str.length - 3
        while (index > 0) {
            str.insert(index, ',')
            index -= 3
        }
        // Values under 1024 get no unit suffix.
        if (ret_str != null)
        str.append(ret_str)

        return str.toString()
    }

}
