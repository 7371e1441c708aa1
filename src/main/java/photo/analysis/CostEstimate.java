/*
 * Value object for an optional amount with a currency and two flags. The constructor takes a
 * defaults bitmask, and equals and hashCode cover all four fields.
 */
package photo.analysis;

import hashing.HashSteps;

import web.UrlBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class CostEstimate {
    public final Double amount;
    public final String currency;
    public final boolean cached;
    public final boolean local;

    // Bits in defaults select the default currency (2), cached (4) and local (8) values.
    public CostEstimate(Double amount, String currency, boolean cached, boolean local, int defaults) {
        // When bit 2 is set, the passed currency is discarded and replaced by "RUB", so the null
        // check below only rejects a null currency when the bit is clear.
        if ((defaults & 2) != 0) {
            currency = "RUB";
        }
        Intrinsics.checkNotNullParameter(currency, "currency");
        // A set bit forces false instead of copying the argument; e.g. defaults 12 gives
        // cached=false and local=false whatever was passed, while defaults 0 keeps both arguments.
        boolean cachedValue = (defaults & 4) != 0 ? false : cached;
        boolean localValue = (defaults & 8) != 0 ? false : local;
        this.amount = amount;
        this.currency = currency;
        this.cached = cachedValue;
        this.local = localValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CostEstimate)) {
            return false;
        }
        CostEstimate costEstimate = (CostEstimate) other;
        // areEqual treats two null amounts as equal, just as hashCode maps a null amount to 0.
        if (!Intrinsics.areEqual(this.amount, costEstimate.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, costEstimate.currency)) {
            return false;
        }
        if (this.cached != costEstimate.cached) {
            return false;
        }
        if (this.local != costEstimate.local) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Double amount = this.amount;
        // The fields are folded in equals order with multiplier 31, and a null amount contributes
        // 0, so equal estimates always hash alike.
        int hash = HashSteps.addBoolean(UrlBuilder.addStringHash((amount == null ? 0 : amount.hashCode()) * 31, 31, this.currency), 31, this.cached);
        return Boolean.hashCode(this.local) + hash;
    }

    @Override
    public final String toString() {
        return "CostEstimate(amount=" + this.amount + ", currency=" + this.currency + ", cached=" + this.cached + ", local=" + this.local + ")";
    }
}
