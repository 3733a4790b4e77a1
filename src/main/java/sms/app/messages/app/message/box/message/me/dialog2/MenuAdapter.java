/*
 * Backs a RecyclerView list of selectable menu rows whose titles and action ids come from resource
 * arrays. loadMenuItems fills menuItemList, onCreateViewHolder inflates each row into a
 * MenuViewHolder, and onBindViewHolder draws the title, the optional delay text and the check
 * mark, and wires up row clicks. A click either opens the overlay permission screen or goes to
 * selectItem. selectItem runs updateSelection to record selectedItem and refresh the old and new
 * rows, then stores the chosen item's actionId for getActionId. Set fromActions and
 * fromDelaySending before binding, because both change how rows are drawn or clicked.
 */
package sms.app.messages.app.message.box.message.me.dialog2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.activation.DelayedTask;
import sms.app.messages.app.message.box.message.me.analytics.DebugLog;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.binding.StatusRowBinding;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.errors.ErrorHandler;
import sms.app.messages.app.message.box.message.me.observers.ClickObserver;
import sms.app.messages.app.message.box.message.me.relay.ClickRelay;
import sms.app.messages.app.message.box.message.me.relay.ClickRelayImpl;
import sms.app.messages.app.message.box.message.me.collections.ArrayUtils;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity;
import sms.app.messages.app.message.box.message.me.scroll.BaseAdapter;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class MenuAdapter extends BaseAdapter {
    /**
     * Action id of the last chosen item, read through getActionId; it stays zero until something
     * is selected.
     */
    private int actionId;
    /**
     * When true, a click on action 3 can be redirected to the overlay permission screen instead of
     * selecting the row.
     */
    private boolean fromActions;
    /**
     * When true, each row shows the delay label that sits at its own position in msgDelayTimings.
     */
    private boolean fromDelaySending;
    /**
     * Shared relay that every bound row subscribes to; SelectionConsumer treats each value it
     * emits as a row position.
     */
    private final ClickRelay menuItemClicks = new ClickRelayImpl();
    /**
     * Rows in display order; loadMenuItems replaces the whole list, and it is empty until then.
     */
    private List<MenuItem2> menuItemList = new ArrayList();
    private final String[] msgDelayTimings;
    /**
     * Row positions that updateSelection computes for the previous and the new selection; each is
     * -1 when no row matches.
     */
    private int newIndex;
    private int oldIndex;
    /**
     * Selection key, or null when nothing is selected; while it is null, every row's check mark is
     * hidden.
     */
    private Integer selectedItem;

    /**
     * Reads the delay label array once; onBindViewHolder indexes it by row position, so in delay
     * mode it needs at least as many entries as there are rows.
     */
    public MenuAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String[] stringArray = context.getResources().getStringArray(R.array.delayed_sending_timing);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        this.msgDelayTimings = stringArray;
    }

    // On Android 12+ picking action 3 from the actions list first asks for the draw-over-apps permission.
    public static void onMenuItemClick(MenuAdapter adapter, MenuItem2 menuItem, int position, MenuViewHolder holder) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "$menuItem");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // All four conditions must hold; otherwise the click is an ordinary selection through
        // selectItem.
        if (adapter.fromActions && menuItem.getActionId() == 3 && Build.VERSION.SDK_INT >= 31
                && !Settings.canDrawOverlays(NotificationSettingsActivity.getActivity())) {
            Context context = NotificationSettingsActivity.getActivity();
            // If the activity is null, the URI text becomes package:null, because string
            // concatenation prints null.
            Uri uri = Uri.parse("package:" + (context != null ? context.getPackageName() : null));
            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", uri);
            try {
                Looper looper = Looper.myLooper();
                Intrinsics.checkNotNull(looper);
                // A DelayedTask is posted one second later on the calling thread's looper, before
                // the settings screen launches. checkNotNull fails on a thread without a looper,
                // and the catch below swallows that failure along with any launch error.
                new Handler(looper).postDelayed(new DelayedTask(18), 1000L);
                Activity activity = NotificationSettingsActivity.getActivity();
                if (activity != null) {
                    // Request code 101 identifies this request when its result returns to the
                    // activity.
                    activity.startActivityForResult(intent, 101);
                }
            } catch (Exception e) {
            }
        } else {
            adapter.selectItem(position, holder);
        }
    }

    public final int getActionId() {
        return this.actionId;
    }

    public final void setFromDelaySending(boolean z) {
        this.fromDelaySending = z;
    }

    @Override // sms.app.messages.app.message.box.message.me.scroll.BaseAdapter
    public BaseViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // The row is inflated without a parent, so the item root's layout params are not resolved
        // against the RecyclerView.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.menu_list_item, null, false);
        // missingId is advanced before each lookup, so if that lookup returns null the exception
        // below names the absent view; for example, a missing description reports
        // R.id.description.
        int missingId = R.id.check;
        AppCompatImageView check = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.check);
        if (check != null) {
            missingId = R.id.description;
            MessagesTextView description = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.description);
            if (description != null) {
                // The root view serves as both the binding root and the clickable container, which
                // is why it is passed twice.
                LinearLayout container = (LinearLayout) view;
                missingId = R.id.title;
                MessagesTextView title = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.title);
                if (title != null) {
                    StatusRowBinding binding = new StatusRowBinding(container, check, description, container, title);
                    return new MenuViewHolder(binding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // sms.app.messages.app.message.box.message.me.scroll.BaseAdapter
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        // The cast holds because onCreateViewHolder either returns a MenuViewHolder or throws.
        MenuViewHolder menuViewHolder = (MenuViewHolder) baseViewHolder;
        MenuItem2 menuItem = this.menuItemList.get(i);
        boolean z = true;
        // Visibility 0 is VISIBLE and 8 is GONE; checking the current value first skips needless
        // setVisibility calls.
        if (this.fromDelaySending) {
            MessagesTextView textView = menuViewHolder.getBinding().description;
            Intrinsics.checkNotNullExpressionValue(textView, "description");
            if (textView.getVisibility() != 0) {
                textView.setVisibility(0);
            }
            // The label is chosen by row position, not by action id, so row 2 shows
            // msgDelayTimings[2].
            menuViewHolder.getBinding().description.setText(this.msgDelayTimings[i]);
        } else {
            MessagesTextView textView2 = menuViewHolder.getBinding().description;
            Intrinsics.checkNotNullExpressionValue(textView2, "description");
            if (textView2.getVisibility() != 8) {
                textView2.setVisibility(8);
            }
        }
        menuViewHolder.getBinding().title.setText(menuItem.getTitle());
        AppCompatImageView appCompatImageView = menuViewHolder.getBinding().check;
        int actionId2 = menuItem.getActionId();
        Integer num = this.selectedItem;
        // This first activation compares the row's action id with selectedItem; the second
        // setActivated below overrides it by comparing selectedItem with the row position.
        appCompatImageView.setActivated(num != null && actionId2 == num.intValue());
        AppCompatImageView appCompatImageView2 = menuViewHolder.getBinding().check;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "check");
        if (this.selectedItem == null) {
            z = false;
        }
        // The check mark is visible on every row once any selection exists, and hidden while
        // selectedItem is null; activation, not visibility, marks the chosen row.
        CoroutineLauncher.setVisible(appCompatImageView2, z, 8);
        AppCompatImageView appCompatImageView3 = menuViewHolder.getBinding().check;
        Integer num2 = this.selectedItem;
        appCompatImageView3.setActivated(num2 != null && num2.intValue() == i);
        // A new listener is made on each bind and captures this row's item, position and holder.
        menuViewHolder.getBinding().container.setOnClickListener(new ConversationClickListener(this, menuItem, i, menuViewHolder));
        ClickRelay clickRelay = this.menuItemClicks;
        // Each bind adds another subscriber to the shared relay, and each subscriber is tied to
        // this holder.
        SelectionConsumer selectionConsumer = new SelectionConsumer(this, menuViewHolder);
        clickRelay.getClass();
        ClickObserver clickObserver = new ClickObserver(selectionConsumer);
        try {
            clickRelay.subscribe(clickObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            DebugLog.log(th);
            ErrorHandler.handleError(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }

    public final void selectItem(int i, MenuViewHolder menuViewHolder) {
        // updateSelection takes the position as the new key and refreshes the old and new rows.
        updateSelection(Integer.valueOf(i));
        menuViewHolder.getBinding().check.setActivated(true);
        // Assigned after updateSelection, replacing the index that method stored, so getActionId
        // returns the item's own action id; for example, items with ids {5,7} at position 1 give
        // 7.
        this.actionId = this.menuItemList.get(i).getActionId();
        // Rebinds every row so that all check marks reflect the new selection.
        notifyDataSetChanged();
    }

    @Override // sms.app.messages.app.message.box.message.me.scroll.BaseAdapter
    public int getItemCount() {
        return this.menuItemList.size();
    }

    public final void setFromActions(boolean z) {
        this.fromActions = z;
    }

    /**
     * i names a string array of titles, and i2 names an int array of action ids, or is -1 for
     * none. Resources come from SettingsActivity when it exists, otherwise from
     * NotificationSettingsActivity; with neither, the list becomes empty. The title at position p
     * gets iArr[p] if that index exists, else p: titles {A,B,C} with ids {5,7} give (A,5), (B,7),
     * (C,2).
     */
    public final void loadMenuItems(int i, int i2) {
        ArrayList arrayList;
        int[] iArr;
        List<MenuItem2> list;
        if (i2 != -1) {
            Resources resources = null;
            if (SettingsActivity.getInstance() != null) {
                SettingsActivity instance = SettingsActivity.getInstance();
                if (instance != null) {
                    resources = instance.getResources();
                }
                Intrinsics.checkNotNull(resources);
                iArr = resources.getIntArray(i2);
            } else if (NotificationSettingsActivity.getActivity() == null) {
                iArr = null;
            } else {
                Context activity = NotificationSettingsActivity.getActivity();
                if (activity != null) {
                    resources = activity.getResources();
                }
                Intrinsics.checkNotNull(resources);
                iArr = resources.getIntArray(i2);
            }
        } else {
            iArr = null;
        }
        if (SettingsActivity.getInstance() != null) {
            SettingsActivity instance2 = SettingsActivity.getInstance();
            Resources resources2 = instance2 == null ? null : instance2.getResources();
            Intrinsics.checkNotNull(resources2);
            String[] stringArray = resources2.getStringArray(i);
            Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
            arrayList = new ArrayList(stringArray.length);
            int length = stringArray.length;
            int i4 = 0;
            int i5 = 0;
            // i5 holds the running position and may be swapped for the mapped id just for the add;
            // it is then reset through i6 to the position plus one.
            while (i4 < length) {
                String str = stringArray[i4];
                i4++;
                int i6 = i5 + 1;
                Intrinsics.checkNotNull(str);
                if (iArr != null) {
                    Integer orNull = ArrayUtils.getOrNull(iArr, i5);
                    if (orNull != null) {
                        i5 = orNull.intValue();
                    }
                }
                arrayList.add(new MenuItem2(str, i5));
                i5 = i6;
            }
        } else {
            // Same mapping as above, but using the notification settings activity's resources.
            if (NotificationSettingsActivity.getActivity() != null) {
                Context activity2 = NotificationSettingsActivity.getActivity();
                Resources resources3 = activity2 == null ? null : activity2.getResources();
                Intrinsics.checkNotNull(resources3);
                String[] stringArray2 = resources3.getStringArray(i);
                Intrinsics.checkNotNullExpressionValue(stringArray2, "getStringArray(...)");
                arrayList = new ArrayList(stringArray2.length);
                int length2 = stringArray2.length;
                int i7 = 0;
                int i8 = 0;
                while (i7 < length2) {
                    String str2 = stringArray2[i7];
                    i7++;
                    int i9 = i8 + 1;
                    Intrinsics.checkNotNull(str2);
                    if (iArr != null) {
                        Integer orNull2 = ArrayUtils.getOrNull(iArr, i8);
                        if (orNull2 != null) {
                            i8 = orNull2.intValue();
                        }
                    }
                    arrayList.add(new MenuItem2(str2, i8));
                    i8 = i9;
                }
            } else {
                arrayList = new ArrayList();
            }
        }
        list = arrayList;
        // The list is only assigned here; visible rows change on the next notify call, such as the
        // one in selectItem.
        this.menuItemList = list;
    }

    /**
     * Both scans map the items to action ids and look for a match: oldIndex against the current
     * selectedItem, newIndex against num. With ids {0,1,2}, selectedItem 1 and num 2, oldIndex is
     * 1 and newIndex is 2; a null or unmatched key gives -1.
     */
    public final void updateSelection(Integer num) {
        List<MenuItem2> list = this.menuItemList;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
        for (MenuItem2 menuItem : list) {
            arrayList.add(Integer.valueOf(menuItem.getActionId()));
        }
        int i = 0;
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            int intValue = ((Number) it.next()).intValue();
            Integer num2 = this.selectedItem;
            if (num2 != null && intValue == num2.intValue()) {
                break;
            }
            i++;
        }
        this.oldIndex = i;
        List<MenuItem2> list2 = this.menuItemList;
        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(list2, 10));
        for (MenuItem2 menuItem2 : list2) {
            arrayList2.add(Integer.valueOf(menuItem2.getActionId()));
        }
        int i2 = 0;
        int found = -1;
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            int intValue2 = ((Number) it2.next()).intValue();
            if (num != null && intValue2 == num.intValue()) {
                found = i2;
                break;
            }
            i2++;
        }
        this.newIndex = found;
        // Set before the two notifications so that rows rebound for them read the new key.
        this.selectedItem = num;
        notifyItemChanged(this.oldIndex);
        notifyItemChanged(this.newIndex);
        this.actionId = this.newIndex;
    }
}
