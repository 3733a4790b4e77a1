package sms.app.messages.app.message.box.message.me.definition;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function2;
import sms.app.messages.app.message.box.message.me.qualifier.Qualifier;

/**
 * One definition of the dependency container: the type it provides (and any secondary types it
 * can also be found by), the scope it lives in, how it is made (definition, called with the scope
 * and the parameters) and its kind.
 */
public final class BeanDefinition {
    private final Qualifier scopeQualifier;
    private final Object primaryType;
    private final Function2 definition;
    private final Kind kind;
    private Qualifier qualifier;
    private List secondaryTypes = Collections.emptyList();

    public BeanDefinition(Qualifier scopeQualifier, Object primaryType, Function2 definition, Kind kind) {
        this.scopeQualifier = scopeQualifier;
        this.primaryType = primaryType;
        this.definition = definition;
        this.kind = kind;
    }

    public final Qualifier getScopeQualifier() {
        return scopeQualifier;
    }

    public final Object getPrimaryType() {
        return primaryType;
    }

    public final Function2 getDefinition() {
        return definition;
    }

    public final Kind getKind() {
        return kind;
    }

    /** The definition's own name, null when it is found by type alone. */
    public final Qualifier getQualifier() {
        return qualifier;
    }

    public final List getSecondaryTypes() {
        return secondaryTypes;
    }

    public final void setSecondaryTypes(List secondaryTypes) {
        this.secondaryTypes = secondaryTypes;
    }
}
