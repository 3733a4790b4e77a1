/*
 * Shows the auto-delete setting as an AlertDialog with an editable day count, four preset rows for
 * 1, 7, 30 and 365 days, and Cancel, Never and Save buttons. The constructor inflates the layout,
 * checks each required view, builds the binding, and styles a custom title from the "textSize"
 * preference. It then wires the buttons to DialogButtonListener and the rows to
 * OptionClickListener, both of which call back into the methods here. A preset writes its number
 * into the field and highlights one icon. Save reads the field, logs an analytics event and passes
 * the day count to both callbacks, while Never passes 0 to the listener alone.
 */
package sms.app.messages.app.message.box.message.me.autodelete;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.core.PremiumChecker;
import sms.app.messages.app.message.box.message.me.strings.NumberParser;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.binding.ComposeBarBinding;
import sms.app.messages.app.message.box.message.me.dialog2.DialogShowListener;
import sms.app.messages.app.message.box.message.me.settings.SettingsActionLambda;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;

public final class AutoDeleteDialog extends AlertDialog {
    public static final int DEFAULT_INDEX = 0;
    private final PreferenceStore appPreference;
    private final ComposeBarBinding binding;
    /**
     * Receives the chosen day count from both Save and Never.
     */
    private final Function1<Integer, Unit> listener;
    /**
     * Receives the day count only from Save, after listener has run.
     */
    private final Function1<Integer, Unit> saveButtonCallback;

    public AutoDeleteDialog(SettingsActivity activity, PreferenceStore appPreference, SettingsActionLambda listener, SettingsActionLambda saveButtonCallback) {
        super((Context) activity, R.style.FontMyOptionDialogTheme);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.appPreference = appPreference;
        this.listener = listener;
        this.saveButtonCallback = saveButtonCallback;
        // Inflated without a parent; setView below attaches the root to the dialog.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.settings_auto_delete_dialog, null, false);
        // Tracks the view being looked up, for the error message below
        int i2 = R.id.field;

        // A null from any lookup skips every later lookup and all the setup, ending at the
        // NullPointerException after the nested blocks.
        final MessagesEditText editText = (MessagesEditText) ViewFinder.findRequiredView(inflate, i2);
        if (editText != null) {
            // Assigning i2 inside each call ties the error to the view that failed, e.g. a null
            // ivWeekly reports the resource name of R.id.ivWeekly.
            final AppCompatImageView ivDaily = (AppCompatImageView) ViewFinder.findRequiredView(inflate, i2 = R.id.ivDaily);
            if (ivDaily != null) {
                final AppCompatImageView ivMonthly = (AppCompatImageView) ViewFinder.findRequiredView(inflate, i2 = R.id.ivMonthly);
                if (ivMonthly != null) {
                    final AppCompatImageView ivWeekly = (AppCompatImageView) ViewFinder.findRequiredView(inflate, i2 = R.id.ivWeekly);
                    if (ivWeekly != null) {
                        final AppCompatImageView ivYearly = (AppCompatImageView) ViewFinder.findRequiredView(inflate, i2 = R.id.ivYearly);
                        if (ivYearly != null) {
                            final LinearLayout llDaily = (LinearLayout) ViewFinder.findRequiredView(inflate, i2 = R.id.llDaily);
                            if (llDaily != null) {
                                final LinearLayout llMonthly = (LinearLayout) ViewFinder.findRequiredView(inflate, i2 = R.id.llMonthly);
                                if (llMonthly != null) {
                                    final LinearLayout llWeekly = (LinearLayout) ViewFinder.findRequiredView(inflate, i2 = R.id.llWeekly);
                                    if (llWeekly != null) {
                                        final LinearLayout llYearly = (LinearLayout) ViewFinder.findRequiredView(inflate, i2 = R.id.llYearly);
                                        if (llYearly != null) {
                                            i2 = R.id.message;
                                            final MessagesTextView messagesTextView = (MessagesTextView) ViewFinder.findRequiredView(inflate, i2);
                                            if (messagesTextView != null) {
                                                i2 = R.id.option;
                                                final ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findRequiredView(inflate, i2);
                                                if (constraintLayout != null) {
                                                    i2 = R.id.tv_daily;
                                                    final MessagesTextView tvDaily = (MessagesTextView) ViewFinder.findRequiredView(inflate, i2);
                                                    if (tvDaily != null) {
                                                        i2 = R.id.tv_monthly;
                                                        final MessagesTextView tvMonthly = (MessagesTextView) ViewFinder.findRequiredView(inflate, i2);
                                                        if (tvMonthly != null) {
                                                            i2 = R.id.tv_or_text;
                                                            final MessagesTextView tvOrText = (MessagesTextView) ViewFinder.findRequiredView(inflate, i2);
                                                            if (tvOrText != null) {
                                                                i2 = R.id.tv_weekly;
                                                                final MessagesTextView tvWeekly = (MessagesTextView) ViewFinder.findRequiredView(inflate, i2);
                                                                if (tvWeekly != null) {
                                                                    i2 = R.id.tv_yearly;
                                                                    final MessagesTextView tvYearly = (MessagesTextView) ViewFinder.findRequiredView(inflate, i2);
                                                                    if (tvYearly != null) {
                                                                        i2 = R.id.view_div;
                                                                        final View viewById = ViewFinder.findRequiredView(inflate, i2);
                                                                        if (viewById != null) {
                                                                            // The inflated root must be a ConstraintLayout, or
                                                                            // this cast throws ClassCastException.
                                                                            final ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                                                            // The binding keeps the field, the four icons, the
                                                                            // four rows and the divider; onSaveClicked,
                                                                            // selectPreset and clearSelection reach the views
                                                                            // only through it.
                                                                            this.binding = new ComposeBarBinding(constraintLayout2, editText, ivDaily, ivMonthly, ivWeekly, ivYearly, llDaily, llMonthly, llWeekly, llYearly, viewById);
                                                                            final ConstraintLayout layout = this.binding.getRootView();
                                                                            this.setView(layout);
                                                                            final Context context = this.getContext();
                                                                            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                                                                            final MessagesTextView messagesTextView2 = new MessagesTextView(context, null);
                                                                            // Sizes 0, 1, 2 and 3 map to 14, 16, 18 and 20; any
                                                                            // other value falls back to 16, e.g. 5 gives 16.
                                                                            final int readIntWithDefault = appPreference.readIntWithDefault(1, "textSize");
                                                                            float n = 16.0f;
                                                                            float n2;
                                                                            if (readIntWithDefault != 0) {
                                                                                if (readIntWithDefault != 1) {
                                                                                    if (readIntWithDefault != 2) {
                                                                                        if (readIntWithDefault != 3) {
                                                                                            n2 = n;
                                                                                        } else {
                                                                                            n2 = 20.0f;
                                                                                        }
                                                                                    } else {
                                                                                        n2 = 18.0f;
                                                                                    }
                                                                                } else {
                                                                                    n2 = 16.0f;
                                                                                }
                                                                            } else {
                                                                                n2 = 14.0f;
                                                                            }
                                                                            messagesTextView2.setTextSize(n2);
                                                                            messagesTextView2.setTextColor(ContextCompat.getColor(this.getContext(), R.color.black_color));
                                                                            // View.setPadding takes pixels: 60 on the left and
                                                                            // 30 on top.
                                                                            messagesTextView2.setPadding(60, 30, 0, 0);
                                                                            final Context context2 = this.getContext();
                                                                            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                                                                            // Applies the PremiumChecker typeface while keeping
                                                                            // the title's current style.
                                                                            messagesTextView2.setTypeface(new PremiumChecker(context2).getTypeface(), messagesTextView2.getTypeface().getStyle());
                                                                            messagesTextView2.setText((CharSequence)this.getContext().getString(R.string.settings_auto_delete));
                                                                            this.setCustomTitle(messagesTextView2);
                                                                            // -3, -2 and -1 are DialogInterface's neutral,
                                                                            // negative and positive buttons. Cancel gets action
                                                                            // 0, Never gets action 1 and Save gets action 2,
                                                                            // which DialogButtonListener routes to
                                                                            // clearSelection, onNeverClicked and onSaveClicked.
                                                                            this.setButton(-3, this.getContext().getResources().getString(R.string.button_cancel), new DialogButtonListener(this, 0));
                                                                            this.setButton(-2, this.getContext().getResources().getString(R.string.settings_auto_delete_never), new DialogButtonListener(this, 1));
                                                                            this.setOnShowListener(new DialogShowListener(this, 1));
                                                                            this.setButton(-1, this.getContext().getString(R.string.button_save), new DialogButtonListener(this, 2));
                                                                            // OptionClickListener turns option indices 0 to 3
                                                                            // into presets of 1, 7, 30 and 365 days.
                                                                            llDaily.setOnClickListener((View.OnClickListener)new OptionClickListener(this, 0));
                                                                            llWeekly.setOnClickListener((View.OnClickListener)new OptionClickListener(this, 1));
                                                                            llMonthly.setOnClickListener((View.OnClickListener)new OptionClickListener(this, 2));
                                                                            llYearly.setOnClickListener((View.OnClickListener)new OptionClickListener(this, 3));
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the id in i2 into its
        // full resource name.
        final StringBuilder sb = new StringBuilder();
        sb.append("Missing required view with ID: ");
        sb.append(inflate.getResources().getResourceName(i2));
        throw new NullPointerException(sb.toString());
    }

    /**
     * Handles the Save button through DialogButtonListener: it logs the choice first, then parses
     * the field and sends the count to both callbacks.
     */
    public static void onSaveClicked(final AutoDeleteDialog autoDeleteDialog) {
        Intrinsics.checkNotNullParameter(autoDeleteDialog, "this$0");
        final String string = autoDeleteDialog.binding.inputText.getText().toString();
        final int hashCode = string.hashCode();
        // Preset day counts are logged by period name, other values as entered
        String s;
        // The hash switch narrows the text to the four preset strings before equals confirms the
        // match. "1" hashes to 49, "7" to 55, "30" to 51×31+48 = 1629 and "365" to 50738; any
        // other text, or a colliding string that fails equals, is logged as typed.
        if (hashCode != 49) {
            if (hashCode != 55) {
                if (hashCode != 1629) {
                    if (hashCode == 50738 && string.equals("365")) {
                        s = "yearly";
                    }
                    else {
                        s = autoDeleteDialog.binding.inputText.getText().toString();
                    }
                }
                else if (string.equals("30")) {
                    s = "monthly";
                }
                else {
                    s = autoDeleteDialog.binding.inputText.getText().toString();
                }
            }
            else if (string.equals("7")) {
                s = "weekly";
            }
            else {
                s = autoDeleteDialog.binding.inputText.getText().toString();
            }
        }
        else if (string.equals("1")) {
            s = "daily";
        }
        else {
            s = autoDeleteDialog.binding.inputText.getText().toString();
        }
        // For example, "7" logs gen_auto_delete_weekly and "14" logs gen_auto_delete_14.
        AppAnalytics.logPrefixedEvent("gen_auto_delete_" + s, "click", "sett", false);
        final Integer intOrNull = NumberParser.parseIntOrNull(autoDeleteDialog.binding.inputText.getText().toString());
        int intValue;
        // A null parse result becomes 0, the same value Never sends.
        if (intOrNull == null) {
            intValue = 0;
        }
        else {
            intValue = intOrNull;
        }
        // listener runs before saveButtonCallback, and both get the same count.
        autoDeleteDialog.listener.invoke(intValue);
        autoDeleteDialog.saveButtonCallback.invoke(intValue);
    }

    /**
     * Sends 0 to listener only, not to saveButtonCallback, and unhighlights the presets; the typed
     * text stays in the field.
     */
    public static void onNeverClicked(final AutoDeleteDialog autoDeleteDialog) {
        Intrinsics.checkNotNullParameter(autoDeleteDialog, "this$0");
        autoDeleteDialog.listener.invoke(0);
        autoDeleteDialog.clearSelection();
    }

    /**
     * Clears first so that at most one icon is lit. 0 empties the field, and any other number is
     * written with the cursor placed after its last digit.
     */
    public final void selectPreset(final int n) {
        this.clearSelection();
        if (n != 0) {
            this.binding.inputText.setText((CharSequence)String.valueOf(n));
            this.binding.inputText.setSelection(String.valueOf(n).length());
            // Only 1, 7, 30 and 365 light an icon (attachButton, emojiButton, sendButton and
            // yearlyButton, in that order); e.g. 14 shows "14" with nothing highlighted.
            if (n != 1) {
                if (n != 7) {
                    if (n != 30) {
                        if (n != 365) {
                            return;
                        }
                        this.binding.yearlyButton.setActivated(true);
                    }
                    else {
                        this.binding.sendButton.setActivated(true);
                    }
                }
                else {
                    this.binding.emojiButton.setActivated(true);
                }
            }
            else {
                this.binding.attachButton.setActivated(true);
            }
        }
        else {
            this.binding.inputText.setText((CharSequence)null);
        }
    }

    /**
     * Unlights all four preset icons without changing the field; Cancel calls only this.
     */
    public final void clearSelection() {
        this.binding.attachButton.setActivated(false);
        this.binding.emojiButton.setActivated(false);
        this.binding.sendButton.setActivated(false);

        this.binding.yearlyButton.setActivated(false);
    }
}
