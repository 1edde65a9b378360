package ru.galsaza.dmr.directory;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.core.Ak0;
import app.core.DQ;
import app.core.FE;
import app.core.Gk0;
import app.core.Ol;
import app.core.X20;
import app.core.XK;
import app.core.dJ;
import app.core.fv;
import app.core.tJ;
import app.core.xY;

/** A station (live or recently ended). */
public final class AirApi$Station {
  public static final Companion Companion = new Companion();

  public final int stationId;
  public final String callSign;
  public final String stationName;
  public final long since;

  /**
   * Bit 0 covers id, bit 1 cs, bit 2 name and bit 3 since. Absent strings become "" and absent
   * numbers become 0, so callSign and stationName are never null after decoding.
   */
  public AirApi$Station(int seen, int id, String callSign, String stationName, long since) {
    if ((seen & 1) == 0) {
      this.stationId = 0;
    } else {
      this.stationId = id;
    }

    if ((seen & 2) == 0) {
      this.callSign = "";
    } else {
      this.callSign = callSign;
    }

    if ((seen & 4) == 0) {
      this.stationName = "";
    } else {
      this.stationName = stationName;
    }

    if ((seen & 8) == 0) {
      this.since = 0L;
    } else {
      this.since = since;
    }
  }

  @Override
  public final String toString() {
    return "Station(id=" + this.stationId + ", cs=" + this.callSign + ", name=" + this.stationName + ", since=" + this.since + ")";
  }

  @Override
  public final int hashCode() {
    int result = xY.a(xY.a(Integer.hashCode(this.stationId) * 31, 31, this.callSign), 31, this.stationName);
    // This equals ((id hash * 31 + cs hash) * 31 + name hash) * 31 + since hash.
    return Long.hashCode(this.since) + result;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof AirApi$Station)) {
      return false;
    } else {
      AirApi$Station station = (AirApi$Station)other;
      if (this.stationId != station.stationId) {
        return false;
      } else if (!tJ.f(this.callSign, station.callSign)) {
        return false;
      } else if (!tJ.f(this.stationName, station.stationName)) {
        return false;
      } else {
        return this.since == station.since;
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
      AirApi$Station.$serializer instance = new AirApi$Station.$serializer();
      INSTANCE = instance;
      // The JSON keys are short names (id, cs, name, since). They differ from the field names, so
      // renaming a field does not change the wire format.
      X20 descriptorBuilder = new X20("ru.galsaza.dmr.directory.AirApi.Station", INSTANCE, 4);
      descriptorBuilder.k("id", true);
      descriptorBuilder.k("cs", true);
      descriptorBuilder.k("name", true);
      descriptorBuilder.k("since", true);
      descriptor = (SerialDescriptor)descriptorBuilder;
    }

    private $serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
      // Slot 3 uses the long serializer, which matches the n and t read and write calls for since.
      return new KSerializer[]{dJ.a, Gk0.a, Gk0.a, DQ.a};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final AirApi$Station deserialize(Decoder decoder) {
      tJ.n(decoder, "decoder");
      SerialDescriptor descriptor = getDescriptor();
      Ol input = decoder.a(descriptor);
      String stationName = null;
      long since = 0L;
      String callSign = null;
      int seen = 0;
      int id = 0;
      boolean reading = true;

      while(reading) {
        int index = input.l(descriptor);
        switch (index) {
          case -1:
            reading = false;
            break;
          case 0:
            id = input.t(descriptor, 0);
            seen |= 1;
            break;
          case 1:
            callSign = input.f(descriptor, 1);
            seen |= 2;
            break;
          case 2:
            stationName = input.f(descriptor, 2);
            seen |= 4;
            break;
          case 3:
            since = input.n(descriptor, 3);
            seen |= 8;
            break;
          default:
            throw new XK(index);
        }
      }

      input.o(descriptor);
      return new AirApi$Station(seen, id, callSign, stationName, since);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (AirApi$Station)value);
    }

    public final void serialize(Encoder encoder, AirApi$Station value) {
      tJ.n(encoder, "encoder");
      tJ.n(value, "value");
      SerialDescriptor descriptor = getDescriptor();
      Ak0 output = encoder.a(descriptor);
      // defaults are skipped unless the format asks for them
      if (output.y(descriptor) || value.stationId != 0) {
        output.s(0, value.stationId, descriptor);
      }
      if (output.y(descriptor) || !tJ.f(value.callSign, "")) {
        output.w(descriptor, 1, value.callSign);
      }
      if (output.y(descriptor) || !tJ.f(value.stationName, "")) {
        output.w(descriptor, 2, value.stationName);
      }
      // A since of 0 is treated as absent and is normally not written.
      if (output.y(descriptor) || value.since != 0L) {
        output.t(descriptor, 3, value.since);
      }
      output.x(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return tJ.f;
    }
  }
}
