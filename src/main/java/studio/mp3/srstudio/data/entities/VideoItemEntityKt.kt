/*
 * Builds a VideoItem from a stored row, with createdAt and size supplied by the caller.
 */
@file:JvmName("VideoItemEntityKt")

package studio.mp3.srstudio.data.entities

import java.util.Date

import studio.mp3.srstudio.data.dto.VideoItem

fun VideoItemEntity.toDto(createdAt: Date, size: Long): VideoItem =
    VideoItem(title, filePath, imagePath, format, duration, createdAt, size, id)
