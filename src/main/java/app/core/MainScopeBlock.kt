package app.core

// Waits inside the given event scope on the Main pass
private suspend fun MainScopeBlock(scope: EventScope) = scope.awaitPass(EventPass.Main)
