package ru.galsaza.dmr.directory;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.core.Ak0;
import app.core.FE;
import app.core.Ol;
import app.core.Qc;
import app.core.X20;
import app.core.XK;
import app.core.fv;
import app.core.tJ;
import app.core.wz;

public final class AirApi$Nets {
  public static final Companion Companion = new Companion();

  /**
   * There is one serializer for the single items field, and it serializes a list of Net entries.
   */
  public static final KSerializer[] serializers = new KSerializer[]{new Qc(AirApi$Net.$serializer.INSTANCE)};

  public final List items;

  /**
   * Unlike the other classes, the list comes before the mask in this constructor. If bit 0 is
   * clear, items becomes the shared empty value wz.a.
   */
  public AirApi$Nets(List items, int seen) {
    if ((seen & 1) == 0) {
      this.items = wz.a;
    } else {
      this.items = items;
    }

  }

  @Override
  public final String toString() {
    return "Nets(items=" + this.items + ")";
  }

  @Override
  public final int hashCode() {
    return this.items.hashCode();
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof AirApi$Nets)) {
      return false;
    } else {
      AirApi$Nets nets = (AirApi$Nets)other;
      return tJ.f(this.items, nets.items);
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
      AirApi$Nets.$serializer instance = new AirApi$Nets.$serializer();
      INSTANCE = instance;
      X20 descriptorBuilder = new X20("ru.galsaza.dmr.directory.AirApi.Nets", INSTANCE, 1);
      descriptorBuilder.k("items", true);
      descriptor = (SerialDescriptor)descriptorBuilder;
    }

    private $serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
      return new KSerializer[]{AirApi$Nets.serializers[0]};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final AirApi$Nets deserialize(Decoder decoder) {
      tJ.n(decoder, "decoder");
      SerialDescriptor descriptor = getDescriptor();
      Ol input = decoder.a(descriptor);
      KSerializer[] serializers = AirApi$Nets.serializers;
      List items = null;
      int seen = 0;
      boolean reading = true;

      while(reading) {
        int index = input.l(descriptor);
        switch (index) {
          case -1:
            reading = false;
            break;
          case 0:
            seen |= 1;
            // If items appears more than once, the earlier value is passed in as the starting
            // point for decoding.
            items = (List)input.r(descriptor, 0, (KSerializer)serializers[0], items);
            break;
          default:
            throw new XK(index);
        }
      }

      input.o(descriptor);
      return new AirApi$Nets(items, seen);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (AirApi$Nets)value);
    }

    public final void serialize(Encoder encoder, AirApi$Nets value) {
      tJ.n(encoder, "encoder");
      tJ.n(value, "value");
      SerialDescriptor descriptor = getDescriptor();
      Ak0 output = encoder.a(descriptor);
      // an empty list is skipped unless the format asks for defaults
      if (output.y(descriptor) || !tJ.f(value.items, wz.a)) {
        output.v(descriptor, 0, AirApi$Nets.serializers[0], value.items);
      }
      output.x(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return tJ.f;
    }
  }
}
