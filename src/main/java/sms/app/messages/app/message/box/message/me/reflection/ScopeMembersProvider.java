/*
 * A zero-argument function over a captured owner whose result is chosen by caseIndex. Cases 1, 2,
 * 4 and 5 go through getMembers, which pairs one of two scopes from the owner's HISPj7KHQ7() value
 * with DECLARED or INHERITED and passes them to the owner's OooO0o. The remaining cases wrap scope
 * members in MemberProducer objects, look up a member or nested class, compute a value that is
 * null for anonymous classes, or build a new KClassData for the owner.
 */
package sms.app.messages.app.message.box.message.me.reflection;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.collections.CollectionUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.o0Oo0Oo0.o00O;
import sms.app.messages.app.message.box.message.me.o0Oo0Oo0.ScopeMember;
import sms.app.messages.app.message.box.message.me.o0OoO.eyd3OXAZgV;
import sms.app.messages.app.message.box.message.me.o0OoOo00.o000OO;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.scopes.MemberScopeHolder;

public final class ScopeMembersProvider extends Lambda implements Function0 {
    public final int caseIndex;
    public final oOo0o00 owner;

    public ScopeMembersProvider(oOo0o00 kClassImpl, int i) {
        super(0);
        this.caseIndex = i;
        this.owner = kClassImpl;
    }

    /**
     * Case 1 uses the OooO0o().Oooo0oo() scope with DECLARED, case 2 the Oooo0O0() scope with
     * DECLARED, and case 4 the first scope with INHERITED. Any other index (5 from invoke) uses
     * the Oooo0O0() scope with INHERITED.
     */
    public final Collection getMembers() {
        oOo0o00 kClassImpl = this.owner;
        switch (this.caseIndex) {
            case 1:
                return kClassImpl.OooO0o(kClassImpl.HISPj7KHQ7().OooO0o().Oooo0oo(), MemberScopeKind.DECLARED);
            case 2:
                o000OO staticScope = kClassImpl.HISPj7KHQ7().Oooo0O0();
                // The Oooo0O0() scope must be non-null; a null fails here, before OooO0o is
                // called.
                Intrinsics.checkNotNullExpressionValue(staticScope, "descriptor.staticScope");
                return kClassImpl.OooO0o(staticScope, MemberScopeKind.DECLARED);
            case 4:
                return kClassImpl.OooO0o(kClassImpl.HISPj7KHQ7().OooO0o().Oooo0oo(), MemberScopeKind.INHERITED);
            default:
                o000OO staticScope2 = kClassImpl.HISPj7KHQ7().Oooo0O0();
                Intrinsics.checkNotNullExpressionValue(staticScope2, "descriptor.staticScope");
                return kClassImpl.OooO0o(staticScope2, MemberScopeKind.INHERITED);
        }
    }

    @Override
    public final Object invoke() {
        String shortName = null;
        oOo0o00 kClassImpl = this.owner;
        switch (this.caseIndex) {
            case 0:
                // Builds one MemberProducer per element, each holding the owner and that member,
                // in iteration order.
                Iterable<ScopeMember> iterable = (Iterable) kClassImpl.OooO0OO();
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                for (ScopeMember scopeMember : iterable) {
                    arrayList.add(new MemberProducer(kClassImpl, scopeMember));
                }
                return arrayList;
            case 1:
                return getMembers();
            case 2:
                return getMembers();
            case 3:
                int i = oOo0o00.OooOOo;
                eyd3OXAZgV memberDescriptor = kClassImpl.OooOOOO();
                MemberScopeHolder scopeHolder = ((KClassData) kClassImpl.OooOOOo().invoke()).getScopeHolder();
                // When OooO00o() on the descriptor is false, the member is searched in the
                // holder's scope with CoroutineLauncher.findMember. Otherwise it is looked up as a
                // nested class of the holder's descriptor.
                o00O classDescriptorFindNestedClass = !memberDescriptor.OooO00o() ? CoroutineLauncher.findMember(scopeHolder.getScope(), memberDescriptor) : scopeHolder.getDescriptor().findNestedClass(memberDescriptor);
                if (classDescriptorFindNestedClass != null) {
                    return classDescriptorFindNestedClass;
                }
                // A failed lookup calls the static OooOOO with the owner. If that returns, throw
                // null raises NullPointerException, so this case never returns null.
                oOo0o00.OooOOO(kClassImpl);
                throw null;
            case 4:
                return getMembers();
            case 5:
                return getMembers();
            case 6:
                // Returns null when the owner's cWbN6pumKk() class is anonymous or when OooO00o()
                // on the descriptor is true. Otherwise it returns the value of Wja3o2vx62()
                // applied twice.
                if (!kClassImpl.cWbN6pumKk().isAnonymousClass()) {
                    eyd3OXAZgV memberDescriptor2 = kClassImpl.OooOOOO();
                    if (!memberDescriptor2.OooO00o()) {
                        shortName = memberDescriptor2.Wja3o2vx62().Wja3o2vx62();
                    }
                }
                return shortName;
            default:
                // Each call builds a new KClassData, and nothing is cached here.
                return new KClassData(kClassImpl);
        }
    }
}
