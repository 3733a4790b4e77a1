package sms.app.messages.app.message.box.message.me.context;

/** Something that resolves its declarations with a lazy resolve context. */
public abstract class ContextOwner {
    private final LazyResolveContext context;

    protected ContextOwner(LazyResolveContext context) {
        this.context = context;
    }

    public static final LazyResolveContext getContext(ContextOwner owner) {
        return owner.context;
    }
}
