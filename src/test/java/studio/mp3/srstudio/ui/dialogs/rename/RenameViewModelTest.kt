package studio.mp3.srstudio.ui.dialogs.rename

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import studio.mp3.srstudio.AppTest
import studio.mp3.srstudio.data.VideoItemDAO
import studio.mp3.srstudio.data.entities.VideoItemEntity
import studio.mp3.srstudio.data.entities.toDto
import studio.mp3.srstudio.settings.Settings
import java.io.File
import java.util.Date
import kotlin.concurrent.thread

class RenameViewModelTest : AppTest() {
    /** Room refuses the main thread (the test's), so DAO calls run on another thread. */
    private fun <T> db(block: (VideoItemDAO) -> T): T {
        var result: T? = null
        thread { result = block(GlobalContext.get().get<VideoItemDAO>()) }.join()
        @Suppress("UNCHECKED_CAST") return result as T
    }

    @Test
    fun theVideoExtensionIsKeptIgnoringCaseOrAppended() {
        val dir = File(GlobalContext.get().get<Settings>().outputPath).apply { mkdirs() }
        listOf("Trip.MP4" to "Trip.MP4", "Trip" to "Trip.mp4", "Trip.mov" to "Trip.mov.mp4").forEachIndexed { i, (name, expected) ->
            val file = File(dir, "time_$i.mp4").apply { writeText("mp4") }
            db { it.insert(VideoItemEntity(file.name, file.path, file.path, "MP4", 1000)) }
            val item = db { it.findByFilePath(file.path) }!!.toDto(Date(), 3)
            GlobalContext.get().get<RenameViewModel>().apply {
                setItem(item)
                afterFilenameChanged(name)
                idle()
                rename()
            }
            val end = System.currentTimeMillis() + 6000
            while (db { it.findById(item.id) }!!.title != expected && System.currentTimeMillis() < end) idle(100)
            assertEquals(expected, db { it.findById(item.id) }!!.title)
            assertTrue(expected, File(dir, expected).exists())
        }
    }
}
