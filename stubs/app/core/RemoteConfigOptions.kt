// Stand-in for VK push SDK's remote config options and readers: an option is a key with its default, read
// from the SDK's remote config.
package app.core

class IntOption(val key: String, val defaultValue: Int)

class StringOption(val key: String)

interface ConfigSource {
    suspend fun readInt(option: IntOption): Long
}

interface ConfigReader : ConfigSource {
    suspend fun readString(option: StringOption): String
}
