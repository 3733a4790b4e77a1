/*
 * Because this TypeToken subclass keeps its generic argument at runtime, Gson can read a JSON
 * array into PhoneNumber objects instead of plain maps.
 */
package sms.app.messages.app.message.box.message.data_module.database;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;

/* The element type Gson reads for Converters.jsonToNumbers (ArrayList<PhoneNumber>). */
public final class Converters$jsonToNumbers$type$1 extends TypeToken<ArrayList<PhoneNumber>> {
    public Converters$jsonToNumbers$type$1() {
    }
}
