package sms.app.messages.app.message.box.message.me.records;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One metric to send: its name and its named values, in the order they were put.
 */
public final class MetricRecord {
    private final String name;
    private final Map<String, Object> values = new LinkedHashMap<>();

    public MetricRecord(String name) {
        this.name = name;
    }

    public MetricRecord put(String key, Object value) {
        values.put(key, value);
        return this;
    }

    public String getName() {
        return name;
    }

    public Map<String, Object> getValues() {
        return values;
    }
}
