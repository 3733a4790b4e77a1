/*
 * Lists a contact's phone numbers, showing each number's address and type in a row of two texts.
 * setNumberList replaces the list as a whole and redraws every row. Each bind attaches new tap and
 * long-press listeners built from this adapter. The static handlers receive only the adapter and
 * run one of the two no-argument actions given to the constructor, so they run the same action
 * whatever row triggered them.
 */
package sms.app.messages.app.message.box.message.me.contact;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.backend.MiscUtils;
import sms.app.messages.app.message.box.message.me.binding.TextPairBinding;
import sms.app.messages.app.message.box.message.me.listener.ClickRouter;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.lambdas.LongClickListener;
import sms.app.messages.app.message.box.message.me.scroll.BaseAdapter;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

public final class ContactNumberAdapter extends BaseAdapter {
    private final Function0<Unit> numberClick;
    private final Function0<Unit> numberLongClick;
    private List<PhoneNumber> numberList = new ArrayList();

    public ContactNumberAdapter(ContactNumberAction contactNumberAction, ContactNumberAction contactNumberAction2) {
        numberClick = contactNumberAction;
        numberLongClick = contactNumberAction2;
    }

    /**
     * Static entry point taking the adapter as its argument: it checks that the adapter is
     * non-null, then runs the stored click action without any information about the row or number.
     */
    public static void handleNumberClick(ContactNumberAdapter contactNumberAdapter) {
        Intrinsics.checkNotNullParameter(contactNumberAdapter, "this$0");
        contactNumberAdapter.numberClick.invoke();
    }

    /**
     * Same shape as handleNumberClick, but it runs the long-click action.
     */
    public static void handleNumberLongClick(ContactNumberAdapter contactNumberAdapter) {
        Intrinsics.checkNotNullParameter(contactNumberAdapter, "this$0");
        contactNumberAdapter.numberLongClick.invoke();
    }

    @Override
    public final int getItemCount() {
        return numberList.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        ContactNumberHolder contactNumberHolder = (ContactNumberHolder) baseViewHolder;
        PhoneNumber phoneNumber = numberList.get(i);
        TextPairBinding textPairBinding = contactNumberHolder.getBinding();
        // The address fills the first text and the type the second. Both are set on every bind so
        // a recycled row never keeps another number's text.
        textPairBinding.firstText.setText(phoneNumber.getContactAddress());
        textPairBinding.secondText.setText(phoneNumber.getType());
        // New listener objects are attached on each bind and replace whatever a recycled row held.
        textPairBinding.getRootView().setOnClickListener(new ClickRouter(this, 10));
        textPairBinding.getRootView().setOnLongClickListener(new LongClickListener(this, 1));
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // The row is inflated with attachToRoot false so that RecyclerView adds it to the list
        // itself.
        View view = MiscUtils.inflateView(recyclerView, R.layout.contact_number_list_item, recyclerView, false);
        // viewId follows the child being looked up, address first and then type, so the exception
        // names the first required child that is missing.
        int viewId = R.id.address;
        MessagesTextView findView = (MessagesTextView) ViewFinder.find(view, R.id.address);
        if (findView != null) {
            viewId = R.id.type;
            MessagesTextView type = (MessagesTextView) ViewFinder.find(view, R.id.type);
            if (type != null) {
                TextPairBinding binding = new TextPairBinding((LinearLayout) view, findView, type);
                return new ContactNumberHolder(binding);
            }
        }
        // Reached only when address or type is absent. getResourceName turns the recorded id into
        // a readable name for the message.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Stores the given list by reference rather than copying it. notifyDataSetChanged then redraws
     * every row, since no diff is computed.
     */
    public final void setNumberList(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "numbers");
        numberList = arrayList;
        notifyDataSetChanged();
    }
}
