package sms.app.messages.app.message.box.message.me.continuation

import java.net.URL

/** Where JsonHttpFetcher fetches from. */
interface UrlSource {
    val url: URL
}
