package studio.mp3.srstudio.settings

/**
 * The block's value, or default when the block throws (e.g. a stored enum name no constant matches).
 */
inline fun <T> safe(default: T, block: () -> T): T =
  try {
    block()
  } catch (e: Exception) {
    default
  }
