package sms.app.messages.app.message.box.message.me.buffer;

/**
 * A buffered view over a data source; a transport's frame reader reads through it.
 */
public final class BufferedDataSource {
    public final DataSource source;

    public BufferedDataSource(DataSource source) {
        this.source = source;
    }
}
