/*
 * Runs one deferred action chosen by the integer kind, using three untyped slots whose meaning
 * depends on that kind. Kinds 0 to 7 cast the slots and pass them to one callback, listener,
 * dialog, executor or channel update each; kind 8 opens a client transport's socket, optionally
 * through a proxy and TLS, and records its attributes; any other kind runs a setup task's steps
 * between begin and finish. Callers must store objects of the types each case casts to, or run
 * fails with a ClassCastException. Any throwable from a case, checked or not, leaves run
 * unwrapped.
 */
package sms.app.messages.app.message.box.message.me.sorting;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.play.core.assetpacks.zzbn;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.cert.Certificate;
import java.util.concurrent.CountDownLatch;
import java.util.logging.Level;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

import sms.app.messages.app.message.box.message.me.sim.SimLabels;
import sms.app.messages.app.message.box.message.me.utils.Comparisons;
import sms.app.messages.app.message.box.message.me.assetpack.AssetPackHandler;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;
import sms.app.messages.app.message.box.message.me.factory.WindowAnchor;
import sms.app.messages.app.message.box.message.me.client.ClientTransport;
import sms.app.messages.app.message.box.message.me.client.DeferredSink;
import sms.app.messages.app.message.box.message.me.client.EmptySource;
import sms.app.messages.app.message.box.message.me.client.FrameHandler;
import sms.app.messages.app.message.box.message.me.client.TlsUpgrader;
import sms.app.messages.app.message.box.message.me.rpc.AttributesBuilder;
import sms.app.messages.app.message.box.message.me.rpc.CallHeaders;
import sms.app.messages.app.message.box.message.me.rpc.CallListener;
import sms.app.messages.app.message.box.message.me.rpc.ChannelState;
import sms.app.messages.app.message.box.message.me.rpc.LogLevel;
import sms.app.messages.app.message.box.message.me.rpc.SetupArgs;
import sms.app.messages.app.message.box.message.me.rpc.SubscriptionManagerCompat;
import sms.app.messages.app.message.box.message.me.rpc.ContinuationCallback;
import sms.app.messages.app.message.box.message.me.rpc.TransportAttributes;
import sms.app.messages.app.message.box.message.me.rpc.TransportLog;
import sms.app.messages.app.message.box.message.me.rpc.MessageHandlerCoroutine;
import sms.app.messages.app.message.box.message.me.rpc.SecurityLevel;
import sms.app.messages.app.message.box.message.me.rpc.Settings2;
import sms.app.messages.app.message.box.message.me.rpc.FailureException;
import sms.app.messages.app.message.box.message.me.rpc.ManagedTask;
import sms.app.messages.app.message.box.message.me.rpc.SerialTaskContext;
import sms.app.messages.app.message.box.message.me.streams.PickerUpdate;
import sms.app.messages.app.message.box.message.me.streams.StateSource;
import sms.app.messages.app.message.box.message.me.streams.ChannelManager;
import sms.app.messages.app.message.box.message.me.streams.TransportKeys;
import sms.app.messages.app.message.box.message.me.streams.PendingCall;
import sms.app.messages.app.message.box.message.me.streams.ClosingCall;
import sms.app.messages.app.message.box.message.me.frames.ErrorCode;
import sms.app.messages.app.message.box.message.me.frames.FrameReader;
import sms.app.messages.app.message.box.message.me.setup.SetupTask;
import sms.app.messages.app.message.box.message.me.setup.SetupStep;
import sms.app.messages.app.message.box.message.me.setup.SetupOptions;
import sms.app.messages.app.message.box.message.me.setup.PrimaryStep;
import sms.app.messages.app.message.box.message.me.setup.SecondaryStep;
import sms.app.messages.app.message.box.message.me.buffer.DataSource;
import sms.app.messages.app.message.box.message.me.buffer.BufferedDataSource;
import sms.app.messages.app.message.box.message.me.dialog.DialogManager;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the case that run performs: 0 to 8 each have their own case, and any other value
     * runs the setup-task branch.
     */
    public final int kind;
    /**
     * The slots are typed Object because their meaning changes with kind; each case casts them,
     * and kinds 0 and 1 never read target.
     */
    public final Object target;
    public final Object first;
    public final Object second;

    @Override
    public final String toString() {
        // Only kind 4 gets a custom description, built from the Runnable held in second plus a
        // suffix; every other kind uses the default Object string.
        return this.kind != 4 ? super.toString() : ((Runnable) this.second).toString() + "(scheduled in SynchronizationContext)";
    }

    @Override
    public final void run() {
        try {
            switch (kind) {
                case 0:
                ((ResourcesCompat.FontCallback) this.first).onFontRetrieved((Typeface) second);
                    break;
                case 1:
                ((SimLabels) first).accept(second);
                    break;
                case 2:
                    AssetPackHandler handler = (AssetPackHandler) first;
                    Bundle bundle = (Bundle) second;
                    zzbn zzbn = (zzbn) target;
                    handler.handle(bundle, zzbn);
                    break;
                case 3:
                    DialogManager.show((DialogManager) this.target, (Activity) this.first, (WindowAnchor) second);
                    break;
                case 4:
                    ((SerialTaskContext) this.target).execute((ManagedTask) this.first);
                    break;
                case 5:
                    PendingCall.stream((PendingCall) this.target).start((CallListener) this.first, (CallHeaders) this.second);
                    break;
                case 6:
                    CallListener listener = ClosingCall.listener((ClosingCall) this.target);
                    Settings2 settings2 = (Settings2) this.first;
                    listener.onClose((CallHeaders) second, settings2);
                    break;
                case 7:
                    PickerUpdate update = (PickerUpdate) this.target;
                    // The update is applied only while it is still the channel's current helper,
                    // so an update queued before a newer one replaced it is dropped.
                    if (update == ChannelManager.helper(update.channel)) {
                        update.channel.updatePicker((MessageHandlerCoroutine) this.first);

                        // When the update is current, the picker is always installed, but the
                        // state change and its INFO log are skipped for SHUTDOWN.
                        if ((ChannelState) second != ChannelState.SHUTDOWN) {
                            ChannelManager.logger(update.channel).log(LogLevel.INFO, "Entering {0} state with picker: {1}", (ChannelState) second, (MessageHandlerCoroutine) first);
                            ChannelManager.stateTracker(update.channel).setState((ChannelState) second);
                        }
                    }
                    break;
                case 8:
                    // Blocks until the latch is released; if interrupted, the interrupt flag is
                    // restored and the connection proceeds anyway rather than aborting.
                    try {
                        ((CountDownLatch) first).await();
                    } catch (InterruptedException unused) {
                        Thread.currentThread().interrupt();
                    }
                    ClientTransport transport = (ClientTransport) target;
                    // Frames are read from an empty source until the socket is connected.
                    BufferedDataSource source = new BufferedDataSource(new EmptySource());
                    Socket socket;
                    SSLSession sSLSession;
                    try {
                        // Without a proxy the socket connects straight to the transport's address;
                        // with one, the proxy address must be an InetSocketAddress, otherwise a
                        // FailureException ends the attempt through the goAway path below.
                        if (transport.proxy == null) {
                            socket = ClientTransport.socketFactory(transport).createSocket(ClientTransport.address(transport).getAddress(), ClientTransport.address(transport).getPort());
                        } else {
                            if (!(transport.proxy.proxyAddress() instanceof InetSocketAddress)) {
                                StringBuilder sb = new StringBuilder("Unsupported SocketAddress implementation ");
                                sb.append(transport.proxy.proxyAddress().getClass());
                                throw new FailureException(Settings2.FAILURE.withDescription(sb.toString()));
                            }
                            socket = ClientTransport.createProxySocket(transport, transport.proxy.destination(), (InetSocketAddress) transport.proxy.proxyAddress(), transport.proxy.user(), transport.proxy.credential());
                        }
                        // TLS is layered only when an SSL socket factory is set; the upgraded
                        // socket replaces the plain one, and its session decides the security
                        // level recorded below, so a null session yields SecurityLevel.NONE.
                        if (ClientTransport.sslSocketFactory(transport) != null) {
                            SSLSocket sslSocket = TlsUpgrader.upgrade(ClientTransport.sslSocketFactory(transport), ClientTransport.verifier(transport), socket, transport.host(), transport.port(), ClientTransport.tlsSpec(transport));
                            socket = sslSocket;
                            sSLSession = sslSocket.getSession();
                        } else {
                            sSLSession = null;
                        }
                        // Disables Nagle's algorithm so small frames are sent at once instead of
                        // being held back for coalescing.
                        socket.setTcpNoDelay(true);
                        DataSource socketSource = Comparisons.source(socket);
                        // Reassigning source here is what lets the finally block hand a
                        // socket-backed reader to the frame handler; if any step before this line
                        // throws, the handler keeps the empty source.
                        source = new BufferedDataSource(socketSource);
                        ((DeferredSink) second).connect(Comparisons.sink(socket), socket);
                        TransportAttributes attributes = ClientTransport.attributes(transport);
                        // A new attribute set is built from the existing one plus both socket
                        // addresses, the SSL session (null for plaintext) and the derived security
                        // level, then stored back on the transport.
                        AttributesBuilder builder = new AttributesBuilder(attributes);
                        builder.put(SubscriptionManagerCompat.remoteAddress, socket.getRemoteSocketAddress());
                        builder.put(SubscriptionManagerCompat.localAddress, socket.getLocalSocketAddress());
                        builder.put(SubscriptionManagerCompat.sslSession, sSLSession);
                        builder.put(TransportKeys.securityLevel, sSLSession == null ? SecurityLevel.NONE : SecurityLevel.PRIVACY_AND_INTEGRITY);
                        ClientTransport.setAttributes(transport, builder.build());
                    } catch (FailureException e) {
                        // A FailureException carries its own failure, reported through goAway with
                        // INTERNAL_ERROR, while any other exception goes to onException; both
                        // paths return, so the socket is never stored on the transport.
                        transport.goAway(0, ErrorCode.INTERNAL_ERROR, e.failure());
                        return;
                    } catch (Exception e2) {
                        transport.onException(e2);
                        return;
                    } finally {
                        // The finally block also runs on both return paths, so a frame handler is
                        // installed whether or not the connection succeeded.
                        ClientTransport.setFrameHandler(transport, new FrameHandler(transport, new FrameReader(source)));
                    }
                    // Reaching here means socket and session were both assigned, since each catch
                    // returns; the socket is published under the transport's lock.
                    synchronized (ClientTransport.lock(transport)) {
                        ClientTransport.setSocket(transport, socket);
                        if (sSLSession != null) {
                            // The cipher suite and certificates are read but not kept.
                            sSLSession.getCipherSuite();
                            Certificate[] localCertificates = sSLSession.getLocalCertificates();
                            if (localCertificates != null) {
                                Certificate localCertificate = localCertificates[0];
                            }
                            try {
                                Certificate[] peerCertificates = sSLSession.getPeerCertificates();
                                if (peerCertificates != null) {
                                    Certificate peerCertificate = peerCertificates[0];
                                }
                            } catch (SSLPeerUnverifiedException e3) {
                                // An unverified peer is only logged at FINE and does not stop the
                                // connection.
                                TransportLog.logger().log(Level.FINE, String.format("Peer cert not available for peerHost=%s", sSLSession.getPeerHost()), e3);
                            }
                            // TLS info is set only for TLS connections; plaintext transports leave
                            // it untouched.
                            ClientTransport.setTlsInfo(transport, new ContinuationCallback());
                        }
                    }
                    break;
                default:
                    SetupTask task = (SetupTask) this.target;
                    // Refreshes the task's state from its source's current value before the host
                    // is told to begin.
                    SetupTask.setState(task, ((StateSource) SetupTask.source(task)).current());
                    task.host.begin();
                    SetupOptions options = (SetupOptions) this.first;
                    SetupArgs args = (SetupArgs) this.second;

                    ImmutableList.Builder steps = ImmutableList.builder();

                    // Steps are collected in a fixed order, primary before secondary, and only for
                    // options that are present; with neither, begin is followed straight by
                    // finish.
                    if (options.primary != null) {
                        steps.add(new PrimaryStep(options, args));
                    }
                    if (options.secondary != null) {
                        steps.add(new SecondaryStep(options, args));
                    }
                    UnmodifiableListIterator cursor = steps.build().listIterator(0);
                    // Each step is applied to the host with the task's context, in list order.
                    while (true) {
                        UnmodifiableListIterator iterator = cursor;
                        if (!iterator.hasNext()) {
                            break;
                        }
                        ((SetupStep) iterator.next()).apply(task.host, SetupTask.context(task));
                    }

                    // finish is reached only if begin and every step returned normally; an
                    // exception skips it and leaves run through the outer catch.
                    task.host.finish(SetupTask.context(task));
                    break;
            }
        } catch (Throwable th2) {
            // rethrow never returns; the throw keyword only satisfies the compiler, and the
            // original throwable propagates unchanged.
            throw rethrow(th2);
        }
    }

    /**
     * General constructor: kind comes last, and the caller must match each slot's type to the case
     * that kind selects.
     */
    public DispatchRunnable(Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 2 and places the pack in target rather than first, matching how case 2 reads the
     * slots.
     */
    public DispatchRunnable(AssetPackHandler handler, Bundle bundle, zzbn pack) {
        this.kind = 2;
        this.first = handler;
        this.second = bundle;
        this.target = pack;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
