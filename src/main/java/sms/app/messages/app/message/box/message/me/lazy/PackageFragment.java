package sms.app.messages.app.message.box.message.me.lazy;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage;

/** The part of a package that comes from one Java package. */
public interface PackageFragment {
    JavaPackage getJPackage();
}
