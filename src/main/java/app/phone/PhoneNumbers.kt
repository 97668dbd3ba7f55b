package app.phone

private val E164 = Regex("^\\+[1-9][0-9]{2,15}$")

/**
 * A number as typed, in the normalised form the server gives a contact's numbers (so that a
 * caller's number finds its contact): E.164, or short:REGION:digits for a short code (2 to 6
 * digits without a country code, e.g. short:CN:10086). Separators (space, - ( ) . /) and
 * full-width digits are accepted; anything else, or a number that does not come out as E.164,
 * gives null. A national number takes the region's country code by libphonenumber (util, its
 * shared instance as the repository holds it), as the server does.
 */
fun normalizePhoneNumber(number: String, region: String, util: c8.c_2): String? {
    val digits = StringBuilder()
    var plus = false
    for (c in number) {
        when {
            c in '0'..'9' -> digits.append(c)
            c == '+' && digits.isEmpty() && !plus -> plus = true
            c == ' ' || c == '-' || c == '(' || c == ')' || c == '.' || c == '/' -> Unit
            c in '\uFF10'..'\uFF19' -> digits.append('0' + (c - '\uFF10'))
            else -> return null
        }
    }
    val d = digits.toString()
    val result = when {
        plus -> "+$d"
        d.startsWith("00") -> "+" + d.substring(2)
        d.length in 2..6 -> return "short:$region:$d"
        else -> util.formatE164(d, region) ?: return null
    }
    return if (E164.matches(result)) result else null
}
