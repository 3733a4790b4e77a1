/*
 * encode keeps no state between calls and builds a new JSONObject each time, so each record gives
 * one self-contained byte array.
 */
package sms.app.messages.app.message.box.message.me.transport;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import sms.app.messages.app.message.box.message.me.records.MetricRecord;

/**
 * Encodes metric records for the transport: a JSON object of the record's name and values, in
 * UTF-8.
 */
public final class TransportEncoder {

    public static byte[] encode(MetricRecord record) {
        JSONObject json = new JSONObject();
        try {
            // A null name leaves the "name" key out, since JSONObject.put with a null value
            // removes the key.
            json.put("name", record.getName());
            JSONObject values = new JSONObject();
            // Values go in as given, so a record with name "sms" and value count=2 encodes as
            // {"name":"sms","values":{"count":2}}; a non-finite double makes put throw.
            for (Map.Entry<String, Object> entry : record.getValues().entrySet()) {
                values.put(entry.getKey(), entry.getValue());
            }
            json.put("values", values);
        } catch (JSONException e) {
            // The checked JSONException is rethrown unchecked, so callers need no catch clause.
            throw new IllegalArgumentException(e);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }
}
