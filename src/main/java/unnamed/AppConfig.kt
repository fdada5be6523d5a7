package unnamed

object AppConfig {
    /** Whether a user without a bound mobile number must log in before an order is made. */
    fun needLoginBeforePay() = false

    /** Whether the member page shows the agreement checkbox. */
    fun isShowPrivacy() = true
}
