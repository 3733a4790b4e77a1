package sms.app.messages.app.message.box.message.base_module.ads_prefix

import com.selrabex.common.utilities.ads.model.AdDataModel

/** The ad shown in one ad row of a list; empty until the ad is loaded. */
data class AdInListDataModel(var adDataModel: AdDataModel? = null)
