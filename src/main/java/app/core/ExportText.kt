package app.core

/** Text formats of the call-log export. */
object ExportText {
    /** One ADIF (amateur radio log exchange) field: "<NAME:length>value ". */
    @JvmStatic
    fun adifField(name: String, value: String): String = "<$name:${value.length}>$value "

    /** One CSV line; fields with a comma, quote or line break are quoted, quotes doubled. */
    @JvmStatic
    fun csvLine(fields: Array<String>): String = fields.joinToString(",") { f ->
        if (f.any { it == ',' || it == '"' || it == '\n' || it == '\r' }) "\"" + f.replace("\"", "\"\"") + "\"" else f
    }
}
