package ru.galsaza.dmr.directory;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.core.Ak0;
import app.core.DQ;
import app.core.FE;
import app.core.Il;
import app.core.Ol;
import app.core.Qc;
import app.core.X20;
import app.core.XK;
import app.core.dJ;
import app.core.fv;
import app.core.tJ;
import app.core.wz;

/** Bulk dump of the groups on air. */
public final class AirApi$Now {
  public static final Companion Companion = new Companion();

  /**
   * Only slot 2, the group list, needs a serializer. Slots 0 and 1 are primitives.
   */
  public static final KSerializer[] serializers = new KSerializer[]{null, null, new Qc(AirApi$Group.$serializer.INSTANCE)};

  public final long updated;
  public final int window;
  public final List items;

  public AirApi$Now(int seen, long updated, int window, List items) {
    if ((seen & 1) == 0) {
      this.updated = 0L;
    } else {
      this.updated = updated;
    }

    if ((seen & 2) == 0) {
      // An absent window defaults to 3600, not 0. The serializer leaves out exactly the value
      // 3600.
      this.window = 3600;
    } else {
      this.window = window;
    }

    if ((seen & 4) == 0) {
      this.items = wz.a;
    } else {
      this.items = items;
    }
  }

  @Override
  public final String toString() {
    return "Now(updated=" + this.updated + ", window=" + this.window + ", items=" + this.items + ")";
  }

  @Override
  public final int hashCode() {
    // This equals (updated hash * 31 + window) * 31 + items hash.
    return this.items.hashCode() + Il.b(this.window, Long.hashCode(this.updated) * 31, 31);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof AirApi$Now)) {
      return false;
    } else {
      AirApi$Now now = (AirApi$Now)other;
      if (this.updated != now.updated) {
        return false;
      } else if (this.window != now.window) {
        return false;
      } else {
        return tJ.f(this.items, now.items);
      }
    }
  }

  public static final class Companion {
    public final KSerializer serializer() {
      return $serializer.INSTANCE;
    }
  }

  @fv
  public static final class $serializer implements FE {
    public static final $serializer INSTANCE;
    public static final int $stable = 8;
    private static final SerialDescriptor descriptor;

    static {
      AirApi$Now.$serializer instance = new AirApi$Now.$serializer();
      INSTANCE = instance;
      X20 descriptorBuilder = new X20("ru.galsaza.dmr.directory.AirApi.Now", INSTANCE, 3);
      descriptorBuilder.k("updated", true);
      descriptorBuilder.k("window", true);
      descriptorBuilder.k("items", true);
      descriptor = (SerialDescriptor)descriptorBuilder;
    }

    private $serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
      return new KSerializer[]{DQ.a, dJ.a, AirApi$Now.serializers[2]};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final AirApi$Now deserialize(Decoder decoder) {
      tJ.n(decoder, "decoder");
      SerialDescriptor descriptor = getDescriptor();
      Ol input = decoder.a(descriptor);
      KSerializer[] serializers = AirApi$Now.serializers;
      List items = null;
      int window = 0;
      int seen = 0;
      long updated = 0L;
      boolean reading = true;

      while(reading) {
        int index = input.l(descriptor);
        switch (index) {
          case -1:
            reading = false;
            break;
          case 0:
            // In this class the mask bit is set after the read. If the read throws, it does not
            // matter, because no object is built.
            updated = input.n(descriptor, 0);
            seen |= 1;
            break;
          case 1:
            window = input.t(descriptor, 1);
            seen |= 2;
            break;
          case 2:
            items = (List)input.r(descriptor, 2, (KSerializer)serializers[2], items);
            seen |= 4;
            break;
          default:
            throw new XK(index);
        }
      }

      input.o(descriptor);
      return new AirApi$Now(seen, updated, window, items);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (AirApi$Now)value);
    }

    public final void serialize(Encoder encoder, AirApi$Now value) {
      tJ.n(encoder, "encoder");
      tJ.n(value, "value");
      SerialDescriptor descriptor = getDescriptor();
      Ak0 output = encoder.a(descriptor);
      // defaults are skipped unless the format asks for them
      if (output.y(descriptor) || value.updated != 0L) {
        output.t(descriptor, 0, value.updated);
      }
      // A window of 0 is written out, since only 3600 counts as the default.
      if (output.y(descriptor) || value.window != 3600) {
        output.s(1, value.window, descriptor);
      }
      if (output.y(descriptor) || !tJ.f(value.items, wz.a)) {
        output.v(descriptor, 2, AirApi$Now.serializers[2], value.items);
      }
      output.x(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return tJ.f;
    }
  }
}
