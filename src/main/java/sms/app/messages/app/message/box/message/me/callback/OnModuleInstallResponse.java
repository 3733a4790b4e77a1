package sms.app.messages.app.message.box.message.me.callback;

import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import sms.app.messages.app.message.box.message.me.listeners.DestroyCallback;

/**
 * Receives the outcome of an optional module install request (MessageBaseActivity.installModulesFor);
 * as a DestroyCallback it is also told when the download has finished.
 */
public interface OnModuleInstallResponse extends DestroyCallback {
    void onInstallResponse(ModuleInstallResponse response);

    void onInstallFailure(Exception e);
}
