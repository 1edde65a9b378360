/*
 * Reads the pool size once, at class load, from the system property
 * kotlinx.serialization.json.pool.size. Any Throwable while reading or parsing, or a null parse
 * result, gives 0x200000 (2,097,152).
 */
package app.core;

import kotlin.Result.Failure;

public abstract class JsonPoolConfig {

    public static final int poolSize;

    static {
        Object result;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            KotlinSupport.checkValue(property, "getProperty(...)");
            result = StringOps.toInteger(property);
        }
        catch(Throwable e) {
            result = ResultSupport.failure(e);
        }

        Integer size = ((Integer)(result instanceof Failure ? null : result));
        poolSize = size == null ? 0x200000 : size.intValue();
    }
}
