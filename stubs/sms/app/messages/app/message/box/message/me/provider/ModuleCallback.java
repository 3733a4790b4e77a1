// Stand-in for the ML Kit context (language-id module) as the app names it; not served here (see README, stubs/).
package sms.app.messages.app.message.box.message.me.provider;

import sms.app.messages.app.message.box.message.me.module.ModuleNames;

/**
 * Stand-in for the ML Kit creator of language identification clients (ML Kit language-id is not
 * served): hands out the client of the named optional module.
 */
public interface ModuleCallback {
    ModuleInstallResult requestModule(ModuleNames name);
}
