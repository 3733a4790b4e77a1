package sms.app.messages.app.message.box.message.me.player;

import sms.app.messages.app.message.box.message.me.media.EventData;
import sms.app.messages.app.message.box.message.me.media.EventInfo;
import sms.app.messages.app.message.box.message.me.media.MediaKey;

/**
 * Told when a load of a media period is prepared, started and stopped.
 */
public interface Player {

    void prepare(int windowIndex, MediaKey mediaKey, EventInfo eventInfo, EventData eventData);

    void start(int windowIndex, MediaKey mediaKey, EventInfo eventInfo, EventData eventData);

    void stop(int windowIndex, MediaKey mediaKey, EventInfo eventInfo, EventData eventData);
}
