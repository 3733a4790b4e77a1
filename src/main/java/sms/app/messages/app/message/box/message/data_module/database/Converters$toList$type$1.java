package sms.app.messages.app.message.box.message.data_module.database;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/* The element type Gson reads for Converters.toList (ArrayList<String>). */
public final class Converters$toList$type$1 extends TypeToken<ArrayList<String>> {
    public Converters$toList$type$1() {
    }
}
