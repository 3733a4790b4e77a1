package sms.app.messages.app.message.box.message.data_module.database;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/* The element type Gson reads for Converters.toRecipientIdList (ArrayList<Long>). */
public final class Converters$toRecipientIdList$type$1 extends TypeToken<ArrayList<Long>> {
    public Converters$toRecipientIdList$type$1() {
    }
}
