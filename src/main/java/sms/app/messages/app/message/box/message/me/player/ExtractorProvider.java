/*
 * One class that fills many callback roles, where the int kind fixed at construction picks the
 * branch that several methods take. It builds container extractor arrays, ranks codec entries by
 * name, loads optional extractor constructors by reflection, maps values in apply, restores
 * bundle-backed values and checks player listeners. An instance holds only its final kind, so it
 * never changes after construction. A method whose switch has no case for the kind in use falls to
 * its default branch.
 */
package sms.app.messages.app.message.box.message.me.player;

import android.net.Uri;
import android.os.Bundle;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import sms.app.messages.app.message.box.message.me.codec.CodecInfo;
import sms.app.messages.app.message.box.message.me.codec.CodecScorer;
import sms.app.messages.app.message.box.message.me.codec.CodecUtil;
import sms.app.messages.app.message.box.message.me.conversion.Converter;
import sms.app.messages.app.message.box.message.me.defaults.BasicExtractor;
import sms.app.messages.app.message.box.message.me.extractor.ContainerExtractor;
import sms.app.messages.app.message.box.message.me.extractor.ExtractorLoader;
import sms.app.messages.app.message.box.message.me.extractor.LoaderFactory;
import sms.app.messages.app.message.box.message.me.extractor.NullChecks;
import sms.app.messages.app.message.box.message.me.media.MediaState;
import sms.app.messages.app.message.box.message.me.media.MediaStateList;
import sms.app.messages.app.message.box.message.me.media.SourceHolder;
import sms.app.messages.app.message.box.message.me.metadata.MetadataEntry;
import sms.app.messages.app.message.box.message.me.metadata.MetadataList;
import sms.app.messages.app.message.box.message.me.player2.BundleValue;
import sms.app.messages.app.message.box.message.me.player2.BundleValueCreator;
import sms.app.messages.app.message.box.message.me.player2.RankedItem;
import sms.app.messages.app.message.box.message.me.selection.Transformer;
import sms.app.messages.app.message.box.message.me.session.SessionState;
import sms.app.messages.app.message.box.message.me.shared.ArrayUtil;
import sms.app.messages.app.message.box.message.me.shared.ExtractorSource;
import sms.app.messages.app.message.box.message.me.events.ListenerEvent;
import sms.app.messages.app.message.box.message.me.shared.SubscriptionHandle;
import sms.app.messages.app.message.box.message.me.source.SourceFactory;
import sms.app.messages.app.message.box.message.me.upstream.UpstreamSource;

public final class ExtractorProvider implements ListenerEvent, Converter, ExtractorSource, SourceFactory, NullChecks, LoaderFactory, Transformer, CodecScorer, BundleValueCreator {
    /**
     * Selects the branch in score, getFlacExtractorConstructor, apply, fromBundle and invoke; any
     * value not named in a switch takes that switch's default.
     */
    public final int kind;

    public ExtractorProvider(int kind) {
        this.kind = kind;
    }

    public ExtractorProvider(EventOwner owner, RankedItem rankedItem, SessionState sessionState, int i2) {
        this.kind = i2;
    }

    /**
     * Returns a fresh one-element array holding a new BasicExtractor on every call, so a caller
     * may keep or alter its array without affecting other callers.
     */
    public ContainerExtractor[] buildExtractors() {
        return new ContainerExtractor[]{new BasicExtractor()};
    }

    @Override
    public void reset() {
    }

    // Ranks codecs: software codecs first, the raw MTK audio decoder last before API 26
    @Override
    public int score(Object obj) {
        switch (this.kind) {
            case 22:
                CodecInfo codecInfo = (CodecInfo) obj;
                int i2 = CodecUtil.INIT_FLAG;
                String str = codecInfo.name;
                if (!str.startsWith("OMX.google") && !str.startsWith("c2.android")) {
                    // Below API 26 the exact raw decoder name scores -1, which ranks it under
                    // every other codec; from API 26 it scores 0 like any other non-software
                    // codec, e.g. a hardware codec name at SDK 24 also scores 0.
                    return (ArrayUtil.SDK_INT >= 26 || !str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
                }
                return 1;
            // Any other kind scores only the OMX.google prefix, 1 for it and 0 otherwise, so
            // c2.android names get no boost on this branch.
            default:
                CodecInfo info = (CodecInfo) obj;
                int i3 = CodecUtil.INIT_FLAG;
                return info.name.startsWith("OMX.google") ? 1 : 0;
        }
    }

    public Constructor getFlacExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Class.forName throws ClassNotFoundException when a class is absent, and asSubclass
        // throws ClassCastException when it is not a ContainerExtractor, so callers must handle
        // both outcomes.
        switch (this.kind) {
            case 4:
                int i2 = ExtractorLoader.LOADER_FLAG;
                boolean z2 = false;
                // invoke(null) calls the static isAvailable method, and Boolean.TRUE.equals treats
                // a null or non-Boolean result as unavailable, which leads to the null return.
                if (Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable").invoke(null))) {
                    z2 = true;
                }
                if (z2) {
                    // Kind 4 hands back the constructor that takes one int, and only when the
                    // library reported itself available.
                    return Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(ContainerExtractor.class).getConstructor(Integer.TYPE);
                }
                return null;
            default:
                int i3 = ExtractorLoader.LOADER_FLAG;
                // Any other kind returns the no-argument constructor of the MIDI extractor without
                // checking availability first.
                return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(ContainerExtractor.class).getConstructor(new Class[0]);
        }
    }

    /**
     * Ignores the Uri and the map and delegates to buildExtractors, so each call yields a new
     * BasicExtractor.
     */
    @Override // ExtractorSource
    public ContainerExtractor[] createExtractors(Uri uri, Map map) {
        return buildExtractors();
    }

    /**
     * Releases the source held by a SourceHolder; a null holder or null source throws
     * NullPointerException.
     */
    @Override
    public void accept(Object obj) {
        ((SourceHolder) obj).source.release();
    }

    /**
     * Kind 0 wraps a SubscriptionHandle in a new SubscriptionManagerCompat; other kinds return the
     * argument unchanged, and the cast to UpstreamSource throws ClassCastException for any other
     * type.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return new SubscriptionManagerCompat((SubscriptionHandle) obj);
            default:
                return (UpstreamSource) obj;
        }
    }

    /**
     * Kinds 26, 27 and 28 restore a MediaState, MediaStateList or MetadataEntry; every other kind
     * restores a MetadataList.
     */
    @Override
    public BundleValue fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 26:
                return MediaState.fromBundle(bundle);
            case 27:
                return MediaStateList.fromBundle(bundle);
            case 28:
                return MetadataEntry.fromBundle(bundle);
            default:
                return MetadataList.fromBundle(bundle);
        }
    }

    /**
     * Both branches only cast the argument to PlayerListener and call getClass, throwing
     * ClassCastException or NullPointerException on bad input and doing nothing else.
     */
    @Override // ListenerEvent
    public void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((PlayerListener) obj).getClass();
                return;
            default:
                ((PlayerListener) obj).getClass();

                return;
        }
    }
}
