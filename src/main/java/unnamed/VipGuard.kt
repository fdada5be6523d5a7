package unnamed

import android.content.Context
import android.content.Intent
import com.camera.scanner.app.member.MemberV2Activity

object VipGuard {
    /**
     * This always opens MemberV2Activity. No VIP state is checked here.
     */
    fun show(context: Context) {
        context.startActivity(Intent(context, MemberV2Activity::class.java))
    }
}
