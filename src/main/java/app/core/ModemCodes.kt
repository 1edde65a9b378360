package app.core

/** Reasons an MMDVM modem gives when it refuses a command (NAK). */
object ModemCodes {
    @JvmStatic
    fun describe(code: Int): String = when (code) {
        1 -> "неизвестная команда"
        2 -> "неверный режим"
        3 -> "неверная длина команды"
        4 -> "недопустимое значение"
        5 -> "буфер модема заполнен"
        else -> "код $code"
    }
}
