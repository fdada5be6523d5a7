package unnamed

interface CardClickListener {
    fun onItemClick()
}
