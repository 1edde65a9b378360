package app.core

/** Signal figures shown on the air screen: bit error rate, packet loss and the audio level. */
data class IconValue(
    @JvmField val berPercent: Float = 0f,
    @JvmField val lossPercent: Int = 0,
    @JvmField val level: Float = 0f,
    @JvmField val active: Boolean = false,
) {
    companion object {
        @JvmStatic
        fun copyWith(value: IconValue, level: Float, active: Boolean): IconValue = value.copy(level = level, active = active)
    }
}
