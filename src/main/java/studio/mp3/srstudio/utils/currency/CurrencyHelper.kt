/*
 * Maps each currency to one locale that uses it, so a currency code's symbol can be shown the way
 * that locale writes it.
 */
package studio.mp3.srstudio.utils.currency

import java.util.Comparator
import java.util.Currency
import java.util.Locale
import java.util.TreeMap

class CurrencyHelper {

    /**
     * Keyed by currency code, so locales that share a currency overwrite each other and the last
     * one iterated wins.
     */
    var currencyLocaleMap: TreeMap<Currency, Locale>? = TreeMap<Currency, Locale>(Comparator { c1, c2 ->
        c1!!.currencyCode.compareTo(c2!!.currencyCode)
    })

    init {
        val locales = Locale.getAvailableLocales()
        for (locale in locales) {
            try {
                val currency = Currency.getInstance(locale)
                currencyLocaleMap?.put(currency, locale)
            } catch (e: Exception) {
            }

        }
    }

    fun getCurrencySymbol(currencyCode: String): String {
        val currency = Currency.getInstance(currencyCode)
        // An unknown code makes getInstance throw, while a known code with no mapped locale comes
        // back unchanged as its own symbol.
        var symbol = currencyCode
        if (currencyLocaleMap != null) {
            currencyLocaleMap!!.get(currency)?.let { symbol = currency.getSymbol(it) }
        }

        return symbol
    }


}
