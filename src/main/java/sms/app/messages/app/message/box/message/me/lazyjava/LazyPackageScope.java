package sms.app.messages.app.message.box.message.me.lazyjava;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment;

/**
 * The member scope of a Java package: the package fragment it belongs to and the context it
 * resolves in.
 */
public interface LazyPackageScope {
    LazyJavaPackageFragment getPackageFragment();

    LazyJavaResolverContext getContext();
}
