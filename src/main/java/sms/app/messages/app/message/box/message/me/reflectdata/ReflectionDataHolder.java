package sms.app.messages.app.message.box.message.me.reflectdata;

import sms.app.messages.app.message.box.message.me.readers.ClassReaderConfig;

/**
 * Holds the reflection data of a module: its class loader and the reader settings that go with it.
 */
public interface ReflectionDataHolder {
    ModuleData getModuleData();

    /** The module's data. */
    interface ModuleData {
        ModuleClassLoader getClassLoader();
    }

    /** The module's class loader and its reader settings. */
    interface ModuleClassLoader {
        ClassReaderConfig getConfig();
    }
}
