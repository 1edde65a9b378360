package ru.galsaza.dmr.directory;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.core.Ak0;
import app.core.FE;
import app.core.Gk0;
import app.core.Ol;
import app.core.Qc;
import app.core.X20;
import app.core.XK;
import app.core.dJ;
import app.core.fv;
import app.core.tJ;

/** Watchlist request. */
public final class AirApi$Watch {
  public static final Companion Companion = new Companion();

  /**
   * Slot 1 is a serializer for a list of ints, used for ids.
   */
  public static final KSerializer[] serializers = new KSerializer[]{null, new Qc(dJ.a)};

  public final String device;
  public final List ids;

  /**
   * Both fields are required, unlike in the other types, so the mask must have both bits set (3).
   * Otherwise tJ.L reports the missing fields and throws. The throw null after it is never
   * reached, and it is there only so the compiler sees this path end.
   */
  public AirApi$Watch(int seen, String device, List ids) {
    // both fields are required
    if (3 != (seen & 3)) {
      tJ.L(seen, 3, $serializer.INSTANCE.getDescriptor());
      throw null;
    }

    this.device = device;
    this.ids = ids;
  }

  /**
   * This constructor is for building a request in code and does no mask check.
   */
  public AirApi$Watch(String device, List ids) {
    this.device = device;
    this.ids = ids;
  }

  @Override
  public final String toString() {
    return "Watch(device=" + this.device + ", ids=" + this.ids + ")";
  }

  @Override
  public final int hashCode() {
    // device and ids are hashed without a null check, which relies on the rule that both are
    // present.
    return this.device.hashCode() * 31 + this.ids.hashCode();
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof AirApi$Watch)) {
      return false;
    } else {
      AirApi$Watch watch = (AirApi$Watch)other;
      if (!tJ.f(this.device, watch.device)) {
        return false;
      } else {
        return tJ.f(this.ids, watch.ids);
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
      AirApi$Watch.$serializer instance = new AirApi$Watch.$serializer();
      INSTANCE = instance;
      X20 descriptorBuilder = new X20("ru.galsaza.dmr.directory.AirApi.Watch", INSTANCE, 2);
      // false marks each element as required, which is what the mask check in the constructor
      // enforces.
      descriptorBuilder.k("device", false);
      descriptorBuilder.k("ids", false);
      descriptor = (SerialDescriptor)descriptorBuilder;
    }

    private $serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
      return new KSerializer[]{Gk0.a, AirApi$Watch.serializers[1]};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final AirApi$Watch deserialize(Decoder decoder) {
      tJ.n(decoder, "decoder");
      SerialDescriptor descriptor = getDescriptor();
      Ol input = decoder.a(descriptor);
      KSerializer[] serializers = AirApi$Watch.serializers;
      String device = null;
      List ids = null;
      int seen = 0;
      boolean reading = true;

      while(reading) {
        int index = input.l(descriptor);
        switch (index) {
          case -1:
            reading = false;
            break;
          case 0:
            device = input.f(descriptor, 0);
            seen |= 1;
            break;
          case 1:
            ids = (List)input.r(descriptor, 1, (KSerializer)serializers[1], ids);
            seen |= 2;
            break;
          default:
            throw new XK(index);
        }
      }

      input.o(descriptor);
      return new AirApi$Watch(seen, device, ids);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (AirApi$Watch)value);
    }

    public final void serialize(Encoder encoder, AirApi$Watch value) {
      tJ.n(encoder, "encoder");
      tJ.n(value, "value");
      SerialDescriptor descriptor = getDescriptor();
      Ak0 output = encoder.a(descriptor);
      // Both fields are always written, with no skipping of defaults, because the decoder requires
      // both.
      output.w(descriptor, 0, value.device);
      output.v(descriptor, 1, AirApi$Watch.serializers[1], value.ids);
      output.x(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return tJ.f;
    }
  }
}
