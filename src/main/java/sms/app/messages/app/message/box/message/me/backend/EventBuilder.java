/*
 * Each fluent setter fills one field and returns the same builder, so calls chain. build then
 * copies the fields into an EventInternal.Builder and adds every metadata pair. The setters can be
 * called in any order, because build reads the fields only when it runs.
 */
package sms.app.messages.app.message.box.message.me.backend;

import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects the columns of a stored event row and builds the transport event from them. The code
 * stays unset unless setCode is called.
 */
public final class EventBuilder {
    /**
     * Starts as an empty map, so build works without setMetadata. setMetadata swaps in the
     * caller's map by reference, so later changes to that map show up in build.
     */
    private Map<String, String> metadata = new HashMap<>();
    private String name;
    private long eventTime;
    private long uptime;
    private EncodedPayload payload;
    /**
     * Boxed so that an unset code stays null; a primitive would make it 0.
     */
    private Integer code;

    public EventBuilder setMetadata(Map<String, String> metadata) {
        this.metadata = metadata;
        return this;
    }

    public EventBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public EventBuilder setEventTime(long eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public EventBuilder setUptime(long uptime) {
        this.uptime = uptime;
        return this;
    }

    public EventBuilder setPayload(EncodedPayload payload) {
        this.payload = payload;
        return this;
    }

    public EventBuilder setCode(Integer code) {
        this.code = code;
        return this;
    }

    /**
     * A name or payload that was never set is passed on as null.
     */
    public EventInternal build() {
        EventInternal.Builder builder = EventInternal.builder()
                .setTransportName(name)
                .setEventMillis(eventTime)
                .setUptimeMillis(uptime)
                .setEncodedPayload(payload)
                .setCode(code);
        // Metadata is added after the core fields, in the map's iteration order, which HashMap
        // does not fix.
        for (Map.Entry<String, String> entry : metadata.entrySet()) {
            builder.addMetadata(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }
}
