/*
 * Subclassing TypeToken records ArrayList<Recipient> at runtime, so Gson builds Recipient objects
 * for each array element rather than untyped maps.
 */
package sms.app.messages.app.message.box.message.data_module.database;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.base_module.model.Recipient;

/* The element type Gson reads for Converters.toRecipientList (ArrayList<Recipient>). */
public final class Converters$toRecipientList$type$1 extends TypeToken<ArrayList<Recipient>> {
    public Converters$toRecipientList$type$1() {
    }
}
