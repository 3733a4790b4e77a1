package sms.app.messages.app.message.box.message.me.fqnames;

import kotlin.reflect.jvm.internal.impl.name.FqName;

/** Something named by a fully qualified name. */
public interface FqNameHolder {
    FqName getFqName();
}
