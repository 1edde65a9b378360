// Stand-in for the push SDK's arbiter factory (obfuscated Zv0).
package app.core

import android.content.Context

object Zv0 {
    @JvmStatic
    fun a(context: Context): Yv0 = Yv0(context)
}
