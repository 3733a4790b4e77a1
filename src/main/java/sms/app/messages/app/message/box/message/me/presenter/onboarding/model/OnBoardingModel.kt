/*
 * Holds one onboarding page's mutable title, subtitle, image and indicator-position values.
 */
package sms.app.messages.app.message.box.message.me.presenter.onboarding.model

import androidx.annotation.Keep

@Keep
class OnBoardingModel(
    var title: String,
    var subtitle: String,
    var onBoardingImage: Int,
    var indicatorPos: Int
)
