/*
 * Immutable entitlement value pairing a Tier with the EntitlementSource it came from and an
 * optional note, with DEFAULT as the FREE-tier, NONE-source value. isProTier and isPaidSource test
 * the two fields separately, so a PRO tier does not by itself imply a LICENSE or SUBSCRIPTION
 * source.
 */
package app.core;

public final class Entitlement {
    public final EntitlementSource source;
    public final Tier tier;
    public final String note;
    public static final Placeholder Companion = new Placeholder();
    public static final Entitlement DEFAULT = new Entitlement(Tier.FREE, EntitlementSource.NONE, null, null);

    public Entitlement(Tier tier, EntitlementSource source, String note, Long expiresAtSec) {
        // tier and source must be non-null; note may be null.
        Checks.checkNotNullParam(tier, "tier");
        Checks.checkNotNullParam(source, "source");
        this.tier = tier;
        this.source = source;
        this.note = note;
    }

    public final boolean isProTier() {
        return this.tier == Tier.PRO;
    }

    public final boolean isPaidSource() {
        // Any other source, including NONE, counts as unpaid.
        return this.source == EntitlementSource.LICENSE || this.source == EntitlementSource.SUBSCRIPTION;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Entitlement)) return false;
        Entitlement entitlement = (Entitlement) object;
        if (this.tier != entitlement.tier) return false;
        if (this.source != entitlement.source) return false;
        // note is compared null-safely, and hashCode maps a null note to 0, keeping the two
        // consistent.
        if (!Checks.areEqual(this.note, entitlement.note)) return false;
        return Checks.areEqual(null, null);
    }

    @Override
    public int hashCode() {
        int result = this.tier.hashCode();
        result = 31 * result + this.source.hashCode();
        result = 31 * result + (this.note != null ? this.note.hashCode() : 0);
        result = 31 * result + 0;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Entitlement(tier=").append(this.tier);
        sb.append(", source=").append(this.source);
        sb.append(", note=");
        return org.bouncycastle.pqc.crypto.lms.a.n(sb, this.note, ", expiresAtSec=null)");
    }
}
