// Stand-in for DivKit's JSON parsing (in Yandex Mobile Ads, not served), renamed: the type helpers that check an
// expression value's type, under each name the readers use.
package parsing

import android.net.Uri

fun interface TypeHelper {
    fun isTypeValid(value: Any): Boolean
}

object TypeHelpers {
    @JvmField val INT = TypeHelper { it is Int }
    @JvmField val LONG = TypeHelper { it is Long }
    @JvmField val DOUBLE = TypeHelper { it is Double }
    @JvmField val BOOLEAN = TypeHelper { it is Boolean }
    @JvmField val STRING = TypeHelper { it is String }
    @JvmField val URI = TypeHelper { it is Uri }
    @JvmField val ANY = TypeHelper { true }
    @JvmField val flagType = BOOLEAN
    @JvmField val integerType = INT
    @JvmField val decimalType = DOUBLE
    @JvmField val intType = INT
    @JvmField val doubleType = DOUBLE
    @JvmField val booleanType = BOOLEAN
    @JvmField val stringType = STRING
}

typealias ReadOption = TypeHelpers
