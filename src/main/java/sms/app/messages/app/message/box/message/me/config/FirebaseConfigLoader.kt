/*
 * Reads a defaults XML resource into a key-to-value map with a pull parser, then stores the map as
 * RemoteConfigStore defaults before returning it. loadDefaults only delegates to loadDefaultMap.
 */
package sms.app.messages.app.message.box.message.me.config

import android.content.Context
import android.content.res.XmlResourceParser
import android.util.Log
import org.xmlpull.v1.XmlPullParser

/**
 * Reads a remote-config defaults XML resource (<defaultsMap><entry><key/><value/></entry>...)
 * into a key to value map.
 */
object FirebaseConfigLoader {

    @JvmStatic
    fun loadDefaults(xmlRes: Int, context: Context): HashMap<String, String> = loadDefaultMap(xmlRes, context)

    /** Reads the defaults; they also become RemoteConfigStore's in-app defaults. */
    @JvmStatic
    fun loadDefaultMap(xmlRes: Int, context: Context): HashMap<String, String> {
        val map = HashMap<String, String>()
        var parser: XmlResourceParser? = null
        try {
            parser = context.resources.getXml(xmlRes)
            // The tag field names the element whose text is being read. The key and value fields
            // gather one entry and are cleared at each closing entry tag.
            var tag: String? = null
            var key: String? = null
            var value: String? = null
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_TAG -> tag = parser.name
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = parser.text
                        "value" -> value = parser.text
                    }
                    XmlPullParser.END_TAG -> {
                        if (parser.name == "entry") {
                            // An entry without a key is dropped. An entry without a value maps to
                            // an empty string, and a repeated key keeps the later value.
                            if (key != null) map[key] = value ?: ""
                            key = null
                            value = null
                        }
                        // Clearing the tag at every end tag stops whitespace between elements from
                        // overwriting the key or the value.
                        tag = null
                    }
                }
                event = parser.next()
            }
        } catch (e: Exception) {
            Log.e("FIREBASE_CONFIG", "loadDefaultMap: ${e.message}")
        } finally {
            parser?.close()
        }
        RemoteConfigStore.putDefaults(map)
        return map
    }
}
