@file:JvmName("GsonExtensionsKt")

package sms.app.messages.app.message.box.message.base_module.utils

import com.google.gson.Gson

/** The one Gson the app reads and writes its JSON (backups, MMS settings) with. */
val gson: Gson by lazy { Gson() }

fun gson(): Gson = gson
