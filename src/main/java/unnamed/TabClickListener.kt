package unnamed

/**
 * Receives the adapter position of the tapped tab.
 */
interface TabClickListener {
    fun onTabItemClick(position: Int)
}
