/*
 * A container scope that builds a type:name:scope key, finds the instance factory for that key in
 * its owner's registry, and asks the factory for an instance, passing itself as the scope. It also
 * keeps an id, a list of callbacks, an ordered map of instances and a closed flag. The static
 * helpers let outside code reach the callbacks and set the flag, and clearInstances empties the
 * map.
 */
package sms.app.messages.app.message.box.message.me.di;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import sms.app.messages.app.message.box.message.me.core.Koin;
import sms.app.messages.app.message.box.message.me.dsl.TreeNode;
import sms.app.messages.app.message.box.message.me.factory.InstanceFactory;
import sms.app.messages.app.message.box.message.me.parameter.ParametersHolder;
import sms.app.messages.app.message.box.message.me.qualifier.Qualifier;
import sms.app.messages.app.message.box.message.me.registry.Qualifiers;
import sms.app.messages.app.message.box.message.me.scope.Scope;

/** A scope of the dependency container: instances that live until the scope is closed. */
public final class DependencyScope implements Scope {
    private final String id;
    private final Koin owner;
    private final ArrayList<Object> callbacks = new ArrayList<>();
    private final Map<String, Object> instances = new LinkedHashMap<>();
    /**
     * Only markClosed sets this flag, and nothing in this class clears it again.
     */
    private boolean closed;

    public DependencyScope(String id, Koin owner) {
        this.id = id;
        this.owner = owner;
    }

    public final String getId() {
        return id;
    }

    public final Koin getOwner() {
        return owner;
    }

    /**
     * The instance of the root definition of clazz with the given name, made with the given
     * parameters (none when null); an unknown type is an error.
     */
    @Override
    public final Object get(Qualifier qualifier, KClass clazz, Function0 parameters) {
        // The key always uses the root scope qualifier, not this scope's id, so a type with no
        // qualifier gives "Type::root-qualifier".
        String key = TreeNode.keyOf(clazz, qualifier, Qualifiers.getRootQualifier());
        InstanceFactory factory = owner.getRegistry().get(key);
        // Only keys registered in the owner's registry resolve, and any other key fails here with
        // the key in the message.
        if (factory == null) {
            throw new IllegalStateException("No definition found for " + key);
        }
        // A null parameters function is replaced by an empty ParametersHolder. Otherwise the
        // function is invoked once on each get, so every lookup gets freshly made parameters.
        return factory.get(this, parameters == null ? new ParametersHolder() : parameters.invoke());
    }

    public final boolean isClosed() {
        return closed;
    }

    public final void clearInstances() {
        instances.clear();
    }

    public static final ArrayList<Object> getCallbacks(DependencyScope scope) {
        return scope.callbacks;
    }

    public static final void markClosed(DependencyScope scope) {
        scope.closed = true;
    }
}
