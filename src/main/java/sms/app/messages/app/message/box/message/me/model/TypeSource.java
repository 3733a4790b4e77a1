package sms.app.messages.app.message.box.message.me.model;

import sms.app.messages.app.message.box.message.me.substitution.TypeMapper;

/** Where types come from, with the mapper they are read through. */
public abstract class TypeSource {
    private final TypeMapper mapper;

    protected TypeSource(TypeMapper mapper) {
        this.mapper = mapper;
    }

    public static final TypeMapper getMapper(TypeSource source) {
        return source.mapper;
    }
}
