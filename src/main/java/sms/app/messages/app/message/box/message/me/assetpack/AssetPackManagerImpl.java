/*
 * Sends this app's asset pack requests to the store's asset module service. Each public call makes
 * a TaskCompletionSource2, wraps its request in a task built with this client and that source, and
 * hands both to a ServiceConnector. Calls that return a Task2 give the caller that source's task;
 * the others drop it. A DownloadCallback built with this client and a source releases the shared
 * connection for that source once the service answers. Every call except close goes through
 * serviceConnector; close uses keepAliveConnector.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sms.app.messages.app.message.box.message.me.binder.Logger2;
import sms.app.messages.app.message.box.message.me.binder.ProxyBase;
import sms.app.messages.app.message.box.message.me.binder.ServiceCallback;
import sms.app.messages.app.message.box.message.me.binder.ServiceConnector;
import sms.app.messages.app.message.box.message.me.tasks2.Task2;
import sms.app.messages.app.message.box.message.me.tasks2.TaskCompletionSource2;

/**
 * Client of the store's asset module service: every call is a one-way binder transaction sent over
 * a shared connection, answered through a callback binder. A second connection carries only the
 * keep-alive call.
 */
public final class AssetPackManagerImpl implements MessageService, Callback {
    private static final Logger2 logger = new Logger2("AssetPackServiceImpl");
    private static final String SERVICE_ACTION = "com.google.android.play.core.assetmoduleservice.BIND_ASSET_MODULE_SERVICE";
    private static final String STORE_PACKAGE = "com.android.vending";
    /**
     * Interface descriptor given to every proxy that either connector creates from its binder.
     */
    private static final String SERVICE_DESCRIPTOR = "com.google.android.play.core.assetpacks.protocol.IAssetModuleService";
    private static final int MODULE_COMPLETED_RETRIES = 3;

    private final String packageName;
    private final FrequencyTable frequencyTable;
    private final ServiceCallback callback;
    private final ServiceConnector serviceConnector;
    /**
     * A second connector built on the same intent; within this class only close sends through it,
     * and getConnectionHolder hands it to other classes.
     */
    private final ServiceConnector keepAliveConnector;

    public AssetPackManagerImpl(Context context, FrequencyTable frequencyTable, ServiceCallback callback) {
        this.packageName = context.getPackageName();
        this.frequencyTable = frequencyTable;
        this.callback = callback;
        // setPackage limits the intent to the store's package, so only that app's service can be
        // bound.
        Intent intent = new Intent(SERVICE_ACTION).setPackage(STORE_PACKAGE);
        this.serviceConnector = new ServiceConnector(context, logger, "AssetPackService", intent,
                binder -> new ProxyBase(binder, SERVICE_DESCRIPTOR));
        this.keepAliveConnector = new ServiceConnector(context, logger, "AssetPackService-keepAlive", intent,
                binder -> new ProxyBase(binder, SERVICE_DESCRIPTOR));
    }

    public static Logger2 getLogger() {
        return logger;
    }

    public static String getPackageName(AssetPackManagerImpl impl) {
        return impl.packageName;
    }

    public static ServiceConnector getServiceConnector(AssetPackManagerImpl impl) {
        return impl.serviceConnector;
    }

    /**
     * Returns the same shared connector as getServiceConnector; DownloadCallback uses it to
     * release a call once the service answers.
     */
    public static ServiceConnector getConnection(AssetPackManagerImpl impl) {
        return impl.serviceConnector;
    }

    /**
     * Returns the keep-alive connector, not the shared one.
     */
    public static ServiceConnector getConnectionHolder(AssetPackManagerImpl impl) {
        return impl.keepAliveConnector;
    }

    /** Bundle sent with every call: the version of this client library. */
    public static Bundle createBaseBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("playcore_version_code", 20202);
        return bundle;
    }

    /** Installed pack versions, one entry a pack (name and version). */
    public static Bundle toBundle(Map installedPacks) {
        Bundle bundle = createBaseBundle();
        ArrayList packs = new ArrayList();
        // Keys are cast to String and values to Number, so any other type throws
        // ClassCastException; an empty map sends an empty list. For example, a map holding maps to
        // 3 becomes one bundle with name maps and version 3L.
        for (Object entry : installedPacks.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            Bundle pack = new Bundle();
            pack.putString("installed_asset_module_name", (String) e.getKey());
            pack.putLong("installed_asset_module_version", ((Number) e.getValue()).longValue());
            packs.add(pack);
        }
        bundle.putParcelableArrayList("installed_asset_module", packs);
        return bundle;
    }

    /**
     * Queues the task on the shared connector and returns the same source, so callers can take its
     * task or ignore it.
     */
    private TaskCompletionSource2 run(sms.app.messages.app.message.box.message.me.binder.CallbackTask task, TaskCompletionSource2 source) {
        this.serviceConnector.acquire(task, source);
        return source;
    }

    /** Tells the service a module finished; a failed call is retried while retries remain. */
    public final void notifyModuleCompleted(int sessionId, int retries, String moduleName) {
        logger.log("notifyModuleCompleted");
        TaskCompletionSource2 source = new TaskCompletionSource2();
        run(new ModuleCompletedTask(this, source, sessionId, moduleName, source, retries), source);
    }

    @Override
    public final void close() {
        logger.log("keepAlive");
        TaskCompletionSource2 source = new TaskCompletionSource2();
        // Nothing is unbound here: the keep-alive request is sent over keepAliveConnector and its
        // source is dropped.
        this.keepAliveConnector.acquire(new ServiceTask(this, source, source, 0), source);
    }

    /** Syncs the packs installed here (name to version) with the service. */
    @Override
    public final Task2 query(HashMap installedPacks) {
        TaskCompletionSource2 source = new TaskCompletionSource2();
        // DownloadTask also serves saveList; this call passes the map and a trailing 1, saveList a
        // list and 0, and the returned task carries the service's answer.
        return run(new DownloadTask(this, source, installedPacks, source, 1), source).getTask();
    }

    /** Cancels the downloads of the named packs. */
    @Override
    public final void saveList(List packNames) {
        TaskCompletionSource2 source = new TaskCompletionSource2();
        run(new DownloadTask(this, source, packNames, source, 0), source);
    }

    /** Tells the service a download session failed. */
    @Override
    public final void remove(int sessionId) {
        TaskCompletionSource2 source = new TaskCompletionSource2();
        run(new SessionFailedTask(this, source, sessionId, source), source);
    }

    /** Asks for the file descriptor of one chunk of a pack slice. */
    @Override
    public final Task2 sendRequest(int sessionId, int chunkNumber, String moduleName, String sliceId) {
        TaskCompletionSource2 source = new TaskCompletionSource2();
        // ChunkTransferredTask also serves updateStatus, which passes 0 instead of this 1. Its
        // constructor takes chunkNumber after sliceId, not in this method's parameter order.
        return run(new ChunkTransferredTask(this, source, sessionId, moduleName, sliceId, chunkNumber, source, 1), source).getTask();
    }

    /** Tells the service one chunk of a pack slice has been transferred. */
    @Override
    public final void updateStatus(int sessionId, int chunkNumber, String moduleName, String sliceId) {
        TaskCompletionSource2 source = new TaskCompletionSource2();
        run(new ChunkTransferredTask(this, source, sessionId, moduleName, sliceId, chunkNumber, source, 0), source);
    }

    @Override
    public final void notifyError(int sessionId, String moduleName) {
        // An error for a module is reported as a completed module, with MODULE_COMPLETED_RETRIES
        // retries allowed for that call.
        notifyModuleCompleted(sessionId, MODULE_COMPLETED_RETRIES, moduleName);
    }
}
