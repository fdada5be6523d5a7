package unnamed

/** One filter of a page: [path] is the file holding its result, [processed] once that file is written. */
data class FilterItem(var type: Int, var path: String, var name: String, var selected: Boolean, var processed: Boolean) {
    var version = 0L
}
