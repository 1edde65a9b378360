// Stand-in for the push SDK's master host arbiter (obfuscated Yv0), made for an app context.
package app.core

import android.content.Context

class Yv0(val context: Context)
