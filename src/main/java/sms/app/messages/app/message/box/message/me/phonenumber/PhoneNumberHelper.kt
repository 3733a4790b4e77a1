/*
 * Compares and normalizes phone numbers against a default region chosen once at construction. The
 * init block resolves a two-letter country from telephony or locale, falls back to "IN", and
 * stores it uppercased. isMatch and normalize both use the libphonenumber singleton, and normalize
 * parses numbers relative to that stored region.
 */
package sms.app.messages.app.message.box.message.me.phonenumber

import android.content.Context
import android.os.Build
import android.telephony.PhoneNumberUtils
import android.telephony.TelephonyManager
import java.util.Locale
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil.MatchType

class PhoneNumberHelper(context: Context) {

    private val context: Context = context
    private val phoneNumberUtil: PhoneNumberUtil
    /**
     * Uppercase region code such as "IN", used by normalize to parse numbers that lack a leading +
     * country code.
     */
    private val countryCodeValue: String

    init {
        // The library reads its own bundled region metadata.
        this.phoneNumberUtil = PhoneNumberUtil.getInstance()

        var country = getCountryISO(this.context)
        if (country.isNullOrEmpty()) {
            country = "IN"
        }

        // Telephony sources report lowercase codes like "in", so uppercasing gives the form the
        // parser expects.
        this.countryCodeValue = country.uppercase(Locale.ROOT)
    }

    // Tries the SIM country, then the network country, then the device locale.
    private fun getCountryISO(context: Context): String? {
        var CountryID: String? = null
        try {
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            CountryID = manager.simCountryIso
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // An empty string counts as missing, so each fallback runs until a source gives a
        // non-empty code; the locale may still give an empty one, which init then replaces.
        if (CountryID.isNullOrEmpty()) {
            try {
                val manager2 = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val CountryZipCode = manager2.networkCountryIso
                if (CountryZipCode != null) {
                    CountryID = CountryZipCode
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (CountryID.isNullOrEmpty()) {
            try {
                CountryID = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    context.resources.configuration.locales.get(0).country
                } else {
                    context.resources.configuration.locale.country
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return CountryID
    }

    fun isMatch(first: String, second: String): Boolean {
        if (first.equals(second, ignoreCase = true)) {
            return true
        }

        try {
            // Both checks must agree; SHORT_NSN_MATCH, NSN_MATCH and EXACT_MATCH sit at or above
            // the threshold in the enum order, and any parse error ends in false.
            return PhoneNumberUtils.compare(first, second) && phoneNumberUtil.isNumberMatch(first, second).compareTo(
                MatchType.SHORT_NSN_MATCH) >= 0
        } catch (ignored: Exception) {
        }

        return false
    }

    fun normalize(number: String?): String? {
        try {
            // Keeps only the national significant number as digits, so "+91 98765 43210" becomes
            // "9876543210"; null or unparsable input is returned unchanged.
            return java.lang.Long.valueOf(
                this.phoneNumberUtil.parse(
                    number,
                    countryCodeValue
                ).getNationalNumber()
            ).toString() ?: number
        } catch (e: Exception) {
            System.out.print(e.message)
            return number
        }
    }

}
