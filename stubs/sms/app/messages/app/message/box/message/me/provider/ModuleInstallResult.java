// Stand-in for the ML Kit context (language-id module) as the app names it; not served here (see README, stubs/).
package sms.app.messages.app.message.box.message.me.provider;

import com.google.android.gms.common.api.OptionalModuleApi;

/**
 * Stand-in for the ML Kit language identification client (ML Kit language-id is not served): the
 * optional Play services module whose availability MessageBaseActivity checks.
 */
public interface ModuleInstallResult extends OptionalModuleApi {
}
