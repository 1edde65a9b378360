package app.core;

/** Where an entitlement comes from; only LICENSE and SUBSCRIPTION are paid. */
public enum EntitlementSource {
    NONE,
    LICENSE,
    SUBSCRIPTION
}
