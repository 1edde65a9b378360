package app.core;

import ru.galsaza.dmr.directory.DirApi$User;

/**
 * Loads one directory user, returning a cached entry if there is one and otherwise fetching and
 * caching the result.
 */
public final class UserLoader extends SuspendBlock implements BinaryFunction
{
    public Object scope;
    public final int userId;
    public final PttRouter repository;

    public UserLoader(final int userId, final PttRouter repository, final ContinuationHandle continuation) {
        super(2, continuation);
        this.userId = userId;
        this.repository = repository;
    }

    @Override
    public final ContinuationHandle create(final Object scope, final ContinuationHandle continuation) {
        final UserLoader userLoader = new UserLoader(this.userId, this.repository, continuation);
        userLoader.scope = scope;
        return userLoader;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((UserLoader)this.create((TaskScope)o, (ContinuationHandle)o2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(o);
        final TaskScope coroutineScope = (TaskScope)this.scope;
        final int userId = this.userId;
        Object cacheUser = null;
        // Non-positive ids return null without touching the cache or the network.
        if (userId <= 0) {
            return null;
        }
        final PttRouter repository = this.repository;
        synchronized ((UserCache)repository.cache) {
            // The key is checked with containsKey, so a cached null is a hit. A user whose fetch
            // or decode failed is not fetched again.
            if (((UserCache)repository.cache).containsKey(new Integer(userId))) {
                return ((UserCache)repository.cache).get(new Integer(userId));
            }
        }
        // The lock is released before the fetch. Two loaders for the same id can both fetch, and
        // the later put wins.
        final String fetchBody = PttRouter.fetchBody(this.repository, "/api/dir/user?id=" + this.userId);
        // A null body skips decoding, so null is cached for this id.
        if (fetchBody != null) {
            final PttRouter router = this.repository;
            Object result;
            try {
                final JsonCodec json = (ConfiguredJsonCodec)router.json;
                result = PttRouter.cacheUser(router, (DirApi$User)json.decode(fetchBody, DirApi$User.Companion.serializer()));
            }
            catch (Throwable e) {
                result = ResultUtils.createFailure(e);
            }
            // A failed decode leaves the cached entry empty
            if (!(result instanceof FailureResult)) {
                cacheUser = result;
            }
            cacheUser = (DirApi$User)cacheUser;
        }
        final PttRouter repository2 = this.repository;
        final UserCache cache2 = (UserCache)repository2.cache;
        final int cachedId = this.userId;
        synchronized (cache2) {
            // The put is unconditional, so a fresh result overwrites whatever another loader
            // stored meanwhile.
            final Integer key = new Integer(cachedId);
            ((UserCache)repository2.cache).put(key, cacheUser);
        }
        return cacheUser;
    }
}
