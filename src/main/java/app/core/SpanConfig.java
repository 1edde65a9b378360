/*
 * Holds span settings for a FileConfig owner and starts with an empty entries list. The
 * one-argument constructor sets enabled to true, the limit to null and both created and offset to
 * -1.
 */
package app.core;

import java.util.ArrayList;

public final class SpanConfig {
   public final FileConfig owner;
   public final boolean enabled;
   public final long created;
   public final Long limit;
   public final long offset;
   public final ArrayList entries;

   public SpanConfig(FileConfig owner) {
      this(owner, true, "", -1L, -1L, -1, null, -1L);
   }

   public SpanConfig(FileConfig owner, boolean enabled, String comment, long startTime, long created, int count, Long limit, long offset) {
      this.owner = owner;
      this.enabled = enabled;
      this.created = created;
      this.limit = limit;
      this.offset = offset;
      this.entries = new ArrayList();
   }
}
