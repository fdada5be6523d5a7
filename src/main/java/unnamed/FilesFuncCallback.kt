package unnamed

interface FilesFuncCallback {
    fun onMultiSelect()

    fun onViewChanged(grid: Boolean, sortType: Int, up: Boolean)
}
