package unnamed

/** Whether a notice explaining a permission is shown before it is asked for. */
object PermissionChecker {
    fun needsStorageNotice() = true

    fun needsCameraNotice() = true
}
