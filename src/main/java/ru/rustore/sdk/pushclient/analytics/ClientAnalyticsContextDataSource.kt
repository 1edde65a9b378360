/*
 * Builds analytics parameters from an experiment map and stored context data, and caches the
 * latest result keyed by that map so equal inputs skip the storage read.
 */
package ru.rustore.sdk.pushclient.analytics

import app.core.OwnerState
import kotlin.concurrent.Volatile
import kotlinx.coroutines.withContext

class ClientAnalyticsContextDataSource(
    private val storage: OwnerState,
) {
    
    private data class CachedParams(
        val omicronExp:Map<String, String>,
        val params:Map<String, String>,
    )
    
    @Volatile
    private var cachedParams:CachedParams? = null
    
    suspend fun getParams(omicronExp:Map<String, String>):Map<String, String> {
        // A hit needs map equality, not the same instance.
        cachedParams?.let {
            if(it.omicronExp == omicronExp) return it.params
        }
        
        // Without stored context only bounded experiments return; otherwise external_id and the
        // merged exp, where stored exp values override equal keys.
        val resultParams = when(val contextData = storage.read()) {
            null -> ExpBounder.boundExp(omicronExp)
            
            else -> buildMap {
                contextData.externalId?.let { put("external_id", it) }
                ExpBounder.boundExp(omicronExp + contextData.exp)["exp"]?.let { put("exp", it) }
            }
        }
        
        // toMap keeps later caller mutations from changing the cache key.
        cachedParams = CachedParams(omicronExp = omicronExp.toMap(), params = resultParams)
        return resultParams
    }
    
    fun update(callback:(ClientAnalyticsContextData?) -> Any?):Boolean = storage.update { callback(it) as ClientAnalyticsContextData }
}
