/*
 * Checks how RenameViewModel builds the final file name from the text the user typed. For each
 * case the test writes a new file and its row, loads the row as a DTO, sets it on the view model,
 * types the name and calls rename(). It then waits until the database title matches and checks
 * that the file exists under that name.
 */
package studio.mp3.srstudio.ui.dialogs.rename

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import studio.mp3.srstudio.AppTest
import studio.mp3.srstudio.data.entities.VideoItemEntity
import studio.mp3.srstudio.data.entities.toDto
import studio.mp3.srstudio.settings.Settings
import java.io.File
import java.util.Date

class RenameViewModelTest : AppTest() {

    @Test
    fun theVideoExtensionIsKeptIgnoringCaseOrAppended() {
        val dir = File(GlobalContext.get().get<Settings>().outputPath).apply { mkdirs() }
        // A name ending in .mp4 in any case is kept as it is, and any other ending gets .mp4
        // added, so "Trip.mov" becomes "Trip.mov.mp4".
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
            // Renaming finishes off the main thread, so the test polls the row. The expected name
            // is also the assertTrue message, so a failure names the missing file.
            waitFor { db { it.findById(item.id) }!!.title == expected }
            assertEquals(expected, db { it.findById(item.id) }!!.title)
            assertTrue(expected, File(dir, expected).exists())
        }
    }
}
