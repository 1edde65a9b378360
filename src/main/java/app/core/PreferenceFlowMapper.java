package app.core;

import kotlinx.coroutines.flow.Flow;

/** A settings flow mapped from the preference store; its collect frames resume through Flow.collect. */
public interface PreferenceFlowMapper extends Flow {
}
