package items

/**
 * A sound: its title and its raw resource. Two items with the same pair are equal, so a stored
 * choice matches the entry of a freshly built list.
 */
data class IconItem(val titleRes: Int, val uri: Int)
