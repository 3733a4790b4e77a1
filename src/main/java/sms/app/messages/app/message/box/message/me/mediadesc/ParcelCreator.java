/*
 * One Parcelable.Creator shared by many library and platform types, chosen by the int passed to
 * the constructor. createFromParcel and newArray switch on the same codes, so the object read and
 * the array type always belong to the same class for a given instance. Codes 0 to 28 each map to
 * one type, and any other value, negative or larger, falls through to VorbisComment. Some cases
 * call the type's own CREATOR. Others read fields in a fixed order and call a constructor
 * directly.
 */
package sms.app.messages.app.message.box.message.me.mediadesc;

import android.content.Intent;
import android.content.IntentSender;
import android.media.MediaDescription;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.os.ResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.versionedparcelable.ParcelImpl;

import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;
import com.facebook.AuthenticationTokenClaims;
import com.facebook.AuthenticationTokenHeader;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.Profile;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.DeviceAuthMethodHandler;
import com.facebook.login.GetTokenLoginMethodHandler;
import com.facebook.login.InstagramAppLoginMethodHandler;
import com.facebook.login.KatanaProxyLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.WebViewLoginMethodHandler;
import com.google.android.exoplayer2.container.CreationTime;
import com.google.android.exoplayer2.container.Mp4LocationData;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.metadata.flac.PictureFrame;
import com.google.android.exoplayer2.metadata.flac.VorbisComment;

import java.util.Objects;

import sms.app.messages.app.message.box.message.me.util.NullChecks;

// Shared creator for several parcelable types; type selects which one.
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction and read on every call. Adding a type means adding matching cases in
     * both switches under the same code.
     */
    public final int type;

    public ParcelCreator(int type) { this.type = type; }

    /** A parcel holding a rating as RatingCompat writes it: the style, then the value. */
    private static Parcel ratingParcel(int style, float value) {
        // Writes the two fields in RatingCompat's own layout, then rewinds so the creator reads
        // from the start.
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(style);
        parcel.writeFloat(value);
        // Without the rewind, the read would start past the written data and return garbage or
        // fail.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0: return MediaBrowserCompat.MediaItem.CREATOR.createFromParcel(parcel);
            // The platform description is unparcelled first and then wrapped in the compat type,
            // so this code reads the platform layout, not a compat one.
            case 1: return MediaDescriptionCompat.fromMediaDescription(MediaDescription.CREATOR.createFromParcel(parcel));
            case 2: return MediaMetadataCompat.CREATOR.createFromParcel(parcel);
            case 3: {
                // Takes exactly one int and one float from the incoming parcel and copies them
                // into a temporary parcel for RatingCompat.CREATOR.
                int i = parcel.readInt();
                float f = parcel.readFloat();
                Parcel rating = ratingParcel(i, f);
                try {
                    return RatingCompat.CREATOR.createFromParcel(rating);
                } finally {
                    // The temporary parcel is recycled even when the creator throws.
                    rating.recycle();
                }
            }
            case 4: return ResultReceiver.CREATOR.createFromParcel(parcel);
            // ActivityResult reads its own fields from the parcel through its constructor.
            case 5: return new ActivityResult(parcel);
            case 6: {
                NullChecks.checkParameter(parcel, "inParcel");
                // Fields must be read in the order the writer wrote them: IntentSender, Intent,
                // then two ints.
                Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                // The IntentSender is required, and a null one fails here before the cast.
                NullChecks.checkNotNull(parcelable);
                IntentSender intentSender = (IntentSender)parcelable;
                // The fill-in Intent goes unchecked, so null is passed through to the request.
                Intent intent = parcel.readParcelable(Intent.class.getClassLoader());
                int i = parcel.readInt();
                // The second int is passed as the flags mask. The first is passed just before it,
                // unnamed.
                int flagsMask = parcel.readInt();
                return new IntentSenderRequest(intentSender, intent, i, flagsMask);
            }
            case 7: return ParcelImpl.CREATOR.createFromParcel(parcel);
            // Each library constructor from here to code 21 reads its own layout, after the parcel
            // is checked under the parameter name that library uses.
            case 8: { NullChecks.checkParameter(parcel, "source"); return new AccessToken(parcel); }
            case 9: { NullChecks.checkParameter(parcel, "source"); return new AuthenticationToken(parcel); }
            case 10: { NullChecks.checkParameter(parcel, "source"); return new AuthenticationTokenClaims(parcel); }
            case 11: { NullChecks.checkParameter(parcel, "source"); return new AuthenticationTokenHeader(parcel); }
            case 12: {
                NullChecks.checkParameter(parcel, "parcel");
                // Reads three ints and four strings in a fixed order. The remaining constructor
                // arguments are fixed at null and false and never come from the parcel.
                int i = parcel.readInt();
                int requestCode = parcel.readInt();
                int i2 = parcel.readInt();
                String requestId = parcel.readString();
                String requestBody = parcel.readString();
                String responseBody = parcel.readString();
                String errorBody = parcel.readString();
                return new FacebookRequestError(i, requestCode, i2, requestId, requestBody, responseBody, errorBody, null, null, null, null, null, false);
            }
            case 13: { NullChecks.checkParameter(parcel, "source"); return new GraphRequest.ParcelableResourceWithMimeType(parcel); }
            case 14: { NullChecks.checkParameter(parcel, "source"); return new Profile(parcel); }
            case 15: { NullChecks.checkParameter(parcel, "source"); return new CustomTabLoginMethodHandler(parcel); }
            case 16: { NullChecks.checkParameter(parcel, "source"); return new DeviceAuthMethodHandler(parcel); }
            case 17: { NullChecks.checkParameter(parcel, "source"); return new GetTokenLoginMethodHandler(parcel); }
            case 18: { NullChecks.checkParameter(parcel, "source"); return new InstagramAppLoginMethodHandler(parcel); }
            case 19: { NullChecks.checkParameter(parcel, "source"); return new KatanaProxyLoginMethodHandler(parcel); }
            case 20: { NullChecks.checkParameter(parcel, "source"); return new LoginClient(parcel); }
            case 21: { NullChecks.checkParameter(parcel, "source"); return new WebViewLoginMethodHandler(parcel); }
            case 22: return CreationTime.CREATOR.createFromParcel(parcel);
            case 23: return Mp4LocationData.CREATOR.createFromParcel(parcel);
            case 24: return DrmInitData.CREATOR.createFromParcel(parcel);
            case 25: return Metadata.CREATOR.createFromParcel(parcel);
            case 26: {
                // The string is read before the int, even though the constructor takes the int
                // first, so the read order follows the parcel layout, not the argument order.
                String s = parcel.readString();
                // A null string fails here instead of creating a table entry with no name.
                Objects.requireNonNull(s);
                int i = parcel.readInt();
                return new AppInfoTable(i, s);
            }
            case 27: return EventMessage.CREATOR.createFromParcel(parcel);
            case 28: return PictureFrame.CREATOR.createFromParcel(parcel);
            // Also handles every code above 28 and every negative code, so a wrong code reads the
            // parcel as a VorbisComment instead of failing.
            default: return VorbisComment.CREATOR.createFromParcel(parcel);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Must stay case-for-case in step with createFromParcel, or callers get arrays of the
        // wrong component type.
        switch (type) {
            case 0: return new MediaBrowserCompat.MediaItem[size];
            case 1: return new MediaDescriptionCompat[size];
            case 2: return new MediaMetadataCompat[size];
            case 3: return new RatingCompat[size];
            case 4: return new ResultReceiver[size];
            case 5: return new ActivityResult[size];
            case 6: return new IntentSenderRequest[size];
            case 7: return new ParcelImpl[size];
            case 8: return new AccessToken[size];
            case 9: return new AuthenticationToken[size];
            case 10: return new AuthenticationTokenClaims[size];
            case 11: return new AuthenticationTokenHeader[size];
            case 12: return new FacebookRequestError[size];
            case 13: return new GraphRequest.ParcelableResourceWithMimeType[size];
            case 14: return new Profile[size];
            case 15: return new CustomTabLoginMethodHandler[size];
            case 16: return new DeviceAuthMethodHandler[size];
            case 17: return new GetTokenLoginMethodHandler[size];
            case 18: return new InstagramAppLoginMethodHandler[size];
            case 19: return new KatanaProxyLoginMethodHandler[size];
            case 20: return new LoginClient[size];
            case 21: return new WebViewLoginMethodHandler[size];
            case 22: return new CreationTime[size];
            case 23: return new Mp4LocationData[size];
            case 24: return new DrmInitData[size];
            case 25: return new Metadata[size];
            case 26: return new AppInfoTable[size];
            case 27: return new EventMessage[size];
            case 28: return new PictureFrame[size];
            default: return new VorbisComment[size];
        }
    }
}
