package unnamed

class PageSelectedEvent(val position: Int, val path: String)
