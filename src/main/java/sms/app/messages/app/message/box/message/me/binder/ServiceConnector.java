/*
 * Manages one bound Android service for many concurrent callers. acquire records a caller's
 * TaskCompletionSource2, counts it in connectionCount and posts a ServiceTask onto a handler
 * thread shared per service name. bindAndRun, also reached through enqueue, runs a CallbackTask at
 * once, queues it while a bind is in flight, or starts binding with a ConnectionCallback. release
 * lowers the count and posts an UnbindTask once it reaches zero. When the binder dies, queued
 * tasks and live callbacks are failed with a RemoteException. The static accessors let helper
 * classes such as UnbindTask read and change the private connection state.
 */
package sms.app.messages.app.message.box.message.me.binder;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import sms.app.messages.app.message.box.message.me.text.StringConcat;
import sms.app.messages.app.message.box.message.me.player2.UnexpectedValueException;
import sms.app.messages.app.message.box.message.me.assetpack.ServiceTask;
import sms.app.messages.app.message.box.message.dao.ConnectionCallback;
import sms.app.messages.app.message.box.message.me.dispatch.TaggedCallback;
import sms.app.messages.app.message.box.message.me.tasks2.TaskCompletionSource2;

public final class ServiceConnector {
    private final Logger2 logger;
    private final String name;
    private final BinderMapper binderMapper;
    private final Intent serviceIntent;
    private final Context context;
    private final WeakReference contextRef;
    private ServiceConnection connection;
    /**
     * Null until connected and again after an unbind; bindAndRun treats null with binding false as
     * not connected.
     */
    private IInterface service;
    /**
     * True from the start of bindService until setConnected, a failed bind or an unbind clears it;
     * tasks arriving meanwhile are queued.
     */
    private boolean binding;
    /**
     * CallbackTasks waiting for the bind; emptied when the bind fails or the binder dies.
     */
    private final List pendingTasks;
    /**
     * TaskCompletionSource2s of callers still in flight, guarded by lock; failAllListeners fails
     * and clears them.
     */
    private final Set liveCallbacks;
    private final Object lock;
    private final IBinder.DeathRecipient deathRecipient;
    /**
     * Number of acquire calls not yet matched by release; the unbind is posted when it drops to
     * zero.
     */
    private final AtomicInteger connectionCount;
    // One handler thread per service name, shared by all connectors.
    private static final Map serviceCache;

    public ServiceConnector(Context context, Logger2 logger, String name, Intent serviceIntent, BinderMapper binderMapper) {
        this.pendingTasks = new ArrayList();
        this.liveCallbacks = new HashSet();
        this.lock = new Object();
        // Installed by linkDeath; runs onBinderDied for this connector when the service process
        // dies.
        this.deathRecipient = () -> {
            onBinderDied(this);
        };
        this.connectionCount = new AtomicInteger(0);
        this.context = context;
        this.logger = logger;
        this.name = name;
        this.serviceIntent = serviceIntent;
        this.binderMapper = binderMapper;
        this.contextRef = new WeakReference(null);
    }

    public static IInterface getService(ServiceConnector o) {
        return o.service;
    }

    public static Context getContext(ServiceConnector o) {
        return o.context;
    }

    public static void clearConnection(ServiceConnector o) {
        o.connection = null;
    }

    public static void clearBinding(ServiceConnector o) {
        o.binding = false;
    }

    public static void setService(ServiceConnector o, IInterface service) {
        o.service = service;
    }

    public static void bindAndRun(final ServiceConnector connector, final CallbackTask task) {
        // Three states: with no service and no bind under way a bind starts, during a bind the
        // task is queued, and with a live service the task runs on the current thread.
        if (connector.service == null && !connector.binding) {
            connector.logger.log("Initiate binding to the service.");
            // Queued before bindService so that a failed bind also reports to this task.
            connector.pendingTasks.add(task);
            ServiceConnection callback = connector.connection = new ConnectionCallback(connector);
            // Set before bindService so that tasks arriving during the bind are queued instead of
            // starting a second bind.
            connector.binding = true;
            if (!connector.context.bindService(connector.serviceIntent, callback, Context.BIND_AUTO_CREATE)) {
                connector.logger.log("Failed to bind to the service.");
                // Every queued task, this one included, gets an UnexpectedValueException, and the
                // queue is emptied so none runs later.
                connector.binding = false;

                for (CallbackTask pendingTask : (List<CallbackTask>) connector.pendingTasks) {
                    pendingTask.reportError(new UnexpectedValueException("Failed to bind to the service."));
                }

                connector.pendingTasks.clear();
            }
        } else if (connector.binding) {
            connector.logger.log("Waiting to bind to the service.");
            connector.pendingTasks.add(task);
        } else {
            task.run();
        }

    }

    public static void unlinkDeath(final ServiceConnector connector) {
        connector.logger.log("unlinkToDeath");
        // Reads service, so it must run while service is still set.
        connector.service.asBinder().unlinkToDeath(connector.deathRecipient, 0);
    }

    public static void linkDeath(final ServiceConnector connector) {
        connector.logger.log("linkToDeath");

        try {
            connector.service.asBinder().linkToDeath(connector.deathRecipient, 0);
        } catch (RemoteException e) {
            // linkToDeath throws RemoteException when the service process is already dead; the
            // error is only logged.
            connector.logger.logError(e, "linkToDeath failed");
        }

    }

    public static void onBinderDied(final ServiceConnector connector) {
        connector.logger.log("reportBinderDeath");
        connector.contextRef.get();
        connector.logger.log("%s : Binder has died.", connector.name);

        // Queued tasks are failed first, then live callbacks, all with the message that names this
        // service and says its binder has died.
        for (CallbackTask pendingTask : (List<CallbackTask>) connector.pendingTasks) {
            pendingTask.reportError(new RemoteException(connector.name + " : Binder has died."));
        }

        connector.pendingTasks.clear();
        connector.failAllListeners();
    }

    public static Logger2 getLogger(ServiceConnector o) {
        return o.logger;
    }

    public static List getPendingTasks(ServiceConnector o) {
        return o.pendingTasks;
    }

    public static ServiceConnection getConnection(ServiceConnector o) {
        return o.connection;
    }

    public static BinderMapper getBinderMapper(ServiceConnector o) {
        return o.binderMapper;
    }

    /** Runs the task once the service is bound (binding first if needed). */
    public static void enqueue(ServiceConnector connector, CallbackTask task) {
        bindAndRun(connector, task);
    }

    public static BinderMapper getFactory(ServiceConnector o) {
        return o.binderMapper;
    }

    /** The bind has completed: tasks queued from now on run at once. */
    public static void setConnected(ServiceConnector o) {
        o.binding = false;
    }

    /** Watches the newly bound service for the death of its process. */
    public static void notifyConnected(ServiceConnector o) {
        linkDeath(o);
    }

    /**
     * Both getBinder and getBoundService return the current service, which is null when not
     * connected.
     */
    public final IInterface getBinder() {
        return this.service;
    }

    public final IInterface getBoundService() {
        return this.service;
    }

    public final void release(TaskCompletionSource2 callback) {
        // Removing the callback first keeps a later binder death from failing a caller that has
        // already finished.
        synchronized (this.lock) {
            this.liveCallbacks.remove(callback);
        }

        synchronized (this.lock) {
            // Example: after two acquire calls the count is 2; the first release leaves 1 and
            // returns, and the second reaches 0 and posts the unbind.
            if (this.connectionCount.get() > 0) {
                if (this.connectionCount.decrementAndGet() > 0) {
                    this.logger.log("Leaving the connection open for other ongoing calls.");
                    return;
                }
            }
        }

        // Also reached when the count was already 0, so an unmatched release still posts an
        // unbind.
        final UnbindTask task = new UnbindTask(this, 0);
        this.getHandler().post(task);
    }

    public final void acquire(CallbackTask task, TaskCompletionSource2 callback) {
        synchronized (this.lock) {
            // Registered before the ServiceTask is posted, so a binder death during the bind also
            // fails this caller.
            this.liveCallbacks.add(callback);
            callback.getTask().addCallback(new TaggedCallback(20, this, callback));
        }

        synchronized (this.lock) {
            // getAndIncrement returns the old count, so the warning fires for each caller that
            // arrives while an earlier one is still counted.
            if (this.connectionCount.getAndIncrement() > 0) {
                this.logger.warn("Already connected to the service.");
            }
        }

        ServiceTask serviceTask = new ServiceTask(this, task.getCallback(), task, 1);
        // All service work for this name runs one task at a time on the shared handler thread.
        this.getHandler().post(serviceTask);
    }

    public final void remove(TaskCompletionSource2 callback) {
        // Stops tracking a caller without touching connectionCount, unlike release.
        synchronized (this.lock) {
            this.liveCallbacks.remove(callback);
        }
    }

    public final void failAllListeners() {
        // Called from onBinderDied and from UnbindTask, so an unbind also fails remaining callers
        // with the binder-died message.
        synchronized (this.lock) {
            for (TaskCompletionSource2 callback : (Set<TaskCompletionSource2>) this.liveCallbacks) {
                callback.setException(new RemoteException(this.name + " : Binder has died."));
            }

            this.liveCallbacks.clear();
        }
    }

    public final Handler getHandler() {
        Map cache = serviceCache;

        Handler handler;
        // Synchronised on the shared map so two connectors with the same name never start two
        // threads.
        synchronized (cache) {
            if (!cache.containsKey(this.name)) {
                // Created at thread priority 10 and never quit, so it is reused by every later
                // connector with this name.
                HandlerThread thread = new HandlerThread(this.name, 10);
                thread.start();
                cache.put(this.name, new Handler(thread.getLooper()));
            }

            handler = (Handler) cache.get(this.name);
        }

        return handler;
    }

    static {
        serviceCache = new HashMap();
    }
}
