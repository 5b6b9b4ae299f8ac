/*
 * Marks the list screen's view as an ActivityProvider, with no added members.
 */
package studio.mp3.srstudio.ui.fragments.video_list

import studio.mp3.srstudio.ui.fragments.main.ActivityProvider

interface VideoListView: ActivityProvider {

}
