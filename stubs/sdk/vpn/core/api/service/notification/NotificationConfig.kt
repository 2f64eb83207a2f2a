// Stand-in for the VPN engine SDK's notification config (sdk.vpn.core.api.service.notification).
package sdk.vpn.core.api.service.notification

import android.app.Notification

interface NotificationConfig {
    fun notificationId(): Int
    fun notification(): Notification
}

class NotificationConfigImpl private constructor(
    private val id: Int,
    private val notification: Notification
) : NotificationConfig {
    override fun notificationId() = id
    override fun notification() = notification

    class Builder {
        private var id = 0
        private var notification: Notification? = null

        fun notificationId(id: Int) = apply { this.id = id }
        fun notification(notification: Notification) = apply { this.notification = notification }
        fun build(): NotificationConfig = NotificationConfigImpl(id, notification!!)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
