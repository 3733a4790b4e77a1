/*
 * Converts model objects and lists to JSON strings with Gson and back, so list and object fields
 * can be stored in single text columns. Each call builds a new Gson instance, and no state is
 * shared between calls. The writers check their argument against null and return Gson's output,
 * while the readers differ in how they fail. parseParts, parseRecipientIds and toList let
 * malformed or empty input throw. parseRecipients, jsonToNumbers and parseContact catch failures,
 * report them through AppAnalytics and return an empty or null result. A null message is written
 * as "" and read back as null.
 */
package sms.app.messages.app.message.box.message.me.dao;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.data_module.database.Converters$jsonToNumbers$type$1;
import sms.app.messages.app.message.box.message.data_module.database.Converters$toList$type$1;
import sms.app.messages.app.message.box.message.data_module.database.Converters$toRecipientIdList$type$1;
import sms.app.messages.app.message.box.message.data_module.database.Converters$toRecipientList$type$1;
import sms.app.messages.app.message.box.message.me.collections.ArrayUtils;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;

public final class Converters {
    public static String mmsPartsToJson(List mmsPart) {
        Intrinsics.checkNotNullParameter(mmsPart, "mmsPart");
        String json = new Gson().toJson(mmsPart);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }

    /**
     * Gson reads the text as an MmsPart array, which ArrayUtils.toList turns into a List. An empty
     * string makes fromJson return null, so the not-null check throws instead of returning an
     * empty list.
     */
    public static List parseParts(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Object fromJson = new Gson().fromJson(value, MmsPart[].class);
        Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
        return ArrayUtils.toList((Object[]) fromJson);
    }

    public static String recipientIdsToJson(ArrayList recipientsIds) {
        Intrinsics.checkNotNullParameter(recipientsIds, "recipientsIds");
        String json = new Gson().toJson(recipientsIds);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }

    public static ArrayList parseRecipientIds(String recipientsIdString) {
        Intrinsics.checkNotNullParameter(recipientsIdString, "recipientsIdString");
        // Gson builds the collection described by the Type that getType() returns, and the result
        // is cast to ArrayList.
        Type type = new Converters$toRecipientIdList$type$1().getType();
        Object fromJson = new Gson().fromJson(recipientsIdString, type);
        Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
        return (ArrayList) fromJson;
    }

    /**
     * A null message yields "" rather than null, so the value can always be bound as a string;
     * parseMessage reads "" back as null.
     */
    public static String messageToJson(Message message) {
        String messageString;
        if (message != null) {
            messageString = new Gson().toJson(message);
        } else {
            messageString = null;
        }
        String str = messageString;
        if (str == null) {
            str = "";
        }
        return str;
    }

    /**
     * Null and empty strings skip Gson and return null, matching what messageToJson writes for a
     * missing message.
     */
    public static Message parseMessage(String messageString) {
        Message message = null;
        if (messageString != null && messageString.length() != 0) {
            try {
                message = new Gson().fromJson(messageString, Message.class);
            } catch (Exception e) {
                // Unparseable JSON yields no message.
            }
        }
        return message;
    }

    public static ArrayList parseRecipients(String recipientString) {
        Intrinsics.checkNotNullParameter(recipientString, "recipientString");
        // Unlike parseRecipientIds, every failure is caught here, whether a parse error or the
        // failed null check when Gson returns null for "". Either way the result is an empty list,
        // and a "json_to_recipient" property is set to the exception text joined to the type with
        // '_'.
        Type type = new Converters$toRecipientList$type$1().getType();
        ArrayList<Recipient> recipients;
        try {
            Object fromJson = new Gson().fromJson(recipientString, type);
            Intrinsics.checkNotNull(fromJson);
            recipients = (ArrayList) fromJson;
        } catch (Exception exception2) {
            recipients = new ArrayList<>();
            AppAnalytics.setUserProperty("json_to_recipient", new StringBuilder().append(exception2).append('_').append(type).toString());
        }
        return recipients;
    }

    public static String listToJson(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        String json = new Gson().toJson(list);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }

    /**
     * As in parseParts, an empty string gives null from Gson and the check throws.
     */
    public static List toList(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Object fromJson = new Gson().fromJson(value, new Converters$toList$type$1().getType());
        Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
        return (List) fromJson;
    }

    /**
     * An empty string returns a new empty list without calling Gson. A parse failure also returns
     * an empty list, after recording "json_to_number" with the exception and type, so callers
     * never receive null.
     */
    public static ArrayList jsonToNumbers(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Type type = new Converters$jsonToNumbers$type$1().getType();
        ArrayList numbers;
        try {
            if (value.length() > 0) {
                Object fromJson = new Gson().fromJson(value, type);
                Intrinsics.checkNotNull(fromJson);
                numbers = (ArrayList) fromJson;
            } else {
                numbers = new ArrayList<>();
            }
        } catch (Exception exception) {
            AppAnalytics.setUserProperty("json_to_number", exception + "_" + type);
            numbers = new ArrayList<>();
        }
        return numbers;
    }

    /**
     * contactString must not be null, since length() is called before any check. "" returns null,
     * and a parse failure returns null after recording the exception together with the input text
     * under "json_to_contact".
     */
    public static Contact parseContact(String contactString) {
        int length = contactString.length();
        Contact contact = null;
        if (length != 0) {
            try {
                contact = new Gson().fromJson(contactString, Contact.class);
            } catch (Exception exception) {
                AppAnalytics.setUserProperty("json_to_contact", exception + "_" + contactString);
            }
        }
        return contact;
    }
}
