package sms.app.messages.app.message.box.message.me.core

/** Where the rating feedback is posted: the API base URL and the rating endpoint (ApiConfig). */
object UrlConfig {
    @JvmStatic
    fun getBaseUrl(): String = ApiConfig.getApiUrl()

    @JvmStatic
    fun getBaseUrlEndPoint(): String = ApiConfig.getRatingUrlEndpoint()
}
