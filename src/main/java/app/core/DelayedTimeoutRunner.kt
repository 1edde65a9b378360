package app.core

suspend fun runDelayedTimeout(app: PttController) {
    // 180000 ms is three minutes. Cancelling the coroutine earlier skips timeout().
    Delay.delay(180000L)
    app.primaryRadio.timeout()
}
