/*
 * Describes one station entry, either a live station or a recent one inside a group, and converts
 * it to and from a structured format with kotlinx.serialization. The nested serializer reads up to
 * four elements by index and tracks which were present in a bit mask. The constructor puts zero or
 * an empty string in place of the rest. Encoding skips values equal to those defaults unless the
 * format asks for them. Group calls this serializer for its nullable live entry and for each
 * element of its recent list.
 */
package ru.galsaza.dmr.directory;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import app.core.xY;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;

/** A station (live or recently ended). */
public final class AirApi$Station {
  public static final Companion Companion = new Companion();

  public final int stationId;
  public final String callSign;
  public final String stationName;
  public final long since;

  /**
   * The bits are 1 for id, 2 for cs, 4 for name and 8 for since. Example: reading only id and
   * since gives seen = 9, so callSign and stationName become empty strings. The parameter is named
   * id while the field is stationId.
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
    // Hash terms follow the field order that equals compares. since is added last with no further
    // multiply.
    int result = xY.a(xY.a(Integer.hashCode(this.stationId) * 31, 31, this.callSign), 31, this.stationName);
    return Long.hashCode(this.since) + result;
  }

  @Override
  public final boolean equals(Object other) {
    // All four fields must match. since is compared as a plain long.
    if (this == other) return true;
    if (!(other instanceof AirApi$Station)) {
      return false;
    } else {
      AirApi$Station station = (AirApi$Station)other;
      if (this.stationId != station.stationId) {
        return false;
      } else if (!Intrinsics.areEqual(this.callSign, station.callSign)) {
        return false;
      } else if (!Intrinsics.areEqual(this.stationName, station.stationName)) {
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

  @Deprecated
  public static final class $serializer implements GeneratedSerializer {
    public static final $serializer INSTANCE;
    public static final int $stable = 8;
    private static final SerialDescriptor descriptor;

    static {
      AirApi$Station.$serializer instance = new AirApi$Station.$serializer();
      INSTANCE = instance;
      // The serial names are id, cs, name and since, which differ from the Java field names
      // stationId, callSign and stationName. The order here defines the indices 0 to 3.
      PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("ru.galsaza.dmr.directory.AirApi.Station", INSTANCE, 4);
      descriptorBuilder.addElement("id", true);
      descriptorBuilder.addElement("cs", true);
      descriptorBuilder.addElement("name", true);
      descriptorBuilder.addElement("since", true);
      descriptor = (SerialDescriptor)descriptorBuilder;
    }

    private $serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
      // One serializer per element in index order, none of them nullable.
      return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final AirApi$Station deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // These locals are placeholders. Only values whose bit gets set survive into the object.
      String stationName = null;
      long since = 0L;
      String callSign = null;
      int seen = 0;
      int id = 0;
      boolean reading = true;

      while(reading) {
        int index = input.decodeElementIndex(descriptor);
        switch (index) {
          case -1:
            reading = false;
            break;
          case 0:
            id = input.decodeIntElement(descriptor, 0);
            seen |= 1;
            break;
          case 1:
            callSign = input.decodeStringElement(descriptor, 1);
            seen |= 2;
            break;
          case 2:
            stationName = input.decodeStringElement(descriptor, 2);
            seen |= 4;
            break;
          case 3:
            since = input.decodeLongElement(descriptor, 3);
            seen |= 8;
            break;
          default:
            // Any index outside 0 to 3 aborts decoding.
            throw new UnknownFieldException(index);
        }
      }

      input.endStructure(descriptor);
      // The mask comes first and uses the four-bit layout the constructor tests.
      return new AirApi$Station(seen, id, callSign, stationName, since);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (AirApi$Station)value);
    }

    public final void serialize(Encoder encoder, AirApi$Station value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // defaults are skipped unless the format asks for them
      if (output.shouldEncodeElementDefault(descriptor, 0) || value.stationId != 0) {
        output.encodeIntElement(descriptor, 0, value.stationId);
      }
      if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.callSign, "")) {
        output.encodeStringElement(descriptor, 1, value.callSign);
      }
      if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.stationName, "")) {
        output.encodeStringElement(descriptor, 2, value.stationName);
      }
      if (output.shouldEncodeElementDefault(descriptor, 3) || value.since != 0L) {
        output.encodeLongElement(descriptor, 3, value.since);
      }
      output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
  }
}
