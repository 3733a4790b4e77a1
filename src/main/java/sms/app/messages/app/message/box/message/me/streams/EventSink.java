package sms.app.messages.app.message.box.message.me.streams;

import sms.app.messages.app.message.box.message.me.model.Callback;
import sms.app.messages.app.message.box.message.me.model.Options;
import sms.app.messages.app.message.box.message.me.streams.StreamEvent;

/**
 * Configured entirely through the setters below; finish() is the only member here that takes no
 * argument.
 */
public interface EventSink extends CodecBase {
    void setHeaders(RequestHeaders requestHeaders);

    void finish();

    void setCallback(Callback callback);

    void setEnabled(boolean enabled);

    void setFilter(FilterConfig filterConfig);

    void setLevel(int level);

    void setName(String name);

    void setOptions(Options options);

    void setSettings(StreamEvent streamEvent);

    void setSize(int size);
}
