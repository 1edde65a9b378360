/*
 * Coroutine body that resolves one directory user by id through the repository and its shared user
 * cache. Non-positive ids return null; a cached entry is returned as stored; otherwise it fetches
 * "/api/dir/user?id=" plus the id, decodes the JSON into DirApi$User, runs it through
 * sanitizeUser, and caches whatever came out, null included. create copies userId and repository
 * into a fresh instance bound to the scope, and invoke runs that copy at once. Every path returns
 * a value within a single invokeSuspend call.
 */
package app.core;

import ru.galsaza.dmr.directory.DirApi$User;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result.Failure;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class UserLoader extends SuspendLambda implements Function2<Object, Object, Object>
{
    public Object scope;
    public final int userId;
    public final PttRouter repository;

    public UserLoader(final int userId, final PttRouter repository, final Continuation continuation) {
        super(2, continuation);
        this.userId = userId;
        this.repository = repository;
    }

    @Override
    public final Continuation create(final Object scope, final Continuation continuation) {
        final UserLoader userLoader = new UserLoader(this.userId, this.repository, continuation);
        userLoader.scope = scope;
        return userLoader;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((UserLoader)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(o);
        final CoroutineScope coroutineScope = (CoroutineScope)this.scope;
        final int userId = this.userId;
        Object cacheUser = null;
        // Ids of zero or below return null without touching the cache or the network.
        if (userId <= 0) {
            return null;
        }
        final PttRouter repository = this.repository;
        // The lock covers only the check-and-get, not the fetch, so two loaders for the same id
        // can both fetch, and the later put wins.
        synchronized ((UserCache)repository.userCache) {
            // containsKey rather than a null check on get means a cached null from an earlier
            // failed fetch counts as a hit and is not retried.
            if (((UserCache)repository.userCache).containsKey(new Integer(userId))) {
                return ((UserCache)repository.userCache).get(new Integer(userId));
            }
        }
        final String fetchBody = this.repository.fetchBody("/api/dir/user?id=" + this.userId);
        // A null body skips decoding, leaving cacheUser null, and that null is still cached below.
        if (fetchBody != null) {
            final PttRouter router = this.repository;
            Object result;
            try {
                // Any Throwable from decoding or sanitizing becomes a failure value instead of
                // escaping the coroutine.
                result = router.sanitizeUser((DirApi$User)router.getJson().decodeFromString(DirApi$User.Companion.serializer(), fetchBody));
            }
            catch (Throwable e) {
                result = ResultUtils.createFailure(e);
            }
            // A failed decode leaves the cached entry empty
            if (!(result instanceof Failure)) {
                cacheUser = result;
            }
            cacheUser = (DirApi$User)cacheUser;
        }
        final PttRouter repository2 = this.repository;
        final UserCache cache2 = (UserCache)repository2.userCache;
        final int cachedId = this.userId;
        // Same monitor as the read above, so the put cannot interleave with another loader's
        // check-and-get.
        synchronized (cache2) {
            final Integer key = new Integer(cachedId);
            ((UserCache)repository2.userCache).put(key, cacheUser);
        }
        return cacheUser;
    }
}
