/*
 * Mutable data for one navigation menu entry; the defaults on every property allow a no-argument
 * constructor, and @Keep protects it from code shrinking.
 */
package sms.app.messages.app.message.box.message.me.presenter.home.model

import androidx.annotation.Keep

@Keep
data class NavigationItemModel(var menuIcon: Int = 0,
                               var title: String = "",
                               var type: Int = 0,
                               var isVip: Int = 0,
                               var isArrowType: Int = 1,
                               var isMessageType: Int = 0,
){
}
