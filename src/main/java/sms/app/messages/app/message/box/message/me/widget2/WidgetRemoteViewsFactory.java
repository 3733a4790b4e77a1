/*
 * Builds the rows of a conversation-list app widget from WidgetModel entries held in
 * conversations. getViewAt turns each entry into a widget_list_item: the name, date and snippet
 * are bolded for unread threads, and the avatar shows an initial or an icon. A photo is requested
 * through Glide, and a fill-in intent carries the thread id. onCreate and onDataSetChanged launch
 * WidgetApplyCoroutine and WidgetLoadCoroutine with this factory. The static accessors expose the
 * context, repository and list, and setConversations replaces the list. Row ids are positions, and
 * all rows share one view type.
 */
package sms.app.messages.app.message.box.message.me.widget2;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.WidgetModel;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.callback.Listener;
import sms.app.messages.app.message.box.message.me.conversations.MultiTask;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.ads.inlist.DateFormatter;
import sms.app.messages.app.message.box.message.me.activation.ConnectivityChecker;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;
import sms.app.messages.app.message.box.message.me.simtasks.NotificationHelper;
import sms.app.messages.app.message.box.message.me.util.NullChecks;

public final class WidgetRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    private Context context;
    private MessageRepository convRepo;
    private DateFormatter dateFormatter;
    private PreferenceStore appPreference;
    private final Listener notificationManager;
    /**
     * Read once from the intent's small_widget extra, default false; sets the avatar visibility in
     * every row.
     */
    private final boolean smallWidget;
    /**
     * Backs getCount and getViewAt; replaced as a whole through setConversations and emptied in
     * onDestroy.
     */
    private ArrayList<WidgetModel> conversations;

    public WidgetRemoteViewsFactory(Context context,
                                    Intent intent, MessageRepository
                                            messageRepository, DateFormatter
                                            dateFormatter2, PreferenceStore
                                            preferenceStore, Listener listener) {
        NullChecks.checkNotNullParameter(intent, "intent");
        this.context = context;
        this.convRepo = messageRepository;
        this.dateFormatter = dateFormatter2;
        this.appPreference = preferenceStore;
        this.notificationManager = listener;
        this.smallWidget = intent.getBooleanExtra("small_widget", false);
        this.conversations = new ArrayList<>();
    }

    /**
     * Returns str as given when z is false or str is null; otherwise returns a builder with one
     * StyleSpan over all of str, e.g. "Hi" gets a span from 0 to 2.
     */
    public static CharSequence applyBold(String str,
                                         boolean z) {
        CharSequence text = str;
        if (z && str != null) {
            SpannableStringBuilder spannableStringBuilder =
                    new SpannableStringBuilder();
            StyleSpan styleSpan = new StyleSpan(1);
            // Always 0 because the builder is new, so the span starts at the first character.
            int length = spannableStringBuilder.length();
            spannableStringBuilder.append(str);
            spannableStringBuilder.setSpan(styleSpan, length, spannableStringBuilder.length(), 17);
            text = spannableStringBuilder;
        }
        return text;
    }

    /**
     * Swaps the list reference without copying; the next getCount and getViewAt read the new list.
     */
    public static final void setConversations(WidgetRemoteViewsFactory factory, ArrayList conversations) {
        factory.conversations = conversations;
    }

    public static final Context getContext(WidgetRemoteViewsFactory factory) {
        return factory.context;
    }

    public static final MessageRepository getConvRepo(WidgetRemoteViewsFactory factory) {
        return factory.convRepo;
    }

    public static final ArrayList getConversations(WidgetRemoteViewsFactory factory) {
        return factory.conversations;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final int getCount() {
        return this.conversations.size();
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final long getItemId(int i) {
        // The position is used as the id, so hasStableIds is false: an id stays tied to a row only
        // while the order is unchanged.
        return (long) i;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final RemoteViews getLoadingView() {
        // Null lets the host show its default loading view while rows are built.
        return null;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final RemoteViews getViewAt(int i) {
        // Stays null unless the timestamp is positive, so a zero or negative time leaves the date
        // text empty.
        Number l = null;
        RemoteViews remoteViews = null;
        // An index outside the current list builds no row and returns null; in that case, widgets
        // are refreshed through the listener unless the firstTimeSetAsDefault preference is true.
        // That call casts the listener to NotificationHelper.
        if (i >= 0 && i < this.conversations.size()) {
            remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.widget_list_item);
            // Avatar visibility depends only on smallWidget, so every row of one widget matches.
            remoteViews.setViewVisibility(R.id.avatar, this.smallWidget ? 8 : 0);
            Object obj = this.conversations.get(i);
            NullChecks.checkNotNullExpression(obj, "get(...)");
            WidgetModel widgetModel = (WidgetModel) obj;
            remoteViews.setInt(R.id.avatarMask, "setColorFilter",
                    ConnectivityChecker.getColor(R.color.whiteOnlyColor, this.context));
            remoteViews.setTextColor(R.id.name, ConnectivityChecker.getColor(R.color.black, this.context));
            // Unread rows get black date and snippet text, read rows the text_drawer colour; the
            // name is black in both cases.
            remoteViews.setTextColor(R.id.date, widgetModel.getUnread() ? ConnectivityChecker.getColor(R.color.black, this.context) : ConnectivityChecker.getColor(R.color.text_drawer, this.context));
            remoteViews.setTextColor(R.id.snippet, widgetModel.getUnread() ? ConnectivityChecker.getColor(R.color.black, this.context) : ConnectivityChecker.getColor(R.color.text_drawer, this.context));
            remoteViews.setInt(R.id.avatar, "setBackgroundColor",
                    ConnectivityChecker.getColor(R.color.color_app_theme, this.context));
            remoteViews.setTextColor(R.id.initial, ConnectivityChecker.getColor(R.color.whiteOnlyColor, this.context));
            remoteViews.setInt(R.id.icon, "setColorFilter",
                    ConnectivityChecker.getColor(R.color.whiteOnlyColor, this.context));
            // A null initial counts as empty; only non-empty text is written, otherwise the text
            // is cleared and the icon's visibility is switched instead.
            String initial = widgetModel.getInitial();
            if (initial == null) {
                initial = "";
            }
            if (initial.length() > 0) {
                remoteViews.setTextViewText(R.id.initial, widgetModel.getInitial());
                remoteViews.setViewVisibility(R.id.icon, 8);
            } else {
                remoteViews.setTextViewText(R.id.initial, null);
                remoteViews.setViewVisibility(R.id.icon, 0);
            }
            // Records a null bitmap first, so the photo view is emptied before anything from the
            // request below.
            remoteViews.setImageViewBitmap(R.id.photo, null);
            // Width and height use the same dpToPx(48) value, so the requested bitmap is square.
            int width = ResultKt.dpToPx(48, this.context);
            int height = ResultKt.dpToPx(48, this.context);
            // submit returns a FutureTarget at once; the target is handed to MultiTask together
            // with this row's views.
            FutureTarget<Bitmap> target = Glide.with(this.context).asBitmap().load(widgetModel.getPhotoUri()).submit(width, height);
            ConversationsKt.runSafely(false, new MultiTask(10, remoteViews, target));
            remoteViews.setTextViewText(R.id.name,
                    applyBold(widgetModel.getTitle(),
                            widgetModel.getUnread()));
            // getTimestamp returns a Number; only a value above zero is kept, e.g. 0 leaves the
            // date unset.
            Number timestamp = widgetModel.getTimestamp();
            if (timestamp.longValue() > 0) {
                l = timestamp;
            }
            // dateFormatter.format runs only for a positive timestamp, and the result is bolded
            // like the name for unread rows.
            remoteViews.setTextViewText(R.id.date, applyBold(l != null ? this.dateFormatter.format(l.longValue()) : null, widgetModel.getUnread()));
            remoteViews.setTextViewText(R.id.snippet,
                    applyBold(Html.fromHtml(widgetModel.getDraft().length() > 0 ? this.context.getString(R.string.main_draft, widgetModel.getDraft()) : widgetModel.getSnippet()).toString(), widgetModel.getUnread()));
            Intent intent = new Intent();
            // Uses the same extra key that WidgetClickContinuation reads, with 0 as its default
            // there.
            intent.putExtra("sms.app.messages.app.message.box.message.me.EXTRA_ITEM",
                    widgetModel.getId());
            remoteViews.setOnClickFillInIntent(R.id.conversation, intent);
        } else if (!this.appPreference.readBoolean("firstTimeSetAsDefault")) {
            ((NotificationHelper)
                    this.notificationManager).updateWidgets(this.context);
        }
        return remoteViews;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final int getViewTypeCount() {
        // Each row is inflated from widget_list_item, so one view type covers the list.
        return 1;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final boolean hasStableIds() {
        return false;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final void onCreate() {
        // The lambda ignores the scope and passes its continuation to WidgetApplyCoroutine with
        // this factory; onCreate returns after launching.
        CoroutineLauncher.launch((Function2<Object, Object, Object>) (scope, continuation) -> WidgetApplyCoroutineKt.WidgetApplyCoroutine(this, (Continuation) continuation));
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final void onDataSetChanged() {
        // The load runs in the launched coroutine, so this method can return before the list is
        // replaced.
        CoroutineLauncher.launch((Function2<Object, Object, Object>) (scope, continuation) -> WidgetLoadCoroutineKt.WidgetLoadCoroutine(this, (Continuation) continuation));
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final void onDestroy() {
        // Only empties the list; the context and repository references stay set.
        this.conversations.clear();
    }
}
