/*
 * Value record of one probe stage result: the stage, whether it passed, and a detail text. The
 * two-argument constructor fills detail with an empty string. equals and hashCode both take all
 * three fields into account.
 */
package app.core;

public final class Step {
   public final ProbeStage stage;
   public final boolean ok;
   public final String detail;

   public Step(ProbeStage stage, boolean ok) {
      this(stage, ok, "");
   }

   public final String getDetail() {
      return this.detail;
   }

   public final boolean isOk() {
      return this.ok;
   }

   public final ProbeStage getStage() {
      return this.stage;
   }

   /**
    * A null stage or detail throws here, so the getters, equals and hashCode never meet a null
    * field.
    */
   public Step(ProbeStage stage, boolean ok, String detail) {
      Intrinsics.checkNotNullParameter(stage, "stage");
      Intrinsics.checkNotNullParameter(detail, "detail");
      this.stage = stage;
      this.ok = ok;
      this.detail = detail;
   }

   @Override
   public final String toString() {
      return org.bouncycastle.pqc.crypto.lms.a.n(new StringBuilder("Step(stage=").append(this.stage).append(", ok=").append(this.ok).append(", detail="), this.detail, ")");
   }

   @Override
   public final int hashCode() {
      int hash = org.bouncycastle.pqc.crypto.lms.a.c(this.stage.hashCode() * 31, 31, this.ok);
      return this.detail.hashCode() + hash;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Step)) {
         return false;
      } else {
         Step other = (Step)o;
         // stage is compared by reference, while detail is compared by value.
         if (this.stage != other.stage) {
            return false;
         } else if (this.ok != other.ok) {
            return false;
         } else {
            return Intrinsics.areEqual(this.detail, other.detail);
         }
      }
   }
}
