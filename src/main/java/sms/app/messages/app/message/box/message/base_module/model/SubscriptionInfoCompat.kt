package sms.app.messages.app.message.box.message.base_module.model

import android.telephony.SubscriptionInfo

/** The parts of a SIM's SubscriptionInfo that the app shows and sends with. */
class SubscriptionInfoCompat(subscriptionInfo: SubscriptionInfo) {
    val subscriptionId: Int = subscriptionInfo.subscriptionId
    val simSlotIndex: Int = subscriptionInfo.simSlotIndex
    val displayName: CharSequence? = subscriptionInfo.displayName
    val simOperator: CharSequence = subscriptionInfo.carrierName ?: ""
}
