package sms.app.messages.app.message.box.message.me.members;

import java.util.Map;

import sms.app.messages.app.message.box.message.me.proto.RawMember;
import sms.app.messages.app.message.box.message.me.resolved.ResolvedValue;

/**
 * A member scope: the owner whose raw members it lists, and the context that resolves them.
 */
public final class MemberScopeHost {
    private final Owner owner;
    private final Context context;

    public MemberScopeHost(Owner owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    public static Owner ownerOf(MemberScopeHost host) {
        return host.owner;
    }

    public static Context contextOf(MemberScopeHost host) {
        return host.context;
    }

    /** Holds the raw members by name. */
    public interface Owner {
        Map membersByName();
    }

    /** The context of the scope. */
    public interface Context {
        Components components();
    }

    /** The components of a context. */
    public interface Components {
        Resolver resolver();
    }

    /** Resolves a raw member of an owner; null when it cannot. */
    public interface Resolver {
        ResolvedValue resolve(Owner owner, RawMember member);
    }
}
