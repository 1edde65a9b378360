package app.core

/** Собирает параметры подключения из источника настроек и кеширует результат. */
object ConfigLoader {

    @Volatile private var cachedBuilder: Map<String, String>? = null

    suspend fun loadConfig(source: ConfigSource): Map<String, String> {
        // Быстрый возврат, если уже читали
        return cachedBuilder ?: runCatching {
            buildMap<String, String> {
                (source as ConfigReader).readString(RadioUtils.masterElectionMode)
                    .takeIf { it.length > 0 }
                    ?.let { put("election_mode", it) }

                // целые числа до строк, только если не равны значению по умолчанию
                source.readInt(RadioUtils.bindToHostSec).toInt()
                    .takeIf { it != RadioUtils.bindToHostSec.defaultValue }
                    ?.let { put("bind_host_sec", it.toString()) }

                source.readInt(RadioUtils.httpPollIntervalSec).toInt()
                    .takeIf { it != RadioUtils.httpPollIntervalSec.defaultValue }
                    ?.let { put("http_poll_sec", it.toString()) }
            }.also { cachedBuilder = it }
        }.getOrDefault(emptyMap())
    }
}
