package sms.app.messages.app.message.box.message.me.callbacks2

import sms.app.messages.app.message.box.message.me.records.RecordSource

/** Maps a record read from a source to the value its caller wants. */
class RecordMapper(@JvmField val mapping: (RecordSource, DataRecord) -> Any?) {
    companion object {
        @JvmStatic
        fun mapRecord(mapper: RecordMapper, source: RecordSource, record: DataRecord): Any? =
            mapper.mapping(source, record)
    }
}
