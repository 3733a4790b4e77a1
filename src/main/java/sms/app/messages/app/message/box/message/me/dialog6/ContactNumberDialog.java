/*
 * Alert dialog for choosing one of a contact's phone numbers. It inflates a layout with a list, a
 * title, a subtitle and two text buttons, and each setter updates both a field and the matching
 * view. Because all views are bound in the constructor, the setters can run in any order
 * afterwards. A button tap runs that button's stored listener if one was set and otherwise just
 * dismisses the dialog. Cancelling is routed through a DialogCancelListener made from the action
 * given to setCancelListener.
 */
package sms.app.messages.app.message.box.message.me.dialog6;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.base_module.model.ContactItem;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.RecyclerTextBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.contact.PhoneNumberAdapter;
import sms.app.messages.app.message.box.message.me.contactui.ContactActivityLambda;
import sms.app.messages.app.message.box.message.me.contactui.ContactPickAction;
import sms.app.messages.app.message.box.message.me.dialog3.DialogCancelListener;
import androidx.appcompat.app.AlertDialog;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

public final class ContactNumberDialog extends AlertDialog {
    /**
     * Set to 0 in the static block, the same theme id the constructor passes to AlertDialog.
     */
    public static final int DEFAULT_STYLE;
    private PhoneNumberAdapter adapter;
    private Function0<Unit> cancelListener;
    private ContactItem contact;
    private Integer negativeButton;
    /**
     * When null, the negative button only dismisses the dialog (see onNegativeClick).
     * positiveButtonListener plays the same role for the positive button.
     */
    private Function0<Unit> negativeButtonListener;
    private Integer positiveButton;
    private Function0<Unit> positiveButtonListener;
    private String subtitle;
    private String title;
    private Integer titleRes;
    /**
     * The activity serves as the Context for the string and colour lookups in the setters.
     */
    private final Activity context;
    /**
     * Assigned only on the constructor's success path. Every setter writes through it.
     */
    private final RecyclerTextBinding binding;

    static {
        DEFAULT_STYLE = 0;
    }

    public ContactNumberDialog(ContactActivity contactActivity) {
        // Theme id 0 asks AlertDialog to resolve the default dialog theme from the context.
        super(contactActivity, 0);
        Intrinsics.checkNotNullParameter(contactActivity, "context");
        this.context = contactActivity;
        // Inflated without a parent, because the dialog hosts the view itself through setView.
        View view = LayoutInflater.from(contactActivity).inflate(R.layout.dialog, null, false);
        // Tracks the view id reported when a required child view is missing
        int viewId = R.id.list;
        // The required children are looked up in turn: list, negativeButton, positiveButton,
        // subtitle, then title. viewId moves ahead before each lookup, so a layout lacking
        // subtitle, for example, throws with the name of R.id.subtitle.
        RecyclerView listView = (RecyclerView) ViewFinder.find(view, R.id.list);
        if (listView != null) {
            viewId = R.id.negativeButton;
            MessagesTextView negativeButtonView = (MessagesTextView) ViewFinder.find(view, R.id.negativeButton);
            if (negativeButtonView != null) {
                viewId = R.id.positiveButton;
                MessagesTextView positiveButtonView = (MessagesTextView) ViewFinder.find(view, R.id.positiveButton);
                if (positiveButtonView != null) {
                    viewId = R.id.subtitle;
                    MessagesTextView subtitleView = (MessagesTextView) ViewFinder.find(view, R.id.subtitle);
                    if (subtitleView != null) {
                        viewId = R.id.title;
                        MessagesTextView titleView = (MessagesTextView) ViewFinder.find(view, R.id.title);
                        if (titleView != null) {
                            // All five children were found. The root must be a ConstraintLayout
                            // for this cast, and it becomes the dialog's content view before the
                            // early return skips the throw below.
                            binding = new RecyclerTextBinding((ConstraintLayout) view, listView, negativeButtonView, positiveButtonView, subtitleView, titleView);
                            ConstraintLayout rootView = binding.getRootView();
                            setView(rootView);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The constructor then throws, so no dialog
        // object is produced.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Static handler used by ButtonClickListener. A registered positive listener takes over the
     * tap completely, including whether the dialog closes; with no listener, the tap falls back to
     * dismiss().
     */
    public static void onPositiveClick(ContactNumberDialog contactNumberDialog) {
        Intrinsics.checkNotNullParameter(contactNumberDialog, "this$0");
        Function0<Unit> positiveButtonListener = contactNumberDialog.positiveButtonListener;
        if (positiveButtonListener != null) {
            positiveButtonListener.invoke();
        } else {
            contactNumberDialog.dismiss();
        }
    }

    /**
     * Applies the same rule to the negative button: its listener, if set, replaces the default
     * dismiss.
     */
    public static void onNegativeClick(ContactNumberDialog contactNumberDialog) {
        Intrinsics.checkNotNullParameter(contactNumberDialog, "this$0");
        Function0<Unit> negativeButtonListener = contactNumberDialog.negativeButtonListener;
        if (negativeButtonListener != null) {
            negativeButtonListener.invoke();
        } else {
            contactNumberDialog.dismiss();
        }
    }

    public final void setContact(ContactItem contactItem) {
        this.contact = contactItem;
    }

    public final ContactItem getContact() {
        return contact;
    }

    /**
     * The action is kept in cancelListener and also wrapped, with code 1, in the
     * DialogCancelListener that is installed as the dialog's OnCancelListener, which Android calls
     * when the dialog is cancelled.
     */
    public final void setCancelListener(ContactActivityLambda contactCancelAction) {
        cancelListener = (Function0) contactCancelAction;
        setOnCancelListener(new DialogCancelListener(contactCancelAction, 1));
    }

    /**
     * Keeps the adapter and makes the list visible (0 is View.VISIBLE) before attaching the
     * adapter to it.
     */
    public final void setNumberAdapter(PhoneNumberAdapter phoneNumberAdapter) {
        adapter = phoneNumberAdapter;
        RecyclerView recyclerView = binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "list");
        recyclerView.setVisibility(0);
        binding.recyclerView.setAdapter(phoneNumberAdapter);
    }

    /**
     * headerText is the view this dialog treats as its negative button. A non-null id is a string
     * resource that becomes the button text. A null id leaves the old text, hides the button (8 is
     * View.GONE) and still attaches the click listener.
     */
    public final void setNegativeButton(Integer num) {
        negativeButton = num;
        if (num != null) {
            TextView textView = binding.headerText;
            Intrinsics.checkNotNullExpressionValue(textView, "negativeButton");
            textView.setText(num.intValue());
        }
        // The theme colour is applied on every call, whether or not the button is shown.
        binding.headerText.setTextColor(ContextCompat.getColor(context, R.color.color_app_theme));
        TextView textView2 = binding.headerText;
        Intrinsics.checkNotNullExpressionValue(textView2, "negativeButton");
        textView2.setVisibility(num != null ? 0 : 8);
        // Code 1 routes taps on this view to onNegativeClick.
        binding.headerText.setOnClickListener(new ButtonClickListener(this, 1));
    }

    public final void setNegativeButtonListener(ContactPickAction contactPickAction) {
        // Only stored here. onNegativeClick reads it on the next tap, so it may be set before or
        // after setNegativeButton.
        negativeButtonListener = contactPickAction;
    }

    /**
     * Mirrors setNegativeButton on firstText, the view used as the positive button.
     */
    public final void setPositiveButton(Integer num) {
        positiveButton = num;
        if (num != null) {
            TextView textView = binding.firstText;
            Intrinsics.checkNotNullExpressionValue(textView, "positiveButton");
            textView.setText(num.intValue());
        }
        binding.firstText.setTextColor(ContextCompat.getColor(context, R.color.color_app_theme));
        TextView textView = binding.firstText;
        Intrinsics.checkNotNullExpressionValue(textView, "positiveButton");
        textView.setVisibility(num != null ? 0 : 8);
        // Code 0 routes taps on this view to onPositiveClick.
        binding.firstText.setOnClickListener(new ButtonClickListener(this, 0));
    }

    /**
     * The text is set even when null. The subtitle view is hidden when the string is null or when
     * StringUtils.isBlank reports it blank, and shown otherwise.
     */
    public final void setSubtitle(String str) {
        subtitle = str;
        binding.secondText.setText(str);
        TextView textView = binding.secondText;
        Intrinsics.checkNotNullExpressionValue(textView, "subtitle");
        textView.setVisibility((str == null || StringUtils.isBlank(str)) ? 8 : 0);
    }

    public final void setPositiveButtonListener(ContactPickAction contactPickAction) {
        // Only stored here. onPositiveClick reads it on the next tap.
        positiveButtonListener = contactPickAction;
    }

    /**
     * Resolves the resource id to text through the activity, or uses null when there is no id. It
     * stores the result in both titleRes and title, and hides the title view when the text is null
     * or blank.
     */
    public final void setTitleRes(Integer num) {
        String str;
        titleRes = num;
        if (num != null) {
            str = context.getString(num.intValue());
        } else {
            str = null;
        }
        title = str;
        binding.title.setText(str);
        TextView textView = binding.title;
        Intrinsics.checkNotNullExpressionValue(textView, "title");
        textView.setVisibility((str == null || StringUtils.isBlank(str)) ? 8 : 0);
    }
}
