/*
 * Performs an HTTPS GET on the URL from the given source and sends a JSON Accept header plus any
 * caller headers. It then reports the outcome through one of two suspend callbacks: a parsed
 * JSONObject on HTTP 200, or an error message otherwise. Cancellation is rethrown rather than
 * reported, and the connection is disconnected in every path.
 */
package sms.app.messages.app.message.box.message.me.continuation

import java.io.BufferedReader
import java.io.InputStreamReader
import javax.net.ssl.HttpsURLConnection

import org.json.JSONObject

class JsonHttpFetcher {
    suspend fun fetch(
        urlSource: UrlSource,
        headers: Map<String, String>,
        onSuccess: suspend (JSONObject) -> Unit,
        onError: suspend (String) -> Unit
    ) {
        // Declared outside the try so that finally can disconnect even when setup fails after
        // opening.
        var openConn: HttpsURLConnection? = null
        try {
            val url = urlSource.url
            val conn = url.openConnection() as HttpsURLConnection
            openConn = conn
            conn.requestMethod = "GET"
            conn.setRequestProperty("Accept", "application/json")
            for ((key, value) in headers) {
                conn.setRequestProperty(key, value)
            }

            val responseCode = conn.responseCode
            // Only 200 counts as success; 201 or 204 go to onError.
            if (responseCode != HttpsURLConnection.HTTP_OK) {
                onError("Bad response code: $responseCode")
                return
            }

            val inputStream = conn.inputStream
            val reader = BufferedReader(InputStreamReader(inputStream))
            val stringBuilder = StringBuilder()
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                // Lines are joined without separators, so the parsed text loses its newlines.
                stringBuilder.append(line)
            }
            reader.close()
            inputStream.close()
            val dataJson = JSONObject(stringBuilder.toString())
            // If onSuccess throws a non-cancellation exception, the catch below also calls
            // onError.
            onSuccess(dataJson)
        } catch (e: java.util.concurrent.CancellationException) {
            // Rethrown so the catch-all below never turns coroutine cancellation into an error
            // callback.
            throw e
        } catch (e: Exception) {
            onError(e.message ?: e.toString())
        } finally {
            // Disconnecting also closes the stream when the read fails partway.
            openConn?.disconnect()
        }
    }
}
