/*
 * Backs a single-choice picker of phone numbers, with one radio row per number showing its address
 * and type; a default number's type is wrapped in a format string. Tapping either the row or its
 * radio button calls selectNumber. That method clears every number's selected flag, marks the
 * tapped one, writes its id to the PreferenceStore under "phoneNumber_id" and redraws the list.
 * hasSelection, and hasItems through it, report whether any number is currently marked.
 */
package sms.app.messages.app.message.box.message.me.contact;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.RadioPreferenceBinding;
import sms.app.messages.app.message.box.message.me.player2.UnexpectedValueException;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.presenter.contact.dialog.RadioPreferenceView;
import sms.app.messages.app.message.box.message.me.scroll.BaseAdapter;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

public final class PhoneNumberAdapter extends BaseAdapter {
    private final Context context;
    private final PreferenceStore appPreference;
    /**
     * Replaced by setData. The selected flags live on the PhoneNumber objects themselves, so this
     * list carries the picker's selection state.
     */
    private List<PhoneNumber> data;

    public PhoneNumberAdapter(Context context, PreferenceStore appPreference) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.appPreference = appPreference;
        this.data = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.data.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        RadioPreferenceBinding binding = ((PhoneNumberViewHolder) holder).getBinding();
        PhoneNumber phoneNumber = this.data.get(position);
        // The radio mirrors the model's isSelected flag. It is set on every bind so a recycled row
        // never keeps another number's check.
        binding.radioPreference.getRadioButton().setChecked(phoneNumber.isSelected());
        RadioPreferenceView view = binding.radioPreference;
        view.getTitleView().setText(phoneNumber.getContactAddress());
        TextView summaryView = view.getSummaryView();
        boolean isDefault = phoneNumber.isDefault();
        String type = "";
        // Default numbers show their type through the compose_number_picker_default string, with
        // getType as its format argument; other numbers show the bare type.
        if (isDefault) {
            type = context.getString(R.string.compose_number_picker_default, phoneNumber.getType());
        } else if (!isDefault) {
            type = phoneNumber.getType();
        } else {
            throw new UnexpectedValueException();
        }
        summaryView.setText(type);
        // The row and its radio button get separate listeners with modes 0 and 1. Both modes call
        // selectNumber, so either tap selects this number.
        binding.getRootView().setOnClickListener(new PhoneNumberClickListener(this, phoneNumber, 0));
        binding.radioPreference.getRadioButton().setOnClickListener(new PhoneNumberClickListener(this, phoneNumber, 1));
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View itemView = LayoutInflater.from(recyclerView.getContext())
                .inflate(R.layout.phone_number_list_item, recyclerView, false);
        // viewId names the number view for the exception message in case the layout lacks it.
        int viewId = R.id.number;
        RadioPreferenceView numberView = (RadioPreferenceView) ViewFinder.find(itemView, R.id.number);
        if (numberView == null) {
            String resourceName = itemView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The item's root must be a FrameLayout for this cast to succeed.
        RadioPreferenceBinding binding = new RadioPreferenceBinding((FrameLayout) itemView, numberView);
        return new PhoneNumberViewHolder(binding);
    }

    public final void setData(List<PhoneNumber> list) {
        // The list is stored by reference and no change is notified here. The only refresh this
        // class issues comes from selectNumber.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.data = list;
    }

    public final boolean hasSelection() {
        Iterable numbers = this.data;
        boolean z = false;
        // An empty collection returns false at once. Otherwise the loop stops at the first
        // selected number; for example, flags false, true, false stop at the second item and
        // return true.
        if ((numbers instanceof Collection) && ((Collection) numbers).isEmpty()) {
            return false;
        }
        for (Object element : numbers) {
            PhoneNumber it = (PhoneNumber) element;
            if (it.isSelected()) {
                z = true;
                break;
            }
        }
        return z;
    }

    /** Whether a number of the picker is selected (hasSelection), as the picker's buttons ask it. */
    public final boolean hasItems() {
        return hasSelection();
    }

    public final void selectNumber(PhoneNumber phoneNumber) {
        // Every flag is cleared before the new one is set, so at most one number in data stays
        // selected.
        for (PhoneNumber phoneNum : this.data) {
            phoneNum.setSelected(false);
        }
        phoneNumber.setSelected(true);
        // writeLong receives the chosen number's id and the key "phoneNumber_id" before the list
        // is redrawn.
        appPreference.writeLong(phoneNumber.getId(), "phoneNumber_id");
        notifyDataSetChanged();
    }
}
