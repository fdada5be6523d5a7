package unnamed

/**
 * The envelope of every backend answer: code 0 is success, msg the server's message.
 */
data class ApiResult<out T>(val code: Int, val msg: String?, val data: T)
